/*
 * Shows a fixed, searchable list of civil engineering article titles and opens the tapped title's
 * page in DetailActivity, with a native ad placed in a placeholder frame. onCreate sets the
 * layout, starts an asynchronous ad request, fills the title list and hands it to ListViewAdapter,
 * then installs a click handler that maps each title to a page address. The address, the row
 * position and the row text travel to DetailActivity as intent extras. The options menu adds a
 * SearchView whose typed text is forwarded to the adapter's filter method. The list, adapter and
 * ListView are fields because listeners created in different lifecycle callbacks all reach them.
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

public class BasicConceptsActivity extends AppCompatActivity {

    /**
     * Titles in display order, built once by setData and handed to the adapter; with no filter
     * applied, an index here equals the row position the click handler receives.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Shared by the click handler, which reads row text back through getItem and getPosition, and
     * by the search listener, which calls filter on it.
     */
    private ListViewAdapter adapter;
    /**
     * Kept as a field so the search listener, created later in onCreateOptionsMenu, can clear its
     * text filter as well as the adapter's.
     */
    private ListView listView;
    /**
     * Text of the most recently tapped row, written at the start of each click and compared
     * against every title in the handler that follows.
     */
    private String selected;

    /**
     * Copies the loaded ad's headline, body, call to action and icon into the matching child views
     * of the inflated ad layout, then binds the ad to that view. The asset views are registered on
     * the ad view before setNativeAd is called, so the binding at the end sees which child holds
     * which asset.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // These ids must exist in ad_unified, and the headline and body must be TextViews and the
        // call to action a Button; otherwise the lookups return null or the casts below throw.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        // Hide the icon view when the ad has no icon.
        if (nativeAd.getIcon() == null) {
            // An ad with no icon collapses the icon view with GONE, so it takes no space instead
            // of leaving an empty gap in the layout.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // Visibility is set in both branches, so the result never depends on the visibility
            // declared in the layout file.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Register the native ad with its view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one native ad for the unit whose ID is stored in the string resource
     * topics_page_native and, when it arrives, swaps it into the fl_adplaceholder frame. The load
     * is asynchronous: refreshAd returns at once and the loaded-ad callback runs later.
     */
    private void refreshAd() {
        // The builder takes a Context and the ad unit ID; passing the activity ties the loader to
        // this screen.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        // Only unified native ads are requested; this callback receives each ad that loads.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Looked up inside the callback, which works only because onCreate calls
                // setContentView before refreshAd.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent, so the view stays detached until it is added to the
                // frame below; a new ad view is built for every loaded ad.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                // Filled before it is attached, so the ad view appears with its text and icon
                // already in place.
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first keeps at most one ad view in the placeholder; without it, each
                // further loaded ad would be stacked on top of the previous one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        // The ad listener is attached before build so that this loader's load events reach it.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        }).build();

        // A default request with no extras starts the single load; the loaded-ad callback above is
        // the only place the result is shown.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Builds the list of 56 titles in on-screen order. Each string is also a key in onCreate's
     * click handler, which compares with equals, so a change to a title here has to be made to its
     * matching test there, character for character, or tapping that row opens nothing.
     */
    private void setData() {
        // Replaces the field with a new list on every call.
        stringArrayList = new ArrayList<String>();
        // Position 0 in the unfiltered list; each following add takes the next position.
        stringArrayList.add("An Introduction to the Field of Civil Engineering");
        stringArrayList.add("Civil Engineering Disciplines");
        stringArrayList.add("History of Civil Engineering");
        stringArrayList.add("Low Cost Housing");
        stringArrayList.add("Cement");
        stringArrayList.add("Use Of Automation In Construction Industry");
        stringArrayList.add("CRACKING");
        stringArrayList.add("What Are The Formulas For Earth Moving?");
        stringArrayList.add("Civil Engineering Softwares");
        stringArrayList.add("Engineering for Municipal Services");
        stringArrayList.add("Construction Ambassador Definition for Engineers");
        stringArrayList.add("Kinds of Base Isolation Systems");
        stringArrayList.add("Working Principle of Base Isolation");
        stringArrayList.add("EU Emissions Trading Scheme: Effects on the Cement Industry");
        stringArrayList.add("Careers in Civil Engineering: Builder and Contractor");
        stringArrayList.add("The Latest Formwork Systems");
        stringArrayList.add("Expansion Joints");
        stringArrayList.add("Stuck On Construction Adhesives");
        stringArrayList.add("Discrete Event Simulation (DES)");
        stringArrayList.add("Population Dynamics in Planning for Infrastructure Needs");
        stringArrayList.add("Exterior Doors For Entry");
        stringArrayList.add("How To Handle Hydroplaning");
        stringArrayList.add("Unique Outdoor LED Sign Display: Chanel Ginza, Tokyo");
        stringArrayList.add("Mineral Spirits Use");
        stringArrayList.add("The CN Tower - Enduring Engineering");
        stringArrayList.add("What Is Building Science?");
        stringArrayList.add("The Basics of Light Pipes and Daylighting");
        stringArrayList.add("Rehabilitation of Old Structures");
        stringArrayList.add("What are Urban Heat Islands?");
        stringArrayList.add("Do I need Enzymes or Bacteria for my Septic Tank?");
        stringArrayList.add("The Work of a Construction Project Engineer");
        stringArrayList.add("Construction Site Work");
        stringArrayList.add("Construction Training Options");
        stringArrayList.add("Types of Riveted Joints Explained");
        stringArrayList.add("The Four Phases Of Emergency Management");
        stringArrayList.add("Building Better for Solar Heating and Cooling");
        // With the full list shown, this entry is at position 36 and its twin on the next line at
        // position 37.
        stringArrayList.add("Construction Underground: Being a Mushroom");
        // This title appears twice in a row. Both rows carry the same text, so onCreate tells them
        // apart by whether the tapped row is the first one with that text.
        stringArrayList.add("Construction Underground: Being a Mushroom");
        // Position 38; from here on, every title differs from all others in the list.
        stringArrayList.add("Certification of Construction Skills");
        stringArrayList.add("Human and Building Synergy");
        stringArrayList.add("The Engineering Story of Millau Viaduct");
        stringArrayList.add("Connecting The Dots In Bridge Construction");
        stringArrayList.add("Rise of the Roundabouts");
        stringArrayList.add("Adding Up the Advantages of the Kanban System");
        stringArrayList.add("Design Considerations for Safe Bike Paths");
        stringArrayList.add("Rumble Strips and Centerline Rumble Strips");
        stringArrayList.add("Site Engineer’s Check List For Quality Brickwork");
        stringArrayList.add("8 Primary Requirements Of Formwork");
        stringArrayList.add("6 Methods To Prevent Dampness In Building");
        stringArrayList.add("7 Forms Of Defects In Plaster");
        stringArrayList.add("Top 10 Requirements Of Stairs For Building");
        stringArrayList.add("6 Defects In Brickwork Due To Poor Workmanship");
        stringArrayList.add("How To Store Common Construction Materials On Site?");
        stringArrayList.add("How To Plan A Site Investigation Program?");
        stringArrayList.add("Interview Questions Answers");
        // Last entry, position 55. It differs from the one above only by the missing final word,
        // and since equals compares whole strings, the two rows open different pages.
        stringArrayList.add("Interview Questions");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the AppCompat base restores its state before the layout is built.
        super.onCreate(savedInstanceState);
        // The ad placeholder and the list view both live in this layout, so it is set before any
        // findViewById, including the one inside the ad callback started next.
        setContentView(R.layout.activity_general_concepts);
        // Starting the request here lets the ad load while the list is being built; the rest of
        // onCreate never waits for it.
        refreshAd();

        listView = findViewById(R.id.list_item);

        // Has to come before the adapter is created, since stringArrayList is null until this
        // runs.
        setData();

        // Each row uses the item_listview layout; the adapter receives the list filled just above.
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        // One listener serves every row. It reads the tapped row's text and then runs a chain of
        // independent if blocks, not else-if, each testing one title and launching DetailActivity.
        // Titles are all distinct except the twin pair, whose two tests are opposites, so at most
        // one block fires per tap, and every title from setData has a block of its own.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    final View view, int position, long id) {

                // The string every block below compares against; position comes straight from the
                // click and is also what each block sends as the id extra.
                selected = listView.getItemAtPosition(position).toString();

                // Each launching block sets the same three extras: id holds the tapped position,
                // url the page to open and value the row text from the adapter. Only url differs
                // between blocks. Example: tapping the first row of the full list sends id 0 and
                // this title's civil2 page.
                if (selected.equals("An Introduction to the Field of Civil Engineering")) {
                    // The application context only names the target class here; startActivity is
                    // still called on the activity.
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    // This address form names a file in the app's bundled assets, here in the
                    // civil2 folder; the blocks use civil1, civil2 and civil3 folders.
                    intent.putExtra("url", "file:///android_asset/civil2/1.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Page numbers do not follow list order: this second title opens a civil1 page
                // while the first opened civil2, so folder and file number come only from these
                // literals.
                if (selected.equals("Civil Engineering Disciplines")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/1.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("History of Civil Engineering")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/119.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Low Cost Housing")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // equals needs the whole string to match, so longer titles that contain the word
                // Cement, such as the emissions one further down, never land here.
                if (selected.equals("Cement")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Use Of Automation In Construction Industry")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/135.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // The test is case-sensitive, so this matches only the all-capitals entry in
                // setData.
                if (selected.equals("CRACKING")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/155.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("What Are The Formulas For Earth Moving?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/158.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Civil Engineering Softwares")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/164.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // From this block through Human and Building Synergy, civil2 page numbers rise
                // with list order, from 27 up to 133; the History title's page 119 sits outside
                // that run.
                if (selected.equals("Engineering for Municipal Services")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/27.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Construction Ambassador Definition for Engineers")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/34.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // This title and the next open adjacent pages, 41 and 42, in the same folder.
                if (selected.equals("Kinds of Base Isolation Systems")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/41.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Working Principle of Base Isolation")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/42.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Colon, spacing and case must match setData exactly; equals does no normalising
                // of punctuation.
                if (selected.equals("EU Emissions Trading Scheme: Effects on the Cement Industry")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/53.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Careers in Civil Engineering: Builder and Contractor")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/54.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("The Latest Formwork Systems")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/58.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Expansion Joints")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/70.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Stuck On Construction Adhesives")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/75.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Discrete Event Simulation (DES)")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/78.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Population Dynamics in Planning for Infrastructure Needs")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/80.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Exterior Doors For Entry")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/84.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("How To Handle Hydroplaning")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/85.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Unique Outdoor LED Sign Display: Chanel Ginza, Tokyo")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/90.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Mineral Spirits Use")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/93.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("The CN Tower - Enduring Engineering")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/100.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("What Is Building Science?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/101.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("The Basics of Light Pipes and Daylighting")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/102.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Rehabilitation of Old Structures")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/103.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("What are Urban Heat Islands?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/107.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Do I need Enzymes or Bacteria for my Septic Tank?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/110.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("The Work of a Construction Project Engineer")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/116.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Construction Site Work")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/117.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Construction Training Options")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/120.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Types of Riveted Joints Explained")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/123.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("The Four Phases Of Emergency Management")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/127.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Building Better for Solar Heating and Cooling")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/128.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // The title tested here is the same as the one in the next block; the first row
                // with it opens this page and the second row the next one.
                if (selected.equals("Construction Underground: Being a Mushroom") && adapter.getPosition(selected) == position) {
                    // Reached when adapter.getPosition for this text equals the tapped position;
                    // on the full list, with getPosition giving the first match, that is a tap on
                    // position 36, which opens page 130.
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/130.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // The != test is the exact complement of the one above, so a tap on either twin
                // runs exactly one of the two blocks; on the full list, position 37 lands here and
                // opens page 131.
                if (selected.equals("Construction Underground: Being a Mushroom") && adapter.getPosition(selected) != position) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/131.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Certification of Construction Skills")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/132.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Human and Building Synergy")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/133.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // From this block through the rumble strips title, pages come from the civil3
                // folder.
                if (selected.equals("The Engineering Story of Millau Viaduct")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil3/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Connecting The Dots In Bridge Construction")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil3/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Rise of the Roundabouts")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil3/22.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Adding Up the Advantages of the Kanban System")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil3/24.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Design Considerations for Safe Bike Paths")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil3/25.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Rumble Strips and Centerline Rumble Strips")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil3/26.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // The title contains a typographic apostrophe, not a plain one, and this test uses
                // the same character as setData; replacing either one alone would stop the row
                // from matching.
                if (selected.equals("Site Engineer’s Check List For Quality Brickwork")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    // From here down through the site investigation title, the url is an https
                    // address, so these pages are fetched over the network rather than read from
                    // the app's assets.
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("8 Primary Requirements Of Formwork")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("6 Methods To Prevent Dampness In Building")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/27.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("7 Forms Of Defects In Plaster")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/29.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Top 10 Requirements Of Stairs For Building")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/31.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("6 Defects In Brickwork Due To Poor Workmanship")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/32.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("How To Store Common Construction Materials On Site?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/34.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Last of the network pages; the two interview titles below return to civil1
                // assets.
                if (selected.equals("How To Plan A Site Investigation Program?")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/39.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Because equals needs the whole string, this title and the shorter Interview
                // Questions below never match each other's tests, whichever order the blocks are
                // in.
                if (selected.equals("Interview Questions Answers")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/145.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Interview Questions")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/146.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the action bar menu from R.menu.main and wires the search item's action view to the
     * adapter's filter.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // The menu resource has to contain an item with id action_search; findItem returns null
        // otherwise, and the next line would throw.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast requires the item's action view to be the androidx SearchView imported here; a
        // framework SearchView would make it throw ClassCastException.
        SearchView searchView = (SearchView) searchItem.getActionView();
        // The listener is told of each edit to the query text and of each submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView's default behaviour; the
                // list has already been filtered, since every change was passed on below.
                return false;
            }

            // Called on every edit, including clearing the box. Example: typing "Ce" sends "C" and
            // then "Ce" to adapter.filter, and deleting both characters reaches the empty branch.
            @Override
            public boolean onQueryTextChange(String newText) {

                // isEmpty is true for both null and "", so either case takes the reset branch.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    // The ListView's own text filter is separate from the adapter's filter method,
                    // so both are reset when the box is emptied.
                    listView.clearTextFilter();
                } else {
                    // Non-empty text reaches the adapter unchanged; no trimming or case change
                    // happens here.
                    adapter.filter(newText);
                }
                // Returning true tells SearchView the change was handled.
                return true;
            }
        });
        // Returning true makes the inflated menu show.
        return true;
    }

}
