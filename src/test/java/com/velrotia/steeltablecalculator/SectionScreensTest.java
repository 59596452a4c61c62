/*
 * Runs the same weight checks on nine section screens. Each row gives the screen, a size key, the
 * section label the screen echoes and that size's weight per metre. Expected results are computed
 * from the row: 6000 mm times 3 pieces is 18 metres, 2.5 m times 4 is 10 metres, and 1000 mm alone
 * is one metre, each formatted to two decimals. The size buttons are read from the beam container,
 * so every size on a screen is covered.
 */
package com.velrotia.steeltablecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** The screens where a size button takes the section, then a length, then a quantity. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SectionScreensTest extends ScreenCase {

    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // kgPerMetre must match the weight the screen uses for that size, and the label must match
        // what beam_txt shows.
        return Arrays.asList(new Object[][] {
                {ISA.class, "a50x6", "ISA 50X50X6", 4.5},
                {ISMB.class, "b250", "ISMB 250", 37.30},
                {ISMC.class, "c150", "ISMC 150", 16.4},
                {Pipe_Light.class, "nb50", "50NB(Light)", 4.08},
                {Pipe_Medium.class, "nb100", "100NB(Medium)", 12.20},
                {Pipe_Heavy.class, "nb80", "80NB(Heavy)", 9.9},
                {Square_Tube.class, "s40x3_2", "40X40X3.2", 3.49},
                {Rec_Tube.class, "r80x3_2", "80X40X3.2", 5.5},
                {Round_Bar.class, "rd16", "Ø 16", 1.58},
        });
    }

    private final Class<?> screenClass;
    private final String size;
    private final String section;
    private final double kgPerMetre;

    public SectionScreensTest(Class<?> screenClass, String size, String section, double kgPerMetre) {
        this.screenClass = screenClass;
        this.size = size;
        this.section = section;
        this.kgPerMetre = kgPerMetre;
    }

    @Test
    public void weightInMillimetres() {
        start(screenClass);
        keys(size + ",btn6,btn0,btn0,btn0,enter_lg,btn3,enter_qty");
        // Example for ISA 50X50X6: 18 × 4.5 = 81.00.
        assertEquals(String.format("%.2f", 18 * kgPerMetre), text("result"));
        assertEquals(section + " X 6000 mm Long X 3 Numbers",
                text("beam_txt") + text("length_txt") + text("unit_txt") + text("qty_txt"));
    }

    @Test
    public void weightInMetres() {
        start(screenClass);
        keys(size + ",shift,meter,btn2,btn_dot,btn5,enter_lg,btn4,enter_qty");
        // Example for ISMB 250: 10 × 37.30 = 373.00.
        assertEquals(String.format("%.2f", 10 * kgPerMetre), text("result"));
        assertEquals(" meter Long", text("unit_txt"));
    }

    @Test
    public void emptyQuantityCountsAsOne() {
        start(screenClass);
        keys(size + ",btn1,btn0,btn0,btn0,enter_lg,enter_qty");
        assertEquals(String.format("%.2f", kgPerMetre), text("result"));
        assertEquals(" X 1 Number", text("qty_txt"));
    }

    @Test
    public void enterLengthTakesWhatDelLeaves() {
        start(screenClass);
        // Del after 5 leaves an empty entry on some screens and 0 on the tube and bar screens, so
        // the expected echo is built from what result shows.
        keys(size + ",btn5,btn_del");
        String left = text("result");
        keys("enter_lg");
        assertEquals(left.isEmpty() ? "" : " X " + left, text("length_txt"));
    }

    @Test
    public void keypadOpensOnlyOnceASizeIsPicked() {
        start(screenClass);
        // btn1 stands for the keypad, which cannot be pressed until a size is picked.
        assertFalse(canPress("btn1"));
    }

    @Test
    public void sizesLockOnceOneIsPicked() {
        start(screenClass);
        keys(size);
        ViewGroup sizes = (ViewGroup) screen.findViewById(R.id.beam);
        // Every child of beam is taken as a size button with an id, and pressing any of them must
        // now fail.
        for (int i = 0; i < sizes.getChildCount(); i++) {
            assertFalse(((Button) sizes.getChildAt(i)).getText() + " is still open",
                    canPress(screen.getResources().getResourceEntryName(sizes.getChildAt(i).getId())));
        }
    }

    @Test
    public void everySizeGivesItsOwnWeight() {
        start(screenClass);
        ViewGroup sizes = (ViewGroup) screen.findViewById(R.id.beam);
        for (int i = 0; i < sizes.getChildCount(); i++) {
            View button = sizes.getChildAt(i);
            // Reopened for each size because sizes lock once one is picked; the first start only
            // serves to read the buttons.
            start(screenClass);
            keys(screen.getResources().getResourceEntryName(button.getId()) + ",btn1,btn0,btn0,btn0,enter_lg,enter_qty");
            assertEquals(((Button) button).getText(), text("beam_txt"));
            // Checks only that result is not empty, so a size that gives no weight is caught but a
            // wrong value is not.
            assertFalse(((Button) button).getText() + " gives no weight", text("result").isEmpty());
        }
    }
}
