/*
 * Shows a fixed list of engineering topic titles, loads one native ad into a placeholder, and
 * opens DetailActivity with a page address for the title the user taps. onCreate sets the layout,
 * starts the ad request, builds the titles with setData, wraps them in a ListViewAdapter and
 * installs a click listener that maps the tapped title's text to a page. onCreateOptionsMenu
 * connects a SearchView to the adapter's filter, so taps act on whatever rows the filter currently
 * leaves visible. The adapter and listView fields are assigned in onCreate and then read by the
 * click listener and the search callbacks.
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

public class EngineeringGeologyActivity extends AppCompatActivity {

    /**
     * Titles in display order, filled by setData and passed to the adapter, which produces the
     * rows shown in the list.
     */
    private ArrayList<String> stringArrayList;

    /**
     * Assigned in onCreate; the search callbacks filter through it and the click handler reads
     * items from it, so both rely on onCreate having run first.
     */
    private ListViewAdapter adapter;
    private ListView listView;
    /**
     * Holds the most recently tapped title; it is only read inside the click handler, right after
     * being set.
     */
    private String selected;

    /**
     * Registers the headline, body, call-to-action and icon views found by ID in the inflated ad
     * layout, then copies the ad's text and icon into them. The views are registered and filled
     * before setNativeAd is called, so the ad is attached to a view that is already populated.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon isn't guaranteed to be in every UnifiedNativeAd, so it is checked first.
        if (nativeAd.getIcon() == null) {
            // GONE rather than INVISIBLE, so the layout closes up the space the icon would take.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // Visibility is set explicitly here, so the icon's state never depends on the layout's
            // default.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds an ad loader from the native ad unit ID in the string resources. When an ad arrives,
     * it inflates a fresh ad view, fills it and swaps it into the placeholder. The request runs
     * asynchronously, and onCreate calls this method once.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The placeholder is looked up when the ad arrives, inside the content view that
                // onCreate set.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

                // Inflated with no parent, because the view is attached to the FrameLayout a few
                // lines below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clears whatever the placeholder held before, so only the newest ad is shown.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Load failures are only received here; the placeholder keeps whatever the layout put in
        // it.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failures are ignored.
            }
        }).build();

        // Returns at once; the loaded-ad callback above runs later, when the ad arrives.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Replaces the list with a new one on each call. The order here sets each title's unfiltered
     * position, and each string must match a title compared in the click handler character for
     * character, or tapping it does nothing.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("Stones");
        stringArrayList.add("Requirements Of Good Building Stones");
        stringArrayList.add("Tests On Stones");
        stringArrayList.add("Uses Of Stones");
        stringArrayList.add("Common Building Stones");
        stringArrayList.add("Bricks");
        stringArrayList.add("Properties Of Bricks");
        stringArrayList.add("Tests On Bricks");
        stringArrayList.add("Classification Of Bricks");
        stringArrayList.add("Uses Of Bricks");
        stringArrayList.add("Lime");
        stringArrayList.add("Mortars");
        stringArrayList.add("Sand");
        stringArrayList.add("Cement Mortar");
        stringArrayList.add("Lime Mortar");
        stringArrayList.add("Mud Mortar");
        stringArrayList.add("Tests On Mortar");
        stringArrayList.add("Tectonic Plates Shifts");
        stringArrayList.add("What Is The Effect Of Tree Roots On Building?");
        stringArrayList.add("6 Different Types Of Weathering Of Rock Mass");
        stringArrayList.add("How To Determine Weight Volume Relationship Of Soil? [Step By Step]");
        stringArrayList.add("Urban Tunnelling");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain both the list_item ListView and the fl_adplaceholder
        // FrameLayout, which this class looks up by ID.
        setContentView(R.layout.activity_general_concepts);
        // The ad request starts before the list is built; it does not depend on the list, and its
        // callback finds the placeholder only on arrival.
        refreshAd();

        listView = findViewById(R.id.list_item);

        // Must run before the adapter is created, because the adapter is given this list.
        setData();

        // Creating a ListViewAdapter for ListView
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);

        listView.setAdapter(adapter);

        // ListView Item Click Listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The item is read from the ListView at the tapped position, so it is the title
                // visible in that row even when a search filter has narrowed the list.
                selected = listView.getItemAtPosition(position).toString();

                // Each block compares the tapped title with one fixed title and starts
                // DetailActivity with three extras: the row position as id, a page address as url,
                // and the adapter's item as value. The titles are distinct, so at most one block
                // matches per tap, and a title with no block starts nothing. For example, tapping
                // row 0 with no filter gives "Stones", id 0 and a bundled asset page. If a filter
                // leaves "Stones" in a different row, the same page opens but with that other
                // position as id.
                if (selected.equals("Stones")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Pages are chosen by title, not by position, so reordering setData keeps every
                // link correct, while renaming a title breaks its link.
                if (selected.equals("Requirements Of Good Building Stones")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Tests On Stones")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Uses Of Stones")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Common Building Stones")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Bricks")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Properties Of Bricks")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Tests On Bricks")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Classification Of Bricks")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Uses Of Bricks")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Lime")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // The asset page numbers do not follow list order; each title carries its own
                // page.
                if (selected.equals("Mortars")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/21.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Sand")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/22.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Cement Mortar")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/23.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Lime Mortar")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/24.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Mud Mortar")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/25.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Tests On Mortar")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/26.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // From here on, pages come from a second bundled asset folder instead of the
                // first.
                if (selected.equals("Tectonic Plates Shifts")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/76.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // This entry and the next two pass a remote https address instead of a bundled
                // asset path, so their pages need network access to load in DetailActivity.
                if (selected.equals("What Is The Effect Of Tree Roots On Building?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/1.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("6 Different Types Of Weathering Of Rock Mass")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("How To Determine Weight Volume Relationship Of Soil? [Step By Step]")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // The last title returns to the second bundled asset folder.
                if (selected.equals("Urban Tunnelling")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/47.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Inflates the main menu and takes its search item's action view, which is cast to the
     * androidx SearchView. The SearchView filters the list on every keystroke instead of waiting
     * for a submit.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        // The cast only works if the menu declares this item's action view as the androidx
        // SearchView class.
        final SearchView searchView = (SearchView) searchViewItem.getActionView();

        // The query listener uses the adapter and listView fields, which onCreate has already
        // assigned by the time the menu is built.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; the
                // filtering has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // When the text is cleared, an empty string is passed to the adapter's filter and
                // the ListView's own text filter is cleared, so the list returns to its unfiltered
                // state.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    // Any non-empty text goes straight to the adapter's filter; how titles are
                    // matched is decided in ListViewAdapter.
                    adapter.filter(newText);
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });
        // Returning true makes the inflated menu, with its search item, appear.
        return true;
    }

}
