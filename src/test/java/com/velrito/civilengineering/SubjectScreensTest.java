/*
 * Reaches every subject screen the way the start screen does, by tapping its rows, and checks each
 * screen's jobs. Every row must show its title with a badge image. An ad request must be logged
 * under the Ads tag. Search must narrow the rows and clearing it must restore them. Each tapped
 * topic must start DetailActivity with its title and a unique title-and-address pair. A last test
 * checks that a tap made while the list is filtered still opens the tapped title's page.
 */
package com.velrito.civilengineering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The jobs of every subject screen, each screen opened from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class SubjectScreensTest {

    // All the titles that the 37 screens' setData lists hold together.
    private static final int TOPICS = 1045;

    @Test
    public void everyScreenListsItsTopicsWithBadges() throws Exception {
        int topics = 0;
        for (Intent subject : Screens.subjects()) {
            ListView list = Screens.list(Screens.open(subject));
            String screen = subject.getComponent().getShortClassName();
            assertTrue(screen, list.getCount() > 1);
            for (int i = 0; i < list.getCount(); i++) {
                // Passing null as the recycled view makes the adapter build a fresh row for every
                // position, so each row is checked, not only the visible ones.
                View row = list.getAdapter().getView(i, null, list);
                assertEquals(screen, list.getItemAtPosition(i),
                        ((TextView) row.findViewById(R.id.text)).getText().toString());
                assertNotNull(screen, ((ImageView) row.findViewById(R.id.image_view)).getDrawable());
            }
            topics += list.getCount();
        }
        // The sum over all screens must equal TOPICS, so adding or removing a topic on any screen
        // means changing that constant.
        assertEquals(TOPICS, topics);
    }

    @Test
    public void everyScreenRequestsItsAd() throws Exception {
        for (Intent subject : Screens.subjects()) {
            ShadowLog.clear();
            Screens.open(subject);
            boolean requested = false;
            // Any line under the "Ads" tag that contains "request" counts; the log is cleared
            // before each open, so one screen's lines cannot pass for another's.
            for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Ads")) {
                requested |= log.msg.contains("request");
            }
            assertTrue(subject.getComponent().getShortClassName(), requested);
        }
    }

    @Test
    public void searchNarrowsEveryScreenAndClearingRestoresIt() throws Exception {
        for (Intent subject : Screens.subjects()) {
            Activity screen = Screens.open(subject);
            List<String> all = Screens.rows(screen);
            String last = all.get(all.size() - 1);
            // Takes up to seven characters starting from the second and uppercases them, so the
            // search must ignore case. For example, a last title "Retaining Wall" gives "ETAININ",
            // and the expected rows are those containing it in any case, in list order.
            String query = last.substring(1, Math.min(last.length(), 8)).toUpperCase(Locale.ROOT);
            List<String> expected = new ArrayList<>();
            for (String title : all) {
                if (title.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    expected.add(title);
                }
            }

            Screens.search(screen, query);
            assertEquals(subject.getComponent().getShortClassName(), expected, Screens.rows(screen));
            // An empty query must give back every row in its first order.
            Screens.search(screen, "");
            assertEquals(subject.getComponent().getShortClassName(), all, Screens.rows(screen));
        }
    }

    @Test
    public void everyTopicOpensItsPage() throws Exception {
        for (Intent subject : Screens.subjects()) {
            Activity screen = Screens.open(subject);
            List<String> titles = Screens.rows(screen);
            Set<String> opened = new HashSet<>();
            for (int i = 0; i < titles.size(); i++) {
                String where = subject.getComponent().getShortClassName() + ": " + titles.get(i);
                List<Intent> pages = Screens.tap(screen, i);
                assertEquals(where, 1, pages.size());
                Intent page = pages.get(0);
                assertEquals(where, DetailActivity.class.getName(), page.getComponent().getClassName());
                assertFalse(where, TextUtils.isEmpty(page.getStringExtra("url")));
                assertEquals(where, titles.get(i), page.getStringExtra("value"));
                // Two rows with one title open two different pages.
                assertTrue(where, opened.add(titles.get(i) + " " + page.getStringExtra("url")));
            }
        }
    }

    @Test
    public void aTapWhileFilteredOpensTheTappedTitlesPage() throws Exception {
        Activity screen = Screens.open(Screens.subjects().get(0));
        List<String> titles = Screens.rows(screen);
        String last = titles.get(titles.size() - 1);
        // The address is taken before filtering, from the last row of the full list, so the later
        // check proves the filtered tap at position 0 opens this topic and not the full list's
        // first row.
        String url = Screens.tap(screen, titles.size() - 1).get(0).getStringExtra("url");

        Screens.search(screen, last);
        assertEquals(Collections.singletonList(last), Screens.rows(screen));
        Intent page = Screens.tap(screen, 0).get(0);
        assertEquals(last, page.getStringExtra("value"));
        assertEquals(url, page.getStringExtra("url"));
    }
}
