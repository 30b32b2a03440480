/*
 * Shows a searchable list of soil mechanics topic titles, loads one native ad into a placeholder,
 * and opens DetailActivity for the tapped title. onCreate sets the layout, starts the ad load,
 * builds the title list through setData and hands it to ListViewAdapter. The click listener
 * compares the tapped title against each known title and passes the matching page address, the row
 * position and the adapter item as extras. The search field in the options menu sends every text
 * change to the adapter's filter, while the ad callback later swaps a freshly inflated ad view
 * into the placeholder from the layout set in onCreate.
 */
package com.velrito.civilengineering.subjects;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.velrito.civilengineering.DetailActivity;
import com.velrito.civilengineering.ListViewAdapter;
import com.velrito.civilengineering.R;

import java.util.ArrayList;

/**
 * Keeps the list view, its data and its adapter in fields so that listeners created in onCreate
 * and onCreateOptionsMenu can still reach them after those methods return.
 */
public class SoilMechanicsActivity extends AppCompatActivity {


    private ListView listView;
    private ArrayList<String> stringArrayList;
    /**
     * Title of the most recently tapped row; it is written and read only inside the click
     * listener.
     */
    private String selected;
    /**
     * Shared by the click listener, which reads items for the value extra, and the search
     * listener, which filters it.
     */
    private ListViewAdapter adapter;

    /**
     * Binds one loaded native ad to the inflated ad layout. The ad_unified layout must give the
     * headline and body views as TextViews, the call to action as a Button and the icon as an
     * ImageView, or the casts below throw ClassCastException.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // Set the ad asset views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // The icon view is registered even when the ad has no icon; the branch below hides it in
        // that case.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // The icon is optional, so hide its view when the ad has none.
        if (unifiedNativeAd.getIcon() == null) {
            // GONE rather than INVISIBLE, so the missing icon takes no space in the layout.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            // Set back to VISIBLE explicitly because an ad view may have had its icon hidden by an
            // earlier ad.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Comes last so that the ad is registered with a view whose asset views are already
        // assigned and filled in.
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Starts one asynchronous native ad request; nothing is shown until the loaded callback runs.
     */
    private void refreshAd() {
        // The ad unit id is read from a string resource, so it can change without touching this
        // code.
        AdLoader.Builder builder = new AdLoader.Builder(this,
                getString(R.string.topics_page_native));
        // Runs once the ad arrives, after onCreate has already returned.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Looked up at callback time, which depends on setContentView in onCreate having
                // already installed a layout containing this placeholder.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent, so the root's own layout attributes are not applied
                // and the FrameLayout gives the view default layout parameters when it is added.
                UnifiedNativeAdView adView = (UnifiedNativeAdView)getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first makes a later load replace the earlier ad view instead of
                // stacking a second one beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // A failed load does nothing, so the placeholder keeps whatever views it already holds.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();
        // A default request with no extra targeting; the result arrives through the listeners
        // above.
        adLoader.loadAd(new AdRequest.Builder()
                                .build());
    }
    /**
     * Rebuilds the title list from scratch on each call. The order here fixes each row's position,
     * and that position is what the click listener sends as the "id" extra; there are 23 titles,
     * positions 0 to 22.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();

        // Each title here must match, character for character, a string tested in the click
        // listener, or tapping that row starts no activity.
        stringArrayList.add("Introduction");
        stringArrayList.add("Why Soil Mechanics ?");
        stringArrayList.add("Classificatcal composition");
        stringArrayList.add("Particles, Water, Air");
        stringArrayList.add("Densityion");
        stringArrayList.add("Chemi");
        stringArrayList.add("Stresses In Soils");
        stringArrayList.add("Effective stress");
        stringArrayList.add("Stresses In A Layer");
        // The escape is a right single quotation mark, not an ASCII apostrophe; the click listener
        // uses the same escape, so both must change together.
        stringArrayList.add("Darcy\u2019s Law");
        stringArrayList.add("Groundwater flow");
        stringArrayList.add("Permeability");
        stringArrayList.add("Floatation");
        stringArrayList.add("A concrete floor under water");
        stringArrayList.add("Floatation of a pipe");
        stringArrayList.add("Flow Net");
        stringArrayList.add("Flow under a structure");
        stringArrayList.add("Flow Towards Wells");
        stringArrayList.add("Consolidation Coefficient");
        // Uses the square root sign escape, which the click listener repeats exactly.
        stringArrayList.add("\u221A t-method");
        stringArrayList.add("Shear Test");
        stringArrayList.add("Simple shear test");
        // Unlike the other titles, this one opens a page from a different content folder, numbered
        // 38 (see the last branch of the click listener).
        stringArrayList.add("How To Calculate Stress Distribution Of Soil? 2:1 Method");


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both list_item and fl_adplaceholder, since this screen and the
        // ad callback look both up.
        setContentView(R.layout.activity_general_concepts);
        // Only starts the request; the list is built right away and does not wait for the ad.
        refreshAd();

        listView = findViewById(R.id.list_item);
        // Must run before the adapter is created, because the adapter is given stringArrayList,
        // which is null until this call.
        setData();

        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        // Branches are independent ifs rather than else-if, but all titles are distinct, so at
        // most one matches and at most one activity starts per tap. Matching on the row's text
        // rather than its index means that, for the first 22 titles, the page number is the
        // title's original position plus one, even when search has reordered the rows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // ListView.getItemAtPosition reads through the adapter, so this is the text of the
                // row as currently shown, whether or not it is filtered.
                selected = listView.getItemAtPosition(position).toString();

                if (selected.equals("Introduction")) {
                    // The three extras are the row position, the page address and the adapter
                    // item; DetailActivity reads them by these keys.
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/1.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Why Soil Mechanics ?")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/2.htm")
                            .putExtra("value", adapter.getItem(position)));
                }if (selected.equals("Classificatcal composition")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/3.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Particles, Water, Air")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/4.htm")
                            .putExtra("value", adapter.getItem(position)));
                }if (selected.equals("Densityion")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/5.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Chemi")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/6.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Stresses In Soils")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/7.htm")
                            .putExtra("value", adapter.getItem(position)));
                }if (selected.equals("Effective stress")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/8.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Stresses In A Layer")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/9.htm")
                            .putExtra("value", adapter.getItem(position)));
                }if (selected.equals("Darcy\u2019s Law")) {
                    // Example: tapping Darcy’s Law, at position 9 in the unfiltered list, sends id
                    // 9 and opens page 10.htm under the soil mechanics folder.
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/10.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Groundwater flow")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/11.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Permeability")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/12.htm")
                            .putExtra("value", adapter.getItem(position)));
                }if (selected.equals("Floatation")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/13.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("A concrete floor under water")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/14.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Floatation of a pipe")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/15.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Flow Net")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/16.htm")
                            .putExtra("value", adapter.getItem(position)));
                }if (selected.equals("Flow under a structure")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/17.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Flow Towards Wells")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/18.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Consolidation Coefficient")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/19.htm")
                            .putExtra("value", adapter.getItem(position)));
                }if (selected.equals("\u221A t-method")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/20.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Shear Test")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/21.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Simple shear test")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/soil_mechanics/22.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                // Matches the last title added in setData; it points into the advanced_concepts
                // folder rather than soil_mechanics.
                if (selected.equals("How To Calculate Stress Distribution Of Soil? 2:1 Method")) {
                    startActivity(new Intent(SoilMechanicsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/38.htm")
                            .putExtra("value", adapter.getItem(position)));
                }

            }

        });

    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The main menu must contain an action_search item whose action view is an androidx
        // SearchView, or the cast below throws.
        getMenuInflater().inflate(R.menu.main, menu);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // The listener reaches adapter and listView only when the query text changes, by which
        // time onCreate has assigned both.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView itself; filtering
                // already happens on each text change.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // TextUtils.isEmpty is true for both null and "", so a cleared field always passes
                // "" to the adapter's filter.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    // Also clears the ListView's own text filter, so nothing stays filtered once
                    // the query is empty.
                    listView.clearTextFilter();
                } else {
                    // Each keystroke refilters with the whole current query, not only the newest
                    // character.
                    adapter.filter(newText);
                }
                // True marks the change as handled by this listener.
                return true;
            }
        });
        // True makes the inflated menu appear.
        return true;
    }
}
