/*
 * Lists earthquake-engineering topics with a search box and opens the chosen topic's page in
 * DetailActivity, loading a native ad into a placeholder frame as it starts. onCreate sets the
 * shared layout, requests the ad, builds the titles and binds them to a ListViewAdapter, then
 * routes each row click by comparing its text with the known titles. Every topic maps to a remote
 * page, and the page numbers follow list order from 1 to 8. Searching from the options menu
 * narrows the same adapter that the click handler reads from.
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

/**
 * Holds listView and adapter as fields so the listeners created in onCreate and
 * onCreateOptionsMenu both reach them.
 */
public class EarthQuakeEngineeringActivity extends AppCompatActivity {

    private ListView listView;
    /**
     * Set from the clicked row on each click and used only for the title comparisons.
     */
    private String selected;
    private ArrayList<String> stringArrayList;
    private ListViewAdapter adapter;

    /**
     * Registers each asset view with the ad view before filling it, and attaches the ad with
     * setNativeAd only after all assets are set. Each cast has to match the widget type in the ad
     * layout, or it throws ClassCastException.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());

        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // An ad without an icon hides the icon view with GONE so the layout closes up around it;
        // an ad with one gets the drawable and a visible view.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Prepares an ad loader and request and issues loadAd; onCreate calls it.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        // The listener fires whenever a load succeeds, possibly after onCreate has finished, and
        // inflates a new ad view each time.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified,null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Removing old children first keeps a single ad in the frame.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Load errors are swallowed, leaving the frame as it was.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Strings here are also the keys tested in onItemClick, so editing a title means editing its
     * matching check; the long titles must match in full, including the trailing period on the
     * third one.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("Seismic Risk of Structures and the Economic Issues of Earthquakes");
        stringArrayList.add("Assessment of Seismic Hazard of Territory");
        stringArrayList.add("A Cognitive Look at Geotechnical Earthquake Engineering: Understanding the Multidimensionality of the Phenomena.");
        stringArrayList.add("Full-Wave Ground Motion Forecast for Southern California");
        stringArrayList.add("Seismic Performance of Historical and Monumental Structures");
        stringArrayList.add("Dynamic Behaviour of the Confederation Bridge under Seismic Loads");
        stringArrayList.add("Seismic Performance Evaluation of Corroded Reinforced Concrete Structures by Using Default and User-Defined Plastic Hinge Properties");
        stringArrayList.add("Mechanical Characterization of Laminated Rubber Bearings and Their Modelling Approach");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the same layout resource as the other topic screens; the ad frame and the
        // list_item view must exist in it.
        setContentView(R.layout.activity_general_concepts);
        refreshAd();
        listView = findViewById(R.id.list_item);
        // The list has to exist before the adapter is constructed on the next line.
        setData();
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row text is the only key used to pick a page; position matters only as the
                // id extra.
                selected = listView.getItemAtPosition(i).toString();
                // Each if is tested in turn with no early exit, but the distinct titles let at
                // most one match. Tapping Assessment of Seismic Hazard of Territory, for example,
                // opens page 2 whatever position the row has after a search.
                if (selected.equals("Seismic Risk of Structures and the Economic Issues of Earthquakes")) {
                    // The activity itself is the Intent's context here.
                    Intent intent = new Intent(EarthQuakeEngineeringActivity.this, DetailActivity.class);
                    // id is the position in the list as currently displayed, so it can differ from
                    // the title's place in setData after filtering.
                    intent.putExtra("id", i);
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/5_earthquake_engg/1.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Assessment of Seismic Hazard of Territory")) {
                    Intent intent = new Intent(EarthQuakeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/5_earthquake_engg/2.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("A Cognitive Look at Geotechnical Earthquake Engineering: Understanding the Multidimensionality of the Phenomena.")) {
                    Intent intent = new Intent(EarthQuakeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/5_earthquake_engg/3.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Full-Wave Ground Motion Forecast for Southern California")) {
                    Intent intent = new Intent(EarthQuakeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/5_earthquake_engg/4.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Seismic Performance of Historical and Monumental Structures")) {
                    Intent intent = new Intent(EarthQuakeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/5_earthquake_engg/5.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Dynamic Behaviour of the Confederation Bridge under Seismic Loads")) {
                    Intent intent = new Intent(EarthQuakeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/5_earthquake_engg/6.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Seismic Performance Evaluation of Corroded Reinforced Concrete Structures by Using Default and User-Defined Plastic Hinge Properties")) {
                    Intent intent = new Intent(EarthQuakeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/5_earthquake_engg/7.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Mechanical Characterization of Laminated Rubber Bearings and Their Modelling Approach")) {
                    Intent intent = new Intent(EarthQuakeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/5_earthquake_engg/8.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Adds the search action to the menu and wires its query text to the adapter; returning true
     * lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting does nothing extra; returning false lets SearchView apply its default
                // submit behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // TextUtils.isEmpty treats null and the empty string alike, so both reset the
                // adapter to an empty filter and clear the list view's own text filter.
                if (TextUtils.isEmpty(s)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(s);
                }
                // Reports the change as handled here.
                return true;
            }
        });
        return true;
    }
}
