/*
 * Shows a scrollable, searchable list of 38 pavement-engineering topic titles and opens the
 * matching reading page when a title is tapped. onCreate builds the title list, hands it to
 * ListViewAdapter and attaches a click handler that compares the tapped title against fixed
 * strings and starts DetailActivity with an asset HTML path (pavement/1.htm to pavement/38.htm)
 * and the title itself. It also requests one native ad, which arrives later through a callback and
 * is drawn into a placeholder frame. The search box in the options menu narrows the list through
 * the same adapter, so the menu code depends on onCreate having already set the adapter and
 * listView fields.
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

public class PavementEngineeringActivity extends AppCompatActivity {
    /**
     * Built once in onCreate from stringArrayList and shared with the search listener, which calls
     * filter on it as the query text changes.
     */
    private ListViewAdapter adapter;

    private ListView listView;
    /**
     * Filled by setData with the 38 titles. Row order here is the order shown before any search,
     * and each string must match a branch in the click handler character for character.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Holds the title of the most recently tapped row. It is written and read only inside the
     * click handler, so it carries no state between taps that anything else uses.
     */
    private String selected;

    /**
     * Fills a freshly inflated ad layout with one loaded native ad. The four asset views are
     * registered before any text is set because the getters on the next lines return those
     * registered views. The casts require that ad_headline and ad_body are TextViews,
     * ad_call_to_action a Button and ad_app_icon an ImageView in the ad layout, or a
     * ClassCastException is thrown.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // Some ads carry no icon; the icon view is then removed from layout with GONE so it takes
        // no space, instead of showing an empty image.
        if (unifiedNativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            // Visibility is set explicitly so the icon shows whatever default visibility the
            // layout gives the view.
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last so the ad is bound to a view whose asset views are already registered and
        // filled.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }

    // Builds the ad loader and request but does not load an ad.
    private void refreshAd() {
        // The ad unit id comes from the topics_page_native string resource; the loader is tied to
        // this activity as its context.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        // This listener runs later, after the request sent at the end of the method succeeds, not
        // during refreshAd itself.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The placeholder is looked up when the ad arrives, so the content view set in
                // onCreate must contain fl_adplaceholder, or the calls on frameLayout below fail.
                FrameLayout frameLayout =findViewById(R.id.fl_adplaceholder);
                // A new ad view is inflated for every loaded ad. With a null parent, the root
                // layout parameters from the XML are not applied; the frame assigns its own when
                // the view is added.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first keeps at most one ad in the placeholder if the loaded callback
                // fires more than once.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // The failure callback is empty, so when no ad loads the placeholder is left exactly as
        // the activity layout defines it and nothing is retried.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        // This call sends the request; the result is delivered asynchronously to the loaded
        // listener above or to onAdFailedToLoad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Replaces the list with a new one on each call, so calling it again after the adapter is
     * built would leave the adapter holding the old list.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        // The two spaces after Pavement are part of the title; the click handler compares against
        // the same string, so editing one without the other stops this row from opening.
        stringArrayList.add("What is Pavement  in Civil engineering ?");
        stringArrayList.add("Pavement Structure");
        stringArrayList.add("Design of Flexible Pavement");
        stringArrayList.add("Resilient Modulus");
        stringArrayList.add("Flexible pavement design");
        stringArrayList.add("Flexible pavement design by CBR method");
        stringArrayList.add("IRC method of design of flexible pavements");
        stringArrayList.add("Design of Flexible Pavement by Group Index Method");
        stringArrayList.add("Pavement Composition and Structure");
        stringArrayList.add("Planning of Rural Road");
        stringArrayList.add("Rigid pavement design");
        stringArrayList.add("Factors Influencing Pavement Design");
        stringArrayList.add("Cement Concrete Pavement of Noise Reduction Method");
        stringArrayList.add("COMPONENTS OF ROAD DRAINAGE SYSTEM");
        stringArrayList.add("Rigid Pavement Response");
        stringArrayList.add("Pavement Distresses");
        stringArrayList.add("Present Serviceability Index");
        stringArrayList.add("Pavement Design in Road Construction");
        stringArrayList.add("Soil stabilization & Pavements");
        stringArrayList.add("benefits of geosynthetics in road construction");
        stringArrayList.add("4 BENEFITS OF GEOSYNTHETICS IN ROAD CONSTRUCTION");
        stringArrayList.add("10 TYPES OF GEOSYNTHETICS USED FOR GROUND IMPROVEMENT");
        stringArrayList.add("Pavement materials: Soil");
        stringArrayList.add("CONSTRUCTION AND ACCEPTANCE TESTING OF EMBANKMENT MATERIAL");
        stringArrayList.add("Desirable Properties of Road Aggregates");
        stringArrayList.add("Types of Bituminous Materials in Construction – Uses and Properties");
        stringArrayList.add("Bituminous Surface Treatments");
        stringArrayList.add("Types of Concrete Pavements");
        stringArrayList.add("Types of Failures in Rigid Pavements");
        stringArrayList.add("Rainfall and Temperature Variation");
        stringArrayList.add("3 Ways Asphalt and Concrete Are Affecting the Planet");
        stringArrayList.add("SLOPE CONSTRUCTION");
        stringArrayList.add("Fly Ash in Portland Cement Concrete");
        stringArrayList.add("Fly Ash in Soil Improvement");
        stringArrayList.add("Fly Ash in Asphalt Pavements");
        stringArrayList.add("Fly Ash in Grouts for Pavement Subsealing");
        stringArrayList.add("Fly Ash in Structural Fills");
        stringArrayList.add("7 Powerful road construction equipment and their uses");
    }

    /**
     * Sets up the screen once per activity instance: layout, ad request, data and list, then tap
     * handling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before refreshAd and findViewById, since both the list and the ad placeholder
        // are looked up in this layout.
        setContentView(R.layout.activity_general_concepts);
        // Only starts the ad request; the list below is built without waiting for it, and the ad
        // fills in whenever it arrives.
        refreshAd();
        listView = findViewById(R.id.list_item);
        // Has to run before the adapter is created, because the adapter is given stringArrayList
        // and would otherwise receive null.
        setData();
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        // Routes a tap to its page by the title text of the tapped row, not by its position, so
        // the title and page stay paired however the adapter orders or narrows the rows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The title comes from the list's item at the tapped position, converted with
                // toString, and is then compared with the fixed strings below.
                selected = listView.getItemAtPosition(position).toString();
                // Matching uses equals, so it is exact and case-sensitive. All 38 titles differ,
                // so at most one branch starts an activity per tap. A title with no matching
                // branch opens nothing.
                if (selected.equals("What is Pavement  in Civil engineering ?")) {
                    // Every branch builds the same kind of intent: url points into the app's
                    // assets under pavement and value carries the tapped title for DetailActivity
                    // to use.
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    // Asset numbers follow the order of setData: the first title opens 1.htm and
                    // the 38th opens 38.htm.
                    intent.putExtra("url", "file:///android_asset/pavement/1.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Pavement Structure")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/2.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Design of Flexible Pavement")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/3.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Resilient Modulus")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/4.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Flexible pavement design")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/5.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Flexible pavement design by CBR method")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/6.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("IRC method of design of flexible pavements")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/7.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Design of Flexible Pavement by Group Index Method")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/8.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Pavement Composition and Structure")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/9.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Planning of Rural Road")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/10.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Rigid pavement design")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/11.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Factors Influencing Pavement Design")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/12.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Cement Concrete Pavement of Noise Reduction Method")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/13.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("COMPONENTS OF ROAD DRAINAGE SYSTEM")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/14.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Rigid Pavement Response")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/15.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Pavement Distresses")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/16.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Present Serviceability Index")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/17.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Pavement Design in Road Construction")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/18.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Soil stabilization & Pavements")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/19.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                // This lowercase title and the uppercase "4 BENEFITS" title on the next branch are
                // separate rows and open different pages, 20.htm and 21.htm.
                if (selected.equals("benefits of geosynthetics in road construction")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/20.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("4 BENEFITS OF GEOSYNTHETICS IN ROAD CONSTRUCTION")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/21.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("10 TYPES OF GEOSYNTHETICS USED FOR GROUND IMPROVEMENT")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/22.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Pavement materials: Soil")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/23.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("CONSTRUCTION AND ACCEPTANCE TESTING OF EMBANKMENT MATERIAL")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/24.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Desirable Properties of Road Aggregates")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/25.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                // The title contains an en dash, not a hyphen; the list entry in setData uses the
                // same character, and both must stay identical for the match to succeed.
                if (selected.equals("Types of Bituminous Materials in Construction – Uses and Properties")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/26.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Bituminous Surface Treatments")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/27.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Types of Concrete Pavements")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/28.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Types of Failures in Rigid Pavements")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/29.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Rainfall and Temperature Variation")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/30.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("3 Ways Asphalt and Concrete Are Affecting the Planet")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/31.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("SLOPE CONSTRUCTION")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/32.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Fly Ash in Portland Cement Concrete")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/33.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Fly Ash in Soil Improvement")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/34.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Fly Ash in Asphalt Pavements")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/35.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Fly Ash in Grouts for Pavement Subsealing")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/36.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                if (selected.equals("Fly Ash in Structural Fills")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/37.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
                // Last branch, matching the last entry added in setData and opening 38.htm.
                if (selected.equals("7 Powerful road construction equipment and their uses")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("url", "file:///android_asset/pavement/38.htm");
                    intent.putExtra("value", selected);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Inflates the main menu and connects its search item to the adapter's filter. It uses the
     * adapter and listView fields, so it relies on onCreate having already assigned them.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast requires the action_search item in the main menu to use the androidx SearchView
        // imported here; a different action view class would throw a ClassCastException.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit action to the SearchView's default handling;
                // filtering happens only as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // TextUtils.isEmpty is true for both null and "", so a cleared search box always
                // reaches the reset branch.
                if (TextUtils.isEmpty(newText)) {
                    // Filtering with an empty string is the reset path, applied when the box is
                    // cleared, for example going from "fly" back to "".
                    adapter.filter("");
                    // Also clears the ListView's own text filter, so no leftover filter keeps
                    // hiding rows once the query is empty.
                    listView.clearTextFilter();
                } else {
                    // Each keystroke passes the whole current query, so typing "fly" calls filter
                    // with "f", then "fl", then "fly".
                    adapter.filter(newText);
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });
        // Returning true lets the menu be displayed.
        return true;
    }
}
