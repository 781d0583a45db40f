package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock.mjb.PrivacyActivity;
import com.hhango.jgnqo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import wendu.webviewjavascriptbridge.WVJBWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    private static final String HOME = "file:///android_asset/h5/index.html";

    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in key/value pairs. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view));
    }

    /** Sends a message the way the H5 page does, through the bridge's JavaScript interface. */
    private static Intent fromPage(JavaScriptWebActivity home, String json) {
        ((WVJBWebView) web(home).getJavascriptInterface("WVJBInterface")).send("getDataFormVue", json);
        // The bridge handler posts to the main looper; idling runs it before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null when the message started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homePageMessagesOpenTheirScreens() {
        JavaScriptWebActivity home = start(JavaScriptWebActivity.class);
        assertEquals(HOME, web(home).getLastLoadedUrl());

        Intent link = fromPage(home, "{\"type\":\"pushLink\",\"link\":\"https://link.example/\"}");
        assertEquals(DWeb.class.getName(), link.getComponent().getClassName());
        assertEquals("https://link.example/", link.getStringExtra("url"));
        // pushLink also records getIsOpen as true.
        assertTrue(home.getSharedPreferences("data", 0).getBoolean("getIsOpen", false));

        Intent page = fromPage(home, "{\"type\":\"pushWeb\",\"link\":\"https://m.cnpp100.com/top/\",\"title\":\"品牌\"}");
        assertEquals(OtherWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.cnpp100.com/top/", page.getStringExtra("url"));
        assertEquals("品牌", page.getStringExtra("title"));

        Intent download = fromPage(home, "{\"type\":\"download\",\"link\":\"https://dl.example/app.apk\"}");
        // A download hands the link to whatever app handles ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("https://dl.example/app.apk"), download.getData());

        // A message that is not JSON starts nothing.
        assertNull(fromPage(home, "not json"));
    }

    /** Presses and lets go of a key the way the window hands it to the screen. */
    private static void press(Activity screen, int keyCode) {
        KeyEvent.DispatcherState state = new KeyEvent.DispatcherState();
        // Both events share one DispatcherState. The BACK down event starts tracking, and the
        // framework only calls onBackPressed on an up event that is still tracked.
        new KeyEvent(KeyEvent.ACTION_DOWN, keyCode).dispatch(screen, state, screen);
        new KeyEvent(KeyEvent.ACTION_UP, keyCode).dispatch(screen, state, screen);
    }

    @Test
    public void homeBackClosesOnlyOnAHomeRoute() {
        JavaScriptWebActivity home = start(JavaScriptWebActivity.class);
        web(home).pushEntryToHistory(HOME + "#/");
        // Keys other than Back neither close the screen nor navigate, even on the home route.
        press(home, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertFalse(home.isFinishing());
        web(home).pushEntryToHistory(HOME + "#/pages/detail");
        web(home).pushEntryToHistory(HOME + "#/pages/detail/more");
        press(home, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(HOME + "#/pages/detail/more", home.webView.getUrl());
        // Away from "#/", Back steps the page back one entry.
        press(home, KeyEvent.KEYCODE_BACK);
        assertEquals(HOME + "#/pages/detail", home.webView.getUrl());
        home.onBackPressed();
        assertEquals(HOME + "#/", home.webView.getUrl());
        assertFalse(home.isFinishing());
        // Once the route is "#/", Back closes the screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * Only getMode is read by onShowFileChooser; the other methods just satisfy the abstract
     * class.
     */
    private static class Picker extends WebChromeClient.FileChooserParams {
        final int mode;

        Picker(int mode) {
            this.mode = mode;
        }

        @Override public int getMode() { return mode; }
        @Override public String[] getAcceptTypes() { return new String[0]; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    /** Opens the picker from the page and answers it; gives what reached the page's callback. */
    private static Uri[][] pick(DWeb screen, int mode, int expectedRequest, int result, Intent data) {
        // Seeded with Uri.EMPTY so that a callback that was never called can be told apart from
        // one called with null.
        Uri[][] received = {{Uri.EMPTY}};
        ValueCallback<Uri[]> callback = uris -> received[0] = uris;
        assertTrue(screen.chromeClient.onShowFileChooser(screen.webView, callback, new Picker(mode)));
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(expectedRequest, request.requestCode);
        // The picker arrives wrapped in a system chooser, with the real request in EXTRA_INTENT.
        Intent picker = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals(mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE, picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Delivers the result through the activity's onActivityResult.
        shadowOf(screen).receiveResult(request.intent, result, data);
        // The stored callback is cleared after every result, so each chooser is answered only
        // once.
        assertNull(screen.chromeClient.filePathCallback);
        return received;
    }

    @Test
    public void fileInputGetsThePickedFiles() {
        DWeb screen = start(DWeb.class, "url", "https://upload.example/");
        assertEquals("https://upload.example/", web(screen).getLastLoadedUrl());
        Uri one = Uri.parse("content://files/1");
        Uri two = Uri.parse("content://files/2");
        // A single pick comes back through getData().
        assertArrayEquals(new Uri[] {one}, pick(screen, WebChromeClient.FileChooserParams.MODE_OPEN, 17, Activity.RESULT_OK, new Intent().setData(one))[0]);
        Intent several = new Intent();
        // Several picks come back as ClipData items, in order.
        several.setClipData(new ClipData("files", new String[] {"*/*"}, new ClipData.Item(one)));
        several.getClipData().addItem(new ClipData.Item(two));
        assertArrayEquals(new Uri[] {one, two}, pick(screen, WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE, 34, Activity.RESULT_OK, several)[0]);
        // A cancelled pick hands null to the page.
        assertNull(pick(screen, WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE, 34, Activity.RESULT_CANCELED, null)[0]);
    }

    @Test
    public void dWebBackGoesBackOneStepThenCloses() {
        DWeb screen = start(DWeb.class, "url", "https://page.example/");
        web(screen).setCanGoBack(true);
        // Volume keys are ignored.
        press(screen, KeyEvent.KEYCODE_VOLUME_UP);
        press(screen, KeyEvent.KEYCODE_BACK);
        assertEquals(1, web(screen).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        web(screen).setCanGoBack(false);
        // With no history left, Back closes the screen.
        press(screen, KeyEvent.KEYCODE_BACK);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void titledPageShowsItsTitleHidesElementsAndCloses() {
        OtherWebActivity screen = start(OtherWebActivity.class, "url", "https://page.example/", "title", "排行");
        assertEquals("排行", ((TextView) screen.findViewById(R.id.truthtitle)).getText().toString());
        assertEquals("https://page.example/", web(screen).getLastLoadedUrl());
        // Volume keys do not close this screen either.
        press(screen, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Loading a resource injects a script that hides the title element; it shows up as the
        // last loaded URL.
        web(screen).getWebViewClient().onLoadResource(screen.webView, "https://page.example/app.js");
        assertTrue(web(screen).getLastLoadedUrl().contains("displayNone('.TitleContainer_title_3n-dyo');"));

        // A fresh screen, because the first one is already finishing.
        OtherWebActivity other = start(OtherWebActivity.class, "url", "https://page.example/", "title", "排行");
        other.findViewById(R.id.img_areas2).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void knownPagesGetTheirTopMargins() {
        // Each known host gets its own top margin for the WebView.
        String[] urls = {"https://m.chinapp.com/paihang/jinrong", "https://m.cnpp100.com/top/", "https://m.36kr.com/hot-list-m"};
        int[] margins = {-100, 50, -150}; // in px at Robolectric's default density of 1
        for (int i = 0; i < urls.length; i++) {
            OtherWebActivity screen = start(OtherWebActivity.class, "url", urls[i], "title", "t");
            assertEquals(urls[i], margins[i], ((ViewGroup.MarginLayoutParams) screen.webView.getLayoutParams()).topMargin);
        }
    }

    @Test
    public void privacyPageShowsItsTitleGoesBackAndCloses() {
        PrivacyActivity screen = start(PrivacyActivity.class, "title", "用户协议", "url", "file:///android_asset/xieyi.html");
        assertEquals("用户协议", ((TextView) screen.findViewById(R.id.truthtitle)).getText().toString());
        WebView webView = screen.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/xieyi.html", shadowOf(webView).getLastLoadedUrl());
        // The key listener that a WebView hands Back to, which Robolectric's WebView does not call.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With no history the listener returns false, so Back reaches the activity.
        assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        shadowOf(webView).setCanGoBack(true);
        // With history it goes back and returns true, consuming the key.
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        shadowOf(webView).getWebViewClient().onLoadResource(webView, "https://privacy.example/app.js");
        // The privacy page hides '.banner' in the same way.
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("displayNone('.banner');"));
        screen.findViewById(R.id.img_areas2).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mineScreenShowsTheVersionClearsAndLinks() {
        MingeActivity mine = start(MingeActivity.class);
        assertEquals("1.0", ((TextView) mine.findViewById(R.id.version_tv)).getText().toString());

        mine.findViewById(R.id.clear).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The progress dialog closes within 2 s; idleFor moves the paused looper's clock forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(progress.isShowing());
        assertEquals("清楚成功", ShadowToast.getTextOfLatestToast());

        mine.findViewById(R.id.user_pricity).performClick();
        // From this screen both pages load from bundled assets, while the splash screen links the
        // policy from the web.
        assertEquals("file:///android_asset/xieyi.html", shadowOf(mine).getNextStartedActivity().getStringExtra("url"));
        mine.findViewById(R.id.pricity).performClick();
        Intent policy = shadowOf(mine).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("file:///android_asset/zhengce2.html", policy.getStringExtra("url"));

        mine.findViewById(R.id.img_areas2).performClick();
        assertTrue(mine.isFinishing());
    }
}
