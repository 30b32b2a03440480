/*
 * Shows a fixed list of construction planning topic titles, with a native ad in a placeholder
 * frame, and opens a detail screen for the tapped title. onCreate sets the layout, starts the ad
 * request, fills the title list and binds it to the list view through ListViewAdapter. Later,
 * refreshAd's loaded callback inflates the ad layout, fills it through populateUnifiedNativeAdView
 * and places it in the frame. A tap reads the row's title and, if it matches one of the hard-coded
 * titles, starts DetailActivity with the row position, a page URL and the adapter's item. The
 * search box in the options menu sends its text to the adapter's filter, so the adapter and list
 * view fields are shared between onCreate and the menu.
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
 * Lists the construction planning topics and opens the selected one in a detail view.
 */
public class ConstructionPlanningActivity extends AppCompatActivity {

    /**
     * Title of the most recently tapped row, read from the list view; only the click handler
     * writes and reads it.
     */
    private String selected;
    /**
     * Topic titles in display order, built by setData; the click handler compares against these
     * exact strings to pick a page.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Assigned in onCreate and used again by the search listener, which relies on onCreate having
     * run before the options menu is created, as it does in the normal activity order.
     */
    private ListView listView;
    /**
     * Created in onCreate over stringArrayList; both the click handler (getItem) and the search
     * box (filter) go through this same instance.
     */
    private ListViewAdapter adapter;

    /**
     * Binds the native ad's headline, body, call to action and icon to the ad view.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // The asset views are registered before they are filled, since the getters below return
        // exactly the views set here; the casts require ad_headline and ad_body to be TextViews
        // and ad_call_to_action a Button in the ad layout.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon may be absent from a native ad; GONE removes its space instead of leaving an
        // empty image slot.
        if (nativeAd.getIcon() == null) {
            // Only the icon is checked for null; headline, body and call to action are set as
            // given.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            // Set explicitly so the icon shows regardless of the layout's default visibility.
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last, after the asset views are registered and filled, so the ad is attached to a
        // view whose assets already hold its content.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds the native ad loader for the topics page and sends it an ad request.
     */
    private void refreshAd() {
        // The ad unit ID comes from the string resource topics_page_native.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        // The loaded callback can run after onCreate has returned; it looks up fl_adplaceholder in
        // the layout set by setContentView.
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Looked up on every load rather than stored, so nothing here depends on a
                        // field being set first.
                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        // Inflated with a null parent, so the layout_ attributes on the ad
                        // layout's root are not applied; addView then gives it the frame's default
                        // layout params.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                        // The view is filled before it is added, so it never appears with empty
                        // assets.
                        populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        // Clearing first means a newly loaded ad replaces whatever the frame held
                        // instead of stacking on top of it.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }

                });

        // A failed load runs the empty handler, so the placeholder keeps its current content and
        // no new request is made.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    // AdListener implementation.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }
                })
                .build();
        // One request per call; refreshAd is called only from onCreate, so each creation of the
        // activity asks for one ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Sets the data to the arrayList
     */
    private void setData(){
        // A fresh list on each call, so running setData again does not append duplicates. The
        // order here is the order rows appear, and every string must match a title tested in
        // onItemClick exactly, including case and punctuation such as the en dash in the World
        // Trade Center entry, or tapping that row opens nothing.
        stringArrayList = new ArrayList<String>();
        // This entry and the thirteen after it, through Performance of the CRCP, open pages from
        // the civil1 asset folder.
        stringArrayList.add("Building Planning");
        stringArrayList.add("Basic Requirements Of A Building");
        stringArrayList.add("Planning");
        stringArrayList.add("PLANNING SUITABLE ORIENTATION");
        stringArrayList.add("PLANNING FOR ENERGY EFFICIENCY");
        stringArrayList.add("PLANNING FOR SUITABLE UTILITY");
        stringArrayList.add("PLANNING FOR MEETING OTHER REQUIREMENTS");
        stringArrayList.add("General Requirements For Performing Work At Heights");
        stringArrayList.add("Design Aspects For Terrorist Resistant Buildings");
        stringArrayList.add("TREATMENTS PROVIDED TO VARIOUS PARTS OF A STRUCTURE TO IMPROVE BLAST RESISTING MECHANISM");
        stringArrayList.add("CASE STUDY – WORLD TRADE CENTER COLLAPSE");
        stringArrayList.add("Continuously Reinforced Concrete Pavement");
        stringArrayList.add("DESIGN CONSIDERATIONS");
        stringArrayList.add("Construction of CRCP");
        stringArrayList.add("Performance of the CRCP");
        // From this entry on, the pages come from the civil2 asset folder, except the last entry.
        stringArrayList.add("Eco-friendly Construction");
        stringArrayList.add("SUDS for Crud - Help for Dirty Car Parks");
        stringArrayList.add("Slow Down Rainwater Drainage from Developments to Prevent Flooding");
        stringArrayList.add("Structural Failure");
        stringArrayList.add("Construction Failures");
        stringArrayList.add("Fire Resistant Building Techniques");
        stringArrayList.add("Floodplains, Insurance, and Building Construction");
        stringArrayList.add("Characteristics of Epoxy Paint and Thinner");
        stringArrayList.add("Ceramic Thermal Coatings vs Paint for Houses");
        stringArrayList.add("Effective Ventilation of Buildings");
        stringArrayList.add("Resolving Disputes over Construction Projects");
        stringArrayList.add("Low Cost Housing Construction in Earthquake Zones");
        stringArrayList.add("Staircase Design Principles");
        // The only title whose page is a remote https address rather than a bundled asset.
        stringArrayList.add("An Insight To Concrete Ramps For Buildings");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Activity requires, before any view work.
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below and before refreshAd, whose callback
        // finds fl_adplaceholder in this layout.
        setContentView(R.layout.activity_general_concepts);
        // The ad request starts before the list is built; the list does not wait for it.
        refreshAd();
        listView = findViewById(R.id.list_item);
        // Must run before the adapter is built, since the adapter constructor receives
        // stringArrayList and would otherwise get null.
        setData();
        // Each row uses the item_listview layout.
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        // The page is picked by the title text, not by the position, so a row opens the same page
        // wherever it sits in the shown list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition asks the list's adapter for the item at the tapped position,
                // and toString gives its title.
                selected = listView.getItemAtPosition(position).toString();
                // Each title has its own if rather than else-if, so every test runs, but the
                // titles are distinct so at most one matches; equals is exact, so "Planning" does
                // not match "Building Planning". Example: tapping "Planning" as the third row
                // sends id 2, url .../civil1/52.htm and value adapter.getItem(2).
                if(selected.equals("Building Planning")){
                    // The application context only identifies the target class; startActivity is
                    // still called on this activity.
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    // id is the row position as the list view reports it, which is the same
                    // position used for value below.
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/50.htm");
                    // value is read through the adapter with the same position used to find the
                    // title.
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Basic Requirements Of A Building")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/51.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Planning")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/52.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("PLANNING SUITABLE ORIENTATION")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/53.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("PLANNING FOR ENERGY EFFICIENCY")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/54.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("PLANNING FOR SUITABLE UTILITY")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/55.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("PLANNING FOR MEETING OTHER REQUIREMENTS")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/56.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("General Requirements For Performing Work At Heights")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/147.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Design Aspects For Terrorist Resistant Buildings")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/148.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("TREATMENTS PROVIDED TO VARIOUS PARTS OF A STRUCTURE TO IMPROVE BLAST RESISTING MECHANISM")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/149.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("CASE STUDY – WORLD TRADE CENTER COLLAPSE")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/150.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Continuously Reinforced Concrete Pavement")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/151.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("DESIGN CONSIDERATIONS")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/152.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Construction of CRCP")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/153.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Performance of the CRCP")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil1/154.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // First of the titles whose page lives in the civil2 asset folder; the extras are
                // built exactly as for civil1.
                if(selected.equals("Eco-friendly Construction")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/57.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("SUDS for Crud - Help for Dirty Car Parks")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/63.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Slow Down Rainwater Drainage from Developments to Prevent Flooding")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/64.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Structural Failure")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/65.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Construction Failures")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/66.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Fire Resistant Building Techniques")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/71.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Floodplains, Insurance, and Building Construction")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/89.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Characteristics of Epoxy Paint and Thinner")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/91.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Ceramic Thermal Coatings vs Paint for Houses")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/104.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Effective Ventilation of Buildings")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/112.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Resolving Disputes over Construction Projects")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/115.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Low Cost Housing Construction in Earthquake Zones")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/125.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if(selected.equals("Staircase Design Principles")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","file:///android_asset/civil2/129.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // The last title; a tap on a row whose title matches none of the tests above does
                // nothing.
                if(selected.equals("An Insight To Concrete Ramps For Buildings")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    // Passed in the same url extra as the asset pages, so DetailActivity receives
                    // a remote address here instead of a file path.
                    intent.putExtra("url","https://content.example/app/civil_engineering/advanced_concepts/36.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }



            }
        });

    }

    /**
     * Adds the search action to the toolbar and wires its text to the adapter's filter.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main, which must contain the action_search item looked up next.
        getMenuInflater().inflate(R.menu.main, menu);
        // The cast requires the action_search item's action view to be the androidx SearchView
        // imported here.
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to SearchView's default handling; filtering
                // happens while typing instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // TextUtils.isEmpty is true for both null and zero-length text, so clearing the
                // box resets the filter with an empty string.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    // Also clears any text filter set on the list view itself, so the full list
                    // shows again.
                    listView.clearTextFilter();
                } else {
                    // Each keystroke filters again with the full current text, not just the added
                    // character.
                    adapter.filter(newText);
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });
        // Returning true lets the inflated menu be shown.
        return true;
    }
}
