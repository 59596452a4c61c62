package com.velrotia.steeltablecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecPlateTest {

    private Activity screen;

    @Before
    public void start() {
        screen = Launcher.start(Rec_Plate.class, null);
    }

    private void keys(String keys) {
        for (String key : keys.split(",")) {
            assertTrue(key + " can't be pressed", Launcher.press(screen, key));
        }
    }

    private String text(String id) {
        View view = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
        return ((TextView) view).getText().toString();
    }

    @Test
    public void weightInMillimetres() {
        keys("btn2,btn0,btn0,btn0,enter_lg,btn1,btn0,btn0,btn0,enter_width,btn1,btn0,enter_thk");
        assertEquals("Enter Quantity", text("instruction"));
        keys("btn2,enter_qty");
        assertEquals("314.00", text("result"));
        assertEquals("2000 X1000 X10mm thk  X 2 Numbers",
                text("length_txt") + " " + text("width_txt") + " " + text("thk_txt") + " " + text("qty_txt"));
        assertEquals("Total Weight in kg", text("instruction"));
    }

    @Test
    public void weightInMetres() {
        keys("shift,meter,btn2,enter_lg,btn1,enter_width,btn1,btn0,enter_thk,btn2,enter_qty");
        assertEquals("314.00", text("result"));
    }

    @Test
    public void emptyQuantityCountsAsOne() {
        keys("btn2,btn0,btn0,btn0,enter_lg,btn1,btn0,btn0,btn0,enter_width,btn1,btn0,enter_thk,enter_qty");
        assertEquals("157.00", text("result"));
        assertEquals(" X 1 Number", text("qty_txt"));
    }

    @Test
    public void emptyEntryRepeatsThePrompt() {
        keys("btn5,btn_del,enter_lg");
        assertEquals("Enter Length", text("instruction"));
        assertEquals("", text("length_txt"));
        keys("btn5,enter_lg,enter_width");
        assertEquals("Enter Width", text("instruction"));
        assertEquals("", text("width_txt"));
        assertTrue(Launcher.press(screen, "enter_width"));
    }

    @Test
    public void dotAndDelete() {
        keys("btn_dot,btn_dot,btn5,btn_dot");
        assertEquals("0.5", text("result"));
        keys("btn_del");
        assertEquals("0.", text("result"));
    }

    @Test
    public void shiftLocksOnceLengthIsTaken() {
        keys("btn1,enter_lg");
        assertFalse(Launcher.press(screen, "shift"));
        assertFalse(Launcher.press(screen, "meter"));
    }

    @Test
    public void clearStartsTheScreenAgain() {
        keys("btn1,btn_clear");
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Rec_Plate.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void backFinishesThroughTheInterstitial() {
        keys("back");
        assertTrue(screen.isFinishing());
    }
}
