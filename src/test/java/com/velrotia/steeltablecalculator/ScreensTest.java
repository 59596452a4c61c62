/*
 * Runs the same four key checks on thirteen screens, one parameter row per screen. Before each
 * test the screen is opened, and on the section, tube and bar screens a size key is pressed first,
 * since their keypad works only once a size is picked.
 */
package com.velrotia.steeltablecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** The keys that every screen shares: Dot, Del, Clear and Back. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest extends ScreenCase {

    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row holds the screen class, a size key or null, and the Del leftover; the {0} name
        // labels each run with its class.
        return Arrays.asList(new Object[][] {
                {Rec_Plate.class, null, ""},
                {Gusset_Plate.class, null, ""},
                {Cone.class, null, ""},
                {Fab_pipe.class, null, ""},
                {ISA.class, "a50x6", ""},
                {ISMB.class, "b250", ""},
                {ISMC.class, "c150", ""},
                {Pipe_Light.class, "nb50", ""},
                {Pipe_Medium.class, "nb100", ""},
                {Pipe_Heavy.class, "nb80", ""},
                {Square_Tube.class, "s40x3_2", "0"},
                {Rec_Tube.class, "r80x3_2", "0"},
                {Round_Bar.class, "rd16", "0"},
        });
    }

    private final Class<?> screenClass;
    /** The key that opens the keypad, where a size is picked first. */
    private final String open;
    /** What Del leaves of a one-character entry: the tube and bar screens leave "0". */
    private final String afterLastDelete;

    public ScreensTest(Class<?> screenClass, String open, String afterLastDelete) {
        this.screenClass = screenClass;
        this.open = open;
        this.afterLastDelete = afterLastDelete;
    }

    @Before
    public void open() {
        start(screenClass);
        if (open != null) {
            keys(open);
        }
    }

    @Test
    public void dotGivesOneLeadingZeroAndAtMostOneDot() {
        // Two dots on an empty entry give a single 0. prefix and a later dot is dropped, so these
        // keys leave 0.5.
        keys("btn_dot,btn_dot,btn5,btn_dot");
        assertEquals("0.5", text("result"));
    }

    @Test
    public void deleteDropsTheLastCharacter() {
        keys("btn1,btn2,btn_del");
        assertEquals("1", text("result"));
        keys("btn_del");
        assertEquals(afterLastDelete, text("result"));
    }

    @Test
    public void clearStartsTheScreenAgain() {
        keys("btn1,btn_clear");
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(screenClass.getName(), intent.getComponent().getClassName());
        // The flags are compared for equality, so any flag set beside FLAG_ACTIVITY_CLEAR_TOP
        // fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void backFinishesThroughTheInterstitial() {
        keys("back");
        // press idles the main looper after Back, so a finish posted from it, such as
        // InterstitialAd's posted close callback, has run before isFinishing is read.
        assertTrue(screen.isFinishing());
    }
}
