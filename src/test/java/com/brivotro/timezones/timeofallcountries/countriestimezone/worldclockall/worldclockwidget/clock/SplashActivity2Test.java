package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock.mjb.PrivacyActivity;
import com.hhango.jgnqo.R;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import ui.privacy.PrivacyPolicySpan;
import ui.privacy.UserAgreementSpan;

@RunWith(RobolectricTestRunner.class)
public class SplashActivity2Test {
    /**
     * The first %s is the "ads" flag and the second is the "other" URL. Every brand key has its
     * own fixed URL.
     */
    private static final String CONFIG = "{\"ads\":\"%s\",\"xiaomi\":\"https://x.example/\",\"vivo\":\"https://v.example/\","
            + "\"oppo\":\"https://o.example/\",\"huawei\":\"https://h.example/\",\"rongyao\":\"https://r.example/\",\"other\":\"%s\"}";

    /** The splash screen once its own config request has failed and gone on through proceedToNext. */
    private static SplashActivity2 splash(boolean agreed) throws Exception {
        // commit() writes synchronously, so the flag is stored before the activity reads it. Mode
        // 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putBoolean("isAgree", agreed).commit();
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        if (agreed) {
            // The failed config answer arrives on OkHttp's thread, so the next screen only shows
            // up after polling.
            assertEquals(JavaScriptWebActivity.class.getName(), StartTest.await(() -> shadowOf(splash).getNextStartedActivity()).getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } else {
            StartTest.await(ShadowAlertDialog::getLatestAlertDialog);
        }
        return splash;
    }

    private static Response response(int code, String json) {
        Response.Builder builder = new Response.Builder().request(new Request.Builder().url("https://config.example/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("answer");
        // A null json builds a response that has no body.
        if (json != null) {
            builder.body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        }
        return builder.build();
    }

    private static Intent answer(SplashActivity2 splash, Response response) throws Exception {
        // The Call is passed as null; the callback is driven directly, without a network request.
        new AdResponseCallback(splash).onResponse(null, response);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void adsOnOpensDWebWithThisDevicesUrl() throws Exception {
        // "ads" is "1" and this device's URL is not empty, so DWeb opens that URL. The default
        // test brand falls under "other".
        Intent next = answer(splash(false), response(200, String.format(CONFIG, "1", "https://other.example/")));
        assertEquals(DWeb.class.getName(), next.getComponent().getClassName());
        assertEquals("https://other.example/", next.getStringExtra("url"));
    }

    @Test
    public void deviceKeyComesFromTheBrand() throws Exception {
        SplashActivity2 splash = splash(false);
        // Redmi and POCO use the "xiaomi" key, OnePlus uses "oppo" and HONOR uses "rongyao".
        String[][] cases = {{"Redmi", "https://x.example/"}, {"POCO", "https://x.example/"}, {"vivo", "https://v.example/"},
                {"OnePlus", "https://o.example/"}, {"HUAWEI", "https://h.example/"}, {"HONOR", "https://r.example/"}};
        for (String[] c : cases) {
            ShadowBuild.setBrand(c[0]);
            assertEquals(c[0], c[1], answer(splash, response(200, String.format(CONFIG, "1", "https://other.example/"))).getStringExtra("url"));
        }
    }

    @Test
    public void everyOtherAnswerGoesOnToTheHomeScreen() throws Exception {
        SplashActivity2 splash = splash(true);
        // In order: ads off, an empty URL, HTTP 500, no body, missing device keys, and a body that
        // is not JSON. Each one goes to the home screen.
        Response[] answers = {response(200, String.format(CONFIG, "0", "https://other.example/")),
                response(200, String.format(CONFIG, "1", "")), response(500, String.format(CONFIG, "1", "https://other.example/")),
                response(200, null), response(200, "{\"ads\":\"1\"}"), response(200, "not json")};
        for (Response r : answers) {
            assertEquals(JavaScriptWebActivity.class.getName(), answer(splash, r).getComponent().getClassName());
        }
    }

    @Test
    public void agreeStoresTheFlagAndOpensTheHomeScreen() throws Exception {
        SplashActivity2 splash = splash(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.agree).performClick();
        // Agreeing stores isAgree as true, so the next launch skips the dialog.
        assertTrue(splash.getSharedPreferences("data", 0).getBoolean("isAgree", false));
        assertEquals(JavaScriptWebActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeClosesTheAppAndStoresNothing() throws Exception {
        SplashActivity2 splash = splash(false);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.disagree).performClick();
        assertTrue(splash.isFinishing());
        // Disagreeing starts nothing and leaves isAgree unset.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.getSharedPreferences("data", 0).getBoolean("isAgree", false));
    }

    @Test
    public void dialogLinksOpenTheAgreementAndThePolicy() throws Exception {
        SplashActivity2 splash = splash(false);
        TextView text = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.agreement_text);
        Spanned spanned = (Spanned) text.getText();
        // Indexing [0] fails if the span is missing. The agreement is a bundled asset, while the
        // policy loads from the web.
        spanned.getSpans(0, spanned.length(), UserAgreementSpan.class)[0].onClick(text);
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals("file:///android_asset/xieyi.html", agreement.getStringExtra("url"));
        spanned.getSpans(0, spanned.length(), PrivacyPolicySpan.class)[0].onClick(text);
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertEquals("隐私政策", policy.getStringExtra("title"));
        assertEquals("https://privacy.example/privacy-policy.html", policy.getStringExtra("url"));
    }
}
