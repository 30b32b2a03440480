/*
 * Lists architecture topic titles, opens a tapped topic's bundled HTML page in DetailActivity,
 * narrows the list from an action-bar search box, and shows one native ad above or beside the
 * list. onCreate sets the layout, starts the ad request, builds the title list and hands it to the
 * adapter, then installs a click listener that maps each title to an asset page. The click
 * listener and the search listener share the same adapter and ListView fields, so both act on the
 * one list the user sees. The ad path runs on its own: refreshAd only starts a request, and the
 * view is built later in the load callback by populateUnifiedNativeAdView.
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
 * Screen for one subject area; its layout must hold the list with id list_item and the ad
 * placeholder with id fl_adplaceholder.
 */
public class ArchitectureEngineeringActivity extends AppCompatActivity {

    /**
     * Titles shown in the list, filled by setData and passed to the adapter; two entries share the
     * text "Notes on Conceptual Architecture", at indices 12 and 25.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Kept as a field so the search listener can clear the list's own text filter when the query
     * is emptied.
     */
    private ListView listView;
    /**
     * Title of the most recent tapped row, read only inside the click listener to choose the page.
     */
    private String selected;

    /**
     * Shared by the click listener, which reads items and positions from it, and the search
     * listener, which filters it.
     */
    private ListViewAdapter adapter;



    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * {@link UnifiedNativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The view references must be registered before the ad is bound, because the casts below
        // read them back through the getters.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // The casts that follow require the ad_unified layout to use a TextView for the headline
        // and body, a Button for the call to action and an ImageView for the icon, or a
        // ClassCastException is thrown.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon may be missing, so hide its view in that case.
        if (nativeAd.getIcon() == null) {
            // GONE rather than INVISIBLE, so the empty icon takes no room in the ad layout.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // Made visible explicitly, so the icon shows whatever visibility the layout gave the
            // view at first.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Prepares the ad loader for a native ad.
     */
    private void refreshAd() {
        // The ad unit id comes from the topics_page_native string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        // Runs later, once an ad has loaded; at that point the content view set in onCreate must
        // already hold the placeholder.
        builder.forUnifiedNativeAd(unifiedNativeAd -> {
            FrameLayout frameLayout =
                    findViewById(R.id.fl_adplaceholder);
            // Inflated with no parent, so the view gets the FrameLayout's default layout
            // parameters when it is added below.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                    .inflate(R.layout.ad_unified, null);
            populateUnifiedNativeAdView(unifiedNativeAd, adView);
            // Clearing first means a second loaded ad replaces the previous one instead of
            // stacking beside it.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        });

        // A failed load does nothing, so the placeholder keeps whatever it already held.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        // Starts the asynchronous request; this method returns before any ad arrives.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Order here sets list order and so the position each title gets, which the click listener
     * passes on as the "id" extra.
     */
    private void setData()
    {
        // A fresh list is made on each call, so calling again drops any earlier list rather than
        // adding to it.
        stringArrayList = new ArrayList<String>();
        stringArrayList.add("Architecture in Civil Engineering");
        stringArrayList.add("What is Architecture?");
        stringArrayList.add("What Does an Architect Do?");
        stringArrayList.add("About Ancient Egyptian Architecture");
        stringArrayList.add("Overview of Ancient Mayan Architecture");
        stringArrayList.add("Characteristics of Tudorbethan Architecture");
        stringArrayList.add("What is Modern Architecture?");
        stringArrayList.add("What is Earth Architecture?");
        stringArrayList.add("The Building as a Machine");
        stringArrayList.add("The International Style of Architecture");
        stringArrayList.add("Living Buildings");
        stringArrayList.add("Human and Building Synergy");
        stringArrayList.add("Notes on Conceptual Architecture");
        stringArrayList.add("CAD Packages for Architectural Landscape Design");
        stringArrayList.add("Building Structures to Minimize Blast Injuries");
        stringArrayList.add("Building Dream Structures: Castle Architecture");
        stringArrayList.add("How to Build a Roman Hypocaust");
        stringArrayList.add("Interesting Information About Mount Rushmore");
        stringArrayList.add("Understanding Cathedral Architecture");
        stringArrayList.add("Methods of Dome Construction");
        stringArrayList.add("What is a Barrel Vault?");
        stringArrayList.add("The Architecture of Arches");
        stringArrayList.add("How a Hydroelectric Dam Works");
        stringArrayList.add("Architecture: from Static to Dynamic");
        stringArrayList.add("Andrea Palladio - Renaissance Architect");
        // Same text as index 12; the click listener tells the two apart by position.
        stringArrayList.add("Notes on Conceptual Architecture");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before refreshAd and findViewById, since both need this layout's views.
        setContentView(R.layout.activity_general_concepts);
        // Only starts loading; the ad fills in whenever it arrives, while the list is set up
        // meanwhile.
        refreshAd();


        listView = findViewById(R.id.list_item);


        // Must run before the adapter is built, or the adapter would receive a null list.
        setData();
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);

        listView.setAdapter(adapter);


        // The tests below are separate ifs, not an else-if chain, yet at most one fires per tap:
        // the titles differ except for the duplicate, and that pair's two tests are opposite. A
        // title that matches none opens nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row from the ListView, so it follows whatever the adapter currently
                // shows, including after a search filter.
                selected = listView.getItemAtPosition(position).toString();

                // Each match starts DetailActivity with three extras: "id" the tapped position,
                // "url" the asset page, and "value" the adapter item at that position.
                if (selected.equals("Architecture in Civil Engineering")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    // For indices 0 to 21 the page number is index plus 5; for example, tapping
                    // index 3, "About Ancient Egyptian Architecture", gives 3 + 5 = 8 and opens
                    // civil2/8.htm.
                    intent.putExtra("url", "file:///android_asset/civil2/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("What is Architecture?")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("What Does an Architect Do?")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("About Ancient Egyptian Architecture")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Overview of Ancient Mayan Architecture")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Characteristics of Tudorbethan Architecture")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("What is Modern Architecture?")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("What is Earth Architecture?")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("The Building as a Machine")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("The International Style of Architecture")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Living Buildings")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Human and Building Synergy")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // First of the two same-titled entries: it fires when the adapter reports this
                // title's position equal to the tapped one, as it does for index 12 in the full
                // list, and opens page 17, which keeps the index plus 5 rule.
                if (selected.equals("Notes on Conceptual Architecture") && adapter.getPosition(selected) == position){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("CAD Packages for Architectural Landscape Design")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Building Structures to Minimize Blast Injuries")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Building Dream Structures: Castle Architecture")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/20.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("How to Build a Roman Hypocaust")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/21.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Interesting Information About Mount Rushmore")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/22.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Understanding Cathedral Architecture")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/23.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Methods of Dome Construction")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/24.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("What is a Barrel Vault?")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/25.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("The Architecture of Arches")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/26.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // From here the page numbers no longer follow index plus 5: index 22 opens 40.htm,
                // 23 opens 59.htm and 24 opens 68.htm.
                if (selected.equals("How a Hydroelectric Dam Works")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/40.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Architecture: from Static to Dynamic")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/59.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Andrea Palladio - Renaissance Architect")){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/68.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Opposite test to the earlier one for this title: when the tapped position
                // differs from the one the adapter reports for the text, as with index 25 in the
                // full list, page 109 opens instead.
                if (selected.equals("Notes on Conceptual Architecture") && adapter.getPosition(selected) != position){
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/109.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main, which must contain an item with id action_search.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        // The menu item must declare androidx's SearchView as its action view, or this cast fails.
        SearchView searchView = (SearchView) searchItem.getActionView();

        // Filtering follows each keystroke; nothing extra happens when the query is submitted.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false lets SearchView carry out its default submit action, since the
                // listener has done nothing with it.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // TextUtils.isEmpty is true for both null and a zero-length string, so either one
                // resets the list.
                if (TextUtils.isEmpty(s)) {
                    // An empty filter plus clearing the ListView's own text filter brings back the
                    // full list; any other text is passed to the adapter as it stands.
                    adapter.filter("");
                    listView.clearTextFilter();

                }
                else
                    adapter.filter(s);
                // True tells SearchView that the change has been handled here.
                return true;
            }
        });

        // True makes the menu appear.
        return true;
    }


}
