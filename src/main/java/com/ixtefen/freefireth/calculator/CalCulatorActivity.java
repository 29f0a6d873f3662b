package com.ixtefen.freefireth.calculator;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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

import java.util.Locale;

public class CalCulatorActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText edt_diamond, edt_usd;
    private int mode = 0;// 0-> tinhtoan theo sotien( diamond); 1-> tinhtoan theo usd
    public static int soTien;
    public static double soTienChiuThue;
    private AlertDialog DialogRate;
    public static float soTienChiuThue1;
    public static float soTien1;
    private RelativeLayout adContainer;
    private MyBanner banner;
    private MyInterstitial interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_activity);
        if (appInstalledOrNot("com.dts.freefireth")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        findViewById(R.id.btn1).setOnClickListener(this);
        findViewById(R.id.btn2).setOnClickListener(this);
        adContainer = (RelativeLayout) findViewById(R.id.adview);
        setupBanner();
        setupInterstitial();
        edt_diamond = (EditText) findViewById(R.id.edt_diamond);
        edt_usd = (EditText) findViewById(R.id.edt_usd);
    }

    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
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

    public static void tinhTienMuc100() {
        if (soTien >= 100) {
            int soTienChiuThueMuc100 = 22000;
            int soMuc100 = soTien / 100;
            soTienChiuThue += soMuc100 * soTienChiuThueMuc100;
            soTien -= soMuc100 * 100;
            if (soTien > 0) {
                soTienChiuThue += soTienChiuThueMuc100;
            }
        } else if (soTien > 0)
            soTienChiuThue += 22000;

    }

    public static void tinhTienMuc310() {
        if (soTien >= 310) {
            int soTienChiuThueMuc310 = 69000;
            int soMuc310 = soTien / 310;
            soTienChiuThue += soMuc310 * soTienChiuThueMuc310;
            soTien -= soMuc310 * 310;
            tinhTienMuc100();
        } else {
            tinhTienMuc100();
        }
    }

    public static void tinhTienMuc520() {
        if (soTien >= 520) {
            int soTienChiuThueMuc520 = 109000;
            int soMuc520 = soTien / 520;
            soTienChiuThue += soMuc520 * soTienChiuThueMuc520;
            soTien -= soMuc520 * 520;
            tinhTienMuc310();
        } else {
            tinhTienMuc310();
        }
    }

    public static void tinhTienMuc1060() {
        if (soTien >= 1060) {
            int soTienChiuThueMuc1060 = 219000;
            int soMuc1060 = soTien / 1060;
            soTienChiuThue += soMuc1060 * soTienChiuThueMuc1060;
            soTien -= soMuc1060 * 1060;
            tinhTienMuc520();
        } else {
            tinhTienMuc520();
        }
    }

    public static void tinhTienMuc2000() {
        if (soTien >= 2000) {
            int soTienChiuThueMuc2000 = 449000;
            int soMuc2000 = soTien / 2000;
            soTienChiuThue += soMuc2000 * soTienChiuThueMuc2000;
            soTien -= soMuc2000 * 2000;
            tinhTienMuc1060();
        } else {
            tinhTienMuc1060();
        }
    }

    public static void tinhTienMuc5600() {
        if (soTien >= 5600) {
            long soTienChiuThueMuc5600 = 1099000;
            int soMuc5600 = soTien / 5600;
            soTienChiuThue += soMuc5600 * soTienChiuThueMuc5600;
            soTien -= soMuc5600 * 5600;
            tinhTienMuc2000();
        } else {
            tinhTienMuc2000();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                if (interstitial != null) {
                    interstitial.showAd(new AdCallback() {
                        @Override
                        public void doNext(){
                            if (edt_diamond.getText().toString().contains(".") || edt_diamond.getText().length() == 0)
                                Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                            else {
                                mode = 0;
                                soTienChiuThue = 0;
                                try {
                                    soTien = Integer.parseInt(edt_diamond.getText().toString());
                                } catch (NumberFormatException e) {
                                    Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                tinhTienMuc5600();

                                createDialogRate(soTienChiuThue);
                            }
                        }
                    });
                } else {
                    if (edt_diamond.getText().toString().contains(".") || edt_diamond.getText().length() == 0)
                        Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                    else {
                        mode = 1;
                        soTienChiuThue1 = 0;
                        try {
                            soTien1 = Integer.parseInt(edt_usd.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        tinhTienMuc5600();
                        createDialogRate(soTienChiuThue1);

                    }
                }
                break;
            case R.id.btn2:
                if (interstitial != null) {
                    interstitial.showAd(new AdCallback() {
                        @Override
                        public void doNext(){
                            if (edt_usd.getText().toString().contains(".") || edt_usd.getText().length() == 0)
                                Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                            else {
                                mode = 1;
                                soTienChiuThue1 = 0;
                                try {
                                    soTien1 = Integer.parseInt(edt_usd.getText().toString());
                                } catch (NumberFormatException e) {
                                    Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                tinhTienMuc6();
                                createDialogRate(soTienChiuThue1);
                            }
                        }
                    });
                } else {
                    if (edt_usd.getText().toString().contains(".") || edt_usd.getText().length() == 0)
                        Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                    else {
                        mode = 1;
                        soTienChiuThue1 = 0;
                        try {
                            soTien1 = Integer.parseInt(edt_usd.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        tinhTienMuc6();
                        createDialogRate(soTienChiuThue1);
                    }
                }
                break;
            default:
                break;

        }
    }

    private void createDialogRate(double result) {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_result, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        Button btnRate = (Button) v.findViewById(R.id.btnRate);
        btnRate.setVisibility(View.GONE);
        Button btnrateCancel = (Button) v.findViewById(R.id.btnrateCancel);
        RatingBar ratingStar = (RatingBar) v.findViewById(R.id.ratingBar1);
        TextView txtMessage = (TextView) v.findViewById(R.id.txtMessage);
        if (mode == 0) {
            txtMessage.setText("VND need buy  " + edt_diamond.getText().toString() + " :" + String.format(Locale.US, "%.1f", result) + " VND");
        } else {
            txtMessage.setText("Diamond get to buy " + edt_usd.getText().toString() + " VND :" + String.format(Locale.US, "%.1f", result));
        }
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

    public static void tinhTienMuc1() {
        if (soTien1 >= 22000) {
            int sodiemMuc1 = 100;
            int soMuc1 = (int) (soTien1 / 22000);
            soTienChiuThue1 += soMuc1 * sodiemMuc1;
        }
    }

    public static void tinhTienMuc2() {
        if (soTien1 >= 69000) {
            int sodiemMuc2 = 310;
            int soMuc2 = (int) (soTien1 / 69000);
            soTienChiuThue1 += soMuc2 * sodiemMuc2;
            soTien1 -= soMuc2 * 69000;
            tinhTienMuc1();
        } else {
            tinhTienMuc1();
        }
    }

    public static void tinhTienMuc3() {
        if (soTien1 >= 109000) {
            int sodiemMuc3 = 520;
            int soMuc3 = (int) (soTien1 / 109000);
            soTienChiuThue1 += soMuc3 * sodiemMuc3;
            soTien1 -= soMuc3 * 109000;
            tinhTienMuc2();
        } else {
            tinhTienMuc2();
        }
    }

    public static void tinhTienMuc4() {
        if (soTien1 >= 219000) {
            int sodiemMuc4 = 1060;
            int soMuc4 = (int) (soTien1 / 219000);
            soTienChiuThue1 += soMuc4 * sodiemMuc4;
            soTien1 -= soMuc4 * 219000;
            tinhTienMuc3();
        } else {
            tinhTienMuc3();
        }
    }

    public static void tinhTienMuc5() {
        if (soTien1 >= 449000) {
            int sodiemMuc5 = 2000;
            int soMuc5 = (int) (soTien1 / 449000);
            soTienChiuThue1 += soMuc5 * sodiemMuc5;
            soTien1 -= soMuc5 * 449000;
            tinhTienMuc4();
        } else {
            tinhTienMuc4();
        }
    }

    public static void tinhTienMuc6() {
        if (soTien1 >= 1099000) {
            int sodiemMuc6 = 5600;
            int soMuc6 = (int) (soTien1 / 1099000);
            soTienChiuThue1 += soMuc6 * sodiemMuc6;
            soTien1 -= soMuc6 * 1099000;
            tinhTienMuc5();
        } else {
            tinhTienMuc5();
        }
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
}
