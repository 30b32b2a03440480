/*
 * Shows a list of urban transport and hybrid vehicle article titles with a native ad above it, and
 * opens a detail screen for a tapped title. onCreate sets the layout, starts an ad load whose
 * callback fills the ad placeholder later, builds the title list and binds it to the ListView
 * through ListViewAdapter. A tap is matched by its exact title text to one page address, which is
 * passed with the position and item to DetailActivity. The action bar search box sends each change
 * of query text to the same adapter, so the fields set in onCreate must exist before the menu is
 * used.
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

public class UrbanTransportHybridVehicleActivity extends AppCompatActivity {

    /**
     * Titles in display order, built by setData; the click handler compares against these exact
     * strings.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Shared by the click handler, which reads items from it, and the search listener, which
     * filters it; both rely on onCreate having assigned it.
     */
    private ListViewAdapter adapter;
    private ListView listView;
    /**
     * Text of the most recently tapped row, overwritten on every click.
     */
    private String selected;


    /**
     * Each asset view is registered on the ad view before it is filled, and setNativeAd comes last
     * so the ad is attached only after its views are in place; the casts require the ad_unified
     * layout to use a TextView, Button and ImageView for these ids.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // The icon is optional, so hide its view when the ad has none.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(unifiedNativeAd);
    }
    private void refreshAd() {
        // The ad unit id is read from string resources; the load runs asynchronously and reports
        // back through the listener below.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // Looked up when the ad arrives rather than when the load starts, which only works
                // because onCreate calls setContentView before refreshAd.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first means a later load replaces the shown ad instead of stacking a
                // second one in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        // A failed load does nothing, so the placeholder keeps whatever it held before.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    private void setData(){
        // A new list on each call; the order here sets each title's position in the ListView.
        stringArrayList = new ArrayList<>();
        stringArrayList.add("Examination of an Urban City Bus Operating Conditions and Emissions");
        // The double space is part of the title and must match the string in the click handler
        // exactly, or that row would open nothing.
        stringArrayList.add("Hourly Traffic Flow Predictions  by Different ANN Models");
        stringArrayList.add("Local and Global Iterative Algorithms for Real-Time Short-term Traffic Flow Prediction");
        stringArrayList.add("Computer Vision Techniques for Background Modelling in Urban Traffic Monitoring");
        stringArrayList.add("Urban Air Quality and Road Traffic Air Pollution Modelling of Szeged");
        stringArrayList.add("Dynamic Modelling and Simulation of Electrochemical Energy Systems for Electric Vehicles");
        stringArrayList.add("Analysis of the Regenerative Braking System for a Hybrid Electric Vehicle using Electro-Mechanical Brakes");
        stringArrayList.add("Control of Electric Vehicle");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_concepts);
        // The ad request starts before the list is built, but its callback needs only the already
        // inflated layout, not the list.
        refreshAd();

        listView = findViewById(R.id.list_item);
        // Must run before the adapter is constructed, since the adapter is given stringArrayList.
        setData();
        adapter = new ListViewAdapter(this, R.layout.item_listview,stringArrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The page is chosen by comparing this text, not the position, so each title keeps
                // its page even if the visible rows change.
                selected = listView.getItemAtPosition(position).toString();
                // Each check is separate, but the eight titles are distinct, so at most one branch
                // starts an activity; a title matching none does nothing.
                if (selected.equals("Examination of an Urban City Bus Operating Conditions and Emissions")){
                    Intent intent = new Intent(UrbanTransportHybridVehicleActivity.this,DetailActivity
                            .class);
                    // The id extra is the tapped row's position in the list as currently shown,
                    // and value is the adapter's item at that same position.
                    intent.putExtra("id",position);
                    // Page numbers follow the title order in setData, so the first title opens
                    // page 1.
                    intent.putExtra("url","https://articles.example/app/civil_engineering/8_urban_transport_and_hybrid_vehicles/1.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Hourly Traffic Flow Predictions  by Different ANN Models")){
                    Intent intent = new Intent(UrbanTransportHybridVehicleActivity.this,DetailActivity
                            .class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","https://articles.example/app/civil_engineering/8_urban_transport_and_hybrid_vehicles/2.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Local and Global Iterative Algorithms for Real-Time Short-term Traffic Flow Prediction")){
                    Intent intent = new Intent(UrbanTransportHybridVehicleActivity.this,DetailActivity
                            .class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","https://articles.example/app/civil_engineering/8_urban_transport_and_hybrid_vehicles/3.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Computer Vision Techniques for Background Modelling in Urban Traffic Monitoring")){
                    Intent intent = new Intent(UrbanTransportHybridVehicleActivity.this,DetailActivity
                            .class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","https://articles.example/app/civil_engineering/8_urban_transport_and_hybrid_vehicles/4.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Urban Air Quality and Road Traffic Air Pollution Modelling of Szeged")){
                    Intent intent = new Intent(UrbanTransportHybridVehicleActivity.this,DetailActivity
                            .class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","https://articles.example/app/civil_engineering/8_urban_transport_and_hybrid_vehicles/5.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Dynamic Modelling and Simulation of Electrochemical Energy Systems for Electric Vehicles")){
                    Intent intent = new Intent(UrbanTransportHybridVehicleActivity.this,DetailActivity
                            .class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","https://articles.example/app/civil_engineering/8_urban_transport_and_hybrid_vehicles/6.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Analysis of the Regenerative Braking System for a Hybrid Electric Vehicle using Electro-Mechanical Brakes")){
                    Intent intent = new Intent(UrbanTransportHybridVehicleActivity.this,DetailActivity
                            .class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","https://articles.example/app/civil_engineering/8_urban_transport_and_hybrid_vehicles/7.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }
                // For example, tapping the eighth title matches here and sends page 8 along with
                // position 7 when the list is unfiltered.
                if (selected.equals("Control of Electric Vehicle")){
                    Intent intent = new Intent(UrbanTransportHybridVehicleActivity.this,DetailActivity
                            .class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","https://articles.example/app/civil_engineering/8_urban_transport_and_hybrid_vehicles/8.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The menu resource must give this item a SearchView action view, or the cast below fails.
        final MenuItem myActionMenuItem = menu.findItem( R.id.action_search);
        SearchView searchView = (SearchView) myActionMenuItem.getActionView();


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submission to the SearchView's default handling;
                // filtering already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the search box resets the adapter with an empty query and clears the
                // ListView's own text filter, so the full title list is shown again.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    // Every keystroke refilters, so the visible rows and their positions follow
                    // the current query.
                    adapter.filter(newText);
                }
                // Returning true marks the change as handled by this listener.
                return true;
            }
        });
        return true;
    }
}
