/*
 * Shows a searchable list of four article titles on space, geophysical and GIS water-network
 * topics, and opens a remote HTML page for the tapped title in DetailActivity. onCreate loads the
 * shared layout, requests a native ad, fills the titles and binds them through ListViewAdapter to
 * the ListView. Its click handler matches the tapped title against literals to pick a page URL.
 * The options menu's SearchView feeds text changes into the same adapter's filter, so both
 * listeners share the adapter and listView fields.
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

public class IntegratedUseofSpaceActivity extends AppCompatActivity {
    private ListView listView;
    private String selected;
    private ArrayList<String> stringArrayList;
    private ListViewAdapter adapter;

    /**
     * Registers the headline, body, call-to-action and icon views with the ad view, fills them
     * from the ad, hides the icon when the ad supplies none, and attaches the ad last. The casts
     * require the ad_unified layout to use TextView, TextView, Button and ImageView for those ids.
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


        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);


    }
    /**
     * Requests one native ad asynchronously. On load, the callback inflates a new ad view, fills
     * it and replaces any ad already in fl_adplaceholder; on failure, it leaves the placeholder
     * unchanged.
     */
    private void refreshAd() {


        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {


                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

                UnifiedNativeAdView adView =  (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                populateUnifiedNativeAdView(unifiedNativeAd, adView);

                // Removing the old children first keeps at most one ad in the frame after each
                // load.
                frameLayout.removeAllViews();

                frameLayout.addView(adView);
            }

        });


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());


    }
    /**
     * Four titles whose exact strings are the keys the click handler matches; their order lines up
     * with the page numbers 1 to 4 used there.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("Integrated Use of Space, Geophysical and Hyperspectral Technologies");
        stringArrayList.add("Investigation of Ground Remote Sensing Techniques for Supporting an Early Warning Water-Leakage System");
        stringArrayList.add("Monitoring of Water Leakages from Pipes through Geophysical Imaging Methods");
        stringArrayList.add("The Use of GIS for Supporting the Experimental Representation of the Selected Supply Network in Pafos Municipality 'The Hydrogis Lab'.");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_concepts);
        // Called after setContentView because the load callback looks up the placeholder in this
        // layout.
        refreshAd();
        listView = findViewById(R.id.list_item);


        // Fills stringArrayList before it is handed to the adapter below.
        setData();


        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read through the list view, so the title is whatever the adapter reports at the
                // tapped position.
                selected = listView.getItemAtPosition(position).toString();
                // Separate ifs on exact strings; a title that no branch matches, such as one
                // edited only in setData, opens nothing.
                if (selected.equals("Integrated Use of Space, Geophysical and Hyperspectral Technologies")) {
                    Intent intent = new Intent(IntegratedUseofSpaceActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    // Pages here point to a remote https host rather than to bundled assets, with
                    // the page number matching the title's place in setData.
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/2_integrated_use_of_space/1.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Investigation of Ground Remote Sensing Techniques for Supporting an Early Warning Water-Leakage System")) {
                    Intent intent = new Intent(IntegratedUseofSpaceActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/2_integrated_use_of_space/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Monitoring of Water Leakages from Pipes through Geophysical Imaging Methods")) {
                    Intent intent = new Intent(IntegratedUseofSpaceActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/2_integrated_use_of_space/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                // The literal includes its trailing period and the quoted lab name, so it must
                // match setData character for character for the fourth page to open.
                if (selected.equals("The Use of GIS for Supporting the Experimental Representation of the Selected Supply Network in Pafos Municipality 'The Hydrogis Lab'.")) {
                    Intent intent = new Intent(IntegratedUseofSpaceActivity.this, DetailActivity.class);


                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/2_integrated_use_of_space/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }

            }
        });

    }

    /**
     * Runs after onCreate, so adapter and listView are already set by the time the search listener
     * fires.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 2. Inflate the menu and add it to the Toolbar
        getMenuInflater().inflate(R.menu.main, menu);

        // 3. Get a reference to the search view
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // 4. Set a listener to listen for text changes
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Empty text resets the adapter's filter to an empty string and clears the ListView's
            // own text filter; any other text updates only the adapter filter, on each keystroke.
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

            // Returning false lets the SearchView apply its default submit handling.
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        // 8. Return true to display the menu
        return true;

    }
}
