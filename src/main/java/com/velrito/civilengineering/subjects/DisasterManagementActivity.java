/*
 * Shows a searchable list of disaster and construction-safety topics and opens the chosen one in
 * DetailActivity, with a native ad loaded into a placeholder frame. onCreate sets the layout,
 * starts the ad load, fills the title list with setData and binds it to a ListViewAdapter. A row
 * click compares the row's text with each known title and starts DetailActivity with the row
 * position, a page URL and the adapter's item. The search box in the options menu sends each
 * change of query text to the same adapter, so clicks and searches share the listView and adapter
 * fields. The ad arrives asynchronously; populateUnifiedNativeAdView builds its view, which then
 * replaces the frame's contents.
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
 * Keeps the list view and adapter in fields because both the click listener from onCreate and the
 * search listener from onCreateOptionsMenu reach them later.
 */
public class DisasterManagementActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; the search listener also clears its text filter when the query becomes
     * empty.
     */
    private ListView listView;
    /**
     * Text of the most recently clicked row, written at the start of every click before the title
     * checks.
     */
    private String selected;
    /**
     * Title list built by setData; its order is the order the adapter receives.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Built once over stringArrayList; clicks read items from it by position and search narrows it
     * through filter.
     */
    private ListViewAdapter adapter;

    /**
     * Binds a loaded ad to a freshly inflated ad layout: each asset view is registered with the ad
     * view first, then filled from the ad, and setNativeAd comes last so the registered views are
     * in place when the ad is attached. The casts assume the layout uses a TextView, TextView,
     * Button and ImageView for these ids; any other widget type throws ClassCastException.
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

        // The icon is optional: without one the view is set GONE so it takes no space; otherwise
        // the drawable is set and the view is explicitly made visible.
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
     * Builds an AdLoader and an AdRequest and loads an ad with them; onCreate calls it.
     */
    private void refreshAd() {
        // The ad unit id comes from a string resource rather than from code.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        // Runs when an ad has loaded, which can be after onCreate has returned; it depends on
        // setContentView having run so that fl_adplaceholder can be found.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified,null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first means a later ad replaces an earlier one instead of stacking
                // beside it in the frame.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // A failed load does nothing here, so the placeholder keeps its current contents.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Each string must match one of the titles tested in onItemClick character for character,
     * because clicks are routed by text; a title changed here and not there still shows but opens
     * nothing.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("Disaster Resistant Buildings");
        stringArrayList.add("Seismograph");
        stringArrayList.add("Improving Earthquake Resistance Of Small Buildings");
        stringArrayList.add("Improving Earthquake Resistance Of Tall Buildings");
        stringArrayList.add("Cyclone Resistant Buildings");
        stringArrayList.add("Fire Resistant Building");
        stringArrayList.add("Disaster Management And Planning");

        // Entries from here down open pages from other collections, some in other asset folders
        // and some at remote web addresses.
        stringArrayList.add("The Preventable Nature of Crane Accidents");
        // The dash in this title is not a plain hyphen; the check in onItemClick uses the same
        // character, and both must stay identical.
        stringArrayList.add("Scaffolds & Ladders – Safety At Construction");
        stringArrayList.add("Quality Control Checklist For Excavation Work");
        stringArrayList.add("How Beam Column Joints Resists Earthquakes?");
        stringArrayList.add("How To Protect Masonry During Construction?");
        stringArrayList.add("What is Earthquake Engineering?");
        stringArrayList.add("Responding to Rock Fall Risk on Public Roadways");
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before refreshAd, whose load callback looks up the ad
        // frame in it, and before the list view lookup below.
        setContentView(R.layout.activity_general_concepts);
        refreshAd();
        listView = findViewById(R.id.list_item);
        // setData must run before the adapter is built; otherwise the adapter would receive a null
        // list.
        setData();
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // getItemAtPosition reads through the list view's adapter, so this is the same
                // item later sent as value; toString gives the text compared below.
                selected = listView.getItemAtPosition(i).toString();
                // The checks are separate ifs rather than an else-if chain, but the titles are
                // distinct, so at most one branch starts an activity, and a title not listed
                // starts none. Because matching is by text, the chosen URL stays tied to the title
                // even if filtering moves rows.
                if (selected.equals("Disaster Resistant Buildings")) {
                    // Every branch sends the same three extras: id is the row's position in the
                    // list as currently shown, url selects the page and value is the adapter's
                    // item at that position.
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/civil1/128.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Seismograph")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/civil1/129.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Improving Earthquake Resistance Of Small Buildings")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/civil1/130.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Improving Earthquake Resistance Of Tall Buildings")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/civil1/131.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Cyclone Resistant Buildings")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/civil1/132.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Fire Resistant Building")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/civil1/133.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Disaster Management And Planning")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/civil1/134.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("The Preventable Nature of Crane Accidents")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/civil2/33.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Scaffolds & Ladders – Safety At Construction")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    // This entry and the next three load remote pages instead of bundled assets.
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/advanced_concepts/22.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Quality Control Checklist For Excavation Work")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/advanced_concepts/24.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("How Beam Column Joints Resists Earthquakes?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/advanced_concepts/19.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("How To Protect Masonry During Construction?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "https://publisher.example/app/civil_engineering/advanced_concepts/35.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("What is Earthquake Engineering?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/civil2/88.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Responding to Rock Fall Risk on Public Roadways")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/civil3/27.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Hooks the toolbar search into the shared adapter; returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // The cast expects the menu item's action view to be the AndroidX SearchView imported
        // here.
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // An empty query, including a box that was just cleared, resets the adapter with
                // an empty filter string and also drops any text filter on the list view.
                if (TextUtils.isEmpty(s)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(s);
                }
                // Returning true marks the text change as handled here.
                return true;
            }
        });
        return true;
    }
}
