/*
 * Takes the intent produced by tapping the first topic on the first subject screen, starts
 * DetailActivity with it, and checks the loaded page and the title against that intent's extras.
 */
package com.velrito.civilengineering;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void loadsTheTappedTopicsPageAndShowsItsTitle() throws Exception {
        Activity screen = Screens.open(Screens.subjects().get(0));
        Intent page = Screens.tap(screen, 0).get(0);

        Activity detail = Screens.open(page);
        // DetailActivity's content is a lone WebView, so it is child 0 of the content frame; its
        // shadow records the loaded address.
        WebView webView = (WebView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
        assertEquals(page.getStringExtra("value"), detail.getTitle().toString());
    }
}
