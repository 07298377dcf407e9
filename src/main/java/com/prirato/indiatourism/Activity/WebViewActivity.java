/*
 * Shows a web page whose URL and title come from the launching intent. A NetworkLiveData observer
 * is registered in onCreate, and onNetworkConnectionChanged switches between the WebView and a
 * no-connection text, loading the page whenever it is told the network is up.
 */
package com.prirato.indiatourism.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.data.NetworkLiveData;
import app.settings.observers.WebViewActivityObserver;

import com.prirato.indiatourism.R;

import java.util.Objects;

/**
 * Shows the page at the URL extra under the TITLE extra, or a no-connection text while offline.
 */
public class WebViewActivity extends AppCompatActivity {

    public boolean connected;
    public WebView webView;
    public View noConnectionText;
    public NetworkLiveData networkLiveData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        noConnectionText = findViewById(R.id.noConnectionText);
        // requireNonNull throws if the theme gives no action bar, and the title call on the next
        // line relies on the same bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("TITLE"));
        networkLiveData = new NetworkLiveData(getApplicationContext());
        networkLiveData.a(this, new WebViewActivityObserver(this));
    }

    public void onNetworkConnectionChanged(boolean connected) {
        webView.setVisibility(connected ? View.VISIBLE : View.GONE);
        noConnectionText.setVisibility(connected ? View.GONE : View.VISIBLE);
        // The URL is loaded again on every connected report, so a reconnect reloads the page from
        // the start.
        if (connected) {
            webView.loadUrl(getIntent().getStringExtra("URL"));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts as back, and returning true tells the framework it was handled.
        onBackPressed();
        return true;
    }
}
