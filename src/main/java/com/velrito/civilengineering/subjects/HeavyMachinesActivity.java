/*
 * Lists heavy machine article titles, opens the one tapped in DetailActivity and loads a native ad
 * into a placeholder, reusing the general concepts layout. onCreate sets the layout, starts the ad
 * request, builds three titles and attaches the adapter. A tap reads the row's text and sends the
 * matching asset file's url to DetailActivity. Text typed in the action bar search filters the
 * adapter as it changes.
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

public class HeavyMachinesActivity extends AppCompatActivity {


    /**
     * Found in onCreate and later read by both the click and search listeners, so those listeners
     * depend on onCreate having run.
     */
    private ListView listView;
    private String selected;
    private ArrayList<String> stringArrayList;
    private ListViewAdapter adapter;



    /**
     * Registers the headline, body, call to action and icon views before filling them; ad_unified
     * must hold those ids with the cast types used here, and the icon is hidden when the ad has
     * none.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd,
                                             UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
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
        adView.setNativeAd(nativeAd);
    }
    /**
     * Starts an asynchronous request for one native ad; the loaded listener swaps it into the
     * placeholder, and a failure leaves the placeholder untouched with no retry.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);
                        populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        // Removing old children first keeps one ad in the placeholder.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });
        // The loader and request are built, and an ad is loaded with them.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                })
                .build();
        AdRequest request=new AdRequest.Builder().build();
        adLoader.loadAd(request);
    }





    /**
     * Three titles in display order; each must exactly match a string tested in onItemClick.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();

        stringArrayList.add("Utility of Bulldozers");

        stringArrayList.add("Basics of Compact Tractors");

        stringArrayList.add("Heavy Duty Trailer Tires");

    }

    /**
     * The layout comes first so the views exist, and setData runs before the adapter receives the
     * list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_concepts);
        refreshAd();

        listView = findViewById(R.id.list_item);

        setData();

        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Read through the list view, so it is the row's text in the list as currently
                // shown.
                selected = listView.getItemAtPosition(position).toString();


                // Separate ifs on distinct titles, so at most one runs. Unfiltered, row 1 is
                // "Basics of Compact Tractors", which opens 94.htm with id 1.
                if (selected.equals("Utility of Bulldozers")) {
                    // The application context only supplies the package for the component;
                    // startActivity is still called on the activity.
                    Intent intent = new Intent(HeavyMachinesActivity.this.getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    // The asset numbers are not in list order, so each url is bound to its title
                    // rather than worked out from the position.
                    intent.putExtra("url", "file:///android_asset/civil2/67.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }

                if (selected.equals("Basics of Compact Tractors")) {
                    Intent intent = new Intent(HeavyMachinesActivity.this.getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/94.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Heavy Duty Trailer Tires")) {
                    Intent intent = new Intent(HeavyMachinesActivity.this.getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/95.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Each change of the query text refilters the adapter; submit is left to the SearchView.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text resets the adapter's filter and clears the list's own text filter;
                // any other text is passed straight to the adapter.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(newText);
                }
                return true;

            }

        });
        return true;
    }
}
