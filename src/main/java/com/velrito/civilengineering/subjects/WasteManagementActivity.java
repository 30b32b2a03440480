/*
 * Shows a list of waste-management topic titles, shows a native ad above it, and opens a detail
 * screen for whichever title is tapped. onCreate sets the layout, starts the ad request, builds
 * the titles with setData, binds them to a ListViewAdapter and installs a click listener. The
 * listener compares the tapped title's text against a fixed set of titles to pick a bundled HTML
 * asset path, then sends it to DetailActivity. The options menu adds a search box whose text
 * changes call the adapter's filter. Because the click handler matches by title text rather than
 * by position, the choice of page does not depend on where a title sits in the list.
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
 * Waste Management Topics
 * */

public class WasteManagementActivity extends AppCompatActivity {

    /**
     * Shared between onCreate, which binds the adapter and click listener, and the search
     * listener, which clears the list's own text filter.
     */
    private ListView  listView;
    /**
     * Filled by setData and handed to the adapter, so it must be built before the adapter is
     * created in onCreate.
     */
    private ArrayList<String>  stringArrayList;
    /**
     * Used by the click handler to supply the "value" extra and by the search listener to filter
     * the shown titles.
     */
    private ListViewAdapter  adapter;
    /**
     * Holds the title of the most recent tap; it is overwritten on every click and read only
     * inside that same click.
     */
    private String  selected;

    /**
     * Registers each child view of the inflated ad layout with its asset slot, then copies in the
     * ad's headline, body, call-to-action text and icon. The casts require the ad layout to use a
     * TextView for the headline and body, a Button for the call to action and an ImageView for the
     * icon; any other view type throws ClassCastException.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon may be missing, so hide its view in that case.
        if (nativeAd.getIcon() == null) {
            // GONE removes the icon from layout entirely, so the remaining ad text closes up
            // instead of leaving a blank square.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            // Visibility is set in both branches, so the icon's state depends only on the ad being
            // shown.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Builds a loader for the ad unit named in the string resources, sets what happens on success
     * and on failure, then fires one asynchronous request. The result arrives later in a callback,
     * after onCreate has finished setting up the list.
     */
    private void refreshAd()
    {
        // The ad unit id comes from a resource, so changing the unit does not touch this code.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        // Runs on each loaded native ad: inflates a fresh ad view, fills it and swaps it into the
        // placeholder frame.
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The frame is looked up when the ad arrives, so the activity's layout
                        // must contain fl_adplaceholder.
                        FrameLayout frameLayout=  findViewById(R.id.fl_adplaceholder);

                        // Inflated with no parent; the ad layout's root must be a
                        // UnifiedNativeAdView or the cast fails.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);

                        populateUnifiedNativeAdView(unifiedNativeAd, adView);

                        // Clearing first leaves the new ad as the frame's only child, even if the
                        // callback runs again or the layout placed something in the frame.
                        frameLayout.removeAllViews();

                        frameLayout.addView(adView);
                    }
                });

        // The listener's only override is for failure. Other ad events use AdListener's default
        // behavior.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                }).build();

        // One request with default targeting; refreshAd is called once per onCreate, so each new
        // instance of the screen loads one ad.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Builds a new list each call. Its order is the on-screen order. Each title must equal,
     * character for character, one string tested in the click handler. A title added here without
     * a matching branch shows in the list but opens nothing when tapped.
     */
    private void setData() {

        stringArrayList = new ArrayList<>();

        // The first two titles open pages from other asset folders (civil2/2.htm and
        // civil3/1.htm). The remaining 30 open Municipal_Solid_Waste_Management/1.htm through
        // 30.htm in the order they are added here.
        stringArrayList.add("Basic Methods of Waste Management");

        stringArrayList.add("Waste Incineration as an Alternative to More Landfills");

        stringArrayList.add("What is Solid Waste Management?");

        stringArrayList.add("Methods of Solid Waste Management");

        stringArrayList.add("Effects of Poor Solid Waste Management");

        stringArrayList.add("Explain factors affecting the generation rate of solid waste.");

        stringArrayList.add("Integrated Solid Waste Management (ISWM)");

        stringArrayList.add("Solid Waste Management Rules 2016");

        stringArrayList.add("What role does PR play for NGOs?");

        stringArrayList.add("Municipal Solid Waste (MSW) PPPs");

        stringArrayList.add("Sustainable Materials Management: Non-Hazardous Materials and Waste Management Hierarchy");

        stringArrayList.add("Tips to Reduce Waste");

        stringArrayList.add("Onsite handling, storage and processing");

        stringArrayList.add("Collection, transfer and transport of solid waste");

        stringArrayList.add("What is Waste Segregation?");

        // The trailing colon is part of the title and must stay in step with the click handler's
        // string.
        stringArrayList.add("Construction Wastes:");

        stringArrayList.add("Types of Construction Wastes and Recycling Strategies");

        stringArrayList.add("Construction Waste Problems");

        stringArrayList.add("Waste storage containers");

        stringArrayList.add("Solid Waste Collection");

        stringArrayList.add("Waste Collection Vehicle");

        stringArrayList.add("Solid Waste Routing");

        // Kept in capitals; the click handler's equals check is case-sensitive, so changing the
        // case here breaks the tap for this item.
        stringArrayList.add("TRANSFER STATION IN WASTE MANAGEMENT");

        stringArrayList.add("What Is a Waste Transfer Station?");

        stringArrayList.add("Operation and Maintenance Manual for Solid Waste Processing Plants");

        stringArrayList.add("What are the main objectives of waste management?");

        stringArrayList.add("Waste Processing Techniques");

        stringArrayList.add("Landfill liner");

        stringArrayList.add("Solid Waste Landfill Site Selection");

        stringArrayList.add("Landfill - Engineering, Gas & Leachate Management");

        stringArrayList.add("Bioreactor Landfills and Their Benefits");

        // Last of 32 titles; the click handler has one branch for each.
        stringArrayList.add("Dumpsite Rehabilitation");

    }

    /**
     * Order matters: setContentView must come before any findViewById, and setData must run before
     * the adapter is built from stringArrayList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide both list_item for the list and fl_adplaceholder for the ad
        // callback.
        setContentView(R.layout.activity_general_concepts);
        // The ad request starts before the list is built; the list does not wait for it.
        refreshAd();

        listView = findViewById(R.id.list_item);

        setData();

        // The adapter receives the list filled by setData, with each row drawn from the
        // item_listview layout.
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);

        listView.setAdapter(adapter);

        // Maps a tapped row to its HTML page by the row's title text.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter bound to the list, so after a search filter it
                // is the title shown at that row, not necessarily stringArrayList's entry at the
                // same index.
                selected = listView.getItemAtPosition(position).toString();

                // The branches are separate ifs with no else, so every tap is tested against all
                // 32 titles. The titles are distinct, so at most one branch starts DetailActivity,
                // and a title with no branch does nothing.
                if (selected.equals("Basic Methods of Waste Management")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    // Every branch sends the same three extras under fixed key names: "id" is the
                    // tapped row position, "url" is the asset path, and "value" is the adapter's
                    // item at that row. Whatever reads them must use the same keys.
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Like the first title, this one opens a page outside the
                // Municipal_Solid_Waste_Management folder.
                if (selected.equals("Waste Incineration as an Alternative to More Landfills")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil3/1.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // From here on, the file number is the title's place in setData minus two. For
                // example, this title is third, so it opens 1.htm, and "Dumpsite Rehabilitation",
                // 32nd, opens 30.htm.
                if (selected.equals("What is Solid Waste Management?")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/1.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Methods of Solid Waste Management")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Effects of Poor Solid Waste Management")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Explain factors affecting the generation rate of solid waste.")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Integrated Solid Waste Management (ISWM)")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Solid Waste Management Rules 2016")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("What role does PR play for NGOs?")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Municipal Solid Waste (MSW) PPPs")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // The brace on its own line does not change behavior; the long string must still
                // match the list entry exactly.
                if (selected.equals("Sustainable Materials Management: Non-Hazardous Materials and Waste Management Hierarchy"))
                {

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Tips to Reduce Waste")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Onsite handling, storage and processing")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Collection, transfer and transport of solid waste")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("What is Waste Segregation?")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Matches only with the trailing colon, just as the title is added in setData.
                if (selected.equals("Construction Wastes:")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Types of Construction Wastes and Recycling Strategies")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Construction Waste Problems")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Waste storage containers")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Solid Waste Collection")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Waste Collection Vehicle")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Solid Waste Routing")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/20.htm");
                    intent.putExtra("value", adapter.getItem(position));

                    startActivity(intent);
                }

                // The comparison is case-sensitive, so only the all-capitals form added in setData
                // matches.
                if (selected.equals("TRANSFER STATION IN WASTE MANAGEMENT")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/21.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("What Is a Waste Transfer Station?")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/22.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Operation and Maintenance Manual for Solid Waste Processing Plants")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/23.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("What are the main objectives of waste management?")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/24.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Waste Processing Techniques")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/25.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Landfill liner")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/26.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Solid Waste Landfill Site Selection")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/27.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Landfill - Engineering, Gas & Leachate Management")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/28.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Bioreactor Landfills and Their Benefits")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/29.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Last branch; a tap on any title not tested above falls through with no screen
                // opened.
                if (selected.equals("Dumpsite Rehabilitation")){

                    Intent intent = new Intent(WasteManagementActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Municipal_Solid_Waste_Management/30.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Inflates the main menu and wires its search action to filter the list. The action view cast
     * requires the menu item to use the androidx SearchView. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu (Menu menu){

        getMenuInflater().inflate(R.menu.main, menu);

        // The menu resource must contain action_search, or menuItem is null and the next line
        // throws.
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();

        // Filtering happens as the user types, not on submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves the submit to SearchView's default handling; filtering
                // has already happened on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query resets the adapter with an empty filter and also clears the
                // ListView's built-in text filter, so the full list shows again.
                if (TextUtils.isEmpty(newText)){
                    adapter.filter("");
                    listView.clearTextFilter();
                }
                else {
                    // Non-empty text is passed to the adapter unchanged; how it matches titles is
                    // defined by ListViewAdapter.filter.
                    adapter.filter(newText);
                }
                // Returning true marks the text change as handled, so SearchView takes no default
                // action.
                return true;
            }
        });

        // Returning true tells the activity to display the inflated menu.
        return true;

    }

}
