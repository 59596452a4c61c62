/*
 * Checks the Rec_Plate screen, which takes length, width, thickness and quantity in that order,
 * with the instruction line prompting each step, and then shows the total weight. Each test starts
 * from a freshly opened screen.
 */
package com.velrotia.steeltablecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecPlateTest extends ScreenCase {

    @Before
    public void open() {
        start(Rec_Plate.class);
    }

    @Test
    public void weightInMillimetres() {
        keys("btn2,btn0,btn0,btn0,enter_lg,btn1,btn0,btn0,btn0,enter_width,btn1,btn0,enter_thk");
        assertEquals("Enter Quantity", text("instruction"));
        keys("btn2,enter_qty");
        // 2000 by 1000 by 10 mm in two pieces gives 314.00, and the instruction line turns into
        // the total-weight label.
        assertEquals("314.00", text("result"));
        assertEquals("2000 X1000 X10mm thk  X 2 Numbers",
                text("length_txt") + " " + text("width_txt") + " " + text("thk_txt") + " " + text("qty_txt"));
        assertEquals("Total Weight in kg", text("instruction"));
    }

    @Test
    public void weightInMetres() {
        // Metre mode takes 2 and 1 for length and width with thickness 10 and must match the
        // millimetre total.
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
        // Typing 5 and deleting it leaves an empty entry, so enter_lg echoes nothing and the
        // length prompt stays.
        keys("btn5,btn_del,enter_lg");
        assertEquals("Enter Length", text("instruction"));
        assertEquals("", text("length_txt"));
        keys("btn5,enter_lg,enter_width");
        assertEquals("Enter Width", text("instruction"));
        assertEquals("", text("width_txt"));
    }

    @Test
    public void unitIsFixedOnceLengthIsTaken() {
        keys("btn1,enter_lg");
        assertFalse(canPress("shift"));
        assertFalse(canPress("meter"));
    }
}
