/*
 * Shows a searchable list of hydraulics article titles and opens the matching bundled HTML page in
 * DetailActivity when a title is tapped, with one native ad loaded into a placeholder frame.
 * onCreate sets the layout, starts the ad request, fills the title list and binds it through
 * ListViewAdapter to the ListView. The click handler reads the tapped title back from the ListView
 * and compares it to each literal title to pick a page. The options menu adds a SearchView whose
 * text changes go to the same adapter's filter, so the click and search listeners share the
 * adapter and listView fields. Ad loading is asynchronous: refreshAd builds the request, and its
 * callback inflates an ad view, fills it with populateUnifiedNativeAdView and swaps it into the
 * placeholder.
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

public class HydraulicsActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read again by the click and search listeners, so both rely on
     * onCreate having run first.
     */
    private ListView listView;
    /**
     * Title of the most recently tapped row; only the click handler writes and reads it, and it
     * keeps its value between clicks.
     */
    private String selected;
    /**
     * Titles in display order. setData replaces it with a fresh list each time, and the adapter is
     * built from it afterwards, so setData must run before the adapter is created.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Shared by the click handler, which reads the item at a position for the value extra, and the
     * search listener, which narrows what it shows through filter.
     */
    private ListViewAdapter adapter;
    /**
     * Binds one loaded native ad to an inflated ad layout. It first registers the headline, body,
     * call-to-action and icon child views with the ad view, then copies the ad's text and icon
     * into them, and only then hands the ad to the view. The casts assume the ad_unified layout
     * uses a TextView for headline and body, a Button for the call to action and an ImageView for
     * the icon; any other widget type there throws ClassCastException.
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


        // Body and call-to-action text are set without a null check, but the icon is optional:
        // without one the image view is set to GONE so it takes no space in the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // Visibility is set explicitly in this branch too, so the icon shows whatever the
            // layout's default visibility is.
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);


    }
    /**
     * Starts one asynchronous native ad request using the unit id from the topics_page_native
     * string resource; the result arrives later in the loaded listener, not as a return value.
     * That listener looks up the placeholder in the activity's content view, so setContentView
     * must have run first, as onCreate ensures.
     */
    private void refreshAd() {


        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Looked up at load time rather than cached; if the current layout had no
                // fl_adplaceholder this would be null and the calls below would throw.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

                // A fresh ad view is inflated for each loaded ad; with a null parent it is not
                // attached here but added to the frame below.
                UnifiedNativeAdView adView =  (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                populateUnifiedNativeAdView(unifiedNativeAd, adView);

                // Clearing first means a later load replaces the shown ad instead of stacking a
                // second one in the frame.
                frameLayout.removeAllViews();

                frameLayout.addView(adView);
            }

        });


        // The failure callback does nothing, so after a failed load the placeholder keeps whatever
        // it already shows and no retry is made.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        }).build();

        // A default request with no extra targeting; each call to refreshAd issues a new one.
        adLoader.loadAd(new AdRequest.Builder().build());


    }
    /**
     * Builds the fixed list of 19 titles. The order matters twice: it is the order in which rows
     * appear, and each string must exactly match the literal it is compared with in the click
     * handler, which maps the nth title to page n.htm. For example, the seventh entry, Darcy's
     * Law, opens 7.htm.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("The Severn Estuary Tidal Barrage Project");
        stringArrayList.add("Water Power IS Renewable Energy");
        stringArrayList.add("Conserving Water with Agricultural Hydrogels");
        stringArrayList.add("Use Hydrology for Return Period Estimation of Rainfall, Like a 100 Year Flood");
        stringArrayList.add("Pipe Culvert Design Calculations");
        stringArrayList.add("Fluid Mechanics/Hydraulics in Civil Engineering");
        stringArrayList.add("Darcy's Law for Modeling Groundwater Flow");
        stringArrayList.add("Calculation of Critical Depth and Critical Slope for Open Channel Flow");
        stringArrayList.add("Hydrogeology Defined");
        stringArrayList.add("SOP for Membrane Filtration Units for Drinking Water");
        stringArrayList.add("Excel Templates for Venturi and Orifice Flow Meter Calculations");
        stringArrayList.add("Storm Water Sewer Design Calculations");
        stringArrayList.add("Excel Formulas to Calculate Water Flow Rates for Different Pipe Sizes");
        stringArrayList.add("The Storm Water Detention or Retention Pond - Why is it Needed?");
        stringArrayList.add("Introduction to the Manning Equation for Uniform Open Channel Flow Calculations");
        stringArrayList.add("Hydraulic Accumulators Theory and Use");
        stringArrayList.add("Calculations for Parshall Flume Equations");
        stringArrayList.add("Learn about Natural Water Movement through a Water Cycle Diagram");
        stringArrayList.add("Practical Applications of Hydrology - The Study of Water");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list and the ad placeholder both come from this layout, which the integrated-use
        // screen also loads; refreshAd and the findViewById calls below depend on it being set
        // first.
        setContentView(R.layout.activity_general_concepts);
        refreshAd();
        listView = findViewById(R.id.list_item);

        // Must come before the adapter is constructed, because the adapter receives the list built
        // here.
        setData();


        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The title is read back through the list view rather than from stringArrayList,
                // so the matches below follow whatever the adapter currently reports at this
                // position.
                selected = listView.getItemAtPosition(position).toString();
                // Each title is tested by its own if rather than else-if; the titles are distinct,
                // so at most one matches, and a title that matches none opens nothing. A title
                // edited in setData but not here stops opening its page.
                if (selected.equals("The Severn Estuary Tidal Barrage Project")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    // id carries the tapped row's position and value carries the adapter's item at
                    // that position, while the page URL is chosen by title. In the unfiltered
                    // list, tapping the first row sends id 0 with 1.htm.
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/1.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Water Power IS Renewable Energy")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Conserving Water with Agricultural Hydrogels")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Use Hydrology for Return Period Estimation of Rainfall, Like a 100 Year Flood")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Pipe Culvert Design Calculations")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Fluid Mechanics/Hydraulics in Civil Engineering")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                // The pattern repeats unchanged: in the unfiltered list, Darcy's Law sits at index
                // 6, so it sends id 6 together with 7.htm.
                if (selected.equals("Darcy's Law for Modeling Groundwater Flow")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Calculation of Critical Depth and Critical Slope for Open Channel Flow")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Hydrogeology Defined")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("SOP for Membrane Filtration Units for Drinking Water")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Excel Templates for Venturi and Orifice Flow Meter Calculations")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Storm Water Sewer Design Calculations")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Excel Formulas to Calculate Water Flow Rates for Different Pipe Sizes")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("The Storm Water Detention or Retention Pond - Why is it Needed?")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Introduction to the Manning Equation for Uniform Open Channel Flow Calculations")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Hydraulic Accumulators Theory and Use")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Calculations for Parshall Flume Equations")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Learn about Natural Water Movement through a Water Cycle Diagram")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                // Last branch: the nineteenth title maps to 19.htm. A title added to setData needs
                // its own branch here with the next page number.
                if (selected.equals("Practical Applications of Hydrology - The Study of Water")) {
                    Intent intent = new Intent(HydraulicsActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/hydraulics/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
            }
        });

    }

    /**
     * Runs after onCreate in the activity lifecycle, so adapter and listView are already set when
     * the search listener first uses them.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 2. Inflate the menu and add it to the Toolbar
        getMenuInflater().inflate(R.menu.main, menu);

        // 3. Get a reference to the search view
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // 4. Set a listener to listen for text changes
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // An empty query passes an empty string to the adapter's filter and also clears the
            // ListView's own text filter. A non-empty query only updates the adapter's filter, and
            // does so on every keystroke rather than on submit.
            @Override
            public boolean onQueryTextChange(String newText) {
                // 5. Check to see if the new text is null or empty
                if (TextUtils.isEmpty(newText)) {
                    // 5a. Set the filter for the ListViewAdapter to empty to remove the filter
                    adapter.filter("");

                    // 5b. Clear the filter for the ListView
                    listView.clearTextFilter();
                } else {
                    // 6. Otherwise, set the filter to what the user typed
                    adapter.filter(newText);

                }

                // 7. Return true to signify that you have handled this action
                return true;
            }

            // Returning false leaves submit handling to the SearchView's default behavior;
            // filtering has already happened through the text-change callback.
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        // 8. Return true to display the menu
        return true;

    }
}
