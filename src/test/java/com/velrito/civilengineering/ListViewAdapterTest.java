/*
 * Exercises ListViewAdapter.filter on a five-item list. The asserts read the very list passed to
 * the constructor, so the filter must narrow that list in place.
 */
package com.velrito.civilengineering;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListViewAdapterTest {

    @Test
    public void filterIgnoresCaseMatchesAnywhereKeepsDuplicatesAndRestoresOnEmpty() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        List<String> first = Arrays.asList("Slab", "Beam", "Column", "Amenities", "Beam");
        List<String> shown = new ArrayList<>(first);
        ListViewAdapter adapter = new ListViewAdapter(activity, R.layout.item_listview, shown);

        adapter.filter("AM");
        // "AM" matches without regard to case: "am" occurs inside both copies of "Beam" and at the
        // start of "Amenities", but not in "Slab" or "Column", so three rows remain, duplicate
        // included.
        assertEquals(Arrays.asList("Beam", "Amenities", "Beam"), shown);
        assertEquals(3, adapter.getCount());
        // Each query starts again from every item, not from the last result.
        adapter.filter("slab");
        assertEquals(Collections.singletonList("Slab"), shown);
        adapter.filter("girder");
        assertEquals(0, adapter.getCount());
        adapter.filter("");
        // An empty query brings back all five items in their first order.
        assertEquals(first, shown);
    }
}
