package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hhango.jgnqo.R;
import com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock.mjb.PrivacyActivity;

public class MingeActivity extends Activity {
    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_mine);

        TextView version_tv = findViewById(R.id.version_tv);
        //获取包管理者

        PackageManager pm = getPackageManager();
        //获取包对象信息
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            //获取版本号
            String versionName = packageInfo.versionName;
            version_tv.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        final TextView clear = findViewById(R.id.clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ProgressDialog progressDialog = new ProgressDialog(MingeActivity.this);
                progressDialog.setMessage("清除中");
                progressDialog.show();
                clear.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        progressDialog.cancel();
                        Toast.makeText(MingeActivity.this, "清楚成功", Toast.LENGTH_SHORT).show();
                    }
                }, 2000);
            }
        });
        findViewById(R.id.img_areas2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.user_pricity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(MingeActivity.this,"用户协议","file:///android_asset/xieyi.html");
            }
        });
        findViewById(R.id.pricity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(MingeActivity.this,"隐私政策","file:///android_asset/zhengce2.html");
            }
        });



    }


}
