package com.velrito.civilengineering;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints what the first screen shows.
 * Run by name only (see README); the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Prints the launcher screen's title, then each row indented, to show what a user sees
        // first.
        Activity activity = Screens.launch();
        System.out.println(activity.getTitle());
        for (String row : Screens.rows(activity)) {
            System.out.println("  " + row);
        }
    }
}
