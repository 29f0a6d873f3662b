package com.ixtefen.freefireth.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final long HOUR = 60 * 60 * 1000L;

    private MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private MainActivity saveHack(String name) {
        MainActivity activity = open();
        ((TextView) activity.findViewById(R.id.edt_name)).setText(name);
        ((TextView) activity.findViewById(R.id.kc)).setText("100");
        ((TextView) activity.findViewById(R.id.vang)).setText("200");
        ((TextView) activity.findViewById(R.id.theluc)).setText("300");
        activity.findViewById(R.id.hack).performClick();
        return activity;
    }

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void offlineShowsRedStatusAndHackDoesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = saveHack("player");
        TextView status = (TextView) activity.findViewById(R.id.tv_status);
        assertEquals("Please turn on the network connection", status.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.red), status.getCurrentTextColor());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, PreferenceUtils.getLong(app, "time"));
    }

    @Test
    public void hackSavesValuesAndShowsRateDialog() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = saveHack("player");
        assertEquals("Hacking", text(activity, R.id.tv_status));
        assertTrue(PreferenceUtils.getBoolean(app, "ok"));
        assertEquals("player", PreferenceUtils.getString(app, "hack"));
        assertTrue(PreferenceUtils.getLong(app, "time") > 0);
        assertEquals("100", PreferenceUtils.getString(app, "kc"));
        assertEquals("200", PreferenceUtils.getString(app, "vang"));
        assertEquals("300", PreferenceUtils.getString(app, "theluc"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please wait for results after 24 hours", text(dialog, R.id.txtMessage));
        dialog.findViewById(R.id.btnRate).performClick();
        assertFalse(dialog.isShowing());
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.ixtefen.freefireth.calculator"), market.getData());

        activity.findViewById(R.id.hack).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnrateCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyUsernameSavesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        saveHack("");
        assertEquals("Enter Username", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceUtils.getBoolean(app, "ok"));
        assertEquals(0, PreferenceUtils.getLong(app, "time"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void reopenedWithin32HoursRestoresSavedValues() {
        saveHack("player");
        PreferenceUtils.putLong(RuntimeEnvironment.getApplication(), "time", System.currentTimeMillis() - 31 * HOUR);
        MainActivity activity = open();
        assertEquals("Hacking", text(activity, R.id.tv_status));
        assertEquals("player", text(activity, R.id.edt_name));
        assertEquals("100", text(activity, R.id.kc));
        assertEquals("200", text(activity, R.id.vang));
        assertEquals("300", text(activity, R.id.theluc));
    }

    @Test
    public void reopenedAfter32HoursShowsErrorAndEachButtonClearsStatus() {
        Application app = RuntimeEnvironment.getApplication();
        int[] buttons = {R.id.btnOk, R.id.btnhuy};
        for (int button : buttons) {
            saveHack("player");
            PreferenceUtils.putLong(app, "time", System.currentTimeMillis() - 33 * HOUR);
            open();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Error. There are too many connections to the server. Please retry!", text(dialog, R.id.hacktv));
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(PreferenceUtils.getBoolean(app, "ok"));
            assertEquals("", PreferenceUtils.getString(app, "hack"));
        }
    }
}
