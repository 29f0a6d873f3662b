package com.ixtefen.freefireth.calculator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtefen.freefireth.calculator.ads.AdCallback;
import com.ixtefen.freefireth.calculator.ads.AdConfig;
import com.ixtefen.freefireth.calculator.ads.MyBanner;
import com.ixtefen.freefireth.calculator.ads.MyInterstitial;

public class MainActivity extends AppCompatActivity {
    Button btn_hack;
    EditText edt_name, edt_kc, edt_vang, edt_theluc;
    TextView tv_status;
    Toast mToast;
    private AlertDialog DialogRate;
    private RelativeLayout adContainer;
    private MyBanner banner;
    private MyInterstitial interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btn_hack = (Button) findViewById(R.id.hack);
        adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        edt_name = (EditText) findViewById(R.id.edt_name);
        tv_status = (TextView) findViewById(R.id.tv_status);
        edt_kc = (EditText) findViewById(R.id.kc);
        edt_vang = (EditText) findViewById(R.id.vang);
        edt_theluc = (EditText) findViewById(R.id.theluc);

        if (!ConnectionUlti.isOnline(MainActivity.this)) {
            tv_status.setText("Please turn on the network connection");
            tv_status.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.red));
        } else {
            // Check Status
            if (PreferenceUtils.getLong(getApplicationContext(), "time") != 0) {
                if (System.currentTimeMillis() - PreferenceUtils.getLong(getApplicationContext(), "time") > 115200000) {
                    createDialogLoi();
                } else {
                    if (PreferenceUtils.getBoolean(getApplicationContext(), "ok")) {
                        tv_status.setText("Hacking");
                        edt_name.setText(PreferenceUtils.getString(getApplicationContext(), "hack"));
                        edt_kc.setText(PreferenceUtils.getString(getApplicationContext(), "kc"));
                        edt_vang.setText(PreferenceUtils.getString(getApplicationContext(), "vang"));
                        edt_theluc.setText(PreferenceUtils.getString(getApplicationContext(), "theluc"));

                    }

                }
            }

            btn_hack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interstitial != null) {
                        interstitial.showAd(new AdCallback() {
                            @Override
                            public void doNext(){
                                tv_status.setText("Hacking");
                                if (tv_status.getText().toString().equals("OFFLINE")) {
                                    makeToast("Error connecting to server.");
                                } else if (edt_name.getText().toString().equals("") || edt_name.getText().toString().equals(null)) {
                                    makeToast("Enter Username");
                                } else {
                                    PreferenceUtils.putBoolean(getApplicationContext(), "ok", true);
                                    PreferenceUtils.putString(getApplicationContext(), "hack", edt_name.getText().toString());
                                    PreferenceUtils.putLong(getApplicationContext(), "time", System.currentTimeMillis());
                                    PreferenceUtils.putString(getApplicationContext(), "kc", edt_kc.getText().toString());
                                    PreferenceUtils.putString(getApplicationContext(), "vang", edt_vang.getText().toString());
                                    PreferenceUtils.putString(getApplicationContext(), "theluc", edt_theluc.getText().toString());
                                    createDialogRate();
                                }
                            }
                        });
                    } else {
                        tv_status.setText("Hacking");
                        if (tv_status.getText().toString().equals("OFFLINE")) {
                            makeToast("Error connecting to server.");
                        } else if (edt_name.getText().toString().equals("") || edt_name.getText().toString().equals(null)) {
                            makeToast("Enter Username");
                        } else {
                            PreferenceUtils.putBoolean(getApplicationContext(), "ok", true);
                            PreferenceUtils.putString(getApplicationContext(), "hack", edt_name.getText().toString());
                            PreferenceUtils.putLong(getApplicationContext(), "time", System.currentTimeMillis());
                            createDialogRate();
                        }
                    }
                }
            });
        }
        setupBanner();
        setupInterstitial();
    }

    private void setupInterstitial() {
        AdConfig config = new AdConfig();
        config.admobID = "YOUR_ADMOB_INTERSTITIAL_ID";
        config.fanID = "YOUR_FAN_INTERSTITIAL_ID";
        config.admobTestDeviceHash = "";
        config.fanTestDeviceHash = "";
        config.showAdmobFirst = true;
        interstitial = new MyInterstitial(this, config);
        interstitial.loadAd();
    }

    private void setupBanner() {
        AdConfig config = new AdConfig();
        config.admobID = "YOUR_ADMOB_BANNER_ID";
        config.fanID = "YOUR_FAN_BANNER_ID";
        config.admobTestDeviceHash = "";
        config.fanTestDeviceHash = "";
        config.showAdmobFirst = false;
        banner = new MyBanner(this, config, adContainer);
        banner.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (banner != null) {
            banner.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (banner != null) {
            banner.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (banner != null) {
            banner.onDestroy();
        }
        if (interstitial != null) {
            interstitial.onDestroy();
        }
        super.onDestroy();
    }

    public void makeToast(String message) {
        if (mToast != null)
            mToast.cancel();
        mToast = Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT);
        mToast.show();
    }

    private void createDialogLoi() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_antoan, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        TextView txtMessage = (TextView) v.findViewById(R.id.hacktv);
        txtMessage.setText("Error. There are too many connections to the server. Please retry!");
        Button btnOk = (Button) v.findViewById(R.id.btnOk);
        Button btnhuy = (Button) v.findViewById(R.id.btnhuy);

        btnhuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.putBoolean(getApplicationContext(), "ok", false);
                PreferenceUtils.putString(getApplicationContext(), "hack", "");

                DialogRate.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PreferenceUtils.putBoolean(getApplicationContext(), "ok", false);
                PreferenceUtils.putString(getApplicationContext(), "hack", "");

                DialogRate.dismiss();
            }
        });

        builder.setView(v);
        DialogRate = builder.create();

        DialogRate.show();

    }

    private void createDialogRate() {
        View v = LayoutInflater.from(this).inflate(R.layout.rate_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        Button btnRate = (Button) v.findViewById(R.id.btnRate);
        Button btnrateCancel = (Button) v.findViewById(R.id.btnrateCancel);
        RatingBar ratingStar = (RatingBar) v.findViewById(R.id.ratingBar1);
        TextView txtMessage = (TextView) v.findViewById(R.id.txtMessage);
        txtMessage.setText("Please wait for results after 24 hours");
        ratingStar.setProgress(10);

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogRate.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });

        btnrateCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogRate.dismiss();
            }
        });

        builder.setView(v);
        DialogRate = builder.create();

        DialogRate.show();
    }
}
