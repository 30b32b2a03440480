/*
 * Shows a searchable list of eight fixed smart home topic titles and opens the tapped title in
 * DetailActivity with its own page address, while one native ad loads into a placeholder frame.
 * onCreate sets the layout, starts the ad request, fills the shared title list, wraps it in a
 * ListViewAdapter and wires row clicks. The options menu later sends search text into that same
 * adapter. The click handler compares the tapped row's text against the literals used in setData,
 * so the two must stay identical. The ad arrives asynchronously: refreshAd's callback inflates an
 * ad view, fills it through populateUnifiedNativeAdView and swaps it into the frame.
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

public class SmartHomeSystemsActivity extends AppCompatActivity {

    /**
     * Created in onCreate and shared with the search listener, which runs only after Android has
     * called onCreate.
     */
    private ListViewAdapter adapter;
    private ListView listView;
    private ArrayList<String> stringArrayList;
    /**
     * Holds the text of the last tapped row; it is only read inside the click handler that sets
     * it.
     */
    private String selected;

    /**
     * Registers the headline, body, call-to-action and icon sub-views by id, then copies the ad's
     * text into them; setNativeAd comes last, after every asset view is registered.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // The icon isn't guaranteed to be in every UnifiedNativeAd, so check before displaying it.
        if (unifiedNativeAd.getIcon() == null) {
            // GONE rather than INVISIBLE collapses the icon slot, so the layout keeps no empty gap
            // when the ad has no icon.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Requests one native ad using the ad unit id from the string resources; each call starts a
     * new request, and onCreate calls it once per activity instance.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The frame is looked up in the content view set in onCreate, so that layout must
                // contain fl_adplaceholder.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflating with a null root gives a view without a parent, which can then be
                // added to the frame.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing the frame first means a later load replaces the previous ad instead of
                // stacking a second one beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        // The failure callback is empty, so a failed load leaves the frame as it was, which is
        // empty on the first attempt.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        // loadAd returns at once; the loaded ad arrives later in onUnifiedNativeAdLoaded above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds a new list on each call, so positions 0 to 7 follow this order; each title's page is
     * chosen by its text in the click handler, e.g. "Memory management in smart home gateway" maps
     * to 7.htm.
     */
    private void setData() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("Smart Home Systems");
        // The double space after "Technologies" is part of the title and must match the click
        // handler's literal exactly.
        stringArrayList.add("Integrated Wireless Technologies  for Smart Homes Applications");
        stringArrayList.add("Selected Home Automation and Home Security Realizations: An Improved Architecture");
        stringArrayList.add("Applying agent-based theory to adaptive architectural environment Example of smart skins");
        stringArrayList.add("Aging in Place:  Self-Care in Smart Home Environments");
        stringArrayList.add("Smart home with healthcare technologies for community-dwelling older adults");
        stringArrayList.add("Memory management in smart home gateway");
        stringArrayList.add("Virtual Place Framework for User-centered Smart Home Applications");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout must supply both list_item and fl_adplaceholder.
        setContentView(R.layout.activity_general_concepts);
        // The ad request starts before the list is built and completes independently of it.
        refreshAd();

        listView = findViewById(R.id.list_item);

        setData();

        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row text is read back through the list view, and that text, rather than the
                // raw position, chooses the page address.
                selected = listView.getItemAtPosition(position).toString();

                // Each title has its own independent if. The titles are all distinct, so at most
                // one branch starts an activity, and text matching no literal starts nothing.
                // Every branch sends the position, a page url and the adapter's item at that
                // position.
                if (selected.equals("Smart Home Systems")){
                    startActivity(new Intent(SmartHomeSystemsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/9_smart_home_systems/1.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Integrated Wireless Technologies  for Smart Homes Applications")){
                    startActivity(new Intent(SmartHomeSystemsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/9_smart_home_systems/2.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Selected Home Automation and Home Security Realizations: An Improved Architecture")){
                    startActivity(new Intent(SmartHomeSystemsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/9_smart_home_systems/3.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Applying agent-based theory to adaptive architectural environment Example of smart skins")){
                    startActivity(new Intent(SmartHomeSystemsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/9_smart_home_systems/4.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                // This literal also contains a double space, after the colon, copied from setData.
                if (selected.equals("Aging in Place:  Self-Care in Smart Home Environments")){
                    startActivity(new Intent(SmartHomeSystemsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/9_smart_home_systems/5.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Smart home with healthcare technologies for community-dwelling older adults")){
                    startActivity(new Intent(SmartHomeSystemsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/9_smart_home_systems/6.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Memory management in smart home gateway")){
                    startActivity(new Intent(SmartHomeSystemsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/9_smart_home_systems/7.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
                if (selected.equals("Virtual Place Framework for User-centered Smart Home Applications")){
                    startActivity(new Intent(SmartHomeSystemsActivity.this, DetailActivity.class)
                            .putExtra("id", position)
                            .putExtra("url", "https://content.example/app/civil_engineering/9_smart_home_systems/8.htm")
                            .putExtra("value", adapter.getItem(position)));
                }
            }
        });
    }

    /**
     * Inflates the main menu and connects its search action view to the list adapter; returning
     * true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView's default behaviour,
                // because filtering already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty or null text resets the adapter filter to "" and also clears the
                // ListView's own text filter; any other text is passed to the adapter unchanged.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(newText);
                }
                // Returning true marks the change as handled, so SearchView does not apply its own
                // default action.
                return true;
            }
        });

        return true;
    }
}
