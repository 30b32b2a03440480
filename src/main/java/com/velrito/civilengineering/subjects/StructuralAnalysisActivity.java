/*
 * Shows a searchable list of structural analysis topic titles and, above it, a native ad. Tapping
 * a title opens DetailActivity with the page for that topic. onCreate sets the layout, starts the
 * ad request, builds the title list with setData and binds it to the ListView through a
 * ListViewAdapter. Tap handling matches a row's text against fixed titles to pick a page address.
 * The search box in the options menu sends its text to the same adapter. The ad loads in the
 * background and fills a placeholder view whenever it arrives.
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
 * One screen of the app; its fields are filled in onCreate and then read by the tap and search
 * listeners.
 */
public class StructuralAnalysisActivity extends AppCompatActivity {

/**
 * Topic titles in display order, built by setData before the adapter is created. The click handler
 * depends on these exact strings matching its own literals.
 */
private ArrayList<String> stringArrayList;
/**
 * Shared by the list, the click handler (for the "value" extra) and the search listener, which
 * calls filter on it. It must be set in onCreate before the options menu is built.
 */
private ListViewAdapter adapter;
private ListView listView;
/**
 * Text of the most recently tapped row; it is only read inside the click handler that sets it.
 */
private String selected;

    /**
     * Binds one loaded native ad to an inflated ad view. The asset views are registered with the
     * ad view first, then filled with the ad's text and icon, and the ad itself is attached last.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd unifiedNativeAd,
                                             UnifiedNativeAdView adView) {

        // Each view is looked up inside the inflated ad layout, so the ad_unified layout must
        // contain these ids with the types cast to below: TextView, TextView, Button and
        // ImageView.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // The icon is optional in a native ad. Without one the icon view is set to GONE so the
        // layout does not leave an empty space. With one, the view is made visible again in case
        // it was hidden before.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // The ad is attached after all asset views are registered and filled, so the SDK sees the
        // complete view when it takes over the ad.
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Requests one native ad and shows it in the fl_adplaceholder frame. The request is
     * asynchronous, so onCreate carries on while it loads.
     */
    private void refreshAd() {
        // The ad unit id comes from a string resource, so it can change without changing this
        // code.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // This runs after the load completes. The lookup therefore depends on
                // setContentView having already installed a layout that holds fl_adplaceholder.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Old content is cleared before the new ad view is added, so repeated loads
                // replace the ad instead of stacking several in the frame.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        // On failure nothing is done, so the placeholder keeps whatever it already held, which is
        // empty on first load.
        AdLoader adLoader = builder.withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {


            }
        }).build();
        // A default request with no targeting options, sent through the loader built above.
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

    }

/**
 * The order matters here. The layout is set first so that both the ad callback and findViewById
 * can find their views, and setData runs before the adapter is built because the adapter is handed
 * stringArrayList.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_general_concepts);
// Only starts the ad load; the list below is populated whether or not an ad ever arrives.
refreshAd();
listView = findViewById(R.id.list_item);
// Without this call stringArrayList would still be null when it is passed to the ListViewAdapter
// constructor.
setData();
adapter = new ListViewAdapter(this,R.layout.item_listview,stringArrayList);
listView.setAdapter(adapter);

    // Each row maps to a page by its visible text, not its index. For example, tapping "Moving
    // Loads" matches only that branch, and DetailActivity is started with that row's position, its
    // page address and adapter.getItem(position). A title with no matching branch does nothing on
    // tap.
    listView.setOnItemClickListener(
            new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The row text is read from the list as currently shown. Because matching uses
                    // this text rather than the original index, a row still opens the right page
                    // when search has changed what is listed.
                    selected = listView.getItemAtPosition(position).toString();

                    // The branches are separate ifs rather than else-ifs, but the titles are all
                    // distinct, so at most one branch fires per tap.
                    if (selected.equals("Introduction")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        // The "id" extra is the row's position in the list as shown, so it can
                        // differ from the title's index in setData once a search filter is active.
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/1.htm");
                        // The "value" extra comes from the adapter at the same position, next to
                        // the page address in "url", for DetailActivity to use.
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Kinematical Analysis of Structures")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/2.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }


                    if (selected.equals("Generation of Geometrically Unchangeable Structures")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/3.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Analytical Criteria of the Instantaneously Changeable Structures")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/4.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Degrees of Freedom")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/5.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("General Theory of Influence Lines")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/6.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Influence Lines for Reactions")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/7.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Influence Lines for Internal Forces")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/8.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Influence Line Qk")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/9.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Application of Influence Lines for Fixed and Moving Loads")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/10.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Moving Loads")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/11.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Indirect Load Application")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/12.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Multispan Beams and Trusses")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/13.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Interaction Schemes and Load Path")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/14.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Influence Lines for Multispan Hinged Beams")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/15.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("The Generation of Statically Determinate Trusses")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/16.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Trusses with Subdivided Panels")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/17.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Baltimore and Subdivided Warren Trusses")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/18.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Special Types of Trusses")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/19.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    if (selected.equals("Three-Hinged Arches")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/structural_analysis/20.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    // Unlike the remote pages above, this title opens a page bundled in the app's
                    // assets.
                    if (selected.equals("Beam Load Calculations Explained")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "file:///android_asset/civil2/126.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                    // This title opens a page from the advanced concepts section of the remote
                    // content, not from the structural analysis pages.
                    if (selected.equals("15 Different Types Of Loads On Building (In Short)")) {
                        Intent intent = new Intent(StructuralAnalysisActivity.this, DetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/17.htm");
                        intent.putExtra("value", adapter.getItem(position));
                        startActivity(intent);
                    }

                }
            });

}

/**
 * Builds the fixed list of titles that the adapter shows. Each string here needs an identical
 * literal in the click handler, or its row will not respond to taps.
 */
private  void setData(){

 // A fresh list is created on every call, so calling this again would replace the list rather than
 // add to it; the adapter keeps the list it was given in onCreate.
 stringArrayList = new ArrayList<>();
stringArrayList.add("Introduction");
    stringArrayList.add("Kinematical Analysis of Structures");
    stringArrayList.add("Generation of Geometrically Unchangeable Structures");
    stringArrayList.add("Analytical Criteria of the Instantaneously Changeable Structures");
    stringArrayList.add("Degrees of Freedom");
    stringArrayList.add("General Theory of Influence Lines");
    stringArrayList.add("Influence Lines for Reactions");
    stringArrayList.add("Influence Lines for Internal Forces");
    stringArrayList.add("Influence Line Qk");
    stringArrayList.add("Application of Influence Lines for Fixed and Moving Loads");
    stringArrayList.add("Moving Loads");
    stringArrayList.add("Indirect Load Application");
    stringArrayList.add("Multispan Beams and Trusses");
    stringArrayList.add("Interaction Schemes and Load Path");
    stringArrayList.add("Influence Lines for Multispan Hinged Beams");
    stringArrayList.add("The Generation of Statically Determinate Trusses");
    stringArrayList.add("Trusses with Subdivided Panels");
    stringArrayList.add("Baltimore and Subdivided Warren Trusses");
    stringArrayList.add("Special Types of Trusses");
    stringArrayList.add("Three-Hinged Arches");

    // These last two entries point to pages outside the numbered structural analysis series, as
    // their click branches show.
    stringArrayList.add("Beam Load Calculations Explained");
    stringArrayList.add("15 Different Types Of Loads On Building (In Short)");

}

/**
 * Inflates the main menu and wires its search item to filter the topic list as the user types.
 * Android calls this after onCreate, so adapter and listView are already set.
 */
@Override

public boolean onCreateOptionsMenu(Menu menu) {

    getMenuInflater().inflate(R.menu.main, menu);

    MenuItem item = menu.findItem(R.id.action_search);

    // The action view is cast to the AppCompat SearchView, so the main menu's search item must
    // declare that widget class as its action view.
    SearchView searchView = (SearchView) item.getActionView();

    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextChange(String newText) {
            // Clearing the box sends an empty string to the adapter and also clears the ListView's
            // own text filter, so the list is reset by both routes.
            if( TextUtils.isEmpty(newText)){
                adapter.filter("");
                listView.clearTextFilter();
            }
            else {
                // Every keystroke re-filters with the full current text; for example, typing "Tr"
                // and then "Tru" sends "Tr" and then "Tru".
                adapter.filter(newText);
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit handling to the SearchView's default. Filtering has
            // already happened as the text changed.
            return false;
        }
    });

    // Returning true makes the menu, including the search item, appear.
    return true;

}

}
