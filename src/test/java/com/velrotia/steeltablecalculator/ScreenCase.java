/*
 * Wraps Launcher for the screen tests: start sets the shared screen field, keys fails on the first
 * key that can't be pressed, and canPress tries one key without failing.
 */
package com.velrotia.steeltablecalculator;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

/** Presses keys on a screen as a person would and reads its texts. */
abstract class ScreenCase {

    protected Activity screen;

    protected void start(Class<?> screenClass) {
        screen = Launcher.start(screenClass, null);
    }

    protected void keys(String keys) {
        for (String key : keys.split(",")) {
            assertTrue(key + " can't be pressed", Launcher.press(screen, key));
        }
    }

    protected boolean canPress(String key) {
        // Still presses the key when it can, so a later check sees the effect.
        return Launcher.press(screen, key);
    }

    protected String text(String id) {
        return ((TextView) Launcher.view(screen, id)).getText().toString();
    }
}
