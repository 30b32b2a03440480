/*
 * Shows a searchable list of 128 engineering article titles with a native ad in a placeholder
 * frame, and opens the article for a tapped title in DetailActivity. onCreate sets the layout,
 * starts an asynchronous native ad request, fills the title list with setData and binds it to
 * ListViewAdapter. When the ad arrives, its callback inflates an ad view, fills it and puts it in
 * the frame. A tap reads the row's title and runs it through a chain of exact-match checks, each
 * of which passes the row position, a page address and the adapter item to DetailActivity. Two
 * titles appear twice, and for those the row position picks the page. The options menu's search
 * box narrows the list through the adapter's filter.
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
 * The adapter, list view and backing list are fields because onCreate, the click listener and the
 * search callbacks all need them, and those are created in different methods.
 */
public class StructuralEngineeringActivity extends AppCompatActivity {
    /**
     * Created once in onCreate over stringArrayList. The click handler uses it to fetch items and
     * to tell apart the repeated titles, and the search box drives its filter, so it must exist
     * before either callback fires.
     */
    private ListViewAdapter adapter;
    /**
     * Assigned in onCreate from the layout. The click handler reads tapped titles through it, and
     * the search handler clears its text filter when the query becomes empty.
     */
    private ListView listView;
    /**
     * Backing data for the adapter, replaced by a new list on each setData call. Its order decides
     * which row holds which title, and so which copy of a repeated title comes first.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Title of the row tapped most recently. It is overwritten at the start of every tap, before
     * the branch chain compares it.
     */
    private String selected;


    /**
     * Binds one loaded native ad to a freshly inflated ad layout in three steps: register the
     * headline, body, button and icon views with adView, copy the ad's text and icon into them,
     * then attach the ad. The casts require ad_unified to declare a TextView for the headline and
     * body, a Button for the call to action and an ImageView for the icon under these ids. Any
     * other view type there throws ClassCastException.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Registration comes first so the text-setting lines below can fetch these same views back
        // through adView's getters instead of looking each one up again.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // A native ad may come without an icon. In that case the icon view is set to GONE, so it
        // takes no space in the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // VISIBLE is set explicitly so an icon that is present shows whatever the visibility
            // of the view in the inflated layout.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The ad is attached last, after every asset view is registered and filled, so the ads SDK
        // links its impression and click handling to the views exactly as they will appear.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one native ad for the ad unit named by the topics_page_native string and places it
     * in the fl_adplaceholder frame when it arrives. loadAd returns at once and the loaded
     * callback runs later. Until then the frame keeps what the layout put there, and after a
     * failed load it stays that way.
     */
    private void refreshAd() {

        // The builder takes the activity as context and the ad unit id from resources. Changing
        // that string changes which ad unit this screen requests from.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        // Only the unified native format is registered on this builder, so that is the only kind
        // of ad this loader delivers to the callback below.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The lookup runs inside the callback. By then onCreate has already called
                // setContentView, so the placeholder from activity_general_concepts can be found.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // A new ad view is inflated for each loaded ad with no parent passed. The layout_
                // attributes on ad_unified's root are therefore not applied, and the frame
                // supplies default layout params when the view is added.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // The frame is cleared before adding, so it ends up holding only the new ad view
                // rather than stacking it beside earlier content.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        // The listener gives the loader a failure callback, but that callback has an empty body: a
        // failed load changes nothing on screen, and no second request is made.
        AdLoader adLoader = builder.withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        // A default request with no extras. Loading happens in the background, so onCreate goes on
        // to build the list without waiting for the ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Replaces stringArrayList with a new list of 128 titles in display order. Each title must
     * match a literal in the click handler exactly, character for character and in case; a title
     * with no matching branch opens nothing. The handler's branches follow this same order. Two
     * titles are added twice and can only be told apart by position, so inserting or removing an
     * entry before either copy changes which copy is treated as the first.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        // Index 0. The handler maps it to page 1 of the structural1 web folder, and the next 28
        // entries follow as pages 2 to 29, so page = index + 1 through index 28.
        stringArrayList.add("1958 Jersey Train Crash on a Drawbridge");
        stringArrayList.add("Road Construction: History and Procedure");
        stringArrayList.add("Crumbling Infrastructure");
        stringArrayList.add("When Stress Is Bad: Forensic Structural Engineering");
        stringArrayList.add("A Guide to Building Construction");
        // First of two identical entries, at index 5. The handler sends the copy whose row equals
        // the adapter's reported position for this title to page 6, and the other copy to page 7.
        stringArrayList.add("Bridge Design and Construction Guide");
        // Second copy, at index 6. Its text is identical to the first copy's, so only its row
        // position decides which page it opens.
        stringArrayList.add("Bridge Design and Construction Guide");
        stringArrayList.add("Responding to Rock Fall Risk on Public Roadways");
        stringArrayList.add("After the Flood - Restoring Municipal Services");
        stringArrayList.add("Standard Operation Procedures for Street Sweepers and Cleaners");
        stringArrayList.add("Is this Tibet's Decade?");
        stringArrayList.add("Building Structures to Minimize Blast Injuries");
        stringArrayList.add("Characteristics of Rail Transport");
        // The ö must stay the same character as in the handler's literal. A visually identical
        // letter stored as a different character sequence would make equals fail, and the row
        // would open nothing.
        stringArrayList.add("Wöhler Fatique Curves (S-N) for Shearing Stress");
        stringArrayList.add("Converting Coordinate System Rates for Structural Analysis");
        stringArrayList.add("Rise of the Roundabouts");
        stringArrayList.add("Intumescent Paint and Coatings");
        stringArrayList.add("Versailles Rail Accident and Metal Fatigue");
        stringArrayList.add("History of Corps of Engineers");
        stringArrayList.add("Pursuing A Degree In Structural Engineering");
        stringArrayList.add("Extraterrestrial Civil Engineering Part 4: When 9.8 is 3.7");
        // This title differs from the later "Structural engineering" in wording and in case. Since
        // equals compares whole strings exactly, neither can match the other's branch.
        stringArrayList.add("What is Structural Engineering?");
        stringArrayList.add("Structural Engineering Consulting");
        stringArrayList.add("Internet Connected Bridges");
        stringArrayList.add("Solving Problems with Septic Systems");
        stringArrayList.add("When Stress Is Good: Pre- and Post-Tensioned Concrete");
        stringArrayList.add("Design Considerations for Safe Bike Paths");
        stringArrayList.add("Transportation Engineering - Connecting the World");
        stringArrayList.add("Build a Tunnel on Land and Float It into Place");
        // Index 29 starts the structural2 web folder. The handler maps this title to its page 1
        // and the next nine titles to pages 2 to 10, so page = index − 28.
        stringArrayList.add("Truss Bridge Designs");
        stringArrayList.add("Concepts of Structural Safety");
        stringArrayList.add("Bridge Design Considerations in Areas of Seismic Activity");
        stringArrayList.add("Characteristics of Beam Bridges");
        stringArrayList.add("Types of Bridges");
        stringArrayList.add("Trenchless Water Pipe Repair");
        stringArrayList.add("Construction of Beam and Truss Bridges");
        stringArrayList.add("Fundamentals of Municipal Engineering");
        stringArrayList.add("Role of the Manager in Highway Road Projects");
        stringArrayList.add("Multi-Stage Flash Distillation for Desalination");
        // Index 39 starts the structural3 web folder: pages 1 to 9 for this title and the next
        // eight, so page = index − 38.
        stringArrayList.add("Geometric Design of Highways and Roadways");
        // This title shares words with the entries just before and after it. Only the whole string
        // decides the branch, so each of the three reaches only its own page.
        stringArrayList.add("Beam Bridges");
        stringArrayList.add("What are Beam Bridges?");
        stringArrayList.add("Graphical Information Systems and Road Traffic Management");
        stringArrayList.add("Gravity Wall Reinforcement");
        stringArrayList.add("Prestressed Concrete Beam Load Test to Failure");
        stringArrayList.add("Decomposed Granite for Road Building");
        stringArrayList.add("Ozone Resistant Materials");
        stringArrayList.add("How Traffic Light Systems Work");
        // Index 48 starts the structural4 web folder, which covers this title and the next 19 as
        // pages 1 to 20 (page = index − 47).
        stringArrayList.add("How to Build a Temporary Wooden Podium");
        stringArrayList.add("Pros and Cons of Incineration for Landfill Relief");
        stringArrayList.add("Rumble Strips and Centerline Rumble Strips");
        stringArrayList.add("Elbert Dysart Botts - Dots and Reflective Paint, Too");
        stringArrayList.add("Construction of the Seikan Tunnel");
        stringArrayList.add("Effect of Speeding Trains and Pressure Changes in the Chunnel");
        stringArrayList.add("Best Websites for Civil Engineers");
        stringArrayList.add("Water Chlorination History - The mid-1800s through the early 1900s");
        stringArrayList.add("Measuring Urban Noise Pollution");
        // "Bridge Construction" is a prefix of the next entry. equals needs the full string to
        // match, so the shorter title never triggers the longer title's branch, nor the longer the
        // shorter's.
        stringArrayList.add("Bridge Construction");
        stringArrayList.add("Bridge Construction - Design Considerations and Materials");
        stringArrayList.add("Low Cost Software for Structural Engineering Design");
        stringArrayList.add("Structural Testing");
        stringArrayList.add("Steel Trusses");
        stringArrayList.add("Choosing the Best Structural Engineering Colleges");
        stringArrayList.add("Wood Trusses");
        stringArrayList.add("Modeling Transportation Efficiency");
        stringArrayList.add("So You Want To Build a Post And Lintel Structure (Series Part 2)");
        stringArrayList.add("Millau Viaduct - The Tallest Bridge in the World");
        stringArrayList.add("Rubberized Asphalt Concrete Materials");
        // Index 68 starts the structural5 web folder, the largest one: this title and the next 39
        // become pages 1 to 40 (page = index − 67).
        stringArrayList.add("The Wembley Stadium Arch");
        stringArrayList.add("Selecting Fasteners for Structural Applications");
        stringArrayList.add("Application of Moment of Force in Structural Engineering");
        stringArrayList.add("So You Want To Build a Structure");
        stringArrayList.add("Road Traffic Safety Barriers");
        stringArrayList.add("Sand Making Machines");
        stringArrayList.add("Tension and Compression, the Yin and Yang of Structural Engineering");
        stringArrayList.add("Pavement Maintenance: Pounds of Prevention vs. Tons of Cure");
        stringArrayList.add("What is Soil Mechanics?");
        stringArrayList.add("Soil Compaction Equipment");
        stringArrayList.add("Base Isolation in Seismic Engineering");
        stringArrayList.add("An Introduction to Earthquake Engineering: Goals, Technology, and Research Methods");
        stringArrayList.add("Strain Can Be Stressful");
        stringArrayList.add("U.S. Steel Tower and PPG Place: Wonders of Material Engineering");
        stringArrayList.add("How to Use a Jackhammer");
        stringArrayList.add("A Flying Buttress Never Leaves the Ground");
        stringArrayList.add("For The Shear Stress of It");
        // Even a one-word title like this must be edited in both places at once. The handler
        // compares the whole string, including capitalisation.
        stringArrayList.add("Excavator");
        stringArrayList.add("Cranes");
        stringArrayList.add("Cone Crusher");
        stringArrayList.add("Coning of Wheels");
        stringArrayList.add("Stresses in the Railway Track");
        stringArrayList.add("Asphalt Multi Integrated Roller");
        stringArrayList.add("Facts about the Golden Gate Bridge");
        stringArrayList.add("Structural Steel Construction Material");
        stringArrayList.add("Facts about the Eiffel Tower");
        stringArrayList.add("The Wonder Link on Arabian Sea: Bandra-Worli Sea Link (BWSL)");
        stringArrayList.add("Global Vipassana Pagoda: The Modern Wonder of World");
        stringArrayList.add("Compressed Earth Blocks (CEB)");
        // Three entries share the prefix "Careers in Civil Engineering:". They differ only after
        // the colon, and the exact comparison keeps each on its own page.
        stringArrayList.add("Careers in Civil Engineering: CAD Professional or Expert");
        stringArrayList.add("Fundamentals of Seismic Retrofit");
        stringArrayList.add("Careers in Civil Engineering: Consulting Engineer");
        stringArrayList.add("Careers in Civil Engineering: Construction Supervisor");
        stringArrayList.add("Fundamentals of the Strength of Materials");
        stringArrayList.add("Prevention of Corrosion Explained: A Simple Electroplating Experiment");
        stringArrayList.add("Damages in Earthquake");
        stringArrayList.add("Basics of Structural Analysis");
        stringArrayList.add("Essentials of Structural Engineering");
        stringArrayList.add("What are Jib Cranes?");
        stringArrayList.add("Materials Engineering");
        // Index 108 starts the titles served from pages bundled in the app's assets instead of the
        // web folders. This title and the next 19 map to asset pages 1 to 20 (page = index − 107).
        stringArrayList.add("Structural engineering");
        stringArrayList.add("Modern Building Practices");
        stringArrayList.add("Gross domestic product");
        stringArrayList.add("Materials testing");
        stringArrayList.add("Bearing wall");
        stringArrayList.add("Masonry");
        stringArrayList.add("Wall");
        stringArrayList.add("Arch");
        // First "Vault", at index 116. The handler sends the copy at the adapter's reported
        // position to asset page 9 and the other copy to asset page 16.
        stringArrayList.add("Vault");
        stringArrayList.add("Reinforced concrete");
        stringArrayList.add("Post-and-lintel system");
        stringArrayList.add("Framed building");
        stringArrayList.add("Girder");
        stringArrayList.add("Cable structure");
        stringArrayList.add("Membrane structure");
        // Second "Vault", at index 123, which in asset order is page 16. Its text equals the first
        // copy's, so it reaches that page only through the position check.
        stringArrayList.add("Vault");
        stringArrayList.add("Dome");
        stringArrayList.add("Drum");
        stringArrayList.add("Shell structure");
        // Last entry, index 127, for 128 titles in all. A title added after it needs its own
        // branch in the click handler, or tapping it does nothing.
        stringArrayList.add("Spray gun");
    }

    /**
     * Builds the screen in a fixed order. The layout is set before the ad callback and the list
     * lookup search it for views, and setData fills stringArrayList before the adapter is created
     * over it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call from an onCreate override, and the framework
        // throws if it is skipped.
        super.onCreate(savedInstanceState);
        // This screen uses the activity_general_concepts layout, which must contain both the
        // list_item list and the fl_adplaceholder frame used by the ad callback.
        setContentView(R.layout.activity_general_concepts);
        // The ad request only starts network work here. The list is built next without waiting,
        // and the ad fills its frame whenever the callback runs.
        refreshAd();
        // The ListView is kept in a field because the click handler and the search handler both
        // read it after onCreate returns.
        listView = findViewById(R.id.list_item);
        // Must run before the adapter is built, because the adapter is handed stringArrayList as
        // its data.
        setData();
        // Each row is drawn from the item_listview layout, and ListViewAdapter is given the list
        // just built by setData.
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);
        // One anonymous listener handles every row. It chooses what to open from the tapped row's
        // title text; position matters only for the two repeated titles.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The title is read through the list view for row i, so the checks below compare
                // the text of the row that was actually tapped.
                selected = listView.getItemAtPosition(i).toString();
                // Each title has its own if with no else, so every check runs on every tap. Exact,
                // case-sensitive equals makes at most one ordinary branch true. For a repeated
                // title, the == and != position tests let only one branch of the pair run.
                if (selected.equals("1958 Jersey Train Crash on a Drawbridge")) {
                    // An explicit Intent naming DetailActivity, built fresh in each branch; every
                    // branch fills the same three extras under the same keys.
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    // The "id" extra carries the tapped row position i as an int.
                    iTopic.putExtra("id", i);
                    // The "url" extra is the page DetailActivity receives for this title. Here it
                    // is page 1 of the structural1 web folder, one above the title's index 0 in
                    // setData.
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/1.htm");
                    // The "value" extra is the adapter's own item for row i, sent alongside the
                    // address.
                    iTopic.putExtra("value", adapter.getItem(i));
                    // startActivity opens DetailActivity on top of this one. This activity stays
                    // in the back stack, so going back returns to the list.
                    startActivity(iTopic);
                }
                // Index 1 maps to page 2. Numbering stays one above the index throughout this
                // folder, apart from the pair handling for the repeated title.
                if (selected.equals("Road Construction: History and Procedure")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/2.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 2 maps to page 3 of the structural1 folder.
                if (selected.equals("Crumbling Infrastructure")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/3.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 3 maps to page 4. A later title begins with "When Stress Is Good", and
                // equals keeps the two apart.
                if (selected.equals("When Stress Is Bad: Forensic Structural Engineering")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/4.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 4 maps to page 5, the last single title before the repeated pair.
                if (selected.equals("A Guide to Building Construction")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/5.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // First branch of the pair for the repeated title. getPosition(selected) asks the
                // adapter where this title sits, and when that equals the tapped row i this copy
                // opens page 6. If getPosition reports the first matching index, index 5 in
                // setData's order, a tap on row 5 lands here.
                if (selected.equals("Bridge Design and Construction Guide") && adapter.getPosition(selected) == i) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/6.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // The opposite test: same title, but a row other than the reported one, so the
                // other copy opens page 7. Under the first-index reading that is index 6. != is
                // the exact negation of the check above, so one tap never opens both pages.
                if (selected.equals("Bridge Design and Construction Guide") && adapter.getPosition(selected) != i) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/7.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Numbering goes on at page 8 for index 7, so pages stay one above indices past
                // the repeated pair.
                if (selected.equals("Responding to Rock Fall Risk on Public Roadways")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/8.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 8 maps to page 9.
                if (selected.equals("After the Flood - Restoring Municipal Services")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/9.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 9 maps to page 10. The whole long title must match, word for word.
                if (selected.equals("Standard Operation Procedures for Street Sweepers and Cleaners")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/10.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // The apostrophe and question mark are part of the compared string, so they must
                // match the setData entry exactly. Index 10 maps to page 11.
                if (selected.equals("Is this Tibet's Decade?")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/11.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 11 maps to page 12.
                if (selected.equals("Building Structures to Minimize Blast Injuries")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/12.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 12 maps to page 13.
                if (selected.equals("Characteristics of Rail Transport")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/13.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // The ö must be stored as the same character as in setData. Otherwise equals fails
                // and this row opens nothing. Index 13 maps to page 14.
                if (selected.equals("Wöhler Fatique Curves (S-N) for Shearing Stress")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/14.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 14 maps to page 15.
                if (selected.equals("Converting Coordinate System Rates for Structural Analysis")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/15.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 15 maps to page 16.
                if (selected.equals("Rise of the Roundabouts")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/16.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 16 maps to page 17.
                if (selected.equals("Intumescent Paint and Coatings")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/17.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 17 maps to page 18.
                if (selected.equals("Versailles Rail Accident and Metal Fatigue")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/18.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 18 maps to page 19.
                if (selected.equals("History of Corps of Engineers")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/19.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 19 maps to page 20.
                if (selected.equals("Pursuing A Degree In Structural Engineering")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/20.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // The digits and colon are compared as plain characters, and nothing in the title
                // is parsed. Index 20 maps to page 21.
                if (selected.equals("Extraterrestrial Civil Engineering Part 4: When 9.8 is 3.7")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/21.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // The question mark and capital E are part of the match, which sets this title
                // apart from the lowercase "Structural engineering" served from assets. Index 21
                // maps to page 22.
                if (selected.equals("What is Structural Engineering?")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/22.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 22 maps to page 23. A later title has only "Consulting Engineer" in common
                // with this one, and it has its own branch.
                if (selected.equals("Structural Engineering Consulting")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/23.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 23 maps to page 24.
                if (selected.equals("Internet Connected Bridges")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/24.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 24 maps to page 25.
                if (selected.equals("Solving Problems with Septic Systems")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/25.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 25 maps to page 26.
                if (selected.equals("When Stress Is Good: Pre- and Post-Tensioned Concrete")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/26.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 26 maps to page 27.
                if (selected.equals("Design Considerations for Safe Bike Paths")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/27.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 27 maps to page 28.
                if (selected.equals("Transportation Engineering - Connecting the World")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/28.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Last title of the structural1 folder: index 28 maps to page 29.
                if (selected.equals("Build a Tunnel on Land and Float It into Place")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural1/29.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Page numbering restarts at 1 in the structural2 folder, so from here page =
                // index − 28: index 29 gives page 1.
                if (selected.equals("Truss Bridge Designs")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural2/1.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 30 maps to structural2 page 2.
                if (selected.equals("Concepts of Structural Safety")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural2/2.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 31 maps to page 3. The long title must match in full.
                if (selected.equals("Bridge Design Considerations in Areas of Seismic Activity")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural2/3.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 32 maps to page 4. The later "Beam Bridges" and "What are Beam Bridges?"
                // have their own branches.
                if (selected.equals("Characteristics of Beam Bridges")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural2/4.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 33 maps to page 5.
                if (selected.equals("Types of Bridges")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural2/5.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Trenchless Water Pipe Repair")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural2/6.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 35 maps to page 7.
                if (selected.equals("Construction of Beam and Truss Bridges")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural2/7.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Fundamentals of Municipal Engineering")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural2/8.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 37 maps to page 9.
                if (selected.equals("Role of the Manager in Highway Road Projects")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural2/9.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 38 maps to page 10, the last page of the structural2 folder.
                if (selected.equals("Multi-Stage Flash Distillation for Desalination")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural2/10.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // The structural3 folder begins here: page = index − 38, so index 39 gives page 1.
                if (selected.equals("Geometric Design of Highways and Roadways")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural3/1.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Exact equals keeps "Beam Bridges" apart from "Characteristics of Beam Bridges"
                // and "What are Beam Bridges?". Index 40 maps to page 2.
                if (selected.equals("Beam Bridges")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural3/2.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 41 maps to structural3 page 3.
                if (selected.equals("What are Beam Bridges?")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural3/3.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Graphical Information Systems and Road Traffic Management")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural3/4.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Gravity Wall Reinforcement")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural3/5.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 44 maps to page 6.
                if (selected.equals("Prestressed Concrete Beam Load Test to Failure")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural3/6.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Decomposed Granite for Road Building")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural3/7.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Ozone Resistant Materials")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural3/8.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 47 maps to page 9, which ends the structural3 folder.
                if (selected.equals("How Traffic Light Systems Work")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural3/9.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // The structural4 folder begins here: page = index − 47, so index 48 gives page 1,
                // and the folder runs to page 20.
                if (selected.equals("How to Build a Temporary Wooden Podium")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/1.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Pros and Cons of Incineration for Landfill Relief")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/2.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Rumble Strips and Centerline Rumble Strips")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/3.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 51 maps to page 4. The hyphen, comma and word order must match the setData
                // entry exactly.
                if (selected.equals("Elbert Dysart Botts - Dots and Reflective Paint, Too")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/4.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Construction of the Seikan Tunnel")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/5.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Effect of Speeding Trains and Pressure Changes in the Chunnel")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/6.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Best Websites for Civil Engineers")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/7.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 55 maps to page 8. The digits and hyphen are plain characters in the
                // comparison.
                if (selected.equals("Water Chlorination History - The mid-1800s through the early 1900s")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/8.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Measuring Urban Noise Pollution")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/9.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Only the exact title "Bridge Construction" matches here. The longer "Bridge
                // Construction - Design Considerations and Materials" fails this test and takes
                // the next branch. Index 57 maps to page 10.
                if (selected.equals("Bridge Construction")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/10.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 58 maps to page 11.
                if (selected.equals("Bridge Construction - Design Considerations and Materials")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/11.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Low Cost Software for Structural Engineering Design")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/12.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Structural Testing")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/13.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 61 maps to page 14. The wood counterpart two entries later has its own
                // branch.
                if (selected.equals("Steel Trusses")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/14.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Choosing the Best Structural Engineering Colleges")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/15.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Wood Trusses")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/16.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Modeling Transportation Efficiency")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/17.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // The parentheses are part of the string. This title differs from the later "So
                // You Want To Build a Structure" after the shared opening words. Index 65 maps to
                // page 18.
                if (selected.equals("So You Want To Build a Post And Lintel Structure (Series Part 2)")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/18.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Millau Viaduct - The Tallest Bridge in the World")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/19.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 67 maps to page 20, the last page of the structural4 folder.
                if (selected.equals("Rubberized Asphalt Concrete Materials")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural4/20.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // The structural5 folder begins here: page = index − 67, so index 68 gives page 1,
                // and it runs to page 40 at index 107.
                if (selected.equals("The Wembley Stadium Arch")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/1.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Selecting Fasteners for Structural Applications")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/2.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Application of Moment of Force in Structural Engineering")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/3.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // It shares an opening with the earlier Post And Lintel title but ends here, so
                // only an exact full match reaches this branch. Index 71 maps to page 4.
                if (selected.equals("So You Want To Build a Structure")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/4.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Road Traffic Safety Barriers")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/5.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Sand Making Machines")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/6.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Tension and Compression, the Yin and Yang of Structural Engineering")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/7.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 75 maps to page 8. The colon and period are compared as ordinary
                // characters.
                if (selected.equals("Pavement Maintenance: Pounds of Prevention vs. Tons of Cure")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/8.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("What is Soil Mechanics?")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/9.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Soil Compaction Equipment")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/10.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Base Isolation in Seismic Engineering")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/11.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Long titles are compared in full, so any change to this one, even a comma, must
                // also be made in setData. Index 79 maps to page 12.
                if (selected.equals("An Introduction to Earthquake Engineering: Goals, Technology, and Research Methods")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/12.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Strain Can Be Stressful")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/13.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("U.S. Steel Tower and PPG Place: Wonders of Material Engineering")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/14.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("How to Use a Jackhammer")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/15.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("A Flying Buttress Never Leaves the Ground")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/16.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("For The Shear Stress of It")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/17.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Excavator")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/18.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // "Cranes" and the later "What are Jib Cranes?" differ as whole strings, so this
                // branch answers only the one-word title. Index 86 maps to page 19.
                if (selected.equals("Cranes")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/19.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Cone Crusher")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/20.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Coning of Wheels")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/21.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Stresses in the Railway Track")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/22.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Asphalt Multi Integrated Roller")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/23.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 91 maps to page 24. Another title also begins with "Facts about the" and
                // has its own branch.
                if (selected.equals("Facts about the Golden Gate Bridge")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/24.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Structural Steel Construction Material")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/25.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Facts about the Eiffel Tower")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/26.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // The parentheses and hyphen must match exactly. Index 94 maps to page 27.
                if (selected.equals("The Wonder Link on Arabian Sea: Bandra-Worli Sea Link (BWSL)")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/27.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Global Vipassana Pagoda: The Modern Wonder of World")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/28.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Compressed Earth Blocks (CEB)")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/29.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // The first of three "Careers in Civil Engineering:" titles. Each is matched in
                // full, so they cannot take each other's page. Index 97 maps to page 30.
                if (selected.equals("Careers in Civil Engineering: CAD Professional or Expert")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/30.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Fundamentals of Seismic Retrofit")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/31.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Careers in Civil Engineering: Consulting Engineer")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/32.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 100 maps to page 33, the last of the three "Careers" titles.
                if (selected.equals("Careers in Civil Engineering: Construction Supervisor")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/33.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Fundamentals of the Strength of Materials")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/34.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Prevention of Corrosion Explained: A Simple Electroplating Experiment")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/35.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Damages in Earthquake")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/36.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Basics of Structural Analysis")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/37.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Essentials of Structural Engineering")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/38.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 106 maps to page 39.
                if (selected.equals("What are Jib Cranes?")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/39.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 107 maps to page 40, the last page of the structural5 folder.
                if (selected.equals("Materials Engineering")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "https://content.example/app/civil_engineering/structural5/40.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // From here the pages come from the app's bundled assets instead of the web
                // folders. The asset page = index − 107, so index 108 gives page 1. In this
                // lowercase form the title matches only itself, not the capitalised
                // structural-engineering titles above.
                if (selected.equals("Structural engineering")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/1.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Modern Building Practices")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/2.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 110 maps to asset page 3. Which content a title opens is fixed only by its
                // branch here, not by anything in setData.
                if (selected.equals("Gross domestic product")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/3.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 111 maps to asset page 4. It differs from "Materials Engineering" above in
                // both wording and case.
                if (selected.equals("Materials testing")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/4.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Bearing wall")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/5.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Masonry")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/6.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // "Wall" is a single word, but equals needs the whole string to match, so "Bearing
                // wall" never reaches this branch. Index 114 maps to asset page 7.
                if (selected.equals("Wall")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/7.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Arch")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/8.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // First branch for the repeated "Vault": it runs when the tapped row is the
                // position the adapter reports for the title. If that is the first index, index
                // 116, this opens asset page 9.
                if (selected.equals("Vault") && adapter.getPosition(selected) == i) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/9.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 117 maps to asset page 10. Numbering goes on past the first "Vault" as
                // index − 107.
                if (selected.equals("Reinforced concrete")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/10.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Hyphens are part of the match, which sets this title apart from the web title
                // about Post And Lintel structures. Index 118 maps to asset page 11.
                if (selected.equals("Post-and-lintel system")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/11.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Framed building")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/12.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Girder")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/13.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Cable structure")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/14.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 122 maps to asset page 15, the entry just before the second "Vault".
                if (selected.equals("Membrane structure")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/15.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // This branch follows list order, after "Membrane structure", but it is the
                // partner of the earlier "Vault" branch. A "Vault" row that is not at the reported
                // position opens asset page 16; under the first-index reading that is index 123.
                if (selected.equals("Vault") && adapter.getPosition(selected) != i) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/16.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Index 124 maps to asset page 17.
                if (selected.equals("Dome")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/17.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Drum")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/18.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                if (selected.equals("Shell structure")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/19.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
                // Final branch: index 127 maps to asset page 20. A tap on a row whose title
                // matches no branch passes through every check and does nothing.
                if (selected.equals("Spray gun")) {
                    Intent iTopic = new Intent(StructuralEngineeringActivity.this, DetailActivity.class);
                    iTopic.putExtra("id", i);
                    iTopic.putExtra("url", "file:///android_asset/Structural_engg/20.htm");
                    iTopic.putExtra("value", adapter.getItem(i));
                    startActivity(iTopic);
                }
            }
        });

    }

    /**
     * Overrides Activity's menu hook by signature and returns true so the menu is shown. It
     * inflates the main menu, takes the action_search item's action view as an androidx
     * SearchView, and routes text changes to the adapter's filter. The menu resource must declare
     * that SearchView class for the cast to hold.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast targets the AppCompat SearchView imported above. A framework SearchView
        // declared in the menu instead would throw ClassCastException here.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves submit handling to SearchView's default behaviour. Filtering
            // already happens as the user types.
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            // Runs on each edit of the query, so the list narrows as each character is typed or
            // deleted.
            public boolean onQueryTextChange(String newText) {
                // isEmpty treats both null and zero-length text as empty, so clearing the box
                // takes this path.
                if (TextUtils.isEmpty(newText)) {
                    // An empty string is passed as the filter here, and the list view's own text
                    // filter is cleared as well.
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    // Non-empty text is passed exactly as typed. How it is matched against titles,
                    // including case, is decided inside ListViewAdapter.
                    adapter.filter(newText);
                }
                // Returning true tells SearchView that the change was handled here.
                return true;
            }
        });
        // Returning true makes the inflated menu, with its search item, display.
        return true;
    }
}
