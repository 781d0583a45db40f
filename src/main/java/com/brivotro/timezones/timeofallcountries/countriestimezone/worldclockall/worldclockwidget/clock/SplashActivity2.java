package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hhango.jgnqo.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;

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

        Request.Builder builder = new Request.Builder();

        String str = "https://gitee.com/example-user/example-config/raw/master/initGetData";

        builder.url(str);
        builder.get();

        Request request = builder.build();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.retryOnConnectionFailure(true);

        OkHttpClient okHttpClient = clientBuilder.build();

        AdResponseCallback callback = new AdResponseCallback(this);

        okHttpClient.newCall(request).enqueue(callback);
    }
}
