/*
 * Shows a searchable list of five thermal-insulation topics with a native ad above it, and opens
 * DetailActivity for the tapped topic. onCreate sets the layout and starts an ad request whose
 * callback later fills the fl_adplaceholder frame. It then builds the topic list in setData and
 * hands it to ListViewAdapter. A tap is matched by the row's text against each literal topic and
 * launches DetailActivity with the row position, a web page address and the row item. The search
 * box in the options menu narrows the list through the adapter's filter as the query text changes.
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

public class EffectiveThermalInsulationActivity extends AppCompatActivity {

  private ListView listView;
  /**
   * Topic titles in display order; built by setData and passed to the adapter, so the list must
   * exist before onCreate creates the adapter.
   */
  private ArrayList<String> stringArrayList;
  /**
   * Text of the last tapped row; it is set and read only inside the click handler.
   */
  private String selected;
  /**
   * Shared by the click handler and the search listener, so item clicks and filtering work on the
   * same adapter.
   */
  private ListViewAdapter adapter;

  /**
   * Binds the loaded ad's headline, body, button text and optional icon into the inflated
   * ad_unified layout. Each asset view is registered on adView before setNativeAd, because the ads
   * SDK tracks impressions and clicks on the views registered when setNativeAd is called.
   */
  private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
    // Ads may come without an icon; GONE removes the image's space instead of leaving a blank
    // slot.
    if (nativeAd.getIcon() == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
      adView.getIconView().setVisibility(View.VISIBLE);
    }

    adView.setNativeAd(nativeAd);
  }

  /**
   * Requests one native ad for the topics_page_native unit. Loading is asynchronous: the lambda
   * runs later on success, so the placeholder frame is looked up at that point, not here.
   */
  private void refreshAd() {

    AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
    builder.forUnifiedNativeAd(nativeAd -> {
      FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
      UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
      populateUnifiedNativeAdView(nativeAd, adView);
      // Clearing first keeps a single ad in the frame if another ad arrives later.
      frameLayout.removeAllViews();
      frameLayout.addView(adView);
    });

    // The loader and request are built, and an ad is requested with them.
    AdLoader adLoader = builder.withAdListener(new AdListener() {
      // Load failures are ignored, so the placeholder keeps its layout contents and the list still
      // works.
      @Override
      public void onAdFailedToLoad(int errorCode) {
      }
    }).build();
    AdRequest adRequest = new AdRequest.Builder().build();
    adLoader.loadAd(adRequest);
  }


  /**
   * Titles must match the literals in the click handler character for character, including the
   * double spaces in the third and fifth entries. A row whose text matches no literal does nothing
   * on tap.
   */
  private void setData() {
    stringArrayList = new ArrayList<>();
    stringArrayList.add("Improvement of Thermal Insulation by Environmental Means");
    stringArrayList.add("Passive and Low Energy Housing by Optimization");
    stringArrayList.add(
        "Traditional Houses with Stone Walls in Temperate Climates: The Impact of  Various " + "Insulation Strategies");
    stringArrayList.add("High Energy Performance with Transparent (Translucent) Envelopes");
    stringArrayList.add("A New Method for Numerical Modeling of  Heat Transfer in Thermal Insulations Products");
  }

  /**
   * Order matters: the layout must be set before findViewById, and setData must run before the
   * adapter is built, or the adapter would receive a null list.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_general_concepts);
    refreshAd();
    listView = findViewById(R.id.list_item);
    setData();
    adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Matching uses the row text, not the position, so the address follows the topic. With the
        // full list, tapping "Passive and Low Energy Housing by Optimization" sends id 1 and the
        // 2.htm address.
        selected = listView.getItemAtPosition(position).toString();

        if (selected.equals("Improvement of Thermal Insulation by Environmental Means")) {
          EffectiveThermalInsulationActivity.this.startActivity(new Intent(EffectiveThermalInsulationActivity.this,
              DetailActivity.class).putExtra("id", position)
              .putExtra("url", "https://content.example/app/civil_engineering/7_effective_thermal_insulation/1.htm")
              .putExtra("value", adapter.getItem(position)));
        }
        if (selected.equals("Passive and Low Energy Housing by Optimization")) {
          EffectiveThermalInsulationActivity.this.startActivity(new Intent(EffectiveThermalInsulationActivity.this,
              DetailActivity.class).putExtra("id", position)
              .putExtra("url", "https://content.example/app/civil_engineering/7_effective_thermal_insulation/2.htm")
              .putExtra("value", adapter.getItem(position)));
        }
        // The split literal joins to the same text as setData's third entry, double space
        // included.
        if (selected.equals("Traditional Houses with Stone Walls in Temperate Climates: The Impact of  Various " +
            "Insulation " + "Strategies")) {
          EffectiveThermalInsulationActivity.this.startActivity(new Intent(EffectiveThermalInsulationActivity.this,
              DetailActivity.class).putExtra("id", position)
              .putExtra("url", "https://content.example/app/civil_engineering/7_effective_thermal_insulation/3.htm")
              .putExtra("value", adapter.getItem(position)));
        }
        if (selected.equals("High Energy Performance with Transparent (Translucent) Envelopes")) {
          EffectiveThermalInsulationActivity.this.startActivity(new Intent(EffectiveThermalInsulationActivity.this,
              DetailActivity.class).putExtra("id", position)
              .putExtra("url", "https://content.example/app/civil_engineering/7_effective_thermal_insulation/4.htm")
              .putExtra("value", adapter.getItem(position)));
        }
        if (selected.equals("A New Method for Numerical Modeling of  Heat Transfer in Thermal Insulations Products")) {
          EffectiveThermalInsulationActivity.this.startActivity(new Intent(EffectiveThermalInsulationActivity.this,
              DetailActivity.class).putExtra("id", position)
              .putExtra("url", "https://content.example/app/civil_engineering/7_effective_thermal_insulation/5.htm")
              .putExtra("value", adapter.getItem(position)));
        }
      }
    });
  }

  /**
   * Adds the search action. The action view is cast to the androidx SearchView, so the menu item
   * must declare that class or the cast fails.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main, menu);
    MenuItem searchItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) searchItem.getActionView();
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextChange(String newText) {
        // An empty or null query resets the adapter filter with an empty string and clears any
        // text filter set on the ListView itself.
        if (TextUtils.isEmpty(newText)) {
          adapter.filter("");
          listView.clearTextFilter();
        } else {
          adapter.filter(newText);
        }
        return true;
      }

      // Returning false leaves submission to the SearchView's default handling; filtering already
      // happens on every text change.
      @Override
      public boolean onQueryTextSubmit(String query) {
        return false;
      }
    });
    return true;
  }
}
