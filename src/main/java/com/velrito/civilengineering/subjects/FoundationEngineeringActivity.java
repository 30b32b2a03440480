/*
 * Shows a searchable list of foundation-engineering topic titles and opens the chosen one in
 * DetailActivity with the address of its page. onCreate sets the layout, starts a native ad
 * request, fills the title list through setData, wraps it in a ListViewAdapter and attaches a
 * click listener. That listener matches the clicked row's text against fixed titles to pick a page
 * address. The options menu adds a SearchView whose query text goes to the adapter's filter, using
 * the adapter and listView fields that onCreate assigns.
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

public class FoundationEngineeringActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The content view is set first so that later lookups find their views: the list view
		// here, and the ad placeholder that refreshAd's load callback looks up.
		setContentView(R.layout.activity_general_concepts);
		// Only starts an asynchronous request; the ad is placed into the layout later, when the
		// loader reports a loaded ad.
		refreshAd();
		
		listView = findViewById(R.id.list_item);
		
		// Must run before the adapter is built, because the adapter is constructed from
		// stringArrayList, which setData creates and fills.
		setData();
		
		// Rows are inflated from item_listview; how the adapter holds or filters the list is
		// decided inside ListViewAdapter.
		adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
		listView.setAdapter(adapter);
		
		// The listener chooses the page by the clicked row's title. It passes the row position and
		// the adapter's item at that position along with the address.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			
			public void onItemClick(AdapterView<?> parent, View v, final int position, long id)
			{
				// The row's text is read back from the list view at the clicked position, so the
				// branch chosen depends on the title shown, not on where it sits in the list.
				selected = listView.getItemAtPosition(position).toString();
				// Each test uses equals, which is exact and case-sensitive, so "Effective Stress"
				// does not match the longer first title that contains it. The branches are
				// separate ifs rather than else-ifs. Because the titles differ, at most one branch
				// fires per click, and a title with no branch opens nothing.
				if (selected.equals("Classification, Effective Stress, And Stress Distribution"))
				{
					// Every branch builds the same kind of Intent. It carries the extras "id" (row
					// position), "url" (page address) and "value" (the adapter's item at that
					// position) for DetailActivity to read.
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/1.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Soil Classification by Grain Size"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/2.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Effective Stress"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/3.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Stress Distribution"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/4.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Newmark Influence Chart"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/5.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Characteristic Point"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					// The address for each title is set by hand in its branch, so adding or
					// renaming a title in setData needs a matching branch here.
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/7.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Soil Profiling With The Cone Penetrometer"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/8.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Brief Survey of Soil Profiling Methods"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/9.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Schmertmann (1978)"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/10.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Vos (1982)"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/11.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Robertson (1990)"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/12.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("The Eslami-Fellenius CPTU Profiling and Soil Behaviour Type Classification Method"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/13.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Comparison between the Eslami-Fellenius and Robertson (1990) Methods"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/14.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Settlement Calculation"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/15.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Linear Deformation (Elastic)"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/16.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("The Janbu Approach"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/17.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("The Janbu Method versus Conventional Methods"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/18.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Vertical Drains To Accelerate Settlement"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/19.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Combined vertical and horizontal flow"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/20.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Surcharging"))
				{
					Intent intent = new Intent(FoundationEngineeringActivity.this, DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/foundation_engineering/21.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				// From this title on, the Intent is built from the application context, and the
				// address points to a page bundled in the app's assets instead of a remote page.
				if (selected.equals("R.C.C. Footings"))
				{
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/57.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Grillage Footing"))
				{
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/58.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Arch Foundation"))
				{
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/59.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Pile Foundation"))
				{
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/60.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Foundations In Black Cotton Soil"))
				{
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/61.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Types Of Super Structures"))
				{
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/62.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Walls"))
				{
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil1/63.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				// "Piles Foundation" differs from "Pile Foundation" only by one letter. Because
				// matching is exact, each has its own branch and opens a different asset page.
				if (selected.equals("Piles Foundation"))
				{
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/48.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Building the Best Foundations"))
				{
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "file:///android_asset/civil2/86.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Design Procedures For A Building Foundation (Step By Step)"))
				{
					// The last two titles go back to remote pages, but in a different folder from
					// the earlier remote topics.
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/5.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
				if (selected.equals("Practical problems to keep in mind before foundation design"))
				{
					Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
					intent.putExtra("id", position);
					intent.putExtra("url", "https://content-host.example/app/civil_engineering/advanced_concepts/6.htm");
					intent.putExtra("value", adapter.getItem(position));
					startActivity(intent);
				}
		
			}
		});
		
	
	}
	
	/**
	 * Assigned in onCreate and used again by the click and search listeners.
	 */
	private ListView listView;
	/**
	 * Built from stringArrayList; its filter method is what the search box calls.
	 */
	private ListViewAdapter adapter;
	/**
	 * Holds the title of the most recently clicked row; it is only read inside the same click
	 * callback that sets it.
	 */
	private String selected;
	/**
	 * Source list of all titles; setData creates it anew on each call.
	 */
	private ArrayList<String> stringArrayList;
	
	/**
	 * Insertion order sets the display order and therefore the positions sent as the "id" extra.
	 * Each string here must equal a title tested in the click listener, or tapping that row does
	 * nothing.
	 */
	private void setData()
	{
		
		stringArrayList = new ArrayList<>();
		
		stringArrayList.add("Classification, Effective Stress, And Stress Distribution");
		stringArrayList.add("Soil Classification by Grain Size");
		stringArrayList.add("Effective Stress");
		stringArrayList.add("Stress Distribution");
		stringArrayList.add("Newmark Influence Chart");
		stringArrayList.add("Characteristic Point");
		stringArrayList.add("Soil Profiling With The Cone Penetrometer");
		stringArrayList.add("Brief Survey of Soil Profiling Methods");
		stringArrayList.add("Schmertmann (1978)");
		stringArrayList.add("Vos (1982)");
		stringArrayList.add("Robertson (1990)");
		stringArrayList.add("The Eslami-Fellenius CPTU Profiling and Soil Behaviour Type Classification Method");
		stringArrayList.add("Comparison between the Eslami-Fellenius and Robertson (1990) Methods");
		stringArrayList.add("Settlement Calculation");
		stringArrayList.add("Linear Deformation (Elastic)");
		stringArrayList.add("The Janbu Approach");
		stringArrayList.add("The Janbu Method versus Conventional Methods");
		stringArrayList.add("Vertical Drains To Accelerate Settlement");
		stringArrayList.add("Combined vertical and horizontal flow");
		stringArrayList.add("Surcharging");
		stringArrayList.add("R.C.C. Footings");
		stringArrayList.add("Grillage Footing");
		stringArrayList.add("Arch Foundation");
		stringArrayList.add("Pile Foundation");
		stringArrayList.add("Foundations In Black Cotton Soil");
		stringArrayList.add("Types Of Super Structures");
		stringArrayList.add("Walls");
		stringArrayList.add("Piles Foundation");
		stringArrayList.add("Building the Best Foundations");
		stringArrayList.add("Design Procedures For A Building Foundation (Step By Step)");
		stringArrayList.add("Practical problems to keep in mind before foundation design");

	}
	
	/**
	 * Registers the headline, body, call-to-action and icon views with the ad view, then fills
	 * them from the ad. The casts require ad_unified to hold a TextView, TextView, Button and
	 * ImageView under these ids.
	 */
	private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView)
	{
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		
		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		
		// An ad may come without an icon; in that case the icon view is hidden so that no empty
		// image slot is shown.
		if (nativeAd.getIcon() == null)
		{
			adView.getIconView().setVisibility(View.GONE);
		}
		else
		{
			((ImageView) adView.getIconView()).setImageDrawable(
					nativeAd.getIcon().getDrawable());
			
			// Set back to visible explicitly, so an icon view hidden for an earlier ad does not
			// stay hidden.
			adView.getIconView().setVisibility(View.VISIBLE);
		}
		// Called after all asset views are filled, so the ad is attached to a fully populated
		// view.
		adView.setNativeAd(nativeAd);
	}
	
	private void refreshAd()
	{
		// The ad unit is read from the string resource topics_page_native.
		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
		builder.forUnifiedNativeAd(
				new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener()
				{
					
					// Runs once per loaded ad. A fresh ad_unified view is inflated with no parent,
					// filled, and then made the only child of the placeholder.
					public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
					{
						FrameLayout frameLayout =
								findViewById(R.id.fl_adplaceholder);
						UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
								.inflate(R.layout.ad_unified, null);
						populateUnifiedNativeAdView(unifiedNativeAd, adView);
						// Clearing first means a later load replaces the current ad instead of
						// stacking a second ad view beside it.
						frameLayout.removeAllViews();
						frameLayout.addView(adView);
					}
				});
		
		// The loader is built and an ad is requested with it.
		AdLoader adLoader = builder.withAdListener(
				new AdListener()
				{
					// A failed load is ignored: no retry is made, and the placeholder keeps
					// whatever it held before.
					@Override
					public void onAdFailedToLoad(int errorCode)
					{
					
					}
				})
				.build();
		
		// Sends one default request; a new ad is only requested again if refreshAd runs again,
		// which here happens only from onCreate.
		adLoader.loadAd(new AdRequest.Builder().build());
		
	}
	

	/**
	 * Adds the main menu, and hooks its search item so that each change to the query re-filters
	 * the list.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		
		// Retrieve the SearchView and filter the list as the query changes
		SearchView mSearchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
		// The cast assumes the action_search item's action view is the appcompat SearchView
		// imported above.
		mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
		{
			
			// Runs on every keystroke, so the list narrows while the user types rather than only
			// on submit.
			public boolean onQueryTextChange(String newText) {
				
				// An empty query, such as after clearing the box, resets the adapter with an empty
				// filter string and also clears any text filter left on the list view.
				if (TextUtils.isEmpty(newText)) {
					adapter.filter("");
					listView.clearTextFilter();
				} else {
					// For example, typing "pile" hands "pile" to the adapter; which rows remain is
					// decided by ListViewAdapter.filter.
					adapter.filter(newText);
				}
				// Returning true tells the SearchView that the change was handled here.
				return true;
			}
			
			// Returning false leaves submit to the SearchView's default handling; filtering has
			// already happened through onQueryTextChange.
			public boolean onQueryTextSubmit(String query) {
				return false;
			}
		});
		// Returning true makes the inflated menu show.
		return true;
	}
}
