package com.velrito.civilengineering;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one topic's page. Every subject screen starts it with the extras "url" (the page address),
 * "value" (the topic title, shown as the screen's title) and "id" (the tapped row's position).
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is the whole content view, so tests find it as the first child of
        // android.R.id.content.
        WebView webView = new WebView(this);
        setContentView(webView);

        // The "id" extra is not read here; only "value" and "url" are used.
        setTitle(getIntent().getStringExtra("value"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
