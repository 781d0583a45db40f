package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hhango.jgnqo.R;

import s2.l_2;
import s2.o_2;
import s2.r_2;
import s2.u_2;
import s2.w_2;
import s2.x_2;

import support.AgreementPrompt;

public class SplashActivity2 extends Activity {

    public static final int NO_FLAG = 0;

    public static void proceedToNext(SplashActivity2 context) {
        if (!context.getSharedPreferences("data", MODE_PRIVATE).getBoolean("isAgree", false)) {
            context.runOnUiThread(new AgreementPrompt(context));
        } else {
            context.startActivity(new Intent(context, JavaScriptWebActivity.class));
            context.finish();
            return;
        }

    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splsh);

        x_2.a_2 builder = new x_2.a_2();

        String str = "https://gitee.com/example-user/example-config/raw/master/initGetData";

        if (str.regionMatches(true, 0, "ws:", 0, 3)) {
            str = "http:" + str.substring(3);
        } else if (str.regionMatches(true, 0, "wss:", 0, 4)) {
            str = "https:" + str.substring(4);
        }


        r_2.a_2 urlBuilder = new r_2.a_2();
        r_2 url;
        if (urlBuilder.c(null, str) == 1) {
            url = urlBuilder.a();
        } else {
            url = null;
        }
        if (url == null) {
            throw new IllegalArgumentException("unexpected url: " + str);
        }

        builder.a = url;
        builder.c("GET", null);

        x_2 request = builder.a();

        u_2.b_2 clientBuilder = new u_2.b_2();
        clientBuilder.r = true;

        u_2 okHttpClient = new u_2(clientBuilder);
        w_2 call = new w_2(okHttpClient, request, false);
        call.d = ((o_2) okHttpClient.g).a;

        AdResponseCallback callback = new AdResponseCallback(this);

        synchronized (call) {
            if (call.g) {
                throw new IllegalStateException("Already Executed");
            }
            call.g = true;
        }

        Object body = z2.f_2.a.i("response.body().close()");
        call.c.c = body;

        l_2 dispatcher = okHttpClient.b;

        w_2.a_2 asyncCall = call.new a_2(callback);

        // Run now if under the request limits, otherwise queue
        synchronized (dispatcher) {

            if (dispatcher.c.size() < 64 && dispatcher.d(asyncCall) < 5) {
                dispatcher.c.add(asyncCall);
                dispatcher.a().execute(asyncCall);
            } else {
                dispatcher.b.add(asyncCall);
            }
        }

    }
}
