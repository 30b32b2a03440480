/*
 * Shows a fixed list of surveying topic titles, opens a detail screen for the tapped title, and
 * fills a placeholder with a native ad. onCreate sets the layout, starts an asynchronous ad
 * request, builds the title list and hands it to ListViewAdapter. It then attaches a click
 * listener that compares the tapped title with each known title and starts DetailActivity with the
 * row position, a page address and the item as extras. The search box in the options menu sends
 * typed text to the same adapter, so the click listener, the search listener and the list view all
 * work through the shared adapter and listView fields. When an ad arrives, refreshAd's callback
 * inflates an ad view, populateUnifiedNativeAdView copies the ad's text and icon into it, and the
 * placeholder's contents are replaced by it.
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
 * Topic screen for surveying. Its fields are assigned in onCreate and read later by the click
 * listener and the search listener. Those listeners can only fire after onCreate has returned, so
 * they may assume listView and adapter are already set.
 */
public class SurveyingActivity extends AppCompatActivity {


    /**
     * Looked up in onCreate from the inflated layout. The click listener reads it to resolve the
     * tapped row to its title, and the search listener reads it to clear its text filter when the
     * query becomes empty.
     */
    private ListView listView;
    /**
     * Backing list of titles built by setData. Its order decides each title's starting position,
     * so inserting a title shifts the position of every later one. For example, "Scales" is at
     * index 5 and "Chain Surveying" is at index 48 in the full list.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Built once in onCreate over stringArrayList. The list view shows items through it, the click
     * listener calls getItem on it for the "value" extra, and the search listener calls filter on
     * it, so all three see the same adapter state.
     */
    private ListViewAdapter adapter;
    /**
     * Title of the row most recently tapped. It is overwritten at the start of every click and
     * only compared within that same click, so its earlier value never affects routing.
     */
    private String selected;


    /**
     * Copies one loaded ad's headline, body, call-to-action text and icon into an inflated ad
     * view, then hands the ad to the view. The casts below require the ad layout to use a TextView
     * for the headline and body, a Button for the call to action and an ImageView for the icon;
     * any other widget type makes the cast throw ClassCastException.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView){
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // These registrations must come before the getters below, because each get...View call
        // returns the child registered here. A child that was never registered would leave its
        // getter with nothing to return, and the cast and setText that follow would fail.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Not every ad includes an icon. Setting GONE removes the icon's space from the layout, so
        // the headline and body do not sit beside an empty image area.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // Visibility is set explicitly in both branches, so the result does not depend on the
            // icon view's initial visibility in the layout file.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Requests one native ad for the ad unit whose id is the topics_page_native string resource.
     * The call returns at once, and the result comes later through the listeners registered here.
     * The loaded-ad callback looks up the placeholder in the activity's content view, so
     * setContentView must already have run, which is why onCreate calls it before this method.
     */
    private void refreshAd(){
        AdLoader.Builder builder = new AdLoader.Builder(this,getString(R.string.topics_page_native));
        // Registers the callback for the unified native format; this builder asks for no other ad
        // format.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener(){

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // The placeholder is looked up when the ad arrives, not when the request is made.
                // The callback therefore works with whatever content view the activity has at that
                // moment.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent, so the root's own layout width and height attributes
                // are not applied. When the view is added at the next step, the FrameLayout
                // supplies its default layout parameters instead.
                UnifiedNativeAdView adView =  (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                // The view is filled before it is attached, so the ad is never drawn on screen
                // with empty text or an empty icon.
                populateUnifiedNativeAdView(unifiedNativeAd,adView);
                // Clearing first means the placeholder holds exactly one child after each
                // successful load, whatever it held before.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        // The loader and request are built, and an ad is requested with them.
        AdLoader adLoader = builder.withAdListener(new AdListener(){
            // The failure callback does nothing. After a failed load the placeholder keeps its
            // existing contents, and no further request is made from this screen.
            @Override
            public void onAdFailedToLoad(int i) {
            }
        }).build();
        // A plain AdRequest with no extra settings. Loading starts here; success is handled by the
        // loaded-ad listener above and failure by onAdFailedToLoad.
        adLoader.loadAd(new AdRequest.Builder().build());

    }
    /**
     * Creates a new list and fills it with 67 titles in display order. Each title must match,
     * character for character, one of the strings compared in the click listener, or tapping that
     * row opens nothing. The click listener's if chain follows this same order: the first 48
     * titles lead to pages in the app's assets and the last 19 lead to remote pages.
     */
    private void setData(){
        stringArrayList = new ArrayList<>();
        stringArrayList.add("Introduction to Surveying");
        stringArrayList.add("Object And Uses Of Surveying");
        stringArrayList.add("Primary Divisions In Surveying");
        stringArrayList.add("Fundamental Principles Of Surveying");
        stringArrayList.add("Plans And Maps");
        stringArrayList.add("Scales");
        stringArrayList.add("Types Of Graphical Scales");
        stringArrayList.add("Units Of Measurements");
        stringArrayList.add("Linear Measurements and Chain Surveying");
        stringArrayList.add("Measurement with Chains or Tapes");
        stringArrayList.add("INSTRUMENTS USED IN CHAINING");
        // Differs from "Chain Surveying" further down only in letter case. The click listener uses
        // case-sensitive equals, so the two rows open different pages.
        stringArrayList.add("CHAIN SURVEYING");
        stringArrayList.add("Technical Terms");
        stringArrayList.add("Selection of Stations");
        stringArrayList.add("Offsets");
        stringArrayList.add("Field Book");
        stringArrayList.add("Field Work");
        stringArrayList.add("RANGING");
        stringArrayList.add("ERRORS IN CHAINING");
        stringArrayList.add("TAPE CORRECTIONS");
        stringArrayList.add("Compass Surveying");
        stringArrayList.add("TYPES OF COMPASS");
        stringArrayList.add("METHOD OF USING A COMPASS");
        stringArrayList.add("Bearing");
        stringArrayList.add("Declination And Dip");
        stringArrayList.add("Local Attraction");
        stringArrayList.add("Chain And Compass Surveying Field Work");
        stringArrayList.add("Plane Table Surveying");
        stringArrayList.add("Methods Of Plane Tabling");
        stringArrayList.add("ERRORS IN PLANE TABLE SURVEYING");
        stringArrayList.add("ADVANTAGES AND LIMITATIONS OF PLANE TABLE SURVEY");
        stringArrayList.add("Level And Levelling");
        stringArrayList.add("Methods Of Levelling");
        stringArrayList.add("Terms Used In Direct Method Of Levelling");
        stringArrayList.add("Temporary Adjustments Of A Level");
        stringArrayList.add("Types Of Direct Levelling");
        stringArrayList.add("Modern Tools of Surveying | THEODOLITE");
        stringArrayList.add("Parts of a Vernier Theodolite");
        stringArrayList.add("Use of Theodolite");
        stringArrayList.add("Measurement of Vertical Angle");
        stringArrayList.add("Electromagnetic Distance Measuring Instruments");
        stringArrayList.add("Total Station");
        stringArrayList.add("Mapping and Contouring");
        stringArrayList.add("Methods Of Contouring");
        stringArrayList.add("Measurement-Units");
        stringArrayList.add("More Useful Measurement Units");
        stringArrayList.add("How to Measure A Tall Building or Skyscraper Without Leaving the Ground");
        // The exact spelling here must stay identical to the string in the matching click branch.
        // Correcting it in only one place would break the match, and the row would open nothing.
        stringArrayList.add("How to Measure a Tall Building or Skyscaper - 5 More Techniques");
        // First of the 19 titles that lead to remote pages. It sits at position 48 in the full
        // list.
        stringArrayList.add("Chain Surveying");
        // The dash and the trailing colon are part of the title, and the click listener compares
        // them as well.
        stringArrayList.add("Compass Surveying – Prismatic Compass:");
        stringArrayList.add("To find QB from WCB");
        stringArrayList.add("Levelling:");
        stringArrayList.add("Methods of Levelling:");
        stringArrayList.add("Control Networks");
        stringArrayList.add("Locating Position");
        stringArrayList.add("Plotting Detail");
        stringArrayList.add("Error and uncertainty");
        // Differs from "Units Of Measurements" earlier only by the final letter, so the two rows
        // are separate entries with separate pages.
        stringArrayList.add("Units Of Measurement");
        stringArrayList.add("Errors In Measurement");
        stringArrayList.add("Basic concept of errors");
        stringArrayList.add("Vertical control");
        stringArrayList.add("Bench mark (BM)");
        stringArrayList.add("EQUIPMENT");
        stringArrayList.add("Distance measurement");
        stringArrayList.add("Distance Adjustment");
        stringArrayList.add("Field surveying");
        // Last title in the list. It is also the last remote-page branch in the click listener.
        stringArrayList.add("Measuring Principles");


    }

    /**
     * Order matters here. The layout is set before the ad request so that the ad callback can find
     * its placeholder. The list view is looked up and the titles are built before the adapter is
     * created, and the adapter exists before either listener can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids list_item and fl_adplaceholder; both are
        // looked up by id in this class.
        setContentView(R.layout.activity_general_concepts);
        // The ad request runs in the background, separate from the list. The list shows whether
        // the ad loads, fails or has not arrived yet.
        refreshAd();
        listView = findViewById(R.id.list_item);
        // Must run before the adapter is created on the next line. Otherwise stringArrayList would
        // still be null when it is passed to the constructor.
        setData();
        // Each row uses the item_listview layout. The adapter is given this activity as its
        // context and the title list as its data.
        adapter = new ListViewAdapter(SurveyingActivity.this,R.layout.item_listview,stringArrayList);
        listView.setAdapter(adapter);

        // Resolves the tapped row to its title and runs it through a chain of separate if
        // statements rather than else-ifs. The 67 titles are all distinct, and each one equals
        // exactly one branch string, so each tap starts one DetailActivity. A title with no
        // matching branch starts nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition asks the adapter for the item at the tapped position, and
                // toString turns it into the title. Routing compares text, not position, so a
                // title opens the same page wherever its row appears. For example, tapping
                // "Scales" in the full list gives position 5 and the branch for "Scales".
                selected = listView.getItemAtPosition(position).toString();
                // Each branch builds an explicit intent for DetailActivity with three extras: "id"
                // holds the tapped position, "url" holds the page address for that title, and
                // "value" holds the adapter's item at that position.
                if (selected.equals("Chain Surveying")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    // This is the position the list view reported, so it equals the title's index
                    // in setData only while the adapter shows the full list in that order.
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/1.htm");
                    // Taken from the adapter again rather than from selected. It is the same item
                    // that selected was derived from, but passed in whatever type getItem returns.
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // The match requires the dash and the colon, so this row is separate from the
                // plain "Compass Surveying" row, which opens a page from the assets.
                if (selected.equals("Compass Surveying – Prismatic Compass:")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("To find QB from WCB")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // The trailing colon distinguishes this title from a near-identical one. Likewise,
                // "Methods of Levelling:" below differs from "Methods Of Levelling" in both letter
                // case and colon.
                if (selected.equals("Levelling:")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Methods of Levelling:")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Control Networks")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Locating Position")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Plotting Detail")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Error and uncertainty")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Without the final s, this title is distinct from "Units Of Measurements", which
                // opens a page from the assets.
                if (selected.equals("Units Of Measurement")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Errors In Measurement")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Basic concept of errors")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Vertical control")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Bench mark (BM)")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("EQUIPMENT")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Distance measurement")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Distance Adjustment")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Field surveying")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Last of the 19 remote-page branches. The remaining branches load pages packaged
                // with the app.
                if (selected.equals("Measuring Principles")){
                    Intent intent = new Intent(SurveyingActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/surveying/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // From here on, the intents are built with the application context. That context
                // only identifies DetailActivity's package; the launch still goes through this
                // activity's own startActivity.
                if (selected.equals("Introduction to Surveying")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    // Pages in this group come from the app's packaged assets, so they do not need
                    // the network.
                    intent.putExtra("url", "file:///android_asset/civil1/79.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Object And Uses Of Surveying")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/80.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Primary Divisions In Surveying")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/81.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Fundamental Principles Of Surveying")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/82.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Plans And Maps")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/83.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Scales")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/84.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Types Of Graphical Scales")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/85.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Units Of Measurements")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/86.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Linear Measurements and Chain Surveying")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/87.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Measurement with Chains or Tapes")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/88.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("INSTRUMENTS USED IN CHAINING")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/89.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Case-sensitive match: only the upper-case row reaches this branch, while "Chain
                // Surveying" goes to the first remote branch.
                if (selected.equals("CHAIN SURVEYING")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/90.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Technical Terms")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/91.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Selection of Stations")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/92.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Offsets")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/93.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Field Book")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/94.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Field Work")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/95.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("RANGING")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/96.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("ERRORS IN CHAINING")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/97.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("TAPE CORRECTIONS")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/98.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Matches only the exact two-word title. The longer prismatic-compass title fails
                // this equals and is handled by its own branch.
                if (selected.equals("Compass Surveying")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/99.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("TYPES OF COMPASS")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/100.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("METHOD OF USING A COMPASS")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/101.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Bearing")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/102.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Declination And Dip")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/103.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Local Attraction")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/104.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Chain And Compass Surveying Field Work")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/105.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Plane Table Surveying")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/106.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Methods Of Plane Tabling")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/107.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("ERRORS IN PLANE TABLE SURVEYING")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/108.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("ADVANTAGES AND LIMITATIONS OF PLANE TABLE SURVEY")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/109.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Level And Levelling")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/110.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Distinct from "Methods of Levelling:" because both the letter case and the
                // trailing colon differ.
                if (selected.equals("Methods Of Levelling")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/111.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Terms Used In Direct Method Of Levelling")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/112.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Temporary Adjustments Of A Level")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/113.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Types Of Direct Levelling")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/114.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Modern Tools of Surveying | THEODOLITE")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/115.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Parts of a Vernier Theodolite")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/116.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Use of Theodolite")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/117.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Measurement of Vertical Angle")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/118.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Electromagnetic Distance Measuring Instruments")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/119.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Total Station")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/120.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Mapping and Contouring")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/122.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Methods Of Contouring")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/123.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Measurement-Units")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/156.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("More Useful Measurement Units")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil1/157.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // This branch and the next read from a second asset folder; the other asset pages
                // share one folder.
                if (selected.equals("How to Measure A Tall Building or Skyscraper Without Leaving the Ground")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/49.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // The spelling in this string matches the title in setData exactly, which is what
                // lets the row route here.
                if (selected.equals("How to Measure a Tall Building or Skyscaper - 5 More Techniques")) {
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/civil2/50.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    // Last branch. There is no else, so a title that matched nothing above leaves
                    // the screen unchanged.
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Inflates the main menu and connects its search action to the adapter's filter. Each change
     * to the query text refilters the list.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource must contain an item with the id action_search, because it is looked
        // up on the next line.
        getMenuInflater().inflate(R.menu.main,menu);
        // The action_search item must have an androidx SearchView as its action view. A missing
        // item or any other view type makes this line throw.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling; the list
                // is already filtered on every text change.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // TextUtils.isEmpty is true for both null and "". Clearing the query resets the
                // adapter with an empty filter and also removes any text filter set on the list
                // view itself.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else
                    adapter.filter(newText);
                // Returning true reports the change as handled by this listener.
                return true;
            }
        });
        // Returning true lets the inflated menu be shown.
        return true;
    }
}
