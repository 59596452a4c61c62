/*
 * Checks the Gusset_Plate screen, which takes sides a, b, c and d, then a thickness and a quantity
 * in that order, and shows the total weight. The same plate given in millimetres and in metres
 * must weigh the same, and an empty quantity must count as one.
 */
package com.velrotia.steeltablecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GussetPlateTest extends ScreenCase {

    @Before
    public void open() {
        start(Gusset_Plate.class);
    }

    @Test
    public void weightInMillimetres() {
        keys("btn2,btn0,btn0,enter_a,btn4,btn0,btn0,enter_b,btn3,btn0,btn0,enter_c,btn1,btn0,btn0,enter_d,"
                + "btn1,btn0,enter_thk,btn2,enter_qty");
        assertEquals("15.70", text("result"));
        assertEquals("200X400X300X100X10mm thk X 2 Numbers", text("a_txt") + text("b_txt") + text("c_txt")
                + text("d_txt") + text("thk_txt") + text("qty_txt"));
    }

    @Test
    public void weightInMetres() {
        // Sides .2, .4, .3 and .1 metres with thickness 10 must match the millimetre case's 15.70.
        keys("shift,meter,btn_dot,btn2,enter_a,btn_dot,btn4,enter_b,btn_dot,btn3,enter_c,btn_dot,btn1,enter_d,"
                + "btn1,btn0,enter_thk,btn2,enter_qty");
        assertEquals("15.70", text("result"));
    }

    @Test
    public void emptyQuantityCountsAsOne() {
        keys("btn2,btn0,btn0,enter_a,btn4,btn0,btn0,enter_b,btn3,btn0,btn0,enter_c,btn1,btn0,btn0,enter_d,"
                + "btn1,btn0,enter_thk,enter_qty");
        // Half of the two-piece 15.70, since the quantity falls back to one.
        assertEquals("7.85", text("result"));
        assertEquals(" X 1 Number", text("qty_txt"));
    }

    @Test
    public void emptyEntryRepeatsThePrompt() {
        keys("btn2,enter_a,enter_b");
        assertEquals("Enter B", text("instruction"));
        assertEquals("", text("b_txt"));
    }

    @Test
    public void shiftWorksOnlyBeforeTheFirstKey() {
        keys("btn2");
        // canPress returns false because, once a digit is typed, shift is disabled, hidden or
        // covered.
        assertFalse(canPress("shift"));
    }
}
