/*
 * Checks the Fab_pipe screen's weight for a pipe of diameter 200, length 6000 and thickness 6. The
 * diameter counts as inside by default and as outside after shift and then btn_od. open() reopens
 * the screen before each test.
 */
package com.velrotia.steeltablecalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FabPipeTest extends ScreenCase {

    /**
     * Stops before the quantity so each test can choose it; enter_qty alone leaves it empty, which
     * shows as 1 Number.
     */
    private static final String PIPE = "btn2,btn0,btn0,enter_d,btn6,btn0,btn0,btn0,enter_length,btn6,enter_thk,";

    @Before
    public void open() {
        start(Fab_pipe.class);
    }

    @Test
    public void weightByInsideDiameter() {
        keys(PIPE + "enter_qty");
        assertEquals("182.89", text("result"));
        assertEquals("200X6000X6mm thk X 1 Number",
                text("diad_txt") + text("length_txt") + text("thk_txt") + text("qty_txt"));
    }

    @Test
    public void weightByOutsideDiameter() {
        keys("shift,btn_od," + PIPE + "enter_qty");
        assertEquals("172.24", text("result"));
        assertEquals("OD", text("idOd_txt"));
    }

    @Test
    public void odAfterTheDiameterTakesIt() {
        // btn_od pressed after the diameter is entered still switches to OD, giving the same
        // 172.24 as choosing it first.
        keys("shift,btn2,btn0,btn0,enter_d,btn_od,btn6,btn0,btn0,btn0,enter_length,btn6,enter_thk,enter_qty");
        assertEquals("172.24", text("result"));
    }

    @Test
    public void weightInMetres() {
        keys("shift,meter,btn_dot,btn2,enter_d,btn6,enter_length,btn6,enter_thk,btn2,enter_qty");
        assertEquals("365.78", text("result"));
    }

    @Test
    public void emptyEntryRepeatsThePrompt() {
        keys("btn2,enter_d,enter_length");
        assertEquals("Enter Length", text("instruction"));
        assertEquals("", text("length_txt"));
    }
}
