/*
 * Shows a searchable list of fixed construction-materials topic titles above a native ad slot, and
 * opens DetailActivity with a page address when a title is tapped. onCreate sets the layout,
 * starts one ad load, fills the title list, wraps it in a ListViewAdapter and attaches a click
 * handler. The click handler turns the tapped title into either a bundled asset page or a remote
 * https page. onCreateOptionsMenu hooks the toolbar SearchView to the same adapter's filter. The
 * adapter and listView fields are shared by the click, search and ad code, so they must be set in
 * onCreate before the menu or any click can use them.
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
 * Holds the list, its adapter and the last tapped title as fields so that the anonymous click and
 * search listeners created in onCreate and onCreateOptionsMenu can reach them.
 */
public class ConstructionMaterialsActivity extends AppCompatActivity {
	/**
	 * Built once in onCreate from stringArrayList. It is used by the click handler for the "value"
	 * extra and by the search listener for filtering, so it is null until onCreate has run.
	 */
	private ListViewAdapter adapter;
	/**
	 * Replaced with a new list by every setData call. Its order fixes each title's initial row
	 * position, which is what the "id" extra carries when no filter is active.
	 */
	private ArrayList<String> stringArrayList;
	private ListView listView;
	/**
	 * Overwritten on every row tap with the tapped row's text, and read only inside the click
	 * handler that sets it.
	 */
	private String selected;

	/**
	 * Binds one loaded native ad to a freshly inflated ad layout: it registers the headline, body,
	 * call-to-action and icon views, fills each from the ad's assets, and only then hands the ad
	 * to the view with setNativeAd.
	 */
	private void populateUnifiedNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
		// Set the ad assets.
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		// The casts below assume these ids resolve to a TextView, TextView, Button and ImageView
		// in the ad layout. Any other widget type at one of these ids throws ClassCastException
		// when an ad arrives.
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));

		((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
		((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
		((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

		// The icon isn't guaranteed to be in every UnifiedNativeAd, so check before displaying it.
		if (unifiedNativeAd.getIcon() == null) {
			// GONE rather than INVISIBLE, so an ad without an icon leaves no empty gap where the
			// icon would sit.
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(
					unifiedNativeAd.getIcon().getDrawable());
			// Visibility is set explicitly in both branches, so the result never depends on the
			// layout's default for the icon view.
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		// This method tells the Google Mobile Ads SDK that you have finished populating your
		// native ad view with this native ad.
		adView.setNativeAd(unifiedNativeAd);
	}

	/**
	 * Requests one native ad with the unit id read from a string resource. Each successful load
	 * replaces whatever the placeholder frame holds. A failed load does nothing, so the frame
	 * keeps its earlier content, which is empty on the first attempt.
	 */
	private void refreshAd() {
		// The activity is the loader's context. The listeners created below also capture it, to
		// find the placeholder and to get the layout inflater.
		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

		builder.forUnifiedNativeAd(
				new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
					// OnUnifiedNativeAdLoadedListener implementation.
					@Override
					public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
						// The placeholder is looked up when the ad arrives, not when the request
						// is made. This works only because onCreate calls setContentView before
						// refreshAd.
						FrameLayout frameLayout =
								findViewById(R.id.fl_adplaceholder);
						// A new ad view is inflated for each loaded ad. Passing a null parent
						// means the layout's root layout parameters are not applied until addView
						// attaches it.
						UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
								.inflate(R.layout.ad_unified, null);
						populateUnifiedNativeAdView(unifiedNativeAd, adView);
						// Clearing the frame first keeps at most one ad view in the placeholder
						// when a later load replaces an earlier one.
						frameLayout.removeAllViews();
						frameLayout.addView(adView);
					}
				});

		// The failure callback is left empty: the error code is dropped, nothing is retried, and
		// the ad slot simply stays as it was.
		AdLoader adLoader = builder.withAdListener(
				new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
					}
				}).build();

		// Sends a single request per call. Since onCreate calls this once, each time the activity
		// is recreated a new ad is requested.
		adLoader.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Fills the list with 50 fixed titles. Each title must match, character for character, the
	 * string compared in the click handler. A title with no matching branch shows in the list but
	 * opens nothing when tapped.
	 */
	private void setData() {
		stringArrayList = new ArrayList<>();
		stringArrayList.add("Concrete");
		stringArrayList.add("Properties Of Concrete");
		stringArrayList.add("Tests On Concrete");
		stringArrayList.add("Reinforced Cement Concrete (R.C.C.)");
		stringArrayList.add("Reinforced Brick Concrete (R.B.C)");
		stringArrayList.add("Fibre-Reinforced Concrete (F.R.C)");
		stringArrayList.add("Cellular Concrete");
		stringArrayList.add("Ferro-Cement");
		stringArrayList.add("Ferrous Metals");
		stringArrayList.add("Aluminium");
		stringArrayList.add("Copper");
		stringArrayList.add("Glass");
		stringArrayList.add("Types of Glass");
		stringArrayList.add("Plastics");
		stringArrayList.add("Uses of Plastics");
		stringArrayList.add("Bitumen");
		stringArrayList.add("Asbestos");
		stringArrayList.add("Solid And Hollow Concrete Blocks");
		stringArrayList.add("Roofing And Flooring Tiles");
		stringArrayList.add("Material-Testing");
		stringArrayList.add("Testing Of Concrete Blocks");
		stringArrayList.add("Simple Testing Of Admixtures And Surface Coating For Permeability To Water");
		stringArrayList.add("Setting Up Small Testing Laboratory At Field");
		stringArrayList.add("Various Lab Tests");
		stringArrayList.add("Causes of Rust and Protection through Galvanization");
		stringArrayList.add("Green Rooftops for Energy Efficiency");
		stringArrayList.add("All You Need To Know About Concrete Expansion Joints");
		stringArrayList.add("Engineered and Natural Floor Coverings");
		stringArrayList.add("Environmentally Safe Blasting & Cleaning");
		stringArrayList.add("Preventing Carpenter Bee Structural Damage");
		stringArrayList.add("Basics Of Construction Engineering");
		stringArrayList.add("Fundamentals Of Finite Element Analysis");
		stringArrayList.add("Household Seismic Safety");
		stringArrayList.add("The Modular or Ecological Brick");
		stringArrayList.add("Why it's Important to Apply Primer Before Painting");
		stringArrayList.add("Using Glass as a Building Material");
		stringArrayList.add("Down And Dirty With Sand, Rock, And Gravel Quarries");
		stringArrayList.add("What are Reactive Roofs?");
		stringArrayList.add("Hydraulic Cement");
		stringArrayList.add("6 Properties Of Concrete Used By Designers");
		stringArrayList.add("Properties Of Aggregates For Concrete");
		stringArrayList.add("Fire Resisting Properties Of Common Building Materials");
		stringArrayList.add("5 Factors Causing Disintegration Of Concrete");
		stringArrayList.add("4 Primary Cement Compounds & Their Roles");
		stringArrayList.add("6 Important Engineering Properties Of Mortar");
		// The dash and apostrophe here are typographic characters, not ASCII. The comparison in
		// the click handler uses the same characters, and the two must stay identical for this row
		// to open.
		stringArrayList.add("Pig Iron, Cast Iron & Wrought Iron – What’s The Difference?");
		stringArrayList.add("8 Common Types Of Plastics Used In Building Construction");
		stringArrayList.add("PPC Or Portland Pozzolana Cement");
		stringArrayList.add("Asphalt Drum Mix Plant");
		stringArrayList.add("What are the Basic Properties of Heat Insulating Materials?");
	}

	/**
	 * The order inside is required. The layout is set before ad loading and view lookups, and
	 * setData runs before the adapter is built so the adapter receives a filled list rather than
	 * null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide both the list_item ListView and the fl_adplaceholder frame that
		// the ad callback looks up later.
		setContentView(R.layout.activity_general_concepts);
		refreshAd();

		listView = findViewById(R.id.list_item);
		setData();
		// The adapter is given the same list object that setData just built, using item_listview
		// as the row layout.
		adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
		listView.setAdapter(adapter);
		// The handler chooses a page by the tapped row's title text, not its position, so the
		// right page opens even when filtering has moved a title to another row.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent;

				// getItemAtPosition asks the ListView's adapter for the item at the tapped row, so
				// with an active filter this is the title actually shown in that row.
				selected = listView.getItemAtPosition(position).toString();
				// Independent ifs rather than else-if, so every comparison runs on each tap.
				// Because all titles are distinct, at most one branch fires. For example, tapping
				// "Glass" at unfiltered row 11 starts DetailActivity with id 11 and the
				// civil1/38.htm asset.
				if (selected.equals("Concrete")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					// "id" is the row position at the moment of the tap. It shifts under
					// filtering, so the same title can send different ids.
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/27.htm");
					// Reads the same adapter item that getItemAtPosition returned, so "value"
					// carries the tapped title object itself.
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Properties Of Concrete")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/28.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Tests On Concrete")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/29.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Reinforced Cement Concrete (R.C.C.)")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/30.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Reinforced Brick Concrete (R.B.C)")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/31.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Fibre-Reinforced Concrete (F.R.C)")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/32.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Cellular Concrete")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/33.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Ferro-Cement")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/34.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Ferrous Metals")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/35.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Aluminium")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/36.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Copper")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/37.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Glass")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/38.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Types of Glass")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/39.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Plastics")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/40.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Uses of Plastics")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/41.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Bitumen")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/42.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Asbestos")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/43.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				// Asset page numbers are not consecutive; this entry jumps from 43 to 48. Each
				// number is fixed per title, not derived from the row position.
				if (selected.equals("Solid And Hollow Concrete Blocks")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/48.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Roofing And Flooring Tiles")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/49.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Material-Testing")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/159.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Testing Of Concrete Blocks")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/160.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Simple Testing Of Admixtures And Surface Coating For Permeability To Water")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/161.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Setting Up Small Testing Laboratory At Field")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/162.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Various Lab Tests")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/163.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				// From this entry on, bundled pages come from the civil2 asset folder instead of
				// civil1.
				if (selected.equals("Causes of Rust and Protection through Galvanization")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/3.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Green Rooftops for Energy Efficiency")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/4.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("All You Need To Know About Concrete Expansion Joints")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/35.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Engineered and Natural Floor Coverings")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/36.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Environmentally Safe Blasting & Cleaning")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/37.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Preventing Carpenter Bee Structural Damage")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/38.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Basics Of Construction Engineering")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/39.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Fundamentals Of Finite Element Analysis")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/51.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Household Seismic Safety")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/52.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("The Modular or Ecological Brick")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/56.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Why it's Important to Apply Primer Before Painting")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/77.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Using Glass as a Building Material")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/79.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Down And Dirty With Sand, Rock, And Gravel Quarries")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/82.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("What are Reactive Roofs?")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/105.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Hydraulic Cement")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/122.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("6 Properties Of Concrete Used By Designers")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					// This and several later entries use a remote https address instead of a
					// bundled asset, so opening them in DetailActivity needs network access.
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/4.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Properties Of Aggregates For Concrete")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/7.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Fire Resisting Properties Of Common Building Materials")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/8.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("5 Factors Causing Disintegration Of Concrete")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/9.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("4 Primary Cement Compounds & Their Roles")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/12.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("6 Important Engineering Properties Of Mortar")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/14.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Pig Iron, Cast Iron & Wrought Iron – What’s The Difference?")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/16.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("8 Common Types Of Plastics Used In Building Construction")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/21.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("PPC Or Portland Pozzolana Cement")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/26.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				// This entry returns to a bundled civil2 asset page, in the middle of the entries
				// that use remote addresses.
				if (selected.equals("Asphalt Drum Mix Plant")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/73.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("What are the Basic Properties of Heat Insulating Materials?")) {
					intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/33.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
			}
		});

	}

	/**
	 * Inflates the toolbar menu and turns its search action into a live filter over the list. It
	 * relies on adapter and listView having been set in onCreate, which runs before the options
	 * menu is created.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// The action view is cast to the androidx SearchView, so the menu item's action view must
		// be declared with that class, or this line throws ClassCastException.
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				// An empty query resets the adapter with an empty filter and also clears the
				// ListView's own text filter, bringing back the full list.
				if (TextUtils.isEmpty(newText)) {
					adapter.filter("");
					listView.clearTextFilter();
				} else {
					// Filters on every change in the text, so the list narrows as each character
					// is typed.
					adapter.filter(newText);
				}
				// Returning true marks the change as handled by this listener.
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				// Returning false leaves submission to the SearchView's default handling. The
				// filtering has already been done by the text-change events.
				return false;
			}
		});
		// Returning true makes the inflated menu, including the search action, show in the action
		// bar.
		return true;
	}
}
