package com.nornerel.tygj.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nornerel.tygj.R;
import com.nornerel.tygj.ui.base.activity.PageBaseActivity;

/**
 * Shows the page of the "url" extra under ToolBarActivity's title bar, titled with the page's
 * own title; a swipe from the left edge closes it.
 */
public class WebActivity extends PageBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isCanSlideClose = true;
        super.onCreate(savedInstanceState);
        initBaseToolbar();
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
