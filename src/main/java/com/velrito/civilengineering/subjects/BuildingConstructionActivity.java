/*
 * Shows a fixed list of building-construction topic titles, opens a bundled HTML page for the
 * tapped title, and loads one native ad into a placeholder at the top of the screen. onCreate sets
 * the layout, starts the ad request, fills the title list and adapter, and attaches the click
 * handler. The click handler matches the tapped title against each known title string and starts
 * DetailActivity with that title's asset path. The options menu connects a SearchView to the
 * adapter's filter, so the titles must be in the adapter before any search text arrives.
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
 * Screen for the building-construction subject; the native ad is shown in the fl_adplaceholder
 * frame and the topic list in list_item, both taken from the activity_general_concepts layout.
 */
public class BuildingConstructionActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read both by the click handler and by the search listener's
     * clearTextFilter call.
     */
    private ListView listView;
    /**
     * Shared by the list and the search box: the click handler reads items from it, and
     * onQueryTextChange passes the query text to its filter method.
     */
    private ListViewAdapter adapter;
    /**
     * Holds the titles built by setData; the adapter is built from this list, so it has to be
     * filled before the adapter is created.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Holds the title of the last tapped row; only the click handler writes it, and it is compared
     * there against each known title.
     */
    private String selected;

    /**
     * Copies the loaded ad's headline, body, call-to-action text and icon into the inflated
     * ad_unified view, then attaches the ad to that view.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // The four ids must exist in ad_unified, because the getters below cast the registered
        // views to TextView, Button and ImageView; a view of any other type would throw a
        // ClassCastException.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Some native ads carry no icon, so the icon view is hidden in that case instead of
        // showing an empty image.
        if (nativeAd.getIcon() == null) {
            // GONE also removes the view's space from the layout, so the text views are not pushed
            // aside by an empty icon slot.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            // Set to VISIBLE explicitly so the icon also shows when the inflated layout starts
            // with the view hidden.
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called only after the asset views are registered and filled, so the SDK attaches the ad
        // to views that already hold its content.
        adView.setNativeAd(nativeAd);

    }

    // Builds the native ad loader; the built loader and request are not used to load an ad.
    private void refreshAd() {
        // The ad unit id comes from the topics_page_native string resource; loading begins with
        // the loadAd call at the end of this method.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        // Runs after a native ad has loaded, which happens after onCreate has already returned, so
        // the placeholder frame is in the content view by then.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The placeholder is looked up in the activity's content view, so the layout
                // passed to setContentView must contain fl_adplaceholder.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent and added to the frame by hand below, so no layout
                // parameters are taken from a parent at inflation time.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                // The views are filled before they are attached to the window, so the ad first
                // appears on screen with its content already set.
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing the frame first means a later load replaces the current ad rather than
                // stacking a second ad view beneath it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        // The failure callback has an empty body, so after a failed load the placeholder frame
        // keeps whatever it already held.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int loadAdError) {

            }
        }).build();
        // loadAd returns at once and the result arrives later through the listener above, which is
        // why onCreate can continue setting up the list right after calling this method.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds the 40 titles in display order; each title must match, character for character, the
     * string tested for it in the click handler, or tapping that row starts nothing.
     */
    private void setData() {
        // A new list is created on every call, so calling this again would not add duplicate
        // titles, but an adapter built earlier would still hold the old list.
        stringArrayList = new ArrayList<>();
        // The first ten titles map to building_construction/1.htm through 10.htm.
        stringArrayList.add("Preventing Carpenter Bee Structural Damage");
        stringArrayList.add("Environmentally Safe Blasting & Cleaning");
        stringArrayList.add("Engineered and Natural Floor Coverings");
        stringArrayList.add("All You Need To Know About Concrete Expansion");
        stringArrayList.add("Construction Ambassador Definition for Engineers");
        stringArrayList.add("The Preventable Nature of Crane Accidents");
        stringArrayList.add("Safety Standards for Construction Equipment");
        stringArrayList.add("What is a Lacquer Based Paint?");
        stringArrayList.add("CAD Packages for Architectural Landscape Design");
        stringArrayList.add("A Non-stop Method for Building Concrete Structures");
        // From this title on, the last thirty titles map to
        // building_construction/BuildingConstruction1/1.htm through 30.htm, so this one, at index
        // 10, opens 1.htm in that folder.
        stringArrayList.add("Best Practices in Construction");
        stringArrayList.add("MASONRY CONSTRUCTION");
        stringArrayList.add("Stone Masonry Construction");
        stringArrayList.add("Joints of Stone Masonry");
        stringArrayList.add("Random Rubble Masonry");
        stringArrayList.add("Coursed Rubble Masonry");
        stringArrayList.add("Dry Rubble Masonry");
        stringArrayList.add("Miscellaneous type rubble");
        stringArrayList.add("Ashlar masonry");
        stringArrayList.add("Types of stone used in stone masonry");
        stringArrayList.add("Requirements of stone");
        stringArrayList.add("Specification of stone masonry");
        stringArrayList.add("Types of Ashlar Masonry");
        stringArrayList.add("Elements of a building");
        stringArrayList.add("Basic requirements of a building");
        stringArrayList.add("Brick masonry");
        stringArrayList.add("Various types of bonds used in brick masonry");
        // This title, like two others in the list, contains an en dash, which the matching string
        // in the click handler must also use; a plain hyphen would not match.
        stringArrayList.add("Flemish Bond – Types of Flemish Bond");
        stringArrayList.add("English Bond – Brick Masonry");
        stringArrayList.add("Garden wall bonds");
        stringArrayList.add("What Is Composite Masonry?");
        stringArrayList.add("Type of Composite Masonry");
        stringArrayList.add("Stone-Composite Masonry");
        stringArrayList.add("Cement Concrete Masonry");
        stringArrayList.add("Glass Block Masonry");
        stringArrayList.add("What is the Bed, Back, Face, Backing & Hearting in Stone Masonry");
        stringArrayList.add("Types of Concrete Blocks or Concrete Masonry");
        stringArrayList.add("Concrete Stretcher Blocks");
        stringArrayList.add("Partition Concrete Block");
        // The last entry, at index 39, maps to BuildingConstruction1/30.htm, because 39 minus the
        // ten entries in the first folder, with their positions starting at 0, gives entry 30.
        stringArrayList.add("Cavity Wall Construction – its Advantages, Disadvantages");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, here and in the ad callback.
        setContentView(R.layout.activity_general_concepts);
        // The ad request is started first, and because it is asynchronous it does not hold up
        // building the list below.
        refreshAd();

        listView = findViewById(R.id.list_item);
        // Must run before the adapter is constructed, because the adapter is built from
        // stringArrayList.
        setData();
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        // Each row is resolved by its title text, not by its position, so a title opens the same
        // page at whatever position it appears.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // With no header views on the ListView, getItemAtPosition delegates to the
                // adapter's getItem, so this reads the same item that the "value" extra sends
                // later.
                selected = listView.getItemAtPosition(position).toString();

                // The checks below are separate if statements rather than an else-if chain, but
                // every title in the list is distinct, so a tap matches at most one of them; a
                // title with no matching check starts nothing.
                if (selected.equals("Preventing Carpenter Bee Structural Damage")) {
                    Intent intent = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    // "id" carries the row's position as shown in the list, and "url" carries the
                    // asset path that DetailActivity receives.
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/building_construction/1.htm");
                    // "value" is read straight from the adapter at the same position; for a tap on
                    // the first row it carries this title.
                    intent.putExtra("value", adapter.getItem(position));
                    // Each match builds a new Intent, so extras from an earlier tap never carry
                    // over to a later one.
                    startActivity(intent);
                }
                if (selected.equals("Environmentally Safe Blasting & Cleaning")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/2.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Engineered and Natural Floor Coverings")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/3.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("All You Need To Know About Concrete Expansion")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/4.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Construction Ambassador Definition for Engineers")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/5.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("The Preventable Nature of Crane Accidents")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/6.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Safety Standards for Construction Equipment")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/7.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("What is a Lacquer Based Paint?")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/8.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("CAD Packages for Architectural Landscape Design")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/9.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("A Non-stop Method for Building Concrete Structures")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/10.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                // This is the first title whose page comes from the BuildingConstruction1
                // subfolder; its numbering restarts at 1 there.
                if (selected.equals("Best Practices in Construction")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/1.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("MASONRY CONSTRUCTION")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/2.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Stone Masonry Construction")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/3.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Joints of Stone Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/4.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Random Rubble Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/5.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Coursed Rubble Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/6.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Dry Rubble Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/7.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Miscellaneous type rubble")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/8.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Ashlar masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/9.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Types of stone used in stone masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/10.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Requirements of stone")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/11.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Specification of stone masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/12.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Types of Ashlar Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/13.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Elements of a building")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/14.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Basic requirements of a building")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/15.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Brick masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/16.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Various types of bonds used in brick masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/17.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Flemish Bond – Types of Flemish Bond")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/18.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("English Bond – Brick Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/19.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Garden wall bonds")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/20.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("What Is Composite Masonry?")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/21.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Type of Composite Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/22.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Stone-Composite Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/23.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Cement Concrete Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/24.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Glass Block Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/25.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("What is the Bed, Back, Face, Backing & Hearting in Stone Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/26.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Types of Concrete Blocks or Concrete Masonry")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/27.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Concrete Stretcher Blocks")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/28.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                if (selected.equals("Partition Concrete Block")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/29.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }
                // The test string includes the en dash used in setData; if either copy of the
                // title is edited alone, tapping this row opens nothing.
                if (selected.equals("Cavity Wall Construction – its Advantages, Disadvantages")) {
                    Intent in = new Intent(BuildingConstructionActivity.this, DetailActivity.class);
                    in.putExtra("id", position);
                    in.putExtra("url", "file:///android_asset/building_construction/BuildingConstruction1/30.htm");
                    in.putExtra("value", adapter.getItem(position));
                    startActivity(in);
                }

            }

        });

    }

    /**
     * Relies on adapter having been assigned in onCreate, since the search listener calls
     * adapter.filter on every change to the query text.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // R.menu.main must contain an action_search item whose action view is the androidx
        // SearchView, or the cast on the next line fails.
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        // Filtering happens as the user types; pressing submit adds no filtering of its own.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false tells the SearchView the submit was not handled here, so the
                // view falls back to its own default submit behavior.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // TextUtils.isEmpty is true for both null and "", so clearing the box resets the
                // filter by passing an empty query to the adapter.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    // Also clears the ListView's own text filter, separate from the adapter's
                    // filter, so no filter remains on the list once the query is empty.
                    listView.clearTextFilter();
                } else {
                    // Any non-empty text is passed to the adapter as it is; for example, typing
                    // "brick" hands "brick" to adapter.filter, and the click handler still
                    // resolves whatever title the user then taps.
                    adapter.filter(newText);
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });
        // Returning true makes the inflated menu, including the search item, appear in the action
        // bar.
        return true;
    }
}
