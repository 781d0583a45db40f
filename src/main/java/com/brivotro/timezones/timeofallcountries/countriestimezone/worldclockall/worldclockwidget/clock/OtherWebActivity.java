package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.hhango.jgnqo.R;

import support.WebViewSetup;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class OtherWebActivity extends Activity {

    public WVJBWebView webView;
    public static final int NO_FLAG = 0;
    public String url = "";
    public String title = "";

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (url.equals(webView.getUrl()) ||
                "file:///android_asset/h5/index.html#/".equals(webView.getUrl()) || "file:///android_asset/h5/index.html#/pages/tabBar/index/index".equals(webView.getUrl())) {
            finish();

        } else {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_my_otherweb);

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        webView = findViewById(R.id.web_view);
        if (url.equals("https://m.chinapp.com/paihang/jinrong")) {
            float marginDp = 100;
            int marginPx = (int) (getResources().getDisplayMetrics().density * marginDp + 0.5f); // Convert dp to px
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
            params.topMargin = -marginPx;
            webView.setLayoutParams(params);
        } else if (url.equals("https://m.cnpp100.com/top/")) {
            float marginDp = 50;
            int marginPx = (int) (getResources().getDisplayMetrics().density * marginDp + 0.5f); // Convert dp to px
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
            params.topMargin = marginPx;
            webView.setLayoutParams(params);
        } else if (url.equals("https://m.36kr.com/hot-list-m")) {
            float marginDp = 150;
            int marginPx = (int) (getResources().getDisplayMetrics().density * marginDp + 0.5f); // Convert dp to px
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
            params.topMargin = -marginPx;
            webView.setLayoutParams(params);
        }

        TextView title_tv = findViewById(R.id.truthtitle);
        title_tv.setText("" + title);

        findViewById(R.id.img_areas2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebViewSetup.configure(webView, this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                // 在控制台输出消息
                Log.d("WebViewConsole", message + " -- From line "
                        + lineNumber + " of "
                        + sourceID);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView webView, String str) {
                super.onLoadResource(webView, str);

                webView.loadUrl("javascript:function displayNone(index) { " +
                        "var all = document.querySelectorAll(index);" +
                        "for(var i = 0; i < all.length; i++) " +
                        "{" +
                        "all[i].style.display = 'none';" +
                        "}" +
                        "}");

                webView.loadUrl("javascript:displayNone('.TitleContainer_title_3n-dyo');" +
                        "displayNone('#top');" +
                        "displayNone('#mys-wrapper');" +
                        "displayNone('#news-ad');" +
                        "displayNone('.public-plate');" +
                        "displayNone('.top');" +
                        "displayNone('.public-hy-news');" +
                        "displayNone('.mb-12');" +
                        "displayNone('.footer');" +
                        "displayNone('.path');" +
                        "displayNone('.home');" +
                        "displayNone('.latestsite');" +
                        "displayNone('.headBox');" +
                        "displayNone('.tabbar');" +
                        "displayNone('.m-footer');" +
                        "displayNone('.news-addComments');" +
                        "displayNone('.clause');" +
                        "displayNone('.infos');" +
                        "displayNone('.news-like-read');" +
                        "displayNone('.desc');" +
                        "displayNone('.mui-content-padded');" +
                        "displayNone('.category-btn');" +
                        "displayNone('.public-search-select');" +
                        "displayNone('.company-activety');" +
                        "displayNone('.classify-tab-header');" +
                        "displayNone('.label');" +
                        "displayNone('.iteminfo');" +
                        "displayNone('.brand-tab-header');" +
                        "displayNone('.download-header');" +
                        "displayNone('.float-app-button-wrp');" +
                        "displayNone('.interact-area ');" +
                        "displayNone('.article-praise');" +
                        "displayNone('.article-ad-behind-comment');" +
                        "displayNone('.kr-mobile-footer');" +
                        "displayNone('.article-no-comment');" +
                        "displayNone('.app-track-banner-outer');" +
                        "displayNone('.article-comment');" +
                        "displayNone('.float-home-button-wrp');" +
                        "displayNone('.bottom-option-style');");



            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The error description is available in error.getDescription()
                    Log.e("WebViewError", "Error: " + error.getDescription());
                }
            }
        });
        webView.loadUrl(url);

    }


    @Override
    public void onBackPressed() {

        if (url.equals(webView.getUrl()) ||
                "file:///android_asset/h5/index.html#/".equals(webView.getUrl()) || "file:///android_asset/h5/index.html#/pages/zixun/zixun".equals(webView.getUrl()) || "file:///android_asset/h5/index.html#/pages/me/me".equals(webView.getUrl())) {
            finish();
        } else {
            webView.goBack();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
