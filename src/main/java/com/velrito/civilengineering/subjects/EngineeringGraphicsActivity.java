/*
 * Shows a fixed list of engineering graphics topic titles, opens a detail screen for the tapped
 * title, filters the list from a search box in the action bar, and fills a placeholder with a
 * native ad. onCreate builds everything in order: it starts the ad request, fills stringArrayList,
 * wraps it in the adapter and attaches the click listener. The click listener and the search
 * listener both use the listView and adapter fields, so they rely on onCreate having set them
 * first. Each tap is routed by comparing the row's text to each title and sending a matching page
 * URL, the row position and the row item to DetailActivity.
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
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.velrito.civilengineering.DetailActivity;
import com.velrito.civilengineering.ListViewAdapter;
import com.velrito.civilengineering.R;

import java.util.ArrayList;

public class EngineeringGraphicsActivity extends AppCompatActivity {

    /**
     * Text of the last tapped row, taken from the ListView's item toString; it is written on each
     * click and read only inside that same click.
     */
    private String selected;
    private ListView listView;
    /**
     * Created in onCreate and read by both the click handler (getItem, getPosition) and the search
     * listener (filter), so neither can run usefully before onCreate.
     */
    private ListViewAdapter adapter;
    /**
     * Backing titles in display order, built by setData; it must be filled before the adapter is
     * constructed with it.
     */
    private ArrayList<String> stringArrayList;

    /**
     * Binds the ad's headline, body, call-to-action and icon into the inflated ad layout, then
     * hands the ad object to the view; the layout must contain the four ids looked up here or the
     * casts below fail.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();

        // The icon is optional, so its view is hidden when absent and shown again when present,
        // keeping a reused view from showing a stale state.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after the asset views are registered and filled, so the ad view is linked to
        // views that already hold the ad's content.
        adView.setNativeAd(nativeAd);


    }

    /**
     * Requests one unified native ad and, when it arrives, replaces the contents of the
     * fl_adplaceholder frame with a freshly inflated and populated ad view.
     */
    private void refreshAd() {
        // The ad unit id comes from a string resource rather than being written here.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Looked up at load time from the activity's content view, so the layout
                        // set in onCreate must contain this id.
                        FrameLayout adHolder = findViewById(R.id.fl_adplaceholder);
                        UnifiedNativeAdView unifiedNativeAdView;
                        // Inflated with no parent; it is attached to the placeholder a few lines
                        // later instead.
                        unifiedNativeAdView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);
                        populateUnifiedNativeAdView(unifiedNativeAd, unifiedNativeAdView);
                        // Clearing first keeps only one ad view in the frame if this listener is
                        // ever called again.
                        adHolder.removeAllViews();
                        adHolder.addView(unifiedNativeAdView);
                    }
                });

        // The loader is built and an ad request is sent with it.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {

                    // Failure does nothing, so the placeholder keeps whatever its layout already
                    // shows.
                    @Override
                    public void onAdFailedToLoad(int i) {
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Replaces stringArrayList with a new list of 19 titles; the row index of each (0 to 18) lines
     * up with the page number in the click handler minus one, e.g. index 0 goes to 1.htm and index
     * 18 to 19.htm.
     */
    private void setData() {

        stringArrayList = new ArrayList<>();

        stringArrayList.add("Importance Of Engineering Graphics");
        stringArrayList.add("Lines, Lettering And Dimensioning");
        stringArrayList.add("Geometrical Constructions");
        stringArrayList.add("Engineering Curves");

        // Trailing colons and capitals here are part of the match text; the click handler uses
        // exact equals, so editing a title here without editing its branch leaves that row doing
        // nothing.
        stringArrayList.add("Special Curves Involute:");
        stringArrayList.add("Projection of Points:");
        stringArrayList.add("Projection Of Lines And Planes");
        stringArrayList.add("Projection of Plane Surfaces:");

        stringArrayList.add("Projection Of Solids And Section Of Solids");
        stringArrayList.add("Section Of Solids");
        // This title differs from "Development Of Surfaces" at the end of the list only by case
        // and the colon, and equals is case-sensitive, so the two rows reach different pages
        // (11.htm and 19.htm).
        stringArrayList.add("Development of surfaces:");
        stringArrayList.add("Isometric Projection:");
        stringArrayList.add("Perspective Projection");
        stringArrayList.add("Free Hand Sketching");
        stringArrayList.add("Key points & Notations");

        stringArrayList.add("Key Points To Remember About Projections Of Planes:");
        stringArrayList.add("Projections of Solids");
        stringArrayList.add("Section Of Solids");
        stringArrayList.add("Development Of Surfaces");


    }

    /**
     * Order matters: the layout must be set before any findViewById, and setData must run before
     * the adapter is built, or the adapter would receive a null list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_concepts);
        // Started before the list is built; the ad is inserted asynchronously whenever it loads.
        refreshAd();

        listView = findViewById(R.id.list_item);
        setData();
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        // The branches are separate ifs, not else-if, so every condition is tested on each tap;
        // the titles they test are distinct except the two "Section Of Solids" checks, whose
        // position tests are opposite, so at most one activity starts per tap and a row matching
        // no title starts none.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Routing goes by the row's text, not by its index, so rows still reach the right
                // page after the search filter reorders or hides entries.
                selected = listView.getItemAtPosition(position).toString();

                if (selected.equals("Importance Of Engineering Graphics")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    // "id" is the row position as currently shown, which is not always the page
                    // number in the url; unfiltered, tapping "Engineering Curves" at position 3
                    // sends id 3 with 4.htm.
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/1.htm");
                    // "value" is the adapter's item at the tapped position, the same title that
                    // was matched above.
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("Lines, Lettering And Dimensioning")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/2.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Geometrical Constructions")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/3.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Engineering Curves")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/4.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Special Curves Involute:")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/5.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Projection of Points:")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/6.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Projection Of Lines And Planes")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/7.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Projection of Plane Surfaces:")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/8.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                // Exact equals keeps this longer title from matching the "Section Of Solids"
                // checks that follow.
                if (selected.equals("Projection Of Solids And Section Of Solids")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/9.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                // "Section Of Solids" is added twice in setData, at the tenth and eighteenth
                // places. This branch takes the first of them and the one for 18.htm the second.
                if (selected.equals("Section Of Solids") && adapter.getPosition(selected) == position){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/10.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Development of surfaces:")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/11.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Isometric Projection:")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/12.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Perspective Projection")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/13.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Free Hand Sketching")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/14.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Key points & Notations")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/15.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Key Points To Remember About Projections Of Planes:")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/16.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Projections of Solids")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/17.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                // Opposite test to the 10.htm branch: the second copy at index 17 gives
                // getPosition 9, which differs from 17, so this branch runs and the other does
                // not.
                if (selected.equals("Section Of Solids") && adapter.getPosition(selected) != position){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/18.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }

                // Matched by exact case and without a colon, unlike the "Development of surfaces:"
                // row.
                if (selected.equals("Development Of Surfaces")){
                    Intent intent = new Intent(EngineeringGraphicsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/engineering_graphics/19.htm");
                    intent.putExtra("value",adapter.getItem(position));
                    startActivity(intent);
                }


            }
        });

    }

    /**
     * Sets up the search box in the action bar; the menu item's action view must be the androidx
     * SearchView, or the cast below throws.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query passes "" to the adapter's filter and also clears the ListView's
                // own text filter, so both filters are reset together.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    // Each keystroke re-filters through the adapter, so the list follows the query
                    // as it is typed.
                    adapter.filter(newText);
                }
                // Returning true marks the change as handled here; the submit callback returns
                // false and leaves submission to the SearchView's default handling.
                return true;
            }
        });
        // Returning true makes the inflated menu show.
        return true;
    }
}
