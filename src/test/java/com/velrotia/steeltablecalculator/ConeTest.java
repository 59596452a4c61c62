/*
 * Drives the Cone screen through ScreenCase by pressing key ids in order, then checks the weight
 * in result and the dimensions echoed beside it. open() gives every test a fresh screen. DIAMETERS
 * supplies the small and big diameters that every weight case shares. Height mode is chosen by
 * pressing shift and then btn_height first, and metre mode by pressing shift and then meter.
 */
package com.velrotia.steeltablecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConeTest extends ScreenCase {

    /**
     * Types 500 as the small diameter and 1000 as the big one; the trailing comma lets a test
     * append more keys.
     */
    private static final String DIAMETERS = "btn5,btn0,btn0,enter_d,btn1,btn0,btn0,btn0,enter_D,";

    @Before
    public void open() {
        start(Cone.class);
    }

    @Test
    public void weightFromTheAngle() {
        keys(DIAMETERS + "btn4,btn5,enter_theta,btn1,btn0,enter_thk,btn1,enter_qty");
        assertEquals("65.39", text("result"));
        assertEquals("500X1000X45°X10mm thk X 1 Number",
                text("diad_txt") + text("diaD_txt") + text("theta_txt") + text("thk_txt") + text("qty_txt"));
    }

    @Test
    public void weightFromTheHeight() {
        keys("shift,btn_height," + DIAMETERS + "btn3,btn0,btn0,enter_theta,btn1,btn0,enter_thk,enter_qty");
        assertEquals("72.23", text("result"));
        assertEquals("h", text("height_txt"));
    }

    @Test
    public void weightInMetres() {
        // Entering .5 and 1 in metres must give the same 65.39 as 500 and 1000 in millimetres, so
        // metre mode scales lengths to the same weight.
        keys("shift,meter,btn_dot,btn5,enter_d,btn1,enter_D,btn4,btn5,enter_theta,btn1,btn0,enter_thk,enter_qty");
        assertEquals("65.39", text("result"));
    }

    @Test
    public void heightModeAsksForTheNetworkAtTheThicknessStep() {
        ConnectivityManager connectivity =
                (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        keys("shift,btn_height," + DIAMETERS + "btn3,btn0,btn0,enter_theta,btn1,btn0,enter_thk");
        // Under Robolectric's default network no toast appears; the prompt shows only after the
        // active network is cleared.
        assertNull(ShadowToast.getTextOfLatestToast());
        // A fresh screen is needed because the first one has already passed the thickness step.
        start(Cone.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        keys("shift,btn_height," + DIAMETERS + "btn3,btn0,btn0,enter_theta,btn1,btn0,enter_thk");
        assertEquals("turn ON Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyEntryRepeatsThePrompt() {
        keys("btn5,enter_d,enter_D");
        assertEquals("Enter Big Dia (B)", text("instruction"));
        assertEquals("", text("diaD_txt"));
    }
}
