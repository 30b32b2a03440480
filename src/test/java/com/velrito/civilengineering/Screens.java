package com.velrito.civilengineering;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Drives the app as a person would, under Robolectric: start, taps and the search field. */
final class Screens {

    private Screens() {
    }

    /** Starts the activity that the manifest names for MAIN/LAUNCHER, as Android's launcher does. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // Fails with a null intent if the manifest names no launcher activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views and options
        // menu exist before the caller looks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static ListView list(Activity activity) {
        return activity.findViewById(R.id.list_item);
    }

    static List<String> rows(Activity activity) {
        ListView list = list(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // The cast assumes the list's items are Strings.
            rows.add((String) list.getItemAtPosition(i));
        }
        return rows;
    }

    /** Taps a row and returns every activity that the tap started. */
    static List<Intent> tap(Activity activity, int position) {
        // Clears earlier starts so that only this tap's intents come back.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(list(activity)).performItemClick(position);
        List<Intent> started = new ArrayList<>();
        // Drains the queue. An empty list means the tap started nothing.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(i);
        }
        return started;
    }

    /** The subject screens, as the start screen's taps start them. */
    static List<Intent> subjects() throws ClassNotFoundException {
        Activity main = launch();
        List<Intent> subjects = new ArrayList<>();
        for (int i = 0; i < list(main).getCount(); i++) {
            // All of each tap's intents are added, so a row that starts none or several shifts the
            // indices of the rows after it.
            subjects.addAll(tap(main, i));
        }
        return subjects;
    }

    /** Types into the toolbar's search field. */
    static void search(Activity activity, String text) {
        // The toolbar is reached by appcompat's action_bar id. The screen must have a menu item
        // action_search whose action view is a SearchView.
        Toolbar toolbar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        MenuItem item = toolbar.getMenu().findItem(R.id.action_search);
        // Expanded first, as when a person taps the icon, before the query is set without
        // submitting.
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(text, false);
    }
}
