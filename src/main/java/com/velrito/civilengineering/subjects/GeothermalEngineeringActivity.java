/*
 * Shows a searchable list of article titles and opens the article behind a tapped title, while a
 * native ad loads into a placeholder on the same screen. onCreate sets the layout, starts the ad
 * request through refreshAd, builds the titles in setData and hands them to a ListViewAdapter. A
 * tap reads the row's title, finds the branch with exactly that text and starts DetailActivity
 * with the matching HTML file from the app's assets. The search box in the action bar passes each
 * change of its text to the adapter's filter. When the ad arrives, populateUnifiedNativeAdView
 * fills an inflated ad view, and that view replaces the placeholder's contents.
 */
package com.velrito.civilengineering.subjects;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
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

public class GeothermalEngineeringActivity extends AppCompatActivity {

    /**
     * Holds the title of the row tapped most recently; each click overwrites it before reading it,
     * so no value carries from one tap to the next.
     */
    private String selected;
    private ListView listView;
    /**
     * Created by setData and handed to the adapter, so setData must run before the adapter is
     * built or the adapter would receive null.
     */
    private ArrayList<String> stringArrayList;
    private ListViewAdapter adapter;



    /**
     * Each child view is registered with the ad view before its text is set, so the ad library
     * knows which view shows which asset. The ad_unified layout must hold these four ids as a
     * TextView, a TextView, a Button and an ImageView, or the casts below fail at runtime.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd,
                                             UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // An ad may come without an icon; GONE then takes the icon view out of the layout, and the
        // else branch sets VISIBLE explicitly so the view never keeps a hidden state.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last, once every asset view is registered and filled, so the ad object is
        // attached to a complete view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Asks for one native ad, using the ad unit id kept in a string resource. Loading runs
     * asynchronously, so this returns at once and the listener below fills the screen later.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Runs only once an ad has loaded; the placeholder comes from the
                        // activity's own layout, which setContentView has set before this request.
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);
                        populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        // Clearing the placeholder first keeps at most one ad view in it, even if
                        // the listener runs again.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });
        // The loader and request are built, and an ad is loaded with them.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    // A failed load does nothing, so the placeholder keeps whatever it held before
                    // and no new request is made.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                })
                .build();
        // A default request with no extra settings.
        AdRequest request=new AdRequest.Builder().build();
        adLoader.loadAd(request);
    }


    /**
     * The order of the adds is the display order. Every title here must equal, character for
     * character, one of the strings tested in onItemClick, or tapping it opens nothing.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();

        stringArrayList.add("How to Read a Soil Report");

        stringArrayList.add("What is an Environmental Impact Assessment?");

        stringArrayList.add("The History of Activated Sludge");

        stringArrayList.add("Current and Future Advances in Surveying");

        stringArrayList.add("Soil Mechanics and other Geotechnical Topics Importance");

        stringArrayList.add("Ecology: Understanding Energy Flow in Biological Systems");

        stringArrayList.add("All Wealth Comes from the Land");

        stringArrayList.add("Finding and Describing a Position on the Surface of the World");

        stringArrayList.add("How Civil Engineers make use of Human Geography");

        stringArrayList.add("Fundamentals of Surveying");

        stringArrayList.add("Geotechnical Topics: Soil Properties");

        stringArrayList.add("Mohs Scale of Hardness and Modern Materials");

        stringArrayList.add("Geotechnical Topics: Soil Compaction");

        stringArrayList.add("Geotechnical Topics: Soil Permeability");

        stringArrayList.add("Geotechnical Topics: Soil Formation");

        stringArrayList.add("Geotechnical Topics: Soil Classification");

        stringArrayList.add("Groynes and Littoral Drift");

        stringArrayList.add("Alternatives to Gate Valves in Stormwater and Wastewater Drainage Systems");

        stringArrayList.add("High Definition Induction Logs reveal Hydrocarbon Pay Zones");
    }

    /**
     * Order matters: the layout must be set before any findViewById, and setData must run before
     * the adapter is built from its list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_concepts);
        refreshAd();

        listView = findViewById(R.id.list_item);

        setData();

        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        // Chooses the article by the tapped row's text, not by its index, so the url stays tied to
        // the title wherever the row appears.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The item at this position comes from the adapter, so it reflects the list as
                // currently shown.
                selected = listView.getItemAtPosition(position).toString();


                // The tests are separate ifs, not an else chain; because every title in setData is
                // different, at most one branch runs, and a title with no branch does nothing.
                // Unfiltered, tapping row 0 matches here and opens 1.htm.
                if (selected.equals("How to Read a Soil Report")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    // The id is the row's position as shown, not the asset number: unfiltered, row
                    // 0 gives id 0 with 1.htm.
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/1.htm");
                    // The adapter's item at the same position is sent as the value alongside the
                    // url.
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }

                if (selected.equals("What is an Environmental Impact Assessment?")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("The History of Activated Sludge")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Current and Future Advances in Surveying")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Soil Mechanics and other Geotechnical Topics Importance")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Ecology: Understanding Energy Flow in Biological Systems")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("All Wealth Comes from the Land")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Finding and Describing a Position on the Surface of the World")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("How Civil Engineers make use of Human Geography")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Fundamentals of Surveying")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Geotechnical Topics: Soil Properties")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Mohs Scale of Hardness and Modern Materials")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Geotechnical Topics: Soil Compaction")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Geotechnical Topics: Soil Permeability")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Geotechnical Topics: Soil Formation")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Geotechnical Topics: Soil Classification")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("Groynes and Littoral Drift")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Alternatives to Gate Valves in Stormwater and Wastewater Drainage Systems")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Last branch; unfiltered this title sits at position 18 and opens 19.htm, one
                // above its index like every title in the list.
                if (selected.equals("High Definition Induction Logs reveal Hydrocarbon Pay Zones")) {
                    Intent intent = new Intent(GeothermalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/geothermal_engineering/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


            }

        });
    }

    /**
     * Builds the action bar menu and connects its search item to the adapter's filter.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Filtering happens as the text changes, not when the query is submitted.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Cleared or empty text resets the adapter with an empty filter and also clears
                // any text filter on the list itself.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(newText);
                }
                // True marks the change as handled here.
                return true;

            }

        });
        // Returning true makes the menu show.
        return true;
    }
}
