/*
 * Shows a fixed list of advanced civil engineering topic titles and opens a DetailActivity page
 * for the tapped title, while a native ad loads into a placeholder on the same screen. onCreate
 * sets the layout, starts the ad request, fills stringArrayList through setData and hands it to a
 * ListViewAdapter. The item click listener then maps the tapped title's text to a page number and
 * sends it on in an Intent. onCreateOptionsMenu wires a SearchView to the adapter's filter method,
 * so the search callbacks use the adapter and listView that onCreate sets up. Ad loading runs on
 * its own callback path: refreshAd builds the request, and on success populateUnifiedNativeAdView
 * fills an inflated ad layout that replaces the placeholder's contents.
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
 * The Activity itself serves as the Context for the ad builder, the adapter and every outgoing
 * Intent.
 */
public class AdvancedConceptsActivity extends AppCompatActivity {
    /**
     * The click listener reads the tapped row through this list, and the search box clears the
     * list's built-in text filter.
     */
    private ListView listView;
    /**
     * Topic titles in display order, built by setData; the page numbers in the click handler
     * follow this order, from 1 for the first title to 39 for the last.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Adapter over stringArrayList; its filter method narrows the rows for search, and its getItem
     * supplies the item sent as the value extra.
     */
    private ListViewAdapter adapter;
    /**
     * Text of the most recently tapped row; each click overwrites it, and only the click handler
     * reads it.
     */
    private String selected;


    /**
     * Binds one loaded native ad to an inflated ad layout. Each asset view is first registered
     * with adView by its id, then filled from the ad, and setNativeAd comes last, once every
     * registered view holds its content. The casts expect the ad_unified layout to use TextViews
     * for headline and body, a Button for the call to action and an ImageView for the icon; any
     * other widget type there throws ClassCastException.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // An ad can arrive without an icon; GONE removes the icon's space from the layout instead
        // of leaving an empty image slot.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            // Visibility is set explicitly, so the icon shows whatever visibility the inflated
            // layout declares for it.
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Attaches the ad to the view after all four asset views are registered and filled.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Starts an asynchronous native ad request, using the ad unit id read from the
     * topics_page_native string resource. Nothing here waits for the result, so the list is usable
     * while the ad loads; on success the loaded listener swaps the ad into fl_adplaceholder.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

        // Registers the callback for a successful unified native ad load; it runs later, after
        // loadAd below has returned.
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The placeholder comes from the layout that onCreate sets before it calls
                        // refreshAd.
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                        // Inflating with a null parent gives a detached view, and the XML root's
                        // layout parameters are not applied, so addView below gives it the
                        // FrameLayout's default parameters.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified,
                                null);
                        populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        // Clearing first keeps at most one ad in the placeholder if this callback
                        // runs more than once, and drops whatever the layout put there at the
                        // start.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        // The failure callback has an empty body, so a failed load leaves the placeholder with its
        // current contents and shows no message.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                })
                .build();

        // A default request with no extra options; loadAd returns at once, and the result arrives
        // through the listeners registered above.
        final AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);


    }


    /**
     * Replaces stringArrayList with a new list of 39 fixed titles. The click handler compares
     * against this exact text, including the curly apostrophes and en dashes in some titles.
     * Editing a title here without changing its check there leaves that row doing nothing when
     * tapped.
     */
    private void setData() {
        // A new list object on each call, so reassigning the field does not change the list the
        // adapter was built with.
        stringArrayList = new ArrayList<>();
        stringArrayList.add("What Is The Effect Of Tree Roots On Building?");
        stringArrayList.add("6 Different Types Of Weathering Of Rock Mass");
        stringArrayList.add("How To Determine Weight Volume Relationship Of Soil? [Step By Step]");
        stringArrayList.add("6 Properties Of Concrete Used By Designers");
        stringArrayList.add("Design Procedures For A Building Foundation (Step By Step)");
        stringArrayList.add("Practical problems to keep in mind before foundation design");
        stringArrayList.add("Properties Of Aggregates For Concrete");
        stringArrayList.add("Fire Resisting Properties Of Common Building Materials");
        stringArrayList.add("5 Factors Causing Disintegration Of Concrete");
        stringArrayList.add("How To Minimise The Defects In Plastering Work?");
        stringArrayList.add("Site Engineer’s Check List For Quality Brickwork");
        stringArrayList.add("4 Primary Cement Compounds & Their Roles");
        stringArrayList.add("8 Primary Requirements Of Formwork");
        stringArrayList.add("6 Important Engineering Properties Of Mortar");
        stringArrayList.add("Different Types Of Defects In Timber");
        stringArrayList.add("Pig Iron, Cast Iron & Wrought Iron – What’s The Difference?");
        stringArrayList.add("15 Different Types Of Loads On Building (In Short)");
        stringArrayList.add("Splitting Tensile Strength Test Of Concrete (Is-516)");
        stringArrayList.add("How Beam Column Joints Resists Earthquakes?");
        stringArrayList.add("Difference between plastering & pointing");
        stringArrayList.add("8 Common Types Of Plastics Used In Building Construction");
        stringArrayList.add("Scaffolds & Ladders – Safety At Construction");
        stringArrayList.add("How To Check Suitability Of Water For Concrete Mixing?");
        stringArrayList.add("Quality Control Checklist For Excavation Work");
        stringArrayList.add("Whether Or Not To Select Concrete For Construction?");
        stringArrayList.add("PPC Or Portland Pozzolana Cement");
        stringArrayList.add("6 Methods To Prevent Dampness In Building");
        stringArrayList.add("Plastering – Things Every Engineer Should Know");
        stringArrayList.add("7 Forms Of Defects In Plaster");
        stringArrayList.add("What Are The Properties Of Air Entrained Concrete?");
        stringArrayList.add("Top 1o Requirements Of Stairs For Building");
        stringArrayList.add("6 Defects In Brickwork Due To Poor Workmanship");
        stringArrayList.add("What are the Basic Properties of Heat Insulating Materials?");
        stringArrayList.add("How To Store Common Construction Materials On Site?");
        stringArrayList.add("How To Protect Masonry During Construction?");
        stringArrayList.add("An Insight To Concrete Ramps For Buildings");
        stringArrayList.add("How To Use Needle Vibrator Efficiently?");
        stringArrayList.add("How To Calculate Stress Distribution Of Soil? 2:1 Method");
        // Last entry, page 39; adding a topic needs a title here and a matching check in the click
        // handler.
        stringArrayList.add("How To Plan A Site Investigation Program?");


    }

    /**
     * Order matters: the layout is set before refreshAd and the findViewById calls, and setData
     * fills stringArrayList before the adapter is built from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies both list_item and fl_adplaceholder, the two views this screen
        // looks up.
        setContentView(R.layout.activity_general_concepts);
        // The request is asynchronous, so starting it before the list is built does not delay
        // setting up the list.
        refreshAd();


        listView = findViewById(R.id.list_item);
        setData();
        // Each row is drawn with item_listview, and the adapter receives the list that setData has
        // just filled.
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);

        // Each topic title opens its own page in DetailActivity
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Looks up the tapped row's text and compares it with each known title in turn. The
            // checks are separate ifs, not an else-if chain, so all 39 comparisons run on every
            // tap. The titles are distinct, so at most one matches and starts DetailActivity.
            // Matching by text rather than by position keeps each title tied to its own page,
            // whichever row it appears in.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition asks the list's adapter for that row's item, and toString
                // gives the title that the checks below compare against.
                selected = listView.getItemAtPosition(position).toString();

               // First title, page 1. Each block passes three extras: id is the tapped row
               // position, url is the page address for this title, and value is that row's item as
               // the adapter returns it.
               if (selected.equals("What Is The Effect Of Tree Roots On Building?")) {
                   Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                   intent.putExtra("id", position);
                   intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/1.htm");
                   intent.putExtra("value", adapter.getItem(position));
                   startActivity(intent);
               }

                // Example: tapping the second row with no search text sets selected to this title,
                // so this block sends id 1 and the address for page 2.
                if (selected.equals("6 Different Types Of Weathering Of Rock Mass")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("How To Determine Weight Volume Relationship Of Soil? [Step By Step]")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("6 Properties Of Concrete Used By Designers")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Design Procedures For A Building Foundation (Step By Step)")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Practical problems to keep in mind before foundation design")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Properties Of Aggregates For Concrete")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Fire Resisting Properties Of Common Building Materials")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("5 Factors Causing Disintegration Of Concrete")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("How To Minimise The Defects In Plastering Work?")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // The apostrophe in this title is the curly ’ character, as in setData; equals
                // compares character by character, so a straight apostrophe would not match.
                if (selected.equals("Site Engineer’s Check List For Quality Brickwork")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("4 Primary Cement Compounds & Their Roles")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("8 Primary Requirements Of Formwork")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("6 Important Engineering Properties Of Mortar")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Different Types Of Defects In Timber")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Both the en dash and the curly apostrophe here must match setData exactly.
                if (selected.equals("Pig Iron, Cast Iron & Wrought Iron – What’s The Difference?")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("15 Different Types Of Loads On Building (In Short)")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Splitting Tensile Strength Test Of Concrete (Is-516)")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("How Beam Column Joints Resists Earthquakes?")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                // Lower-case words here must match setData's casing too, because equals is
                // case-sensitive.
                if (selected.equals("Difference between plastering & pointing")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/20.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("8 Common Types Of Plastics Used In Building Construction")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/21.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                // The separator is an en dash, not a hyphen, as in the setData entry.
                if (selected.equals("Scaffolds & Ladders – Safety At Construction")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/22.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("How To Check Suitability Of Water For Concrete Mixing?")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/23.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("Quality Control Checklist For Excavation Work")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/24.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("Whether Or Not To Select Concrete For Construction?")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/25.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("PPC Or Portland Pozzolana Cement")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/26.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("6 Methods To Prevent Dampness In Building")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/27.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Another en dash that must stay identical to the title in setData.
                if (selected.equals("Plastering – Things Every Engineer Should Know")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/28.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("7 Forms Of Defects In Plaster")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/29.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("What Are The Properties Of Air Entrained Concrete?")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/30.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Top 1o Requirements Of Stairs For Building")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/31.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("6 Defects In Brickwork Due To Poor Workmanship")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/32.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("What are the Basic Properties of Heat Insulating Materials?")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/33.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("How To Store Common Construction Materials On Site?")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/34.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("How To Protect Masonry During Construction?")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/35.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("An Insight To Concrete Ramps For Buildings")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/36.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("How To Use Needle Vibrator Efficiently?")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/37.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                if (selected.equals("How To Calculate Stress Distribution Of Soil? 2:1 Method")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/38.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                // Last title, page 39; a tapped title that matches none of these checks falls
                // through all of them and does nothing.
                if (selected.equals("How To Plan A Site Investigation Program?")) {
                    Intent intent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/39.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

            }
        });


    }




    /**
     * Builds the action bar menu from R.menu.main and hooks its search item to the list filter;
     * returning true at the end makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);


        // Expects the action_search item to carry an androidx SearchView as its action view; a
        // missing item or a different view class fails here with an exception.
        SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();

        // Filtering runs on every keystroke through onQueryTextChange, not on submit.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {

                // Returning false leaves submit to the SearchView's default handling; the list is
                // already filtered by the time the user submits.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // TextUtils.isEmpty is true for both null and empty text. Clearing the box
                // therefore passes an empty query to the adapter, which asks it to drop the
                // filter, and also clears the ListView's own text filter.
                if(TextUtils.isEmpty(newText)){
                    adapter.filter("");
                    listView.clearTextFilter();
                }
                else {
                    // Any non-empty text, for example "conc", goes to the adapter unchanged, with
                    // no trimming or case change here.
                    adapter.filter(newText);
                }
                // Returning true reports the text change as handled by this listener.
                return true;
            }
        });


        return true;
    }
}
