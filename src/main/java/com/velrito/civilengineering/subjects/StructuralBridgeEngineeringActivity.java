/*
 * Shows a fixed list of seven bridge-engineering topic titles, narrows it with a search box in the
 * action bar, and opens a detail screen for a tapped title. onCreate first starts a native ad
 * load, then fills the list through setData and wraps it in the adapter. The click listener
 * matches the tapped row's text against each title and starts DetailActivity with the row
 * position, a page address and the adapter item. The listView and adapter fields set in onCreate
 * are later used by the search listener. The ad callback fills an inflated ad layout through
 * populateUnifiedNativeAdView and puts it into a placeholder frame.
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

public class StructuralBridgeEngineeringActivity extends AppCompatActivity {

    private ListView listView;
    /**
     * Holds the titles in display order; setData creates it, and the adapter is built from it.
     */
    private ArrayList<String> stringArrayList;

    private ListViewAdapter adapter;

    /**
     * Text of the most recently tapped row; it is read only inside the click handler.
     */
    private String selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_concepts);
        // The ad request is sent here, before the list is set up, but the placeholder is only
        // filled when the load callback fires later.
        refreshAd();

        listView = findViewById(R.id.list_item);

        // Must run before the adapter is created on the next line, since the adapter is built from
        // stringArrayList.
        setData();
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The page to open is chosen from the row's text, not its index, so the address
                // follows the title wherever that title sits in the list at tap time.
                selected = listView.getItemAtPosition(position).toString();

                // The comparison is exact and case-sensitive, so each title here must match its
                // entry in setData character for character. The titles are all different, so at
                // most one branch runs per tap; text matching none of them starts nothing.
                if (selected.equals("History of Sustainable Bridge Solutions")) {
                    Intent intent = new Intent(StructuralBridgeEngineeringActivity.this, DetailActivity.class);
                    // The same three extras, "id", "url" and "value", are put in every branch;
                    // only the address differs between titles.
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/1_structural_bridge_engg/1.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Highway Bridge Traffic Loading")) {
                    Intent intent = new Intent(StructuralBridgeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/1_structural_bridge_engg/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }

                if (selected.equals("3D and 4D Models Used in Bridge Design and Education")) {
                    Intent intent = new Intent(StructuralBridgeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/1_structural_bridge_engg/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }

                if (selected.equals("The Structural Performance of Stone-Masonry Bridges")) {
                    Intent intent = new Intent(StructuralBridgeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/1_structural_bridge_engg/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }

                if (selected.equals("Different Solutions for Dissipation of Seismic Energy on Multi-Span Bridges")) {
                    Intent intent = new Intent(StructuralBridgeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/1_structural_bridge_engg/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }

                // This title ends with a period, and that period must also appear in the entry
                // added in setData, or the match fails.
                if (selected.equals("Fluid Viscous Dampers and Shock Transmitters in Realization of Multi-Span Steel-Concrete Viaducts.")) {
                    Intent intent = new Intent(StructuralBridgeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/1_structural_bridge_engg/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }

                if (selected.equals("Non-destructive Testing Structural Bridge Identification")) {
                    Intent intent = new Intent(StructuralBridgeEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/1_structural_bridge_engg/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }

            }
        });

    }

    /**
     * Builds a new list on each call, so calling it again drops any earlier list; the order of the
     * add calls is the order of the rows.
     */
    private void setData() {

        stringArrayList = new ArrayList<>();
        stringArrayList.add("History of Sustainable Bridge Solutions");
        stringArrayList.add("Highway Bridge Traffic Loading");
        stringArrayList.add("3D and 4D Models Used in Bridge Design and Education");
        stringArrayList.add("The Structural Performance of Stone-Masonry Bridges");
        stringArrayList.add("Different Solutions for Dissipation of Seismic Energy on Multi-Span Bridges");
        stringArrayList.add("Fluid Viscous Dampers and Shock Transmitters in Realization of Multi-Span Steel-Concrete Viaducts.");
        stringArrayList.add("Non-destructive Testing Structural Bridge Identification");

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu must contain an action_search item whose action view is a SearchView, because
        // the lookup and cast below depend on it.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query, including a cleared search box, resets the adapter with an empty
                // filter string and also clears the list view's own text filter.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(newText);
                }
                // Returning true marks each text change as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, since the list is
                // already filtered as the text changes.
                return false;
            }
        });
        // Returning true makes the inflated menu show.
        return true;
    }


    private void refreshAd() {
        // The ad unit id is read from a string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // The placeholder is looked up when the ad arrives, after setContentView has
                // already run in onCreate.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

                // Inflated with no parent, so the view is attached only by the addView call below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing the frame first means a newly loaded ad replaces whatever the frame
                // holds instead of stacking beneath it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        // The loader and request are built, and an ad is requested with them.
        AdLoader adLoader = builder.withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int i) {
            }
        }).build();

        // Sends a default request with no extra targeting.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the layout's views to the ad's asset roles and then fills them, so the ad_unified
     * layout must contain these ids with TextView, Button and ImageView types for the casts to
     * hold.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon is optional: without one the icon view is removed from the layout with GONE,
        // and with one it is set and made visible again.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }
}
