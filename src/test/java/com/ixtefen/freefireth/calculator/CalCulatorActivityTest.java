package com.ixtefen.freefireth.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalCulatorActivityTest {

    private CalCulatorActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(CalCulatorActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CalCulatorActivity.class, intent).setup().get();
    }

    private Dialog convert(CalCulatorActivity activity, int input, int button, String value) {
        ((EditText) activity.findViewById(input)).setText(value);
        activity.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString();
    }

    @Test
    public void diamondsToVnd() {
        Dialog dialog = convert(launch(), R.id.edt_diamond, R.id.btn1, "1000");
        assertTrue(dialog.isShowing());
        assertEquals("VND need buy  1000 :222000.0 VND", message(dialog));
        dialog = convert(launch(), R.id.edt_diamond, R.id.btn1, "11000000");
        assertEquals("VND need buy  11000000 :2158786000.0 VND", message(dialog));
    }

    @Test
    public void vndToDiamonds() {
        Dialog dialog = convert(launch(), R.id.edt_usd, R.id.btn2, "500000");
        assertTrue(dialog.isShowing());
        assertEquals("Diamond get to buy 500000 VND :2200.0", message(dialog));
    }

    @Test
    public void wrongInputShowsToastAndNoDialog() {
        CalCulatorActivity activity = launch();
        String[] inputs = {"", "12.5", "3000000000"};
        for (String value : inputs) {
            ShadowToast.reset();
            assertNull(convert(activity, R.id.edt_diamond, R.id.btn1, value));
            assertEquals("wrong", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            assertNull(convert(activity, R.id.edt_usd, R.id.btn2, value));
            assertEquals("wrong", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void resultDialogHidesRateAndCloses() {
        Dialog dialog = convert(launch(), R.id.edt_diamond, R.id.btn1, "100");
        assertEquals(View.GONE, dialog.findViewById(R.id.btnRate).getVisibility());
        dialog.findViewById(R.id.btnrateCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void installedGameOpensMainActivity() {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.dts.freefireth";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        CalCulatorActivity activity = launch();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void remainderCostsOneMoreHundredPack() {
        CalCulatorActivity.soTienChiuThue = 0;
        CalCulatorActivity.soTien = 150;
        CalCulatorActivity.tinhTienMuc5600();
        assertEquals(44000f, CalCulatorActivity.soTienChiuThue, 0f);
        CalCulatorActivity.soTienChiuThue = 0;
        CalCulatorActivity.soTien = 50;
        CalCulatorActivity.tinhTienMuc5600();
        assertEquals(22000f, CalCulatorActivity.soTienChiuThue, 0f);
    }
}
