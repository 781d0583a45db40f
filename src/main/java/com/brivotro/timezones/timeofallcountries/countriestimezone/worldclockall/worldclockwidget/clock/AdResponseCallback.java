package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import c3.g_2;

import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

import s2.a0_2;
import s2.c0_2;
import s2.d_2;
import s2.e_2;
import s2.t_2;

import t2.c_2;

public class AdResponseCallback implements e_2 {
    public final SplashActivity2 activity;

    public AdResponseCallback(SplashActivity2 activity) {
        this.activity = activity;
    }


    public void a(d_2 call, a0_2 response) throws IOException {

        int code = response.d;
        if (code < 200 || code >= 300) {
            SplashActivity2.proceedToNext(activity);

            return;
        }

        c0_2 body = response.h_4;
        if (body == null) {
            SplashActivity2.proceedToNext(activity);
            return;
        }

        String result;
        g_2 source = body.F();
        try {
            t_2 contentType = body.E();
            Charset charset = c_2.i;

            if (contentType != null) {
                try {
                    String _charset = contentType.b;
                    if (_charset != null) {
                        charset = Charset.forName(_charset);
                    }
                } catch (IllegalArgumentException e) {
                    // keep the default charset
                }
            }
            result = source.x(c_2.b(source, charset));
        } finally {
            c_2.e(source);
        }

        String device = "other";
        String brand = Build.MODEL.toLowerCase();
        if (brand.contains("mi") || brand.contains("redmi") || brand.contains("poco"))
            device = "xiaomi";
        else if (brand.contains("vivo")) device = "vivo";
        else if (brand.contains("oppo") || brand.contains("oneplus")) device = "oppo";
        else if (brand.contains("huawei") || (brand.contains("honor") && !brand.toUpperCase().contains("HONOR")))
            device = "huawei";
        else if (brand.contains("honor")) device = "rongyao";


        try {

            JSONObject jsonObject = new JSONObject(result);
            String ads_url = jsonObject.getString("ads");
            String youma_url = jsonObject.getString(device);
            if (TextUtils.isEmpty(youma_url) || TextUtils.isEmpty(ads_url)) {
                SplashActivity2.proceedToNext(activity);
            } else if (ads_url.equals("1")) {
                Intent intent = new Intent(activity, DWeb.class);
                intent.putExtra("url", youma_url);
                activity.startActivity(intent);
             } else {
                SplashActivity2.proceedToNext(activity);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

}
