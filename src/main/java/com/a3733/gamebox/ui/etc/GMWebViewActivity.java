/*
 * Opens a WebView on one URL: start3733 passes it as the "url" extra, and onCreate makes a WebView
 * the whole content and loads that address.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class GMWebViewActivity extends AppCompatActivity {
    public static void start3733(Context context, String url) {
        context.startActivity(new Intent(context, GMWebViewActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
