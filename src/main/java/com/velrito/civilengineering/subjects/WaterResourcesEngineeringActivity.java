/*
 * Shows a fixed list of water resources topics, narrows it from a toolbar search field, and opens
 * a detail screen with a bundled HTML page for the tapped topic; it also loads one native ad into
 * a placeholder frame. onCreate sets the layout, starts the ad request, fills stringArrayList,
 * wraps it in the adapter and installs the row click listener. onCreateOptionsMenu later hooks the
 * search view to that same adapter, so search relies on onCreate having run first. The page to
 * open is chosen from the tapped row's text, while the row position travels only as an extra.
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

public class WaterResourcesEngineeringActivity extends AppCompatActivity {
    /**
     * Read by the click listener to get the tapped row's text and by the search listener to clear
     * its text filter.
     */
    private ListView listView;
    /**
     * Built by setData; its order sets each title's starting position in the list.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Shared by the list and the search listener, so filtering changes what the list shows and
     * what a position resolves to.
     */
    private ListViewAdapter adapter;
    /**
     * Text of the last tapped row, compared against every title in the click listener.
     */
    private String selected;

    /**
     * Registers each asset view from the ad_unified layout by id, copies the ad's headline, body
     * and call-to-action text into them, then shows or hides the icon. The casts assume those ids
     * are a TextView, a TextView, a Button and an ImageView in that layout.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon is optional in a native ad; when it is absent the view is set to GONE so it
        // takes no space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // Set explicitly so the icon's visibility does not depend on the layout's default.
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view is registered and filled, so the ad is attached to a
        // fully populated view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds a loader for the ad unit id held in the topics_page_native string resource. When an
     * ad arrives, it inflates a fresh ad view, fills it and swaps it into the placeholder frame.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The placeholder is looked up when the callback runs. It comes from
                // activity_general_concepts, so this needs setContentView to have run, which
                // onCreate ensures.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent; it gets one when added to the frame below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clears the frame first, so a later loaded ad replaces the earlier one instead of
                // stacking beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        // The loader is built and an ad request is sent with it
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            // The failure callback does nothing, so on a failed load the placeholder keeps
            // whatever it already held.
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        }).build();

        // The request is asynchronous; the loaded-ad listener above fires later, after onCreate
        // has returned.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Replaces the list with 21 titles whose order gives their starting positions, for example
     * "Reservoir" at index 13. Each title must match a string in the click listener exactly,
     * including case, or tapping it opens nothing.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("Water supply system");
        stringArrayList.add("Water");
        stringArrayList.add("Structure Of Water");
        stringArrayList.add("Chemical element");
        stringArrayList.add("The Water Cycle");
        stringArrayList.add("Irrigation and drainage");
        stringArrayList.add("Firefighting");
        stringArrayList.add("Water well");
        stringArrayList.add("Indus River");
        stringArrayList.add("Groundwater");
        stringArrayList.add("Water cycle");
        stringArrayList.add("Aqueduct");
        stringArrayList.add("Sewer");
        stringArrayList.add("Reservoir");
        stringArrayList.add("Cast iron");
        stringArrayList.add("Water purification");
        stringArrayList.add("Germ theory");
        stringArrayList.add("Chlorine");
        stringArrayList.add("Lead poisoning");
        stringArrayList.add("Glacier");
        stringArrayList.add("Water scarcity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain both list_item and fl_adplaceholder, since this class looks up
        // both ids.
        setContentView(R.layout.activity_general_concepts);
        // Starts the ad load before the list is built. The ad fills in independently whenever its
        // callback arrives.
        refreshAd();
        listView = findViewById(R.id.list_item);
        // Must run before the adapter is created, because the adapter is constructed from
        // stringArrayList.
        setData();

        adapter = new ListViewAdapter(WaterResourcesEngineeringActivity.this,
                R.layout.item_listview, stringArrayList);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row text through the ListView, which asks the adapter, so the title is
                // what the row currently shows.
                selected = listView.getItemAtPosition(position).toString();

                // Each block tests one title and starts DetailActivity with three extras: "id"
                // holds the position, "url" an asset page and "value" the adapter's item at that
                // position. The blocks are separate ifs, but the titles are distinct, so at most
                // one matches. Page numbers follow setData's order: the title at index n opens
                // page n+1, so "Groundwater" at index 9 opens 10.htm.
                if (selected.equals("Water supply system")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/1.htm");
                    // Taken from the adapter at the same position, so it carries the same item
                    // that selected was read from.
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Water")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Structure Of Water")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Chemical element")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Opens 5.htm. It does not collide with "Water cycle" below, because equals is
                // exact and case-sensitive.
                if (selected.equals("The Water Cycle")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Irrigation and drainage")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Firefighting")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Water well")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Indus River")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Groundwater")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Distinct from "The Water Cycle" above; this title sits at index 10 and opens
                // 11.htm instead of 5.htm.
                if (selected.equals("Water cycle")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Aqueduct")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Sewer")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Reservoir")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Cast iron")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Water purification")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Germ theory")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Chlorine")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Lead poisoning")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Glacier")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/20.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // The last mapping, index 20 to 21.htm. A new topic needs both a title in setData
                // and a matching block here, numbered after this one.
                if (selected.equals("Water scarcity")) {
                    Intent intent = new Intent(WaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Water_Resources_engg/21.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Inflates the main menu and wires its search view to the shared adapter's filter; returning
     * true lets the menu show. The cast assumes action_search has an androidx SearchView as its
     * action view.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A cleared query, either null or empty, resets the adapter to the full list.
                if (TextUtils.isEmpty(newText)) {
                    // Passing an empty string to the adapter's filter restores the full list, and
                    // clearTextFilter also clears any filter text held by the ListView itself.
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    // Refilters on each keystroke with the current text; returning true marks the
                    // change as handled.
                    adapter.filter(newText);
                }
                return true;
            }
        });
        return true;
    }
}
