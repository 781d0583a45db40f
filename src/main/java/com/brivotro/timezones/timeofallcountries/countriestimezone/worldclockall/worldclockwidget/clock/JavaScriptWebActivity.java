package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hhango.jgnqo.R;

import org.json.JSONException;
import org.json.JSONObject;

import support.FileChooserChromeClient;
import support.WebViewSetup;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class JavaScriptWebActivity extends Activity {

    public WVJBWebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_web2);
        webView = findViewById(R.id.web_view);


        WebViewSetup.configure(webView, this);
        FileChooserChromeClient chromeClient = new FileChooserChromeClient(this);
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

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Reject pages with invalid certificates
                handler.cancel();
            }


        });

        webView.loadUrl("file:///android_asset/h5/index.html");
        webView.registerHandler("getDataFormVue", new WVJBWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback<Object> function) {
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    if (jsonObject.getString("type").equals("pushLink")) {
                        SharedPreferences preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("getIsOpen",true);
                        editor.commit();

                        Intent intent = new Intent(JavaScriptWebActivity.this, DWeb.class);
                        intent.putExtra("url", jsonObject.getString("link"));
                        startActivity(intent);

                    }
                    if (jsonObject.getString("type").equals("pushWeb")) {
                        Intent intent = new Intent(JavaScriptWebActivity.this, OtherWebActivity.class);
                        intent.putExtra("url", jsonObject.getString("link"));
                        intent.putExtra("title", jsonObject.getString("title"));
                        startActivity(intent);
                    }
                    if (jsonObject.getString("type").equals("download")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.getString("link")));
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if ("file:///android_asset/h5/index.html#/pages/tabBar/me/me".equals(webView.getUrl()) ||
                "file:///android_asset/h5/index.html#/".equals(webView.getUrl()) || "file:///android_asset/h5/index.html#/pages/tabBar/index/index".equals(webView.getUrl())) {
            finish();
            return super.onKeyDown(keyCode, event);
        }else {
            webView.goBack();
        }
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {

        if ("file:///android_asset/h5/index.html#/pages/jiuyouhui/home".equals(webView.getUrl()) ||
                "file:///android_asset/h5/index.html#/".equals(webView.getUrl()) || "file:///android_asset/h5/index.html#/pages/zixun/zixun".equals(webView.getUrl()) || "file:///android_asset/h5/index.html#/pages/me/me".equals(webView.getUrl())) {
            finish();
        }else {
            webView.goBack();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
