/*
 * Shows a searchable list of 25 article titles, opens a bundled HTML page for whichever title is
 * tapped, and fills an ad placeholder with a native ad. onCreate sets the layout, starts the
 * asynchronous ad request, builds the title list with setData, wraps it in a ListViewAdapter and
 * installs a click listener that maps each title string to an asset file passed to DetailActivity.
 * onCreateOptionsMenu later wires the toolbar search box to the same adapter, so the adapter and
 * list view fields are shared between list clicks and search. setData must run before the adapter
 * is constructed, and the adapter must exist before the menu is inflated.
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
 * One screen of topic titles; the layout and list row resources it uses are shared names, so
 * layout changes there affect this screen too.
 */
public class GeotechnicalEngineeringActivity extends AppCompatActivity {

    /**
     * Backing titles for the adapter, filled once by setData; their exact text must match the
     * strings tested in the click handler.
     */
    private ArrayList<String> stringArrayList;

    /**
     * Created in onCreate and reused by both the click handler and the search listener, so it must
     * be non-null before either can fire.
     */
    private ListViewAdapter adapter;

    private ListView listView;

    /**
     * Holds only the most recently tapped title; it is overwritten on every tap and read nowhere
     * outside the click handler.
     */
    private String selected;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_general_concepts);
        // The ad request runs asynchronously, so starting it before the list is built does not
        // delay the list; the placeholder is filled whenever the ad arrives.
        refreshAd();

        listView = findViewById(R.id.list_item);

        // Must come before the adapter is built, otherwise the adapter would receive a null list.
        setData();

        // Each row is inflated from item_listview with one title from stringArrayList.
        adapter = new ListViewAdapter(GeotechnicalEngineeringActivity.this, R.layout.item_listview, stringArrayList);

        listView.setAdapter(adapter);

        // The tapped row is resolved to its title text, and the text alone decides which asset
        // page opens.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Reads the title through the list view's current adapter, so after a search
                // narrows the list, this position still yields the title actually shown in that
                // row.
                selected = listView.getItemAtPosition(position).toString();

                // The branches are separate ifs rather than else-ifs, but since all 25 titles
                // differ, at most one fires per tap; a title that matches none, for example one
                // edited in setData but not here, opens nothing. Each branch's asset number is one
                // more than the title's index in setData: "Neat and Square" is index 5 and opens
                // 6.htm.
                if(selected.equals("Geotechnical engineering")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    // The extra carries the position in the currently displayed list, which
                    // differs from the setData index once a search filter is active; "Neat and
                    // Square" shown first in filtered results is sent with id 0 while still
                    // opening 6.htm.
                    intent.putExtra("id", position);
                    // Points DetailActivity at a page packaged in the app's assets folder, so the
                    // path must match a real file under Geotechnical_engg or the page fails to
                    // load.
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/1.htm");
                    // Sends the row's item as "value", normally the same title that was just
                    // matched.
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Identifying and Leveraging Your Organization’s Meta-Skills")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Atlas Geotechnical’s Meta-Skills")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("How will you invest your lull?")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("The Future of Utility Protection")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Neat and Square")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("DON’T GET SUNK: EVERYTHING YOU NEED TO KNOW ABOUT SINKHOLES (PART ONE)")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("What is Geotechnical Engineering Anyway?")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("DON’T GET SUNK: EVERYTHING YOU NEED TO KNOW ABOUT SINKHOLES (PART TWO)")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("SEDIMENT TESTING ON THE ST. LAWRENCE SEAWAY")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("A DAY IN THE LIFE OF A STORMWATER INSPECTOR")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Part One: Damned If You Do, Dammed If You Don’t: Making Decisions and Resolving Conflicts On Dam Removal")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Study Data Leads to Healthier Wreck Pond Ecosystem")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Part Two: Reducing Flood Risk In Moodna Creek Watershed")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Conservation Spotlight: Reducing Flood Risk And Restoring Wetlands In Jamaica Bay")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Levee Inspections Along the Elizabeth River")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("The Leaning Tower of San Francisco")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("How often do water supply lines or sanitary sewer lines leak?")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Eagle Ford Clay Wrecks House in Mansfield")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Solar Foundation Risk Assessment and Mitigation")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/20.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Integrated Solar Ground Component Management")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/21.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("A slow-moving landslide may lead to a massive tsunami in Alaska")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/22.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Two Michigan dams breached causing extensive flooding and massive evacuations")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/23.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("Making geotechnical engineering more sustainable")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/24.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }if(selected.equals("East Africa devastated by floods and landslides")) {
                    Intent intent = new Intent(GeotechnicalEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Geotechnical_engg/25.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Binds a loaded native ad to the inflated ad layout; the asset views are registered first,
     * then filled, and setNativeAd is called last so the ad object is attached to views that
     * already hold its content.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // These views must exist in ad_unified with these ids; a missing id makes the later casts
        // and setText calls fail on null.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // The icon is optional in a native ad, so a missing one hides the view with GONE, which
        // also removes its space from the layout instead of leaving an empty gap.
        if (unifiedNativeAd.getIcon() == null)
        {
            adView.getIconView().setVisibility(View.GONE);
        }
        else
            {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Registers the ad with the view so that taps on the registered asset views are handled by
        // the ad.
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Builds a loader for one native ad using the unit id from the topics_page_native string and
     * requests it; the result arrives later on the loaded callback.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        // Runs once per delivered ad; each delivery replaces whatever the placeholder currently
        // holds.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Show the ad.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent because it is attached to the frame layout by hand
                // below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first keeps only one ad in the placeholder even if another ad is
                // delivered later.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        // The failure callback is empty, so on any load error the placeholder keeps its layout
        // content and no retry is made.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {}
        }).build();

        // A default request with no targeting; nothing reloads it after this call in onCreate.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Rebuilds the title list from scratch in display order; the order fixes each title's initial
     * position and, through the click handler, its asset number.
     */
    private void setData()
    {
        // A new list each call, so calling setData again after the adapter exists would leave the
        // adapter holding the old list.
        stringArrayList = new ArrayList<String>();

        // Titles must keep their exact characters, including the curly apostrophes used in several
        // of them, because the click handler compares them with equals.
        stringArrayList.add("Geotechnical engineering");
        stringArrayList.add("Identifying and Leveraging Your Organization’s Meta-Skills");
        stringArrayList.add("Atlas Geotechnical’s Meta-Skills");
        stringArrayList.add("How will you invest your lull?");
        stringArrayList.add("The Future of Utility Protection");
        stringArrayList.add("Neat and Square");
        stringArrayList.add("DON’T GET SUNK: EVERYTHING YOU NEED TO KNOW ABOUT SINKHOLES (PART ONE)");
        stringArrayList.add("What is Geotechnical Engineering Anyway?");
        stringArrayList.add("DON’T GET SUNK: EVERYTHING YOU NEED TO KNOW ABOUT SINKHOLES (PART TWO)");
        stringArrayList.add("SEDIMENT TESTING ON THE ST. LAWRENCE SEAWAY");
        stringArrayList.add("A DAY IN THE LIFE OF A STORMWATER INSPECTOR");
        stringArrayList.add("Part One: Damned If You Do, Dammed If You Don’t: Making Decisions and Resolving Conflicts On Dam Removal");
        stringArrayList.add("Study Data Leads to Healthier Wreck Pond Ecosystem");
        stringArrayList.add("Part Two: Reducing Flood Risk In Moodna Creek Watershed");
        stringArrayList.add("Conservation Spotlight: Reducing Flood Risk And Restoring Wetlands In Jamaica Bay");
        stringArrayList.add("Levee Inspections Along the Elizabeth River");
        stringArrayList.add("The Leaning Tower of San Francisco");
        stringArrayList.add("How often do water supply lines or sanitary sewer lines leak?");
        stringArrayList.add("Eagle Ford Clay Wrecks House in Mansfield");
        stringArrayList.add("Solar Foundation Risk Assessment and Mitigation");
        stringArrayList.add("Integrated Solar Ground Component Management");
        stringArrayList.add("A slow-moving landslide may lead to a massive tsunami in Alaska");
        stringArrayList.add("Two Michigan dams breached causing extensive flooding and massive evacuations");
        stringArrayList.add("Making geotechnical engineering more sustainable");
        stringArrayList.add("East Africa devastated by floods and landslides");
    }

    /**
     * Adds the search action to the toolbar and routes typed text to the adapter; this relies on
     * onCreate having built the adapter before the menu is created.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);

        // The action view is cast to the AppCompat SearchView, so the menu item in R.menu.main
        // must declare that class or this cast fails.
        SearchView searchView = (SearchView) menuItem.getActionView();

        // Filtering happens on every keystroke through onQueryTextChange rather than on submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Returning false leaves submit handling to the SearchView's default behaviour,
                // since the list is already filtered while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // TextUtils.isEmpty treats both null and "" as empty, so clearing the box in
                // either form restores the full list.
                if (TextUtils.isEmpty(newText)) {
                    // An empty query brings back the full list.
                    adapter.filter("");
                    // Also clears the list view's own built-in text filter, separate from the
                    // adapter's filter method.
                    listView.clearTextFilter();
                } else {
                    adapter.filter(newText);
                }

                // Returning true marks the change as handled here so the SearchView takes no
                // default action for it.
                return true;
            }
        });

        // True makes the inflated menu visible.
        return true;
    }
}
