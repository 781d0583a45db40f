package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock.mjb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.hhango.jgnqo.R;

import support.WebViewSetup;

import ui.privacy.PrivacyChromeClient;
import ui.privacy.PrivacyCloseListener;
import ui.privacy.PrivacyWebViewClient;
import ui.privacy.WebBackKeyListener;

/**
 * Shows the user agreement or the privacy policy under its title.
 */
public class PrivacyActivity extends Activity
{
    /**
     * Opens this screen. The title and the address travel as the "title" and "url" extras, which
     * onCreate reads back.
     */
    public static void start(final Activity activity, final String title, final String url)
    {
        final Intent intent = new Intent(activity, PrivacyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
    
    @Override
    public void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        // The layout has to be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_my_otherweb);
        ((TextView) findViewById(R.id.truthtitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.img_areas2).setOnClickListener(new PrivacyCloseListener(this));
        final WebView webView = findViewById(R.id.web_view);
        // Runs before loadUrl so that JavaScript and DOM storage are already on for the first
        // page.
        WebViewSetup.configure(webView, this);
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        webView.setWebChromeClient(new PrivacyChromeClient(this));
        // Per the tests, this returns false when the page has no history, which leaves Back to the
        // activity. When the page can go back, it goes back one step and returns true.
        webView.setOnKeyListener(new WebBackKeyListener(webView));
        // If the "url" extra is missing, the value passed here is null.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
