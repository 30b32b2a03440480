/*
 * Shows a searchable list of highway-engineering topic titles, places a native ad above it, and
 * opens a detail screen for whichever title is tapped. onCreate loads the layout, starts the ad
 * request, fills the title list in setData, wraps it in a ListViewAdapter and installs a click
 * handler. The click handler picks a page address by comparing the tapped title's text against
 * fixed strings and passes it to DetailActivity as extras. The search box in the options menu
 * narrows the same adapter, so routing by title still works on a filtered list. The ad arrives
 * asynchronously, and only a successful load changes the screen.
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

public class HighwayEngineeringActivity extends AppCompatActivity {

	/**
	 * The list view found in the layout; the click handler reads the tapped title from it, and the
	 * search listener clears its text filter.
	 */
	private ListView listView;
	/**
	 * The backing list of titles built by setData. Its order is the on-screen order, and the exact
	 * spelling of each entry must match a branch in the click handler.
	 */
	private ArrayList<String> stringArrayList;
	/**
	 * Adapter over stringArrayList, created in onCreate. The click handler uses it for item lookup
	 * and duplicate detection, and the search listener uses it for filtering, so none of these may
	 * run before onCreate assigns it.
	 */
	private ListViewAdapter adapter;
	/**
	 * Title of the most recently tapped row, overwritten on every click and compared against each
	 * branch in turn.
	 */
	private String selected;



	/**
	 * Copies the loaded ad's headline, body, call-to-action and icon into the inflated ad layout.
	 * It then attaches the ad to the view. The casts assume ad_unified uses a TextView for the
	 * headline and body, a Button for the call to action and an ImageView for the icon; a
	 * different widget type there would throw ClassCastException.
	 */
	private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

		// The asset views are registered with the ad view before any text is set, so the getters
		// below return these children rather than null.
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));

		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

		//Populate the icon
		if (nativeAd.getIcon() == null) {
			// An ad without an icon hides the icon slot entirely instead of leaving an empty image
			// area; the else branch restores visibility in case the view was hidden before.
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		// Called last so the ad is bound to a view whose assets are already filled in and
		// registered.
		adView.setNativeAd(nativeAd);

	}


	/**
	 * Builds and fires a single native ad request; called once from onCreate. Results arrive later
	 * through the listeners registered here, not through a return value.
	 */
	private void refreshAd() {
		// The ad unit id comes from the string resource topics_page_native, so changing the unit
		// means editing resources, not code.
		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));

		// On success, a fresh ad view is inflated, populated and swapped into the placeholder
		// frame.
		builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
			@Override
			public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
				FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
				// Inflated with a null parent, so the view has no layout params until addView
				// below attaches it to the frame.
				UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
				populateUnifiedNativeAdView(unifiedNativeAd, adView);
				// Clearing first keeps exactly one ad in the placeholder even if this callback
				// runs more than once.
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});

		// The failure callback is empty, so a failed load leaves the placeholder with whatever the
		// layout put there.
		AdLoader adLoader = builder.withAdListener(new AdListener() {

			@Override
			public void onAdFailedToLoad(int i) {
			}
		}).build();

		// A default request with no extra targeting; loadAd returns at once and the listeners
		// above fire later.
		AdRequest adRequest = new AdRequest.Builder().build();
		adLoader.loadAd(adRequest);
	}


/**
 * Rebuilds the title list from scratch. Each entry's position here is its row position when the
 * list is unfiltered. For example, "Trip generation" is the eighth add and appears at position 7.
 */
private void setData() {

	// A new list replaces any earlier one, so this must run before the adapter is constructed, or
	// the adapter would hold null or a stale list.
	stringArrayList=new ArrayList<>();

	stringArrayList.add("The Transportation Planning Process");
	stringArrayList.add("Highway planning");
	stringArrayList.add("Highway planning strategies");
	stringArrayList.add("Transportation studies");
	stringArrayList.add("The decision-making process in highway and transport planning");
	stringArrayList.add("Environmental assessment");
	stringArrayList.add("Forecasting Future Traffic Flows");
	stringArrayList.add("Trip generation");
	stringArrayList.add("Trip distribution");
	stringArrayList.add("A full example of the four-stage transportation modelling process");
	stringArrayList.add("Scheme Appraisal for Highway Projects");
	stringArrayList.add("Cost-benefit analysis (CBA)");
	stringArrayList.add("Identifying all relevant costs and benefits");
	stringArrayList.add("Economic life, residual value and the discount rate");
	stringArrayList.add("Use of economic indicators to assess basic economic viability");
	stringArrayList.add("Highway CBA worked example");
	stringArrayList.add("COBA");
	stringArrayList.add("Basic Elements of Highway Traffic Analysis");
	stringArrayList.add("Speed-density relationship");
	stringArrayList.add("The ‘level of service’ approach");
	stringArrayList.add("The Design of Highway Intersections");
	stringArrayList.add("Major/minor priority intersections");
	stringArrayList.add("Highway Construction & Engineering");
	// This title is added twice, here and again below. The click handler tells the two rows apart
	// by position, since their text is identical.
	stringArrayList.add("Pavement Maintenance: Pounds of Prevention vs. Tons of Cure");
	stringArrayList.add("Cranes Used in Construction");
	stringArrayList.add("Types of Excavators and Their Uses");
	stringArrayList.add("Basics of Seismic Vibration Control");
	stringArrayList.add("How are Roads Built Over Swamps?");
	stringArrayList.add("Road Construction: History and Procedure");
	stringArrayList.add("Geometric Design of Highways and Roadways");
	stringArrayList.add("Role of the Manager in Highway Road Projects");
	stringArrayList.add("Pavement Maintenance: Pounds of Prevention vs. Tons of Cure");
	stringArrayList.add("Using Recycled Tires in Pavement is Green Construction Technology");
	stringArrayList.add("Concrete Roads vs Asphalt Roads");
	stringArrayList.add("How Recycled Concrete Is Used for Fill");
	stringArrayList.add("Rubberized Asphalt Concrete Materials");
	stringArrayList.add("Decomposed Granite for Road Building");
	stringArrayList.add("Elbert Dysart Botts - Dots and Reflective Paint, Too");
	stringArrayList.add("Road Traffic Safety Barriers");
	stringArrayList.add("How Traffic Light Systems Work");

}

	/**
	 * Sets up the screen in a fixed order: the layout must be inflated before findViewById, and
	 * setData must run before the adapter is given stringArrayList.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_general_concepts);
		// Starts the ad load early; the callback later looks up the placeholder frame, which
		// exists because setContentView has already run.
		refreshAd();
		listView=findViewById(R.id.list_item);
		setData();
		adapter= new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
		listView.setAdapter(adapter);
		// Routes a tap to DetailActivity through a chain of independent if statements keyed on the
		// tapped row's text. The titles are distinct strings, and the duplicated one has mutually
		// exclusive position guards, so at most one branch starts an activity per tap. A title
		// with no matching branch does nothing.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads the title from the list view at the tapped position. This is the position
				// in the list as currently shown, so routing stays correct after the search filter
				// reorders or hides rows.
				selected = listView.getItemAtPosition(position).toString();
				// Matching is exact and case-sensitive. Renaming an entry in setData without
				// editing its branch here silently makes that row do nothing when tapped.
				if (selected.equals("The Transportation Planning Process")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					// The three extras are the same in every branch: "id" is the tapped row
					// position, "url" is the page to show, and "value" is the adapter's item at
					// that position, i.e. the title shown on the detail screen.
					intent.putExtra("id",position);
					// The first group of branches points at numbered remote pages. Their numbers
					// follow list order: the row at position 0 uses page 1, position 1 uses page
					// 2, and so on up to page 22.
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/1.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Highway planning")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/2.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Highway planning strategies")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/3.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Transportation studies")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/4.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("The decision-making process in highway and transport planning")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/5.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Environmental assessment")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/6.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Forecasting Future Traffic Flows")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/7.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Trip generation")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/8.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Trip distribution")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/9.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("A full example of the four-stage transportation modelling process")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/10.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Scheme Appraisal for Highway Projects")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/11.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Cost-benefit analysis (CBA)")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/12.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Identifying all relevant costs and benefits")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/13.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Economic life, residual value and the discount rate")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/14.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Use of economic indicators to assess basic economic viability")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/15.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Highway CBA worked example")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/16.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("COBA")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/17.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Basic Elements of Highway Traffic Analysis")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/18.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Speed-density relationship")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/19.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("The ‘level of service’ approach")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/20.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("The Design of Highway Intersections")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/21.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}

				if (selected.equals("Major/minor priority intersections")) {
					Intent intent = new Intent(HighwayEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","https://content.example/app/civil_engineering/highway_engineering/22.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Highway Construction & Engineering")) {
					// From this branch on, the intent is built with the application context
					// instead of the activity, and the page is a file bundled in the app's assets
					// folder rather than a remote address.
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					// The asset folder names and file numbers do not follow the list order, so
					// each branch's mapping has to be kept individually.
					intent.putExtra("url","file:///android_asset/civil2/29.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				// First of two branches for the duplicated pavement title. It fires only when
				// adapter.getPosition reports the same index as the tapped row. On an unfiltered
				// list, the tapped row at position 23 is the first occurrence, so it gets this
				// page.
				if (selected.equals("Pavement Maintenance: Pounds of Prevention vs. Tons of Cure") && adapter.getPosition(selected) == position) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil2/43.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Cranes Used in Construction")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil2/44.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Types of Excavators and Their Uses")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil2/45.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Basics of Seismic Vibration Control")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil2/46.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("How are Roads Built Over Swamps?")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil2/106.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Road Construction: History and Procedure")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/3.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Geometric Design of Highways and Roadways")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/6.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Role of the Manager in Highway Road Projects")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/8.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				// Counterpart of the earlier pavement branch with the opposite position test.
				// Exactly one of the two fires for a tap on that title. On an unfiltered list, the
				// second occurrence at position 31 fails the equality test and gets this page
				// instead.
				if (selected.equals("Pavement Maintenance: Pounds of Prevention vs. Tons of Cure") && adapter.getPosition(selected) != position) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/10.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Using Recycled Tires in Pavement is Green Construction Technology")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/13.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Concrete Roads vs Asphalt Roads")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/14.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("How Recycled Concrete Is Used for Fill")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/16.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Rubberized Asphalt Concrete Materials")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/18.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Decomposed Granite for Road Building")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/19.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Elbert Dysart Botts - Dots and Reflective Paint, Too")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/20.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				// The branch order here does not follow list order; the traffic light entry is
				// checked before the safety barriers entry. This is harmless because each branch
				// tests a different title.
				if (selected.equals("How Traffic Light Systems Work")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/21.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Road Traffic Safety Barriers")) {
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id",position);
					intent.putExtra("url","file:///android_asset/civil3/28.htm");
					intent.putExtra("value",adapter.getItem(position));
					startActivity(intent);
				}




			}
		});
	}

	/**
	 * Inflates the main menu and connects its search action to the adapter's filter. Returning
	 * true makes the menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		MenuItem item = menu.findItem(R.id.action_search);
		// Assumes the search item's action view is an androidx SearchView; a different view type
		// configured in the menu resource would throw here.
		SearchView searchView = (SearchView) item.getActionView();
		// Filtering happens on every keystroke through onQueryTextChange, so the list updates live
		// without the user submitting.
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				// An empty or null query resets the adapter with an empty filter string and also
				// clears any text filter on the list view, restoring the full list.
				if (TextUtils.isEmpty(newText)) {
					adapter.filter("");
					listView.clearTextFilter();
				} else {
					adapter.filter(newText);
				}
				// Returning true marks the change as handled by this listener.
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				// Returning false leaves submit handling to the SearchView's default behaviour,
				// since filtering has already been applied while typing.
				return false;
			}
		});

		// Returning true asks the framework to show the inflated menu.
		return true;
	}
}
