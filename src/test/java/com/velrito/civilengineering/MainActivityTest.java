/*
 * Starts the app through its launcher intent and taps each of the 37 rows in turn. Every tap must
 * start exactly one activity from the subjects package, that activity must start, and no two rows
 * may share one.
 */
package com.velrito.civilengineering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsEverySubjectAndEachTapOpensItsOwnScreen() throws Exception {
        Activity main = Screens.launch();
        assertTrue(main instanceof MainActivity);
        List<String> names = Screens.rows(main);
        assertEquals(37, names.size());

        Set<String> screens = new HashSet<>();
        for (int i = 0; i < names.size(); i++) {
            List<Intent> started = Screens.tap(main, i);
            assertEquals(names.get(i), 1, started.size());
            String screen = started.get(0).getComponent().getClassName();
            // A loose check on the name: "Earthquake Engineering" gives "earthquake", which the
            // class name contains once it is lowercased.
            String firstWord = names.get(i).split(" ")[0].toLowerCase(Locale.ROOT);
            assertTrue(names.get(i) + " opens " + screen,
                    screen.startsWith("com.velrito.civilengineering.subjects.")
                            && screen.toLowerCase(Locale.ROOT).contains(firstWord));
            // The screen itself starts.
            assertTrue(Screens.open(started.get(0)).getClass().getName().equals(screen));
            screens.add(screen);
        }
        // Thirty-seven distinct class names for 37 rows means no screen is reached from two rows.
        assertEquals(37, screens.size());
    }
}
