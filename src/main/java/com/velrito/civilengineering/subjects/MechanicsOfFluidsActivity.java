/*
 * Shows a searchable list of 21 fluid-mechanics topic titles and opens a DetailActivity page for
 * the tapped topic, with a native ad loaded into a placeholder frame. onCreate sets the layout,
 * starts the ad load, fills the title list, binds it to a ListViewAdapter and installs a click
 * handler that matches the tapped title to a numbered page. onCreateOptionsMenu adds a search box
 * whose text is passed to the same adapter's filter, so the clickable rows change as the user
 * types. The listView and adapter fields are shared between onCreate and the menu code, which
 * expects onCreate to have set both.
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
 * Every topic page is reached by matching the tapped title string, not its row index, so the
 * titles here and in the click handler must stay identical.
 */
public class MechanicsOfFluidsActivity extends AppCompatActivity {

    /**
     * Set in onCreate and read both by the click handler and by the search listener, which clears
     * its text filter.
     */
    private ListView listView;
    /**
     * Holds the topic titles for display; filtered from the search box and asked for the value
     * passed to DetailActivity.
     */
    private ListViewAdapter adapter;
    /**
     * Built fresh by setData; its order fixes the initial row positions, and the click handler's
     * page numbers follow that order.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Only written and read inside the click handler; it holds the title of the most recently
     * tapped row.
     */
    private String selected;

    /**
     * Registers each asset view with the ad view, then fills it from the loaded ad, so the SDK
     * knows which views belong to which asset. The casts assume R.layout.ad_unified holds a
     * TextView at ad_headline and ad_body, a Button at ad_call_to_action and an ImageView at
     * ad_app_icon; any other view type there throws ClassCastException.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // An ad without an icon hides the icon view with GONE so it takes no space, instead of
        // leaving an empty image slot.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, binding the ad object to its
        // finished view.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Starts one asynchronous native ad request; the result arrives later through the listener,
     * and nothing here waits for it.
     */
    private void refreshAd() {
        // The ad unit id comes from the topics_page_native string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // The lookup runs when the ad arrives, so it relies on setContentView in onCreate
                // having already put fl_adplaceholder on screen.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // A new ad view is inflated for every loaded ad; passing a null root means the
                // layout's own root params are not applied to a parent yet.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(nativeAd, adView);
                // Clearing the frame first means a second load replaces the earlier ad instead of
                // stacking a new one beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // The failure callback does nothing, so a failed load leaves the placeholder frame as it
        // was and the list still works.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {

            }

        }).build();

        // Sends a default request with no extra targeting.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Replaces the list on every call; the 21 entries map in order to pages 1 through 21 in the
     * click handler.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("Introduction to Fluids");
        stringArrayList.add("Newton’s Law of Viscosity");
        stringArrayList.add("Units");
        stringArrayList.add("Properties");
        stringArrayList.add("Hydrostatics");
        stringArrayList.add("Pressure Variation with Depth");
        stringArrayList.add("Pressure Measurement");
        stringArrayList.add("Fluid Action on Surfaces");
        stringArrayList.add("Curved Surfaces");
        // The dash in this title and in other titles below, and the apostrophe in the second
        // title, are non-ASCII characters; the click handler compares with equals, so it must use
        // exactly the same characters.
        stringArrayList.add("Curved Surfaces – Example");
        stringArrayList.add("Hydrodynamics: Basics");
        stringArrayList.add("The Continuity Equation");
        stringArrayList.add("Mass Conservation – Example");
        stringArrayList.add("The Energy Equation");
        stringArrayList.add("Energy Equation – Example");
        stringArrayList.add("The Momentum Equation");
        stringArrayList.add("Modifications to the Basic Equations");
        stringArrayList.add("Discharge Measurement in Pipelines");
        stringArrayList.add("Velocity and Momentum Factors");
        stringArrayList.add("Accounting for Energy Losses");
        stringArrayList.add("Hydrodynamics: Flow in Pipes");
    }

    /**
     * Order matters: the layout must be set before any findViewById, and setData must run before
     * the adapter is built, or the adapter would get a null list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared by name with other topic screens; it must contain list_item and
        // fl_adplaceholder.
        setContentView(R.layout.activity_general_concepts);
        // Started before the list is built; the ad fills in whenever it loads, independent of the
        // list setup.
        refreshAd();
        listView = findViewById(R.id.list_item);
        setData();
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);
        // Each tap launches DetailActivity with three extras: id (the row position), url (the page
        // for that title) and value (the adapter's item at that row).
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Reads the title from the list as currently shown, so after a search filter it
                // still names the tapped topic even though its position has changed.
                selected = listView.getItemAtPosition(position).toString();
                // The checks are independent ifs, but titles are distinct, so at most one matches;
                // a title with no matching branch opens nothing.
                if (selected.equals("Introduction to Fluids")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    // This is the row's position in the list as displayed; with a filter active it
                    // can differ from the topic's place in setData, for example the third row of a
                    // filtered list gives 2 whatever topic it is.
                    intent.putExtra("id", position);
                    // Page numbers run 1 through 21 following setData's order; this first title
                    // opens page 1.
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/1.htm");
                    // Whatever the adapter returns for that row is passed along as the value
                    // extra.
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Newton’s Law of Viscosity")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Units")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);

                }
                if (selected.equals("Properties")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Hydrostatics")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Pressure Variation with Depth")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Pressure Measurement")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Fluid Action on Surfaces")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Curved Surfaces")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Curved Surfaces – Example")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Hydrodynamics: Basics")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("The Continuity Equation")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Mass Conservation – Example")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("The Energy Equation")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Energy Equation – Example")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("The Momentum Equation")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Modifications to the Basic Equations")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Discharge Measurement in Pipelines")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Velocity and Momentum Factors")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Accounting for Energy Losses")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/20.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Last of the 21 titles, mapped to page 21; adding a topic needs both a setData
                // entry and a branch like this one.
                if (selected.equals("Hydrodynamics: Flow in Pipes")) {
                    Intent intent = new Intent(MechanicsOfFluidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "https://content-host.example/app/civil_engineering/mechanics_of_fluids/21.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Inflates the main menu and wires its search action to filter the topic list live.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Casts the action view to the AndroidX SearchView; the menu item must declare that class
        // or the cast fails.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text, such as clearing the box, calls filter with an empty string,
                // presumably to bring back the full list, and also clears any text filter on the
                // ListView itself.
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
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happened on each keystroke.
                return false;
            }
        });
        // True makes the inflated menu appear.
        return true;
    }
}
