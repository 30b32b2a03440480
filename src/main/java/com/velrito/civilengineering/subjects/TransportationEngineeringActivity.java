/*
 * Shows a searchable list of transportation-engineering topic titles next to a native ad, and
 * opens each topic as a bundled HTML page. onCreate sets the layout, starts the ad request, fills
 * the title list through setData, hands it to ListViewAdapter and installs a click listener. The
 * ad arrives later through a callback that fills the ad placeholder. The click listener and the
 * search box in the options menu share the listView and adapter fields, so both rely on onCreate
 * having run first. A tap maps the tapped title's text to a numbered asset file and starts
 * DetailActivity with it.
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

public class TransportationEngineeringActivity extends AppCompatActivity {
    /**
     * Text of the most recently tapped row; it is written and read only inside the click listener.
     */
    private String selected;

    private  ListView listView;

    /**
     * Titles in display order; setData builds it and it is passed to the adapter, so it must exist
     * before the adapter is created.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Shared by the click listener, which reads the tapped item from it, and by the search
     * listener, which filters it.
     */
    private ListViewAdapter adapter;

    /**
     * Binds one loaded ad to the inflated ad layout. The four child views are registered with the
     * ad view first so the getters below return them, then filled from the ad. The casts assume
     * the ad_unified layout uses a TextView for headline and body, a Button for the call to action
     * and an ImageView for the icon.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A native ad may come without an icon, so its view is collapsed when absent rather than
        // left showing an empty or earlier image.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called only after every asset view is registered and filled, so the ad is bound with its
        // full set of views.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one native ad using the ad unit id from the topics_page_native string resource; the
     * result is delivered asynchronously through the callbacks below, not returned.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        {
            // Runs each time an ad loads: a fresh ad view is inflated, filled and swapped in, and
            // removeAllViews keeps the placeholder holding only this ad rather than stacking it on
            // an earlier one.
            builder.forUnifiedNativeAd(nativeAd -> {
                // Looked up at callback time, which works because onCreate calls setContentView
                // before refreshAd.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            });
        }

        {
            // Failures are ignored, so on a load error the placeholder keeps whatever it already
            // showed and no retry is made.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                }
            };
            // Each call builds a new AdLoader with both the ad callback and this listener
            // attached, then sends a default request.
            builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Builds a new list each call. The order here sets list positions, and each title must exactly
     * match one of the strings compared in the click listener, or tapping it does nothing.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();

        stringArrayList.add("Transportation");
        stringArrayList.add("Wound");
        stringArrayList.add("Manufacturing");
        stringArrayList.add("Energy conversion");
        stringArrayList.add("Energy");
        stringArrayList.add("Bow and arrow");
        stringArrayList.add("Military technology");
        stringArrayList.add("Roads and highways");
        stringArrayList.add("Ancient roads of Europe");
        stringArrayList.add("Ancient roads of South and East Asia");
        stringArrayList.add("The Middle Ages");
        stringArrayList.add("The birth of the modern road");
        stringArrayList.add("Early U.S. road systems");
        stringArrayList.add("Roads in the age of the automobile");
        stringArrayList.add("New paving materials");
        stringArrayList.add("Changes in finance");
        stringArrayList.add("New highways");
        stringArrayList.add("National and international highway systems");
        stringArrayList.add("Bridge");
        stringArrayList.add("Canals and inland waterways");
        stringArrayList.add("Harbours and sea works");
        stringArrayList.add("Lighthouse");
        stringArrayList.add("Tunnels and underground excavations");
        stringArrayList.add("Air law");
        stringArrayList.add("Carriage of goods");
        stringArrayList.add("Maritime law");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before refreshAd and findViewById so the list view and the ad placeholder
        // exist.
        setContentView(R.layout.activity_general_concepts);
        refreshAd();
        listView = findViewById(R.id.list_item);
        // Called before the adapter is built because the adapter takes stringArrayList directly.
        setData();

        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The title, not the position, picks the page, so the lookup stays correct for
                // whatever rows the adapter currently shows after a search.
                selected = listView.getItemAtPosition(position).toString();
                // Exactly one branch matches each title from setData, since the 26 titles are
                // distinct and equals is exact; for example "Energy" does not match "Energy
                // conversion". The file number is the title's index in setData plus one: "Bridge"
                // is at index 18 and opens 19.htm. A title outside these branches starts nothing.
                if (selected.equals("Transportation")) {

                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    // Extras sent: id is the row's position in the list as currently shown, url is
                    // the asset page, and value is the adapter's item at that row.
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/1.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Wound")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Manufacturing")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Energy conversion")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Energy")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Bow and arrow")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Military technology")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Roads and highways")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Ancient roads of Europe")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Ancient roads of South and East Asia")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("The Middle Ages")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("The birth of the modern road")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Early U.S. road systems")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Roads in the age of the automobile")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("New paving materials")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Changes in finance")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("New highways")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("National and international highway systems")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Bridge")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Canals and inland waterways")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/20.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Harbours and sea works")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/21.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Lighthouse")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/22.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Tunnels and underground excavations")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/23.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Air law")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/24.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Carriage of goods")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/25.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Maritime law")) {
                    Intent intent = new Intent(TransportationEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Transportation_engg/26.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Inflates the main menu and wires its search action to the list; this depends on adapter and
     * listView already being set by onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem search = menu.findItem(R.id.action_search);
        // The cast assumes the menu item's action view is the androidx SearchView imported here.
        SearchView searchView = (SearchView) search.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour;
                // filtering already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query covers both a cleared box and the first call. The adapter then
                // shows the full list again, and any list text filter is cleared.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    // Each change refilters through the adapter; what counts as a match is decided
                    // inside ListViewAdapter.filter.
                    adapter.filter(newText);
                }
                // Returning true tells the SearchView the change was handled here.
                return true;
            }

        });

        // Returning true makes the inflated menu display.
        return true;

    }

}
