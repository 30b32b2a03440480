/*
 * Shows a list of construction engineering topic titles, opens a local HTML page for the tapped
 * title in DetailActivity, and shows one native ad in a placeholder. onCreate sets the layout,
 * starts the ad load, fills the titles through setData, and wires up an adapter and a click
 * handler. The click handler matches the tapped row's text against each title to pick one of 21
 * asset pages. The ad arrives later through refreshAd's listener, which inflates an ad view, fills
 * it with populateUnifiedNativeAdView and swaps it into the placeholder. The search field built in
 * onCreateOptionsMenu narrows the same adapter that the click handler reads.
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
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.velrito.civilengineering.DetailActivity;
import com.velrito.civilengineering.ListViewAdapter;
import com.velrito.civilengineering.R;

import java.util.ArrayList;

/**
 * The list state lives in fields so that the click listener set in onCreate and the search
 * listener set in onCreateOptionsMenu reach the same adapter and list view.
 */
public class ConstructionEngineeringActivity extends AppCompatActivity {

    /**
     * Topic titles in display order. The order fixes where each title first appears, while the
     * page that opens is chosen by the title's text.
     */
    private ArrayList<String> stringArrayList;
    private ListViewAdapter adapter;
    private ListView listView;
    /**
     * Text of the most recently tapped row. It is written and read only inside the click handler,
     * so nothing depends on its value between taps.
     */
    private String selected;

    // Binds the native ad's assets to the views of the ad layout
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Each asset view is registered with the ad view before it is filled, so the ad view knows
        // which child views carry the headline, body, button and icon.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon is optional in a native ad, so a null icon hides its view instead of leaving an
        // empty image in the layout.
        NativeAd.Image icon = nativeAd.getIcon();

        if (icon == null) adView.getIconView().setVisibility(View.GONE);
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The ad is attached last, after every registered view has been given its content.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Requests one native ad using the ad unit id from the topics_page_native string resource. The
     * result comes back later on a callback, so onCreate carries on without waiting for it.
     */
    private void refreshAd() {

        AdLoader.Builder builder = new AdLoader.Builder(ConstructionEngineeringActivity.this, getString(R.string.topics_page_native));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // The placeholder is looked up when the ad arrives. This works because onCreate
                // calls setContentView before refreshAd.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // A fresh ad view is inflated for each loaded ad with no parent, because it is
                // attached by hand to the placeholder just below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing the placeholder first keeps at most one ad view in it if this callback
                // runs more than once.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        // A failed load does nothing here, so the placeholder keeps whatever the layout gave it
        // and no retry is made.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {

            }
        }).build();

        // A plain request with no extra options starts the load.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Builds a new list on each call instead of appending, so calling it again never duplicates
     * titles. Index n, counted from 0, corresponds to page n+1: for example, index 10, "Concrete",
     * pairs with 11.htm. The click handler still matches by text, not by index.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("Construction");
        stringArrayList.add("Industry");
        stringArrayList.add("Climate");
        stringArrayList.add("Shelter");
        stringArrayList.add("Igloo");
        stringArrayList.add("Origins of agriculture");
        stringArrayList.add("Building material");
        stringArrayList.add("Uses");
        stringArrayList.add("Hide");
        stringArrayList.add("Brick and tile");
        stringArrayList.add("Concrete");
        stringArrayList.add("Environment");
        stringArrayList.add("Humidity");
        stringArrayList.add("Machine");
        stringArrayList.add("Architecture");
        stringArrayList.add("Hunter-gatherer");
        stringArrayList.add("Heat transfer");
        stringArrayList.add("Human skin");
        stringArrayList.add("Yurt");
        stringArrayList.add("Tepee");
        stringArrayList.add("Wattle and daub"); // 21 items
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain both fl_adplaceholder, looked up by the ad callback, and
        // list_item, looked up just below.
        setContentView(R.layout.activity_general_concepts);
        // The ad load starts before the list is built. Its callback runs later, so this order does
        // not hold up the list.
        refreshAd();


        listView = findViewById(R.id.list_item);
        // setData must run before the adapter is created, because the adapter is handed
        // stringArrayList, which is still null until setData assigns it.
        setData();

        // Each row is drawn from the item_listview layout over the titles list.
        adapter = new ListViewAdapter(ConstructionEngineeringActivity.this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The title is read from the list view's current item at the tapped row, so the
                // page follows the row's text. Each block below tests a different literal, so at
                // most one intent starts per tap, and a title that matches none does nothing.
                selected = listView.getItemAtPosition(position).toString();
                if (selected.equals("Construction")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    // "id" carries the tapped row's position, not the page number. "url" names the
                    // page under the construction_engg asset folder, and "value" carries the
                    // adapter's item for that same row.
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/1.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Every later block repeats the same three extras and differs only in the title
                // tested and the page number, which follows setData's order: "Industry" is second
                // there, so it opens 2.htm.
                if (selected.equals("Industry")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Climate")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Shelter")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Igloo")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Origins of agriculture")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Building material")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Uses")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Hide")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Brick and tile")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // "Concrete" is the eleventh title in setData, so it opens 11.htm. The one-based
                // page number always equals the title's index plus one.
                if (selected.equals("Concrete")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Environment")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Humidity")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Machine")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Architecture")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Hunter-gatherer")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Heat transfer")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Human skin")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Yurt")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Tepee")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/20.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // The last title, twenty-first in setData, opens 21.htm. Adding a topic needs both
                // a new title in setData and a new block here, or tapping it does nothing.
                if (selected.equals("Wattle and daub")) {
                    Intent intent = new Intent(ConstructionEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/construction_engg/21.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Builds the action bar menu and connects its search field to the adapter. Returning true lets
     * the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // Get the SearchView
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false on submit leaves the search view's default submit behaviour in
                // place. Filtering has already happened as the text changed.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {

                // An empty or null query resets the adapter to the full list, and any text filter
                // left on the ListView is also cleared.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    // Any non-empty text, even a single space, is passed to the adapter's filter
                    // method unchanged. The text filter is cleared only in the empty branch above.
                    adapter.filter(newText);
                }

                // Returning true marks each text change as handled by this listener.
                return true;
            }

        });

        return true;
    }

}
