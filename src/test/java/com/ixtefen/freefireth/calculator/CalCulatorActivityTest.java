package com.ixtefen.freefireth.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalCulatorActivityTest {

    private CalCulatorActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(CalCulatorActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CalCulatorActivity.class, intent).setup().get();
    }

    @Test
    public void diamondsToVnd() {
        CalCulatorActivity activity = launch();
        ((EditText) activity.findViewById(R.id.edt_diamond)).setText("1000");
        activity.findViewById(R.id.btn1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("VND need buy  1000 :222000.0 VND",
                ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
    }
}
