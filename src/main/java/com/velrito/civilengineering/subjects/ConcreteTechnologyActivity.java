/*
 * Builds a screen that lists twenty-one concrete-technology article titles, opens the matching
 * local HTML page in DetailActivity when one is tapped, and shows a native ad above or beside the
 * list. onCreate sets the layout, starts the ad load, fills the title list and wires the adapter
 * and tap handler, in that order. The ad arrives later through a loader callback that inflates an
 * ad view, fills it and swaps it into a placeholder frame. The search box in the options menu
 * narrows the list through the adapter's filter, and taps still resolve by title text, so
 * filtering does not change which page opens.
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

public class ConcreteTechnologyActivity extends AppCompatActivity {
	
	
	/**
	 * Binds the ad's headline, body, call-to-action and icon assets to the child views of the
	 * inflated ad layout, then hands the ad to the view. The casts assume the layout's ids point
	 * to a TextView, TextView, Button and ImageView respectively; a different widget type there
	 * throws ClassCastException.
	 */
	private void populateUnifiedNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // Set the Native Ad Headline
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each asset view must be registered on the ad view before the getters below are used,
        // since the getters return only what was set here.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView)adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView)adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button)adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        // An ad may come without an icon; hiding the view with GONE removes its space instead of
        // leaving an empty square.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            // Set back to VISIBLE explicitly so a reused or previously hidden icon view shows
            // again when this ad does carry an icon.
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view is assigned, so the ad is attached to a view whose
        // asset fields are already filled in.
        adView.setNativeAd(unifiedNativeAd);
    }


    /**
     * Starts one asynchronous native-ad request; nothing is shown until the loaded callback runs,
     * and a failed load leaves the placeholder as it was.
     */
    private void refreshAd() {
        // The ad unit id comes from a string resource, so changing units needs only a resource
        // edit.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Looked up inside the callback rather than cached, which works because
                        // onCreate has already set the content view before this load was started.
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                        // A fresh ad view is inflated for each loaded ad, so no state from an
                        // earlier ad carries over.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);
                        populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        // Clearing first keeps at most one ad in the frame if the callback fires
                        // more than once.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });
        // The failure handler is empty, so a load error produces no message or retry and the
        // screen simply has no ad.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {}
        }).build();

        // Sends a default request with no targeting extras; the result comes back on the listener
        // above.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

	
	
	//Data source for the ListView
    private ArrayList<String> stringArrayList;
    //adpater for ListView
    private ListViewAdapter adapter;

    //ListView UI
    private ListView listView;

    //Selected item in ListView
    private String selected;

    //Set Data to ListView 
    private void setData() {
        // A new list is built on each call; onCreate calls this once, before the adapter is
        // created, because the adapter receives this list.
        stringArrayList = new ArrayList<>();
       
		// The order of these titles matches the numbered pages in the tap handler: the first title
		// opens 1.htm, the second 2.htm, and so on through the twenty-first, which opens 21.htm.
		stringArrayList.add("Types of Reinforced Concrete");
		stringArrayList.add("Concrete: Basic and Advanced Engineering Information");
		stringArrayList.add("A Guide to Concrete Building Construction");
		stringArrayList.add("Glass Fiber Reinforced Concrete (GFRC)");
		stringArrayList.add("Characteristics of Glass Fiber Reinforced Concrete (GFRC)");
		stringArrayList.add("How is Portland Cement Made?");
		stringArrayList.add("Preventing Earthquake Failure of Structural Precast Concrete Components");
		stringArrayList.add("Use of Concrete to Fight the Effects of Global Warming");
		stringArrayList.add("Concrete Curing in Challenging Conditions");
		stringArrayList.add("Repair of Prestressed Concreted Pipe");
		stringArrayList.add("How to Make Concrete Countertops");
		stringArrayList.add("Concrete That Compacts on Its Own? - Description and Advantages");
		// Thirteenth entry, so a tap on it loads 13.htm.
		stringArrayList.add("Recycling Concrete");
		stringArrayList.add("Curing Concrete");
		stringArrayList.add("Fundamentals of Reinforced Concrete");
		stringArrayList.add("Basics of Fiber Reinforced Concrete");
		stringArrayList.add("Using Ardex for Concrete Overlays");
		stringArrayList.add("Steel Fiber Reinforced Concrete");
		stringArrayList.add("Creating Concrete Signage");
		stringArrayList.add("Testing for Cement Content");
		// Last entry; adding a title here also needs a matching branch in the tap handler, or
		// tapping it does nothing.
		stringArrayList.add("Shotcrete for Reinforcing Masonry Walls?");
	}

	//when activity is created
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before refreshAd and the findViewById calls, since both the ad placeholder and
        // the list view live in this layout.
        setContentView(R.layout.activity_general_concepts);
        // The ad request runs in the background, so the list setup below is not delayed by it.
        refreshAd();

        listView = findViewById(R.id.list_item);

        //Set Data to ListView
        setData();
        // setData has to run first; otherwise the adapter would be built over a null list.
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);
        // Resolves a tap by the text of the tapped row rather than its position, so the right page
        // opens even while a search filter has shrunk or reordered the visible rows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
			// Position i counts rows as currently shown, so with a filter active the same title
			// can sit at a different i than in the full list.
			selected = listView.getItemAtPosition(i).toString();
			// The branches are independent ifs compared by exact string equality; a title that
			// matches none of them starts no activity, and since the titles are all distinct at
			// most one branch runs.
			if (selected.equals("Types of Reinforced Concrete")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    // Pages are read from the app's bundled assets folder, so they load without a
                    // network connection.
                    intent.putExtra("url", "file:///android_asset/concrete_technology/1.htm");
                    // "value" carries whatever the adapter holds at the tapped position, while
                    // "id" is the visible position, not the title's place in the full list; for
                    // example, if a search shows only "Recycling Concrete", the tap sends id 0 but
                    // still opens 13.htm.
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Concrete: Basic and Advanced Engineering Information")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/2.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("A Guide to Concrete Building Construction")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/3.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Glass Fiber Reinforced Concrete (GFRC)")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/4.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Characteristics of Glass Fiber Reinforced Concrete (GFRC)")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/5.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("How is Portland Cement Made?")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/6.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Preventing Earthquake Failure of Structural Precast Concrete Components")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/7.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			// Eighth title in setData, hence 8.htm.
			if (selected.equals("Use of Concrete to Fight the Effects of Global Warming")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/8.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Concrete Curing in Challenging Conditions")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/9.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Repair of Prestressed Concreted Pipe")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/10.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("How to Make Concrete Countertops")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/11.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Concrete That Compacts on Its Own? - Description and Advantages")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/12.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			// Matched by the exact string added in setData; a spelling change in one place but not
			// the other breaks this row.
			if (selected.equals("Recycling Concrete")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/13.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Curing Concrete")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/14.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Fundamentals of Reinforced Concrete")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/15.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Basics of Fiber Reinforced Concrete")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/16.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Using Ardex for Concrete Overlays")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/17.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Steel Fiber Reinforced Concrete")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/18.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Creating Concrete Signage")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/19.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			if (selected.equals("Testing for Cement Content")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/20.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
			// Final branch, pairing the twenty-first title with 21.htm.
			if (selected.equals("Shotcrete for Reinforcing Masonry Walls?")) {
                    Intent intent = new Intent(ConcreteTechnologyActivity.this,DetailActivity .class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/concrete_technology/21.htm");
                    intent.putExtra("value", adapter.getItem(i));
			startActivity(intent);	
			}
		}});
	}

	/**
	 * Adds the menu and hooks its search box to the list, filtering on every keystroke.
	 */
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Assumes the main menu has an action_search item whose action view is the AppCompat
        // SearchView; otherwise the cast or the null item fails here.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false lets the SearchView apply its default submit behaviour, since
                // filtering already happens while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Empty or null text counts as a cleared search.
                if (TextUtils.isEmpty(s)) {
                    // Filtering on the empty string hands the full list back to the adapter.
                    adapter.filter("");
                    // Also drops any text filter on the ListView itself, so no earlier filter
                    // remains once the query is cleared.
                    listView.clearTextFilter();
                } else {
                    // Each change filters on the whole current query, not just the newly typed
                    // character.
                    adapter.filter(s);
                }
                // True tells the SearchView the change was handled here.
                return true;
            }
        });

        // True makes the menu show.
        return true;
    }
	

}
