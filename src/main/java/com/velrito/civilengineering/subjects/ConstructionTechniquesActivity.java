/*
 * Shows a searchable list of construction topics and opens a detail screen for the topic the user
 * taps, with a native ad placed in a frame of the same layout. onCreate sets the layout, starts an
 * asynchronous ad load, builds the topic list in setData and binds it to the list view through
 * ListViewAdapter. A tap reads the tapped row's text and compares it with the topic titles, one
 * block per title; the block that matches starts DetailActivity with the row position, a page
 * address and the row's item. The search box in the options menu hands each change of its text to
 * the same adapter, so the tap handler and the search handler share the listView and adapter
 * fields.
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

/**
 * Holds the list, its data and its adapter as fields because the click listener and the search
 * listener, both created later, reach them from their own callbacks.
 */
public class ConstructionTechniquesActivity extends AppCompatActivity {

    /**
     * Set once in onCreate; the click listener reads tapped rows through it, and the search
     * listener clears its text filter.
     */
    private ListView listView;
    /**
     * Topic titles in display order, filled by setData before the adapter is built; the adapter
     * receives this list when it is constructed.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Created in onCreate before the options menu exists, so the search listener can call filter
     * on it without a null check.
     */
    private ListViewAdapter adapter;
    /**
     * Text of the most recently tapped row, overwritten on every tap and read only inside the
     * click listener.
     */
    private String selected;

    /**
     * Binds one loaded native ad to an inflated ad view by registering each asset view first and
     * then writing the ad's text and icon into those views.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Register the asset views with the ad view.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The view ids must exist in the ad_unified layout, because the getters below return these
        // registered views and the code uses them without a null check.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        // The casts below expect the headline and body to be TextViews and the call-to-action to
        // be a Button; changing those widget types in the layout would make the casts throw.
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // The icon view is registered even when the ad has no icon, so the branch below can hide
        // it instead of leaving it empty.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon may be missing, so hide its view in that case.
        if (nativeAd.getIcon() == null) {
            // GONE rather than INVISIBLE, so a missing icon also gives up its space in the ad
            // layout.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // Set explicitly because an ad view could still be GONE from an earlier ad that had no
            // icon.
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one native ad and, when it arrives, puts it into the fl_adplaceholder frame in
     * place of whatever the frame held before.
     */
    private void refreshAd() {

        // The ad unit id comes from a string resource. The builder is tied to this activity, so
        // the load callbacks arrive while this screen is the one asking.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        // The loaded callback runs later than onCreate, after the layout has been set, which is
        // why it can look up the placeholder frame by id at that point.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Looked up at callback time rather than stored in a field, so the frame is taken
                // from whatever content view the activity holds when the ad arrives.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent because the view is added to the frame by hand
                // below; the root of ad_unified must be a UnifiedNativeAdView or this cast throws.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                // Fills the view before it is attached, so the frame never shows an unpopulated ad
                // layout.
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clears the frame first, so a second load replaces the earlier ad instead of
                // stacking a second one beside it.
                frameLayout.removeAllViews();
                // Added with the frame's default layout parameters, because the view was inflated
                // without a parent to supply the root's own ones.
                frameLayout.addView(adView);
            }

        });

        // The failure callback has an empty body, so when a load fails the frame keeps whatever it
        // held before and no retry is made.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            // errorCode is received but not read.
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        }).build();

        // Starts the load with a default request; the result comes back through the two listeners
        // set above.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Builds the list of topic titles. The exact text of each entry is also the key the click
     * listener matches on, so renaming a title here needs the same change in its click block or
     * the row stops opening anything.
     */
    private void setData() {

        // A new list each call, so calling setData again replaces the titles rather than appending
        // to the old list.
        stringArrayList = new ArrayList<>();
        // Index 0. The positions shown here hold only until the adapter filters the list, which is
        // why the click listener goes by text and not by index.
        stringArrayList.add("Concrete Technology");
        stringArrayList.add("Manufacturing Of Cement");
        stringArrayList.add("Manufacturing of concrete");
        stringArrayList.add("Transporting of concrete");
        stringArrayList.add("Construction Practices");
        stringArrayList.add("Foundation");
        // Index 6, the first of two rows with this exact text; the second is at index 18.
        stringArrayList.add("Stone Masonry");
        // Index 7, lower-case "masonry"; it differs from "Brick Masonry" at index 19 only by case,
        // and String.equals is case-sensitive, so the two rows open different pages.
        stringArrayList.add("Brick masonry");
        stringArrayList.add("Damp Proof Course");
        stringArrayList.add("Floors");
        stringArrayList.add("Scaffolding");
        stringArrayList.add("Trusses");
        stringArrayList.add("Roof Finishing");
        stringArrayList.add("Acoustics");
        stringArrayList.add("Sub Structure Construction");
        stringArrayList.add("Super Structure Construction");
        stringArrayList.add("Construction Equipment");
        stringArrayList.add("Equipment for concrete mixing");
        // Index 18, the same text as index 6. Only the click check on the adapter position tells
        // the two rows apart.
        stringArrayList.add("Stone Masonry");
        // Index 19, capital "M", the case-sensitive twin of index 7.
        stringArrayList.add("Brick Masonry");
        stringArrayList.add("Pointing");
        stringArrayList.add("Flooring");
        stringArrayList.add("Upper Floors");
        stringArrayList.add("Roof");
        stringArrayList.add("Doors And Windows");
        stringArrayList.add("Types Of Doors");
        stringArrayList.add("Types Of Windows");
        stringArrayList.add("Lintels");
        stringArrayList.add("Stairs");
        stringArrayList.add("Dampness and Its Prevention");
        // Index 30. It starts with the same words as index 31, but equals compares the whole
        // string, so each title matches only its own block.
        stringArrayList.add("Cost Effective Construction Techniques In Mass Housing Schemes");
        stringArrayList.add("Cost Effective Construction Techniques");
        stringArrayList.add("A Non-stop Method for Building Concrete Structures");
        stringArrayList.add("What is a Lacquer Based Paint?");
        stringArrayList.add("Safety Standards for Construction Equipment");
        stringArrayList.add("Construction Waste Recycling");
        stringArrayList.add("Under Cover: Cloaks And Claddings For Buildings");
        stringArrayList.add("Tilt Up Concrete Construction");
        stringArrayList.add("Small Green Footprints");
        stringArrayList.add("Common Roofing Materials used for Construction");
        stringArrayList.add("Metal Roofing Materials for Residences");
        stringArrayList.add("Sound Proof Construction Techniques");
        stringArrayList.add("Construction Joints");
        stringArrayList.add("Marble Products");
        stringArrayList.add("Measuring a Roof");
        stringArrayList.add("Acoustics and Noise Control of Buildings");
        stringArrayList.add("Dealing with Asbestos Abatement");
        stringArrayList.add("Reusing Formwork for Concrete");
        stringArrayList.add("How to Repair Concrete Cracks");
        stringArrayList.add("How To Check Suitability Of Water For Concrete Mixing?");
        stringArrayList.add("Whether Or Not To Select Concrete For Construction?");
        stringArrayList.add("Splitting Tensile Strength Test Of Concrete (Is-516)");
        stringArrayList.add("What Are Construction Crushers");
        stringArrayList.add("Asphalt Shingles");
        stringArrayList.add("How To Use Needle Vibrator Efficiently?");
        stringArrayList.add("What Are The Properties Of Air Entrained Concrete?");
        stringArrayList.add("Benefits of Air-entrained Concrete");
        // Index 57, the last of the 58 titles.
        stringArrayList.add("Plastering");

    }

    /**
     * Order matters: the layout must be set before any view lookup, and setData must run before
     * the adapter is built or the adapter would get a null list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_concepts);
        // Only starts the request; the ad itself is placed later, from the loader's callback.
        refreshAd();

        // Must come after setContentView, because list_item is looked up in the layout that call
        // inflates.
        listView = findViewById(R.id.list_item);

        setData();

        // List view
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        // From here the list view reads its rows from the adapter; filtering the adapter later
        // changes which row sits at each position.
        listView.setAdapter(adapter);
        // List view item click listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Goes through every title test on each tap rather than stopping at the first match.
            // The titles are distinct and the two "Stone Masonry" tests exclude each other, so at
            // most one block starts an activity; text that matches no block starts nothing.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the text of the row at the tapped position from the list view, so after
                // filtering it names the topic the user actually saw.
                selected = listView.getItemAtPosition(position).toString();
                // Each matching block sends the same three extras and differs only in the page
                // address.
                if (selected.equals("Concrete Technology")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    // "id" is the tapped position in the list as currently shown, which after a
                    // filter may differ from the index in setData.
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/1.htm");
                    // "value" is the adapter's item at the same position that selected was read
                    // from.
                    intent.putExtra("value", adapter.getItem(position));
                    // Started from the activity, so the detail screen opens on top of this list
                    // and Back returns here.
                    startActivity(intent);
                }
                if (selected.equals("Manufacturing Of Cement")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Manufacturing of concrete")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Transporting of concrete")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Construction Practices")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Exact, case-sensitive comparisons throughout: "Foundation" matches only that
                // row, not any longer title that contains it.
                if (selected.equals("Foundation")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Sends page 7 only when the adapter's position for this text equals the tapped
                // position. Example with the unfiltered list: a tap at 6 compares 6 with 6 and
                // opens page 7, while a tap at 18 compares 6 with 18 and skips this block.
                if (selected.equals("Stone Masonry") && adapter.getPosition(selected) == position) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Matches index 7 only; index 19, "Brick Masonry", has its own block further down
                // that loads an asset page.
                if (selected.equals("Brick masonry")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Damp Proof Course")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Matches the bare title only; "Flooring" and "Upper Floors" have blocks of their
                // own.
                if (selected.equals("Floors")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Scaffolding")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Trusses")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Roof Finishing")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Matches only the one-word title; "Acoustics and Noise Control of Buildings" is a
                // different string and is handled by its own block.
                if (selected.equals("Acoustics")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Sub Structure Construction")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Super Structure Construction")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // The intent is built on the application context here and in the blocks after it.
                // For an explicit intent the context only supplies the package, and startActivity
                // is still called on this activity.
                if (selected.equals("Construction Equipment")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Equipment for concrete mixing")) {
                    Intent intent = new Intent(ConstructionTechniquesActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/construction_techniques/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // This string is also tested in the block that opens page 7, which takes the first
                // row with it; this block takes the second.
                if (selected.equals("Stone Masonry") && adapter.getPosition(selected) != position) {
                    // Reached for the second "Stone Masonry" row, which in the unfiltered list is
                    // index 18. The tap test is the complement of the one that opens page 7.
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    // Loads a page packaged in the app's assets folder instead of the remote page
                    // used for the first "Stone Masonry" row.
                    intent.putExtra("url", "file:///android_asset/civil1/64.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Brick Masonry")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    // Asset page 65 is for "Brick Masonry"; asset page 66 is used by the
                    // "Plastering" block at the end.
                    intent.putExtra("url", "file:///android_asset/civil1/65.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Pointing")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/67.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Flooring")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/68.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Upper Floors")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/69.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Matches only "Roof"; "Roof Finishing" and "Measuring a Roof" reach their own
                // blocks because equals compares the whole string.
                if (selected.equals("Roof")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/70.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Doors And Windows")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/71.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Types Of Doors")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/72.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Types Of Windows")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/73.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Lintels")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/74.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Stairs")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/75.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Dampness and Its Prevention")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/76.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Cost Effective Construction Techniques In Mass Housing Schemes")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/77.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Checked after the longer title that starts with the same words; both tests run,
                // but only the block whose full text matches starts an activity.
                if (selected.equals("Cost Effective Construction Techniques")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/78.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("A Non-stop Method for Building Concrete Structures")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    // From this block on, asset pages come from the civil2 folder, and from civil3
                    // further down, so the page number alone does not name a page.
                    intent.putExtra("url", "file:///android_asset/civil2/30.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("What is a Lacquer Based Paint?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/31.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Safety Standards for Construction Equipment")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/32.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Construction Waste Recycling")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/55.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Under Cover: Cloaks And Claddings For Buildings")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/60.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Tilt Up Concrete Construction")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/61.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Small Green Footprints")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/62.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Common Roofing Materials used for Construction")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/74.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Metal Roofing Materials for Residences")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/81.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Sound Proof Construction Techniques")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/96.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Construction Joints")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/98.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Marble Products")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/99.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Measuring a Roof")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/113.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Acoustics and Noise Control of Buildings")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/118.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Dealing with Asbestos Abatement")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/121.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Reusing Formwork for Concrete")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/124.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("How to Repair Concrete Cracks")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil3/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("How To Check Suitability Of Water For Concrete Mixing?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    // A remote page under advanced_concepts rather than construction_techniques;
                    // the next blocks mix remote pages and asset pages.
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/23.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Whether Or Not To Select Concrete For Construction?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/25.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // The parentheses and digits are part of the title string, so the row text must
                // match exactly, including "(Is-516)".
                if (selected.equals("Splitting Tensile Strength Test Of Concrete (Is-516)")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("What Are Construction Crushers")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/69.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Asphalt Shingles")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/97.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("How To Use Needle Vibrator Efficiently?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/37.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("What Are The Properties Of Air Entrained Concrete?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/30.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Benefits of Air-entrained Concrete")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil3/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Last test in the listener, for index 57 in the unfiltered list; it still runs
                // after every earlier test, even when one of them has already started an activity.
                if (selected.equals("Plastering")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    // Points back into the civil1 asset folder, between the pages used for the two
                    // masonry rows.
                    intent.putExtra("url", "file:///android_asset/civil1/66.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
            }

        });

    }

    /**
     * Adds the menu and wires its search item to the adapter's filter. Runs after onCreate, when
     * the adapter already exists.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // Filter the list as the search text changes
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // The action view must be the androidx SearchView, as the menu resource declares, or the
        // cast above throws.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submitting to the SearchView's default handling; the list
                // has already been filtered as each character was typed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Covers both null and "" from the search box, for instance when the user deletes
                // the last character.
                if (TextUtils.isEmpty(s)) {
                    // An empty query is passed to the adapter's filter, and the list view's own
                    // text filter is cleared as well.
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    // Passes the raw query unchanged; how it is matched against the titles is up
                    // to ListViewAdapter.
                    adapter.filter(s);
                }
                // Marks each text change as handled here, so the SearchView takes no action of its
                // own for it.
                return true;
            }
        });
        // True so that the inflated menu, with its search item, is shown.
        return true;
    }
}
