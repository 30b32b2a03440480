/*
 * Shows a fixed list of remote-sensing topic titles with a native ad in a placeholder, and opens
 * DetailActivity with a page address for the tapped title. onCreate sets the layout, starts an
 * asynchronous ad request whose callback fills the placeholder, builds the titles with setData,
 * wraps them in ListViewAdapter and attaches a click listener that picks the page by comparing the
 * tapped text with each title. onCreateOptionsMenu connects the toolbar search box to
 * adapter.filter. The listView and adapter fields are shared by both listeners; the framework
 * calls onCreate before onCreateOptionsMenu, so adapter is already set when search text arrives.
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

public class RemoteSensingofEnvironmentActivity extends AppCompatActivity {

    private ListView listView;
    /**
     * Titles built by setData; the click handler compares against these same strings, so editing
     * one here means editing its branch too.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Created once in onCreate and used later by the click listener and the search listener.
     */
    private ListViewAdapter adapter;
    /**
     * Text of the most recently tapped row, overwritten on every click.
     */
    private String selected;


    // Populates a UnifiedNativeAdView object with data from a given
    // UnifiedNativeAd object.
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd,UnifiedNativeAdView adView) {
        // Registers each subview with the ad view first, so the getters below return them; the
        // casts that follow assume the ad_unified layout uses a TextView, TextView, Button and
        // ImageView for these ids, and throw ClassCastException otherwise.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Only display an icon if the ad has one.
        if (nativeAd.getIcon() == null) {
            // GONE, unlike INVISIBLE, also frees the icon's space, so headline and body are not
            // offset by an empty slot.
            adView.getIconView().setVisibility(View.GONE);
        }
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // Set explicitly rather than relying on the layout's default visibility.
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    private void refreshAd() {
        // The ad unit id comes from a string resource; the builder is configured below and only
        // turned into a loader at build().
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Runs asynchronously once an ad has loaded, after onCreate has already called
                // setContentView, so the placeholder can be found in the activity layout.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent because it is attached by addView two lines down.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first makes each loaded ad replace whatever the placeholder holds
                // instead of stacking under it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            }

        });

        // The only callback overridden here is onAdFailedToLoad, and its body is empty, so a
        // failed load changes nothing on screen.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        // Starts the request and returns at once; the result arrives later through the listeners
        // above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Replaces the list with a new one on each call, 13 titles in display order, from position 0
     * for the urban heat island study to position 12 for road traffic monitoring.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("Satellite and Ground Measurements for Studying the Urban Heat Island Effect in Cyprus");
        stringArrayList.add("Remote Sensing for Determining Evapotranspiration and Irrigation Demand for Annual Crops");
        stringArrayList.add("Remote Sensing for Archaeological Applications: Management, Documentation and Monitoring");
        stringArrayList.add("Integrated Remote Sensing and GIS Applications for Sustainable Watershed Management: A Case Study from Cyprus");
        stringArrayList.add("Remote Sensing for Water Quality Surveillance in Inland Waters: The Case Study of Asprokremmos Dam in Cyprus");
        // The trailing period is part of the title and must also appear in the matching comparison
        // in onItemClick.
        stringArrayList.add("Detection of Water Pipes and Leakages in Rural Water Supply Networks Using Remote Sensing Techniques.");
        stringArrayList.add("Air Pollution from Space");
        stringArrayList.add("Global Positioning System");
        stringArrayList.add("Computing Areas From Maps");
        stringArrayList.add("Computing Area Using Planimeter");
        stringArrayList.add("Remote Sensing and Its Applications");
        stringArrayList.add("Geographical Information System (GIS)");
        stringArrayList.add("GPS-Based Road Traffic Monitoring System");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both list_item and fl_adplaceholder, since both are looked up by
        // id in this class.
        setContentView(R.layout.activity_general_concepts);
        // Called after setContentView so the ad callback can find the placeholder whenever it
        // arrives.
        refreshAd();
        listView=findViewById(R.id.list_item);

        setData();
        // The adapter is given stringArrayList, the list setData just built.
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                        // Reads the row text from the list's adapter; the page choice below keys
                        // on this text, not on pos, so it depends only on the strings matching
                        // those in setData.
                        selected = listView.getItemAtPosition(pos).toString();

                        // The ifs are not chained with else, but the 13 titles are distinct, so
                        // one tap starts at most one DetailActivity; every branch sends the same
                        // three extras: id as the position, url, and value as the adapter item.
                        if (selected.equals("Satellite and Ground Measurements for Studying the Urban Heat Island Effect in " +
                                "Cyprus")){

                            Intent intent = new Intent(RemoteSensingofEnvironmentActivity.this, DetailActivity.class);
                            intent.putExtra("id", pos);
                            // The first seven titles map in order to numbered remote pages 1 to 7,
                            // e.g. tapping the second title loads page 2.
                            intent.putExtra("url", "https://content.example/app/civil_engineering/3_remote_sensing_of_environment/1.htm");
                            // value is taken from the adapter at the same position, so it is the
                            // title text the detail screen receives.
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }

                        if (selected.equals("Remote Sensing for Determining Evapotranspiration and Irrigation Demand for " +
                                "Annual Crops")){

                            Intent intent = new Intent(RemoteSensingofEnvironmentActivity.this, DetailActivity.class);
                            intent.putExtra("id", pos);
                            intent.putExtra("url", "https://content.example/app/civil_engineering/3_remote_sensing_of_environment/2.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }
                        if (selected.equals("Remote Sensing for Archaeological Applications: Management, Documentation and Monitoring")){

                            Intent intent = new Intent(RemoteSensingofEnvironmentActivity.this, DetailActivity.class);
                            intent.putExtra("id", pos);
                            intent.putExtra("url", "https://content.example/app/civil_engineering/3_remote_sensing_of_environment/3.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }
                        if (selected.equals("Integrated Remote Sensing and GIS Applications for Sustainable Watershed " +
                                "Management: A Case Study from Cyprus")){

                            Intent intent = new Intent(RemoteSensingofEnvironmentActivity.this, DetailActivity.class);
                            intent.putExtra("id", pos);
                            intent.putExtra("url", "https://content.example/app/civil_engineering/3_remote_sensing_of_environment/4.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }
                        if (selected.equals("Remote Sensing for Water Quality Surveillance in Inland Waters: The Case " +
                                "Study of Asprokremmos Dam in Cyprus")){

                            Intent intent = new Intent(RemoteSensingofEnvironmentActivity.this, DetailActivity.class);
                            intent.putExtra("id", pos);
                            intent.putExtra("url", "https://content.example/app/civil_engineering/3_remote_sensing_of_environment/5.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }
                        if (selected.equals("Detection of Water Pipes and Leakages in Rural Water Supply Networks Using " +
                                "Remote Sensing Techniques.")){

                            Intent intent = new Intent(RemoteSensingofEnvironmentActivity.this, DetailActivity.class);
                            intent.putExtra("id", pos);
                            intent.putExtra("url", "https://content.example/app/civil_engineering/3_remote_sensing_of_environment/6.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }
                        if (selected.equals("Air Pollution from Space")){

                            Intent intent = new Intent(RemoteSensingofEnvironmentActivity.this, DetailActivity.class);
                            intent.putExtra("id", pos);
                            intent.putExtra("url", "https://content.example/app/civil_engineering/3_remote_sensing_of_environment/7.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }

                        // From this branch on, the Intent is built from the application context
                        // and the pages are HTML files packaged in the app's assets rather than
                        // remote ones.
                        if (selected.equals("Global Positioning System")) {

                            Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                            intent.putExtra("id", pos);
                            // These asset pages live under civil1 (121, 124 to 127) and, for the
                            // last title, civil3, so the file numbers are not tied to list
                            // positions.
                            intent.putExtra("url", "file:///android_asset/civil1/121.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }
                        if (selected.equals("Computing Areas From Maps")) {

                            Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                            intent.putExtra("id", pos);
                            intent.putExtra("url", "file:///android_asset/civil1/124.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }
                        if (selected.equals("Computing Area Using Planimeter")) {

                            Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                            intent.putExtra("id", pos);
                            intent.putExtra("url", "file:///android_asset/civil1/125.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }
                        if (selected.equals("Remote Sensing and Its Applications")) {
                            Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                            intent.putExtra("id", pos);
                            intent.putExtra("url", "file:///android_asset/civil1/126.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }
                        if (selected.equals("Geographical Information System (GIS)")) {
                            Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                            intent.putExtra("id", pos);
                            intent.putExtra("url", "file:///android_asset/civil1/127.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }
                        // Last of the 13 branches; a title added to setData without a branch here
                        // would open nothing when tapped.
                        if (selected.equals("GPS-Based Road Traffic Monitoring System")) {
                            Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                            intent.putExtra("id", pos);
                            intent.putExtra("url", "file:///android_asset/civil3/23.htm");
                            intent.putExtra("value", adapter.getItem(pos));
                            startActivity(intent);
                        }

                    }
                });




    }

    // Sets up the search action in the toolbar.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The main menu resource must declare action_search with an androidx SearchView action
        // view, or the cast on the next lines fails.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        // Filtering happens on every keystroke through onQueryTextChange rather than only on
        // submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, since the list is
                // already filtered as the user types.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text, including clearing the box, resets the adapter with an empty filter
                // and also clears the ListView's own text filter.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(newText);
                }
                // True marks the change as handled by this listener.
                return true;
            }
        });
        // Returning true makes the inflated menu, with its search box, show in the toolbar.
        return true;
    }
}
