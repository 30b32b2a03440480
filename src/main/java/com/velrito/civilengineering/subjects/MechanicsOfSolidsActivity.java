/*
 * Shows a searchable list of mechanics-of-solids topic titles and opens a detail screen for the
 * tapped one, with a native ad shown in a placeholder frame of the same layout. onCreate loads the
 * layout, starts the ad request, fills the title list through setData and binds it to the list
 * through ListViewAdapter. A tap maps the row's title text to a numbered web page and hands the
 * position, page address and title to DetailActivity. The options menu adds a search box whose
 * text changes go to the adapter's filter, so the tap handler and the search listener share the
 * same adapter and list view fields.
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
 * Holds no state beyond the four fields below, and all of it is rebuilt in onCreate, so a
 * recreated activity starts with a fresh adapter over the full title list and makes a new ad
 * request.
 */
public class MechanicsOfSolidsActivity extends AppCompatActivity {
    /**
     * Topic titles in display order, filled by setData; the order decides only which row shows
     * where, since each title's page number is fixed in the tap handler.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Kept as fields because the search listener in onCreateOptionsMenu needs both: the adapter to
     * filter and the list view to clear its own text filter.
     */
    private ListView listView;
    private ListViewAdapter adapter;
    /**
     * Title of the most recently tapped row, overwritten on each tap and read only inside the tap
     * handler.
     */
    private String selected;

    /**
     * Binds one loaded native ad into the inflated ad layout. The asset views are registered on
     * the ad view before setNativeAd at the end, since the ads library uses those registrations
     * when it takes over the ad's clicks and tracking. The casts assume ad_headline and ad_body
     * are TextViews, ad_call_to_action a Button and ad_app_icon an ImageView in that layout.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // An ad may come without an icon; GONE keeps the empty icon view from taking space, while
        // the else branch sets the drawable and makes the view visible.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one native ad for the placeholder frame. The loaded callback runs later, so it
     * looks the frame up at that point; onCreate sets the content view before calling this, which
     * is what lets that lookup find fl_adplaceholder.
     */
    private void refreshAd() {
        // The ad unit id comes from the string resource topics_page_native, so changing the unit
        // means editing resources rather than this code.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.topics_page_native));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // A new ad view is inflated for each loaded ad, with no parent, and is attached
                // only after it has been filled.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(nativeAd, adView);
                // Clearing first keeps at most one ad in the frame if this callback fires more
                // than once.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });
        // The failure callback does nothing, so a failed load leaves the placeholder as it was,
        // which on the first request means empty.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            public void onAdFailedToLoad(int i) {

            }
        }).build();
        // A plain request with no extra options; loading is asynchronous and the result arrives
        // through the listeners above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds a new list on every call, so calling it twice still gives 21 titles, not 42. Each
     * title must match one of the equals checks in onItemClick character for character, or tapping
     * that row starts nothing.
     */
    private void setData() {
        stringArrayList=new ArrayList<String>();
        stringArrayList.add("Introduction to Mechanics of Solids");
        stringArrayList.add("Composition And Resolution Of Vectors");
        stringArrayList.add("Fundamentals of Statics");
        stringArrayList.add("System Of Forces");
        stringArrayList.add("Composition Of Concurrent Coplanar Forces");
        stringArrayList.add("Composition Of Coplanar Non-Concurrent Force System");
        stringArrayList.add("Types Of Forces On A Body");
        stringArrayList.add("Free Body Diagram");
        stringArrayList.add("Equilibrium Of Non-Concurrent Force Systems");
        stringArrayList.add("Trusses");
        stringArrayList.add("Second Moments Of Plane Area");
        stringArrayList.add("Theorems of Moments of Inertia");
        stringArrayList.add("Moment Of Inertia From First Principles");
        stringArrayList.add("Friction");
        stringArrayList.add("Angle Of Friction, Angle Of Repose And Cone Of Friction");
        stringArrayList.add("Belt Friction");
        stringArrayList.add("Simple Machines");
        stringArrayList.add("Physical and Mechanical Properties of Structural Materials");
        stringArrayList.add("Mechanical Properties");
        stringArrayList.add("Simple Stresses and Strains");
        stringArrayList.add("Stress-Strain Relation");
    }


    /**
     * Order matters here: the layout must be set before any findViewById, and setData must run
     * before the adapter is built, because until then stringArrayList is null.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_concepts);
        // Starting the ad request here means one request per creation of the activity, including
        // each recreation.
        refreshAd();

        listView = findViewById(R.id.list_item);
        setData();
        // The adapter receives stringArrayList as setData built it and uses item_listview as the
        // layout for each row.
        adapter = new ListViewAdapter(this, R.layout.item_listview, stringArrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The page is chosen from this text rather than from position, so a given title
                // opens the same page whatever position its row holds.
                selected = listView.getItemAtPosition(position).toString();
                // The checks are separate ifs rather than else-ifs, so all of them are evaluated,
                // but the 21 titles are distinct and equals is exact, so at most one matches; for
                // example "Mechanical Properties" does not match the longer "Physical and
                // Mechanical Properties of Structural Materials".
                if (selected.equals("Introduction to Mechanics of Solids")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    // The id extra is the row's current list position, while the page number in
                    // url is the topic's fixed number: on the full list, tapping "Introduction to
                    // Mechanics of Solids" sends id 0 with page 1.htm.
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/1.htm");
                    // value carries the adapter's item at the same position, sent with the page
                    // address for DetailActivity to read.
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Composition And Resolution Of Vectors")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/2.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Fundamentals of Statics")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/3.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("System Of Forces")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/4.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Composition Of Concurrent Coplanar Forces")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/5.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Composition Of Coplanar Non-Concurrent Force System")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/6.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Types Of Forces On A Body")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/7.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Free Body Diagram")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/8.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Equilibrium Of Non-Concurrent Force Systems")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/9.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Worked case on the full list: "Trusses" is the tenth title, so it sits at
                // position 9 and this branch sends id 9 with page 10.htm; each page number is the
                // title's one-based place in setData.
                if (selected.equals("Trusses")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/10.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Second Moments Of Plane Area")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/11.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Theorems of Moments of Inertia")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/12.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Moment Of Inertia From First Principles")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/13.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Friction")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/14.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Angle Of Friction, Angle Of Repose And Cone Of Friction")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/15.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Belt Friction")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/16.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Simple Machines")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/17.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Physical and Mechanical Properties of Structural Materials")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/18.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Mechanical Properties")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/19.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                if (selected.equals("Simple Stresses and Strains")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/20.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
                // Last title and last page, 21.htm; adding a topic takes both a new entry in
                // setData and a new check here with the next page number.
                if (selected.equals("Stress-Strain Relation")) {
                    Intent intent = new Intent(MechanicsOfSolidsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url","https://notes.example/app/civil_engineering/mechanics_of_solids/21.htm");
                    intent.putExtra("value", adapter.getItem(position));
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Inflates the main menu and wires its search item; returning true at the end lets the menu be
     * shown. The listener reads the adapter and listView fields, so it relies on onCreate having
     * assigned them first.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The cast assumes action_search in the main menu uses the AppCompat SearchView as its
        // action view.
        SearchView searchview = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            // Returning false leaves submit handling to the SearchView's default behaviour;
            // filtering already happens on every text change below.
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            // Runs on each change of the query text and filters the adapter again with the whole
            // current text each time.
            public boolean onQueryTextChange(String s) {
                // An empty query, as when the box is cleared, resets the adapter with "" and also
                // clears any text filter the list view holds itself.
                if (TextUtils.isEmpty(s)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(s);
                }
                // True marks the change as handled by this listener.
                return true;
            }


        });

        return true;
    }

}
