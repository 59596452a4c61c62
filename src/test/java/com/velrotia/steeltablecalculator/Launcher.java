/*
 * Opens the screen named by the screen system property and presses each key in the comma-separated
 * keys property. It then prints every shown non-button text with its id name and saves a PNG of
 * the window. ScreenCase uses the same start, press and view, so the tests and this runner press
 * keys under the same rule: a hidden, disabled or covered view cannot be pressed. When a key
 * starts another activity, the runner follows it and carries on with the new screen.
 */
package com.velrotia.steeltablecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts one screen as the launcher would and presses keys on it as a person would:
 * mvn -q test -Dtest=Launcher -Dscreen=Rec_Plate -Dkeys=btn2,btn0,btn0,btn0,enter_lg,...
 * Prints the shown texts and saves the screen as target/&lt;screen&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void run() throws Exception {
        String screen = System.getProperty("screen", "Rec_Plate");
        // The package name plus the property resolves Rec_Plate to that class; an unknown name
        // throws ClassNotFoundException.
        Activity activity = start(Class.forName(Launcher.class.getPackage().getName() + "." + screen), null);
        // An empty keys property splits to one empty string, which the loop skips.
        for (String key : System.getProperty("keys", "").split(",")) {
            if (key.isEmpty()) {
                continue;
            }
            if (!press(activity, key)) {
                System.out.println(key + ": can't be pressed (disabled, hidden or covered)");
            }
            // getNextStartedActivity consumes the recorded intent, so each started screen is
            // followed once, and it gets the intent with its extras.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(Class.forName(next.getComponent().getClassName()), next);
            }
        }
        print(activity.findViewById(android.R.id.content));
        System.out.println(activity.isFinishing() ? "the screen finished" : "the screen is open");
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static Activity start(Class<?> screen, Intent intent) {
        // setup() creates, starts, resumes and shows the activity, so its views are laid out and
        // shown before any key is pressed.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /** Presses a key by its id name, or Back for "back"; false where a person could not press it. */
    static boolean press(Activity activity, String key) {
        if (key.equals("back")) {
            activity.onBackPressed();
        } else {
            View view = view(activity, key);
            // A view that fails any check is not clicked, so the caller gets false instead of a
            // click a person could not make.
            if (!view.isShown() || !view.isEnabled() || covered(view)) {
                return false;
            }
            view.performClick();
        }
        // Idling the main looper runs whatever the click posted, such as InterstitialAd's posted
        // onAdClosed, before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The view with this id name. */
    static View view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** A key in a FrameLayout slot lies under each shown key after it. */
    private static boolean covered(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof FrameLayout) {
            // Example: in a slot holding [A, B] with B visible, A is covered but B is not, because
            // only later children are checked.
            for (int i = parent.indexOfChild(view) + 1; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && !(view instanceof Button) && view.isShown()) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": "
                    + ((TextView) view).getText());
        }
    }
}
