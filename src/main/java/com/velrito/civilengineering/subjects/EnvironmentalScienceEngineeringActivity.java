/*
 * Shows a searchable list of environmental science and timber topics and, on a tap, opens
 * DetailActivity with the page location chosen for the tapped title. onCreate sets the layout,
 * starts an asynchronous native ad request, fills the topic list in setData and binds it through
 * ListViewAdapter, then installs a click listener that matches the tapped title against fixed
 * strings. When a native ad arrives, the refreshAd callback inflates an ad view,
 * populateUnifiedNativeAdView fills it, and it replaces whatever the ad placeholder held. The
 * options menu's search box passes each text change to the adapter's filter, sharing the adapter
 * and listView fields that onCreate sets.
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
 * Screen for one subject: a topic list with search, a native ad slot, and navigation to a detail
 * screen for each topic.
 */
public class EnvironmentalScienceEngineeringActivity extends AppCompatActivity {

    /**
     * Created in onCreate over stringArrayList; the click listener reads items from it and the
     * search listener filters it, so both depend on onCreate having run first.
     */
    private ListViewAdapter adapter;
    /**
     * Topic titles built by setData; their order is the order the list shows before any filtering.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Kept as a field so the search listener can clear the list's own text filter when the query
     * is emptied.
     */
    private ListView listView;


    /**
     * Copies the loaded ad's text and icon into the inflated ad layout and then attaches the ad to
     * that view; the ad view must come from a layout that contains all four asset ids.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each registered asset view is looked up inside the ad view itself, not the activity, so
        // the ids only need to exist in the ad layout.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        // The call-to-action view is later cast to Button, so in the ad layout this id must be a
        // Button (or subclass), otherwise a ClassCastException is thrown.
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // Cast to ImageView further down, so the icon id must name an ImageView in the ad layout.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // An ad may come without an icon; in that case the icon view is hidden with GONE so it
        // also gives up its layout space instead of leaving an empty gap.
        if (nativeAd.getIcon() == null) {
            // GONE rather than INVISIBLE, so the icon's space collapses and the neighbouring views
            // close up.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // Set explicitly so the icon shows whatever visibility the layout declares for it by
            // default.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds a native ad loader that shows a loaded ad in the ad placeholder.
     */
    private void refreshAd() {
        // The ad unit id comes from a string resource, so changing ad units needs no code change
        // here.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        // Registers the callback for unified native ads; it runs only once an ad has loaded, which
        // is after onCreate has already returned.
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Looked up in the activity's content view, so this relies on
                        // setContentView having run before the ad request was started.
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

                        // Inflated with a null parent because the frame layout adds it below; the
                        // root of the ad layout must be a UnifiedNativeAdView or this cast fails.
                        UnifiedNativeAdView adView =
                                (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                        // Fill the assets before adding the view so it is never shown with empty
                        // headline or body text.
                        populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        // Clearing first keeps the placeholder to one ad view: if another load
                        // completes, it replaces the previous ad instead of stacking a second one
                        // beside it.
                        frameLayout.removeAllViews();
                        // Added with the frame layout's default layout parameters since the view
                        // was inflated without a parent.
                        frameLayout.addView(adView);
                    }
                });

        // The listener only overrides the failure callback; when loading fails, the placeholder
        // keeps whatever it already contained.
        AdLoader adLoader = builder
                .withAdListener(
                        new AdListener() {
                            // The int error code is received but not acted on.
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                            }
                        })
                .build();

        // Starts the asynchronous request with a default AdRequest; the result arrives through the
        // callbacks registered above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Builds a new list each call, replacing any earlier one, so it must run before the adapter is
     * created from stringArrayList.
     */
    private void setData() {
        // A fresh list object; the adapter created in onCreate is given this instance.
        stringArrayList = new ArrayList<>();
        // Display order in the unfiltered list follows insertion order: "Timber" is position 0 and
        // "Biodiversity and ecosystems" is position 5.
        stringArrayList.add("Timber");
        stringArrayList.add("Classification Of Timber");
        stringArrayList.add("Uses Of Timber");
        stringArrayList.add("Different Types Of Defects In Timber");
        stringArrayList.add("Causes and Control of Wood Rot");
        // From here on, entries map in order to numbered pages in the
        // Environmental_Science_and_Engineering asset folder: position p in the unfiltered list
        // opens page p − 4, so position 5 opens 1.htm and position 42 opens 38.htm.
        stringArrayList.add("Biodiversity and ecosystems");
        stringArrayList.add("Scope And Importance");
        stringArrayList.add("NEED FOR PUBLIC AWARENESS");
        stringArrayList.add("Concept Of Ecosystem");
        stringArrayList.add("Structure and functions of an ecosystem:");
        stringArrayList.add("FOOD CHAIN AND ENERGY FLOW");
        stringArrayList.add("Type And Structure Of Environment");
        // The leading space is part of the title; the click listener compares titles exactly, so
        // its matching string carries the same space.
        stringArrayList.add(" Energy Flow In The Ecosystem");
        stringArrayList.add(" Major Ecosystem Types");
        stringArrayList.add("Aquatic Ecosystems");
        stringArrayList.add("Biodiversity Value, Threats And Conservation");
        stringArrayList.add("BIOGEOGRAPHIC CLASSIFICATION OF INDIA");
        stringArrayList.add("Endangered & Endemic Species In India");
        stringArrayList.add("Biodiversity Conservation");
        stringArrayList.add("Environmental Pollution");
        stringArrayList.add("AIR POLLUTION");
        stringArrayList.add("Soil Pollution");
        stringArrayList.add("Water Pollution");
        stringArrayList.add("Thermal Pollution");
        stringArrayList.add("Marine Pollution");
        stringArrayList.add(" Noise Pollution");
        stringArrayList.add("Nuclear Hazards");
        stringArrayList.add("Solid Waste");
        stringArrayList.add("Agricultural Wastes");
        stringArrayList.add("Earth quakes");
        stringArrayList.add("What are Natural Resources?");
        stringArrayList.add(" Forest Resources");
        stringArrayList.add("Water Resources");
        stringArrayList.add("Food Resources");
        stringArrayList.add("Energy Resources");
        stringArrayList.add("Land Resources");
        stringArrayList.add("Water conservation");
        stringArrayList.add("What is Rainwater Harvesting?");
        stringArrayList.add("Watershed Management");
        stringArrayList.add("RESETTLEMENT AND REHABILITATION");
        stringArrayList.add("ENVIRONMENTAL ETHICS");
        stringArrayList.add("POPULATION GROWTH AND VARIATIONS AMONG NATIONS");
        stringArrayList.add("ENVIRONMENT AND HUMAN HEALTH");
    }

    /**
     * Title of the most recently clicked row; written only by the click listener and read within
     * the same call.
     */
    private String selected;

    /**
     * Set-up order matters: the layout must exist before the ad callback and findViewById look up
     * views, and the list data must exist before the adapter is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain both the list with id list_item and the ad placeholder with id
        // fl_adplaceholder.
        setContentView(R.layout.activity_general_concepts);
        // Started early so the ad request runs while the list is set up; its callback fires later
        // on the main thread.
        refreshAd();
        listView = findViewById(R.id.list_item);
        // Must run before the adapter is constructed, since the adapter is given stringArrayList.
        setData();
        // Each row is drawn with the item_listview layout by the project's ListViewAdapter.
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);
        // Dispatches by the tapped row's title rather than its position, so each page stays tied
        // to its title whatever position the row is clicked at.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The title is read back from the list at the clicked position; toString turns the
                // item into the string compared below.
                selected = listView.getItemAtPosition(position).toString();

                // Every check is a separate if with no else, but the titles are all distinct, so
                // one click matches at most one branch and starts at most one DetailActivity; each
                // title added in setData has a branch. Each branch sends three extras: the clicked
                // position as "id", the page location as "url", and the adapter's item at that
                // position as "value".
                if (selected.equals("Timber")) {
                    Intent detailIntent = new Intent(getApplicationContext(), DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/civil1/18.htm");
                    detailIntent.putExtra("value", adapter.getItem(position));
                    startActivity(detailIntent);

                }


                // The timber topics draw their pages from the civil1 and civil2 asset folders
                // rather than the subject's own folder.
                if (selected.equals("Classification Of Timber")) {
                    Intent detailIntent = new Intent(getApplicationContext(), DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/civil1/19.htm");
                    detailIntent.putExtra("value", adapter.getItem(position));
                    startActivity(detailIntent);

                }

                if (selected.equals("Uses Of Timber")) {
                    Intent detailIntent = new Intent(getApplicationContext(), DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/civil1/20.htm");
                    detailIntent.putExtra("value", adapter.getItem(position));
                    startActivity(detailIntent);

                }

                // Unlike the other timber entries, this page is given as a web address, not a
                // bundled asset file.
                if (selected.equals("Different Types Of Defects In Timber")) {
                    Intent detailIntent = new Intent(getApplicationContext(), DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "https://content.example/app/civil_engineering/advanced_concepts/15.htm");
                    detailIntent.putExtra("value", adapter.getItem(position));
                    startActivity(detailIntent);
                }


                // Built with the application context like the four timber branches above; the
                // subject branches below use the activity itself as the context.
                if (selected.equals("Causes and Control of Wood Rot")) {
                    Intent detailIntent = new Intent(getApplicationContext(), DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/civil2/114.htm");
                    detailIntent.putExtra("value", adapter.getItem(position));
                    startActivity(detailIntent);
                }


                // Subject pages start at 1.htm here; the number rises by one per branch in the
                // same order as setData.
                if (selected.equals("Biodiversity and ecosystems")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/1.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Example of the numbering: this title sits at unfiltered position 6, and 6 − 4
                // gives page 2.
                if (selected.equals("Scope And Importance")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("NEED FOR PUBLIC AWARENESS")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Concept Of Ecosystem")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Structure and functions of an ecosystem:")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("FOOD CHAIN AND ENERGY FLOW")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Type And Structure Of Environment")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Matched with its leading space, exactly as the entry is written in setData;
                // without that space this branch would never fire.
                if (selected.equals(" Energy Flow In The Ecosystem")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Also carries a leading space to match its list entry.
                if (selected.equals(" Major Ecosystem Types")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Aquatic Ecosystems")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Biodiversity Value, Threats And Conservation")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("BIOGEOGRAPHIC CLASSIFICATION OF INDIA")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Endangered & Endemic Species In India")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Biodiversity Conservation")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                // Example: at unfiltered position 19, so 19 − 4 gives page 15.
                if (selected.equals("Environmental Pollution")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("AIR POLLUTION")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Soil Pollution")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Water Pollution")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Thermal Pollution")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Marine Pollution")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/20.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // The leading space must stay in step with the same entry in setData.
                if (selected.equals(" Noise Pollution")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/21.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Nuclear Hazards")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/22.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Solid Waste")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/23.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Agricultural Wastes")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/24.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Earth quakes")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/25.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("What are Natural Resources?")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/26.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                // Leading space again mirrors the list entry; an edit to one of the two strings
                // without the other leaves the row opening nothing.
                if (selected.equals(" Forest Resources")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/27.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Water Resources")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/28.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Food Resources")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/29.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Energy Resources")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/30.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Land Resources")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/31.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }


                // Example: unfiltered position 36 gives page 32.
                if (selected.equals("Water conservation")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/32.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("What is Rainwater Harvesting?")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/33.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("Watershed Management")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/34.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("RESETTLEMENT AND REHABILITATION")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/35.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("ENVIRONMENTAL ETHICS")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/36.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

                if (selected.equals("POPULATION GROWTH AND VARIATIONS AMONG NATIONS")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/37.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Last entry in setData, at unfiltered position 42, giving page 38.
                if (selected.equals("ENVIRONMENT AND HUMAN HEALTH")) {
                    Intent intent = new Intent(EnvironmentalScienceEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Environmental_Science_and_Engineering/38.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }




            }
        });


    }

    /**
     * Called after onCreate, so adapter and listView are already set when the search listener
     * first runs.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The main menu resource must contain an item with id action_search whose action view is
        // an androidx SearchView, as the cast below requires.
        getMenuInflater().inflate(R.menu.main, menu);
        // The action view is the expandable search box inside the menu item; the cast fails if the
        // menu declares a different view class.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // Filtering happens as the user types; submitting adds no further action.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String newText) {
                // TextUtils.isEmpty treats both null and "" as empty, so a cleared box takes this
                // branch.
                if (TextUtils.isEmpty(newText)) {
                    // An empty query is passed as "" so the adapter gets a non-null value even
                    // when the text was null.
                    adapter.filter("");
                    // Also clears the ListView's own text filter when the query is cleared.
                    listView.clearTextFilter();
                } else {
                    // The typed text goes unchanged to the adapter's filter on each keystroke.
                    adapter.filter(newText);
                }
                // True marks the change as handled by this listener.
                return true;
            }

            public boolean onQueryTextSubmit(String query) {
                // False leaves submit handling to the SearchView's default behaviour, since
                // filtering already happened on each text change.
                return false;
            }
        });
        // True makes the inflated menu, including the search item, display.
        return true;
    }

}
