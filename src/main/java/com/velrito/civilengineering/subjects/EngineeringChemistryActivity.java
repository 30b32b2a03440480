/*
 * Shows a searchable list of eighteen engineering-chemistry topics on cement, paints and
 * corrosion, with a native ad above it. Tapping a topic opens DetailActivity with a local page
 * from the app's assets. onCreate sets the layout and starts an asynchronous ad request whose
 * callback fills the fl_adplaceholder frame. It then fills the topic list in setData, wraps it in
 * ListViewAdapter and attaches a click handler that maps each title to an asset page. The options
 * menu adds a search box whose text changes are passed to the adapter's filter.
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

public class EngineeringChemistryActivity extends AppCompatActivity {

  private ListView listView;
  /**
   * Topic titles in display order. The click handler's literals must match these entries exactly,
   * so a renamed title must change in both places.
   */
  private ArrayList<String> stringArrayList;
  /**
   * Text of the last tapped row; it is set and read only inside the click handler.
   */
  private String selected;
  /**
   * Used by both the click handler and the search listener, so clicks resolve against the same
   * adapter that filtering changes.
   */
  private ListViewAdapter adapter;

  /**
   * Fills the ad_unified layout from the loaded ad: headline, body, button label and an optional
   * icon. The asset views are registered on adView before setNativeAd, because the ads SDK tracks
   * clicks and impressions on the views registered at that call.
   */
  private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
    // An ad may lack an icon; GONE collapses the icon's space so the text is not offset by an
    // empty image.
    if (nativeAd.getIcon() == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
      adView.getIconView().setVisibility(View.VISIBLE);
    }

    // Must stay last, after every asset view has been set.
    adView.setNativeAd(nativeAd);
  }

  /**
   * Starts a load for one native ad from the topics_page_native unit. The success lambda runs
   * later, so it looks up the placeholder frame and inflates the ad view only once an ad exists.
   */
  private void refreshAd() {

    AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
    builder.forUnifiedNativeAd(nativeAd -> {
      FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
      UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
      populateUnifiedNativeAdView(nativeAd, adView);
      // Clearing before adding keeps exactly one ad in the frame if another ad arrives later.
      frameLayout.removeAllViews();
      frameLayout.addView(adView);
    });

    // The loader and request are built, and an ad is requested with them.
    AdLoader adLoader = builder.withAdListener(new AdListener() {
      // A failed load is ignored; the placeholder keeps its layout contents and the list is
      // unaffected.
      @Override
      public void onAdFailedToLoad(int errorCode) {
      }
    }).build();
    AdRequest adRequest = new AdRequest.Builder().build();
    adLoader.loadAd(adRequest);
  }


  /**
   * Rebuilds the list from scratch on each call. Every entry here needs a matching literal in the
   * click handler, or tapping that row does nothing.
   */
  private void setData() {
    stringArrayList = new ArrayList<>();
    stringArrayList.add("Properties Of Ordinary Portland Cement");
    stringArrayList.add("Physical Tests On Cement");
    stringArrayList.add("Uses Of Cement");
    stringArrayList.add("Paints");
    stringArrayList.add("Properties of an Ideal Paint");
    stringArrayList.add("Distempers");
    stringArrayList.add("Varnishes");
    stringArrayList.add("What Is The Effect Of Rusting On Steel Reinforcement?");
    stringArrayList.add("Prevention Of Corrosion In RCC By Bacteria");
    stringArrayList.add("Carbonation");
    stringArrayList.add("Chloride attack");
    stringArrayList.add("Prevention of corrosion");
    stringArrayList.add("What Is The Difference Between Carbonation And Carbon Dioxide Attack?");
    stringArrayList.add("Does Autogenous Healing Make The Concrete Pipe Even Stronger Than Original?");
    stringArrayList.add("What Are Paints");
    stringArrayList.add("Infrared Paint Strippers");
    stringArrayList.add("Lead Content in Paint");
    stringArrayList.add("Can Titanium Dioxide Reduces Air Pollutants?");
  }

  /**
   * The layout must be set before any findViewById, and setData must run before the adapter is
   * created so it receives the filled list rather than null.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_general_concepts);
    refreshAd();
    listView = findViewById(R.id.list_item);
    setData();
    // Each row is drawn with item_listview from stringArrayList.
    adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row is resolved to its text, and the text alone picks the page. With the full list,
        // tapping "Carbonation" gives position 9, so id 9 and the civil1/140.htm asset are sent.
        selected = listView.getItemAtPosition(position).toString();
        // The checks are independent ifs rather than else-ifs, so every comparison runs on each
        // tap. The titles are all distinct, so at most one matches; "Paints" and "What Are Paints"
        // differ because equals compares whole strings.
        if (selected.equals("Properties Of Ordinary Portland Cement")) {
          // The intent is built with the application context but started from the activity, so it
          // launches as a normal activity start.
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/15.htm");
          // Passes the adapter's item at the same position as the row that was tapped, which is
          // also the title.
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Physical Tests On Cement")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/16.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Uses Of Cement")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/17.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Paints")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/44.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Properties of an Ideal Paint")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/45.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Distempers")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/46.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Varnishes")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/47.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("What Is The Effect Of Rusting On Steel Reinforcement?")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/138.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Prevention Of Corrosion In RCC By Bacteria")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/139.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Carbonation")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/140.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Chloride attack")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/141.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Prevention of corrosion")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/142.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("What Is The Difference Between Carbonation And Carbon Dioxide Attack?")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/143.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Does Autogenous Healing Make The Concrete Pipe Even Stronger Than Original?")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil1/144.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        // From here on the pages come from the civil2 folder instead of civil1.
        if (selected.equals("What Are Paints")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil2/72.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Infrared Paint Strippers")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil2/83.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        if (selected.equals("Lead Content in Paint")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil2/87.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }

        // The only topic whose page is in the civil3 folder.
        if (selected.equals("Can Titanium Dioxide Reduces Air Pollutants?")) {
          Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
          intent.putExtra("id", position);
          intent.putExtra("url", "file:///android_asset/civil3/17.htm");
          intent.putExtra("value", adapter.getItem(position));
          startActivity(intent);
        }
      }
    });
  }

  /**
   * Inflates the main menu and wires its search action. The action view is cast to the androidx
   * SearchView, so the menu item must declare that class.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main, menu);
    MenuItem searchItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) searchItem.getActionView();
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextChange(String newText) {
        // A cleared query resets the adapter with an empty filter string and also clears any text
        // filter on the ListView. Other text is passed to the adapter's filter unchanged.
        if (TextUtils.isEmpty(newText)) {
          adapter.filter("");
          listView.clearTextFilter();
        } else {
          adapter.filter(newText);
        }
        return true;
      }

      // Returning false leaves submission to the SearchView's default handling, since the list is
      // already filtered on each keystroke.
      @Override
      public boolean onQueryTextSubmit(String query) {
        return false;
      }
    });
    return true;
  }
}
