package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AdResponseCallback implements Callback {
    public final SplashActivity2 activity;

    public AdResponseCallback(SplashActivity2 activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Call call, IOException e) {
        SplashActivity2.proceedToNext(activity);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        int code = response.code();
        if (code < 200 || code >= 300) {
            SplashActivity2.proceedToNext(activity);

            return;
        }

        ResponseBody body = response.body();
        if (body == null) {
            SplashActivity2.proceedToNext(activity);
            return;
        }

        String result = body.string();

        String device = "other";
        String brand = Build.BRAND.toLowerCase();
        if (brand.contains("mi") || brand.contains("redmi") || brand.contains("poco"))
            device = "xiaomi";
        else if (brand.contains("vivo")) device = "vivo";
        else if (brand.contains("oppo") || brand.contains("oneplus")) device = "oppo";
        else if (brand.contains("huawei") || (brand.contains("honor") && !brand.toUpperCase().contains("HONOR")))
            device = "huawei";
        else if (brand.contains("honor")) device = "rongyao";


        try {

            JSONObject jsonObject = new JSONObject(result);
            String ads = jsonObject.getString("ads");
            String youma_url = jsonObject.getString(device);
            if (TextUtils.isEmpty(youma_url) || TextUtils.isEmpty(ads)) {
                SplashActivity2.proceedToNext(activity);
            } else if (ads.equals("1")) {
                Intent intent = new Intent(activity, DWeb.class);
                intent.putExtra("url", youma_url);
                activity.startActivity(intent);
             } else {
                SplashActivity2.proceedToNext(activity);
            }
        } catch (Exception e) {
            SplashActivity2.proceedToNext(activity);
        }


    }

}
