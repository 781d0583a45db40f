package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hhango.jgnqo.R;

import support.FileChooserChromeClient;
import support.WebViewSetup;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class DWeb extends Activity {

    public static final int NO_FLAG = 0;

    public FileChooserChromeClient chromeClient;

    public WVJBWebView webView;
    public String url = "";


    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        FileChooserChromeClient chromeClient = this.chromeClient;
        if (i2 == RESULT_OK) {
            if (i == 17) {
                // Single file picked
                if (chromeClient.filePathCallback != null) {
                    Uri uri = intent != null && i2 == RESULT_OK ? intent.getData() : null;
                    chromeClient.filePathCallback.onReceiveValue(new Uri[]{uri});
                    chromeClient.filePathCallback = null;
                }
            } else if (i == 34 && chromeClient.filePathCallback != null) {
                // One or more files picked
                if (intent != null && i2 == RESULT_OK) {
                    intent.getData();
                }
                Uri[] uriArr;
                if (intent == null) {
                    uriArr = new Uri[]{null};
                } else {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    Uri[] uriArr2 = null;
                    if (clipData != null) {
                        uriArr2 = new Uri[clipData.getItemCount()];
                        for (int i3 = 0; i3 < clipData.getItemCount(); i3++) {
                            uriArr2[i3] = clipData.getItemAt(i3).getUri();
                        }
                    }
                    uriArr = dataString != null ? new Uri[]{Uri.parse(dataString)} : uriArr2;
                }
                chromeClient.filePathCallback.onReceiveValue(uriArr);
                chromeClient.filePathCallback = null;
            }
        } else if (i2 == RESULT_CANCELED && chromeClient.filePathCallback != null) {
            chromeClient.filePathCallback.onReceiveValue(null);
            chromeClient.filePathCallback = null;
        }
        super.onActivityResult(i, i2, intent);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_web2);


        webView = findViewById(R.id.web_view);
        url = getIntent().getStringExtra("url");
        chromeClient = new FileChooserChromeClient(this);
        WebViewSetup.configure(webView, this);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView webView, String str) {
                super.onLoadResource(webView, str);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        webView.loadUrl(url);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
