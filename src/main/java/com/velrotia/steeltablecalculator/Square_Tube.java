/*
 * An Android screen that turns a chosen tube size, a typed length and a typed count into a total
 * weight in kilograms, printed with two decimals in the same text view that took the typed input.
 * The steps are enforced by enabling and disabling buttons. A size button stores a code and
 * unlocks the keypad, and a digit press unlocks the length button. The length button parses the
 * text and locks the unit, then unlocks the quantity button. The quantity button picks a per-metre
 * factor by code and multiplies everything together. The clear button starts a fresh copy of the
 * screen to reset it, and the back key may first show an interstitial ad.
 */
package com.velrotia.steeltablecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * All state lives in this activity's fields, which the click listeners registered in onCreate read
 * and write. Once a size is picked the size buttons stay disabled, because nothing here re-enables
 * them; only a fresh onCreate, such as the one the clear button starts, does.
 */
public class Square_Tube extends AppCompatActivity {
    /**
     * resultText is both the typing buffer and, after the last step, the weight output. beamText
     * shows the size label, lengthText and quantityText echo the entered values, and
     * instructionText carries the prompt for the current step.
     */
    private TextView beamText, lengthText,quantityText, resultText, instructionText, sftText, unitText;
    /**
     * Each of the 46 size buttons stores one code, from "1" to "46", that the quantity step
     * switches on. The other buttons form the keypad and the unit and step controls.
     */
    private Button digit1Button, digit2Button, digit3Button, digit4Button, digit5Button, digit6Button, digit7Button, digit8Button
            , digit9Button, digit0Button, deleteButton, dotButton, enterLengthButton, clearButton, enterButton, enterQuantityButton,
                   mmButton, meterButton, shiftButton, size25x2_6Button, size25x3_2Button, size30x2_6Button, size30x3_2Button, size30x4Button
            , size32x2_6Button, size32x3_2Button, size32x4Button, size35x2_6Button, size35x3_2Button, size35x4Button,size38x2_6Button
            , size38x2_9Button, size38x3_2Button, size38x3_6Button, size38x4Button,size40x2_6Button, size40x3_2Button, size40x3_6Button,
            size40x4Button,size45x2_6Button, size45x2_9Button, size45x3_2Button, size45x3_6Button, size45x4_5Button,size49_5x2_9Button,
            size49_5x3_6Button, size49_5x4_5Button,size63_5x3_2Button, size63_5x3_6Button, size63_5x4_5Button, size72x3_2Button,
            size72x4Button,size72x4_8Button,size75x3_2Button,size75x4Button,size75x4_9Button,size88_9x3_8Button,size88_9x4_5Button,
            size88_9x4_9Button,size91_5x3_6Button,size91_5x4_5Button, size91_5x5_4Button, size100x4Button, size100x5Button,
            size100x6Button;
    /**
     * lengthValue is set by the length step and quantityValue by the quantity step, and their
     * product feeds weightValue. All three are boxed and stay null until assigned. The quantity
     * step reads lengthValue, so it must come after the length step, and the quantity button is
     * enabled only from the length button.
     */
    private Double quantityValue, lengthValue,weightValue;
    // length factor: 0.001 for millimetre input, 1.0 once metres are chosen
    private Double unitFactor = 0.001;
    /**
     * Stays null until a size button sets it, and a switch on a null String throws
     * NullPointerException. The quantity step therefore depends on a size having been chosen
     * first. Digits, and through them the length button, are enabled only from a size button's
     * handler.
     */
    private String selectedCode;
    /**
     * The banner is loaded once in onCreate and is not touched again.
     */
    private AdView adView;
    /**
     * Null until loadInterstitialAd runs in onCreate. onBackPressed dereferences it, so it relies
     * on onCreate having run first, which the activity lifecycle provides.
     */
    private InterstitialAd interstitialAd = null;

    /**
     * Intercepts the back key so a loaded interstitial is shown before leaving. Closing the ad
     * then calls finish directly instead of super.onBackPressed. If no ad is ready, the back key
     * behaves as usual.
     */
    @Override
    public void onBackPressed() {
        // Every press, including back, gives the same 20 ms vibration before anything else
        // happens.
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(20);

        // isLoaded is false while the request is still pending or if it failed. In that case no ad
        // appears and the else branch runs the normal back behaviour.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            // The listener is attached right after show. It is the only listener set on this ad
            // anywhere in the class, so dismissing the ad is the one path that closes the screen.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Qualified with Square_Tube.this because inside the anonymous AdListener a
                    // bare this would mean the listener, not the activity.
                    Square_Tube.this.finish();
                }
            });
        }else{
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below looks up an id in this layout. A missing id yields null, and
        // the later setOnClickListener or setEnabled call on it would throw.
        setContentView(R.layout.activity_square__tube);

        // The size button ids follow the pattern s<size>, matching the field names. Their order
        // here has no effect; the code each button stores is fixed in setupSizeButtons.
        size25x2_6Button = findViewById(R.id.s25x2_6);
        size25x3_2Button = findViewById(R.id.s25x3_2);
        size30x2_6Button = findViewById(R.id.s30x2_6);
        size30x3_2Button = findViewById(R.id.s30x3_2);
        size30x4Button = findViewById(R.id.s30x4);
        size32x2_6Button = findViewById(R.id.s32x2_6);
        size32x3_2Button = findViewById(R.id.s32x3_2);
        size32x4Button = findViewById(R.id.s32x4);
        size35x2_6Button = findViewById(R.id.s35x2_6);
        size35x3_2Button = findViewById(R.id.s35x3_2);
        size35x4Button = findViewById(R.id.s35x4);
        size38x2_6Button = findViewById(R.id.s38x2_6);
        size38x2_9Button = findViewById(R.id.s38x2_9);
        size38x3_2Button = findViewById(R.id.s38x3_2);
        size38x3_6Button = findViewById(R.id.s38x3_6);
        size38x4Button = findViewById(R.id.s38x4);
        size40x2_6Button = findViewById(R.id.s40x2_6);
        size40x3_2Button = findViewById(R.id.s40x3_2);
        size40x3_6Button = findViewById(R.id.s40x3_6);
        size40x4Button = findViewById(R.id.s40x4);
        size45x2_6Button = findViewById(R.id.s45x2_6);
        size45x2_9Button = findViewById(R.id.s45x2_9);
        size45x3_2Button = findViewById(R.id.s45x3_2);
        size45x3_6Button = findViewById(R.id.s45x3_6);
        size45x4_5Button = findViewById(R.id.s45x4_5);
        size49_5x2_9Button = findViewById(R.id.s49_5x2_9);
        size49_5x3_6Button = findViewById(R.id.s49_5x3_6);
        size49_5x4_5Button = findViewById(R.id.s49_5x4_5);
        size63_5x3_2Button = findViewById(R.id.s63_5x3_2);
        size63_5x3_6Button = findViewById(R.id.s63_5x3_6);
        size63_5x4_5Button = findViewById(R.id.s63_5x4_5);
        size72x3_2Button = findViewById(R.id.s72x3_2);
        size72x4Button = findViewById(R.id.s72x4);
        size72x4_8Button = findViewById(R.id.s72x4_8);
        size75x3_2Button = findViewById(R.id.s75x3_2);
        size75x4Button = findViewById(R.id.s75x4);
        size75x4_9Button = findViewById(R.id.s75x4_9);
        size88_9x3_8Button = findViewById(R.id.s88_9x3_8);
        size88_9x4_5Button = findViewById(R.id.s88_9x4_5);
        size88_9x4_9Button = findViewById(R.id.s88_9x4_9);
        size91_5x3_6Button = findViewById(R.id.s91_5x3_6);
        size91_5x4_5Button = findViewById(R.id.s91_5x4_5);
        size91_5x5_4Button = findViewById(R.id.s91_5x5_4);
        size100x4Button = findViewById(R.id.s100x4);
        size100x5Button = findViewById(R.id.s100x5);
        size100x6Button = findViewById(R.id.s100x6);

        // Keypad, unit and step buttons. The same objects are enabled and disabled in groups by
        // enableKeypad and disableKeypad.
        digit1Button = findViewById(R.id.btn1);
        digit2Button = findViewById(R.id.btn2);
        digit3Button = findViewById(R.id.btn3);
        digit4Button = findViewById(R.id.btn4);
        digit5Button = findViewById(R.id.btn5);
        digit6Button = findViewById(R.id.btn6);
        digit7Button = findViewById(R.id.btn7);
        digit8Button = findViewById(R.id.btn8);
        digit9Button = findViewById(R.id.btn9);
        digit0Button = findViewById(R.id.btn0);
        deleteButton = findViewById(R.id.btn_del);
        dotButton = findViewById(R.id.btn_dot);
        clearButton = findViewById(R.id.btn_clear);
        enterButton = findViewById(R.id.enter);
        enterLengthButton = findViewById(R.id.enter_lg);
        enterQuantityButton = findViewById(R.id.enter_qty);
        mmButton = findViewById(R.id.mm);
        meterButton = findViewById(R.id.meter);
        shiftButton = findViewById(R.id.shift);
        // The text views that the listeners write their prompts, echoes and result into.
        beamText = findViewById(R.id.beam_txt);
        lengthText = findViewById(R.id.length_txt);
        quantityText= findViewById(R.id.qty_txt);
        resultText = findViewById(R.id.result);
        instructionText = findViewById(R.id.instruction);
        sftText = findViewById(R.id.sft_txt);
        unitText = findViewById(R.id.unit_txt);
        LinearLayout beamlayout = findViewById(R.id.beam);
        enterButton.setEnabled(false);
        // Hidden until the length step shows it next to the entered length. By then the meter
        // button may have changed its text to " meter Long".
        unitText.setVisibility(View.GONE);

        // Listeners are registered before disableKeypad runs. At the end of onCreate the keypad,
        // unit and step buttons are disabled, so choosing a size is the first step that can
        // happen.
        setupSizeButtons();
        setupKeypad();

        setupUnitButtons();
        setupEnterButtons();
        // The clear button is not part of disableKeypad, so it works from the start. That lets the
        // user reset at any point.
        disableKeypad();
        applyButtonBackgrounds();
        // Both ad loads are asynchronous, and nothing in onCreate waits for them.
        loadBannerAd();
        loadInterstitialAd();

    }

    /**
     * Sends a default request for the banner. Nothing here listens for the result, so a failed
     * load simply leaves the banner without content.
     */
    private void loadBannerAd() {
        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    /**
     * Called from every size listener right after enableKeypad. Only one size can be picked per
     * screen instance, and selectedCode cannot change between the length and quantity steps.
     */
    private void disableSizeButtons() {
        size25x2_6Button.setEnabled(false);
        size25x3_2Button.setEnabled(false);
        size30x2_6Button.setEnabled(false);
        size30x3_2Button.setEnabled(false);
        size30x4Button.setEnabled(false);
        size32x2_6Button.setEnabled(false);
        size32x3_2Button.setEnabled(false);
        size32x4Button.setEnabled(false);
        size35x2_6Button.setEnabled(false);
        size35x3_2Button.setEnabled(false);
        size35x4Button.setEnabled(false);
        size38x2_6Button.setEnabled(false);
        size38x2_9Button.setEnabled(false);
        size38x3_2Button.setEnabled(false);
        size38x3_6Button.setEnabled(false);
        size38x4Button.setEnabled(false);
        size40x2_6Button.setEnabled(false);
        size40x3_2Button.setEnabled(false);
        size40x3_6Button.setEnabled(false);
        size40x4Button.setEnabled(false);
        size45x2_6Button.setEnabled(false);
        size45x2_9Button.setEnabled(false);
        size45x3_2Button.setEnabled(false);
        size45x3_6Button.setEnabled(false);
        size45x4_5Button.setEnabled(false);
        size49_5x2_9Button.setEnabled(false);
        size49_5x3_6Button.setEnabled(false);
        size49_5x4_5Button.setEnabled(false);
        size63_5x3_2Button.setEnabled(false);
        size63_5x3_6Button.setEnabled(false);
        size63_5x4_5Button.setEnabled(false);
        size72x3_2Button.setEnabled(false);
        size72x4Button.setEnabled(false);
        size72x4_8Button.setEnabled(false);
        size75x3_2Button.setEnabled(false);
        size75x4Button.setEnabled(false);
        size75x4_9Button.setEnabled(false);
        size88_9x3_8Button.setEnabled(false);
        size88_9x4_5Button.setEnabled(false);
        size88_9x4_9Button.setEnabled(false);
        size91_5x3_6Button.setEnabled(false);
        size91_5x4_5Button.setEnabled(false);
        size91_5x5_4Button.setEnabled(false);
        size100x4Button.setEnabled(false);
        size100x5Button.setEnabled(false);
        size100x6Button.setEnabled(false);
    }

    /**
     * Wires the digit, dot, delete and clear buttons. Each digit handler replaces a lone "0",
     * appends its digit and enables the length button. No digit handler checks which step is
     * active, so the same keys type both the length and the quantity.
     */
    private void setupKeypad() {
        // Requests a numeric, decimal input type on the result view. The text itself is changed
        // only by the keypad handlers below.
        resultText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Because of the lone-zero rule, pressing 0 on "0" clears the text and appends "0", so it
        // stays "0" rather than becoming "00".
        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vibrator service is looked up again on each press rather than kept in a
                // field.
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                // Only the exact text "0" is cleared, so "0.5" or "10" are appended to as typed.
                // For example "0" followed by 7 becomes "7", not "07".
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "0");
                // Enabling the length button here is the only way it becomes usable. After the
                // length step the button is GONE, so re-enabling it while typing the quantity has
                // no visible effect.
                enterLengthButton.setEnabled(true);
            }
        });
        // Example: "12" followed by 1 becomes "121". The same three steps apply in every digit
        // handler.
        digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "1");
                enterLengthButton.setEnabled(true);
            }
        });

        // After the dot key, "0." is not exactly "0", so pressing 2 gives "0.2" instead of
        // clearing.
        digit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "2");
                enterLengthButton.setEnabled(true);
            }
        });

        // Typing on an empty field after a size is chosen works directly: "" followed by 3 gives
        // "3".
        digit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "3");
                enterLengthButton.setEnabled(true);
            }
        });

        // After delete has reduced the text to "0", pressing 4 replaces it, giving "4".
        digit4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "4");
                enterLengthButton.setEnabled(true);
            }
        });

        // During quantity entry the dot is disabled, so this key only builds whole numbers such as
        // "15".
        digit5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "5");
                enterLengthButton.setEnabled(true);
            }
        });

        // Example for a length in millimetres: "60" followed by 6 gives "606".
        digit6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "6");
                enterLengthButton.setEnabled(true);
            }
        });

        // Same rule as the other digits. Pressing 7 on "2." gives "2.7", because the text is not a
        // lone zero.
        digit7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "7");
                enterLengthButton.setEnabled(true);
            }
        });

        // Pressing 8 on "0" gives "8". Pressing 8 on "00" cannot happen, because the lone-zero
        // rule never lets "00" form.
        digit8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "8");
                enterLengthButton.setEnabled(true);
            }
        });

        // The last of the ten digit handlers. Any change to the digit rules has to be repeated in
        // all ten.
        digit9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "9");
                enterLengthButton.setEnabled(true);
            }
        });

        // Keeps at most one decimal point in the text. This handler does not enable the length
        // button, so "0." alone cannot be submitted until a digit is typed.
        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                // An empty field, as left by a size button or the length step, becomes "0." so the
                // value still parses, since "0." gives 0.0.
                if (resultText.length() == 0) {
                    resultText.setText("0.");
                } else if (resultText.getText().toString().lastIndexOf(".") == -1) {
                    resultText.append(".");
                }
            }
        });

        // Removes the last character but never leaves the field empty. Example: "12.5" gives
        // "12.", then "12", then "1", then "0".
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                String str = resultText.getText().toString();
                // With two or more characters the last one is cut off. Cutting the dot from "12."
                // also lets the dot key add one again.
                if (str.length() > 1) {
                    str = str.substring(0, str.length() - 1);
                    resultText.setText(str);
                } else if (str.length() <= 1) {
                    // A single character, or an empty field, becomes "0" instead of "". The next
                    // digit then replaces it through the lone-zero rule, and the length step still
                    // parses a number.
                    resultText.setText("0");
                }
            }
        });

        // Resets the whole screen by launching this activity again instead of clearing fields one
        // by one. All the button states and values go back to what onCreate sets up.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                Intent p = new Intent(Square_Tube.this, Square_Tube.class);
                // FLAG_ACTIVITY_CLEAR_TOP asks the platform to clear the task back to an existing
                // instance of this activity when starting it. How it then treats that instance
                // depends on the launch mode.
                p.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(p);

            }
        });
    }

    /**
     * Holds the last two steps: capturing the length, and then capturing the quantity and
     * computing the weight.
     */
    private void setupEnterButtons() {
        // Reached only after a digit press, and no handler empties the field between that press
        // and this one. The text is therefore a non-empty string of digits with at most one dot.
        enterLengthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                // Parses the raw text. "2500" gives 2500.0 and "25." gives 25.0. The value stays
                // in the unit chosen so far, and unitFactor converts it later.
                lengthValue = Double.parseDouble(resultText.getText().toString());
                // Shows the text as typed, not the parsed value, so "25." is displayed as " X
                // 25.".
                lengthText.setText(" X " + resultText.getText().toString());

                unitText.setVisibility(View.VISIBLE);
                instructionText.setText("Enter Quantity");
                // The field is emptied so the quantity is typed fresh. Leaving it empty later
                // means a quantity of 1.
                resultText.setText("");

                // With the dot disabled, the quantity can only be a whole number.
                dotButton.setEnabled(false);

                // Disabling the unit buttons here fixes unitFactor for the calculation. Otherwise
                // a later meter press could change the result without changing the length already
                // shown.
                mmButton.setEnabled(false);
                meterButton.setEnabled(false);
                shiftButton.setEnabled(false);
                sftText.setVisibility(View.GONE);
                // v is this length button. Hiding it means the step cannot be repeated, and the
                // quantity button becomes the next action.
                v.setVisibility(View.GONE);
                enterQuantityButton.setEnabled(true);

            }
        });

        // Turns the typed count into quantityValue and labels it, then multiplies length, count,
        // unitFactor and the per-size factor.
        enterQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                String str= resultText.getText().toString();
                // Any empty text, including a field nobody typed into, counts as one piece. It
                // shows " X 1 Number".
                if (str.isEmpty() || str.length()==0 || str.equals("") || str==null){
                    quantityValue =1.00;
                    // %.0f prints the count with no decimals. The count can only be whole because
                    // the dot key is disabled in this step.
                    String formattedvalue = String.format("%.0f", quantityValue);
                    quantityText.setText(" X " + formattedvalue + " Number");
                }
                else if(str.equals("1")) {
                    quantityValue = Double.parseDouble(resultText.getText().toString());
                    String formattedvalue = String.format("%.0f", quantityValue);
                    quantityText.setText(" X " + formattedvalue + " Number");
                }
                else{
                    // Any other text is parsed as typed, including "0". That gives " X 0 Numbers"
                    // and a weight of 0.00.
                    quantityValue = Double.parseDouble(resultText.getText().toString());
                    String formattedvalue = String.format("%.0f", quantityValue);
                    quantityText.setText(" X " + formattedvalue + " Numbers");
                }
                instructionText.setText("Total Weight in kg");
                sftText.setVisibility(View.GONE);
                // The result is written into resultText below, replacing the quantity that was
                // typed there.
                resultText.setVisibility(View.VISIBLE);
                // view is this quantity button. Hiding it means the calculation runs only once per
                // screen, so a new calculation needs the clear button.
                view.setVisibility(View.GONE);
                mmButton.setEnabled(false);
                // Locks every keypad key once the weight is shown. disableKeypad leaves the clear
                // button alone, so reset remains possible.
                disableKeypad();
                // weight per metre in kg for the selected tube size
                switch (selectedCode) {

                    // Code "1" comes from the 25X25X2.6 button. For example, 6000 mm × 2 pieces ×
                    // 0.001 × 1.69 = 20.28.
                    case "1":
                        weightValue = lengthValue * quantityValue * unitFactor * 1.69;
                        // %.2f rounds half up to two decimals and uses the device's default
                        // locale, so the separator may be a comma. Every case formats its result
                        // the same way.
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "2", 25X25X3.2. In metres, 3 × 4 × 1.0 × 1.98 = 23.76.
                    case "2":
                        weightValue = lengthValue * quantityValue * unitFactor * 1.98;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "3", 30X30X2.6. 2500 mm × 1 × 0.001 × 2.10 = 5.25.
                    case "3":
                        weightValue = lengthValue * quantityValue * unitFactor * 2.10;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "4", 30X30X3.2. 1500 mm × 2 × 0.001 × 2.49 = 7.47.
                    case "4":
                        weightValue = lengthValue * quantityValue * unitFactor * 2.49;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "5", 30X30X4. 6 m × 10 × 1.0 × 2.94 = 176.40.
                    case "5":
                        weightValue = lengthValue * quantityValue * unitFactor * 2.94;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "6", 32X32X2.6. 1000 mm × 3 × 0.001 × 2.26 = 6.78.
                    case "6":
                        weightValue = lengthValue * quantityValue * unitFactor * 2.26;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "7", 32X32X3.2. 4500 mm × 2 × 0.001 × 2.69 = 24.21.
                    case "7":
                        weightValue = lengthValue * quantityValue * unitFactor * 2.69;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "8", 32X32X4. 750 mm × 4 × 0.001 × 3.19 = 9.57.
                    case "8":
                        weightValue = lengthValue * quantityValue * unitFactor * 3.19;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "9", 35X35X2.6. 2 m × 5 × 1.0 × 2.51 = 25.10.
                    case "9":
                        weightValue = lengthValue * quantityValue * unitFactor * 2.51;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "10", 35X35X3.2. Rounding example: 1234 mm × 1 × 0.001 × 2.99 =
                    // 3.68966, shown as 3.69.
                    case "10":
                        weightValue = lengthValue * quantityValue * unitFactor * 2.99;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "11", 35X35X4. 600 mm × 5 × 0.001 × 3.57 = 10.71.
                    case "11":
                        weightValue = lengthValue * quantityValue * unitFactor * 3.57;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "12", 38X38X2.6. 6 m × 1 × 1.0 × 2.75 = 16.50.
                    case "12":
                        weightValue = lengthValue * quantityValue * unitFactor * 2.75;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "13", 38X38X2.9. 1000 mm × 7 × 0.001 × 3.03 = 21.21.
                    case "13":
                        weightValue = lengthValue * quantityValue * unitFactor * 3.03;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "14", 38X38X3.2. 2000 mm × 3 × 0.001 × 3.29 = 19.74.
                    case "14":
                        weightValue = lengthValue * quantityValue * unitFactor * 3.29;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "15", 38X38X3.6. 3 m × 2 × 1.0 × 3.63 = 21.78.
                    case "15":
                        weightValue = lengthValue * quantityValue * unitFactor * 3.63;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "16", 38X38X4. 500 mm × 4 × 0.001 × 3.95 = 7.90.
                    case "16":
                        weightValue = lengthValue * quantityValue * unitFactor * 3.95;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "17", 40X40X2.6. 6000 mm × 3 × 0.001 × 2.92 = 52.56.
                    case "17":
                        weightValue = lengthValue * quantityValue * unitFactor * 2.92;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "18", 40X40X3.2. 2.5 m × 2 × 1.0 × 3.49 = 17.45.
                    case "18":
                        weightValue = lengthValue * quantityValue * unitFactor * 3.49;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "19", 40X40X3.6. 1200 mm × 5 × 0.001 × 3.85 = 23.10.
                    case "19":
                        weightValue = lengthValue * quantityValue * unitFactor * 3.85;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "20", 40X40X4. 3000 mm × 3 × 0.001 × 4.20 = 37.80.
                    case "20":
                        weightValue = lengthValue * quantityValue * unitFactor * 4.20;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "21", 45X45X2.6. 1 m × 10 × 1.0 × 3.32 = 33.20.
                    case "21":
                        weightValue = lengthValue * quantityValue * unitFactor * 3.32;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "22", 45X45X2.9. 2000 mm × 2 × 0.001 × 3.66 = 14.64.
                    case "22":
                        weightValue = lengthValue * quantityValue * unitFactor * 3.66;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "23", 45X45X3.2. 1500 mm × 4 × 0.001 × 3.99 = 23.94.
                    case "23":
                        weightValue = lengthValue * quantityValue * unitFactor * 3.99;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "24", 45X45X3.6. 6 m × 2 × 1.0 × 4.42 = 53.04.
                    case "24":
                        weightValue = lengthValue * quantityValue * unitFactor * 4.42;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "25", 45X45X4.5. 800 mm × 5 × 0.001 × 5.31 = 21.24.
                    case "25":
                        weightValue = lengthValue * quantityValue * unitFactor * 5.31;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "26", 49.5X49.5X2.9. 3 m × 3 × 1.0 × 4.07 = 36.63.
                    case "26":
                        weightValue = lengthValue * quantityValue * unitFactor * 4.07;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "27", 49.5X49.5X3.6. 2000 mm × 1 × 0.001 × 4.93 = 9.86.
                    case "27":
                        weightValue = lengthValue * quantityValue * unitFactor * 4.93;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "28", 49.5X49.5X4.5. 1000 mm × 6 × 0.001 × 5.95 = 35.70.
                    case "28":
                        weightValue = lengthValue * quantityValue * unitFactor * 5.95;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "29", 63.5X63.5X3.2. 6 m × 4 × 1.0 × 5.85 = 140.40.
                    case "29":
                        weightValue = lengthValue * quantityValue * unitFactor * 5.85;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "30", 63.5X63.5X3.6. 2.5 m × 2 × 1.0 × 6.51 = 32.55.
                    case "30":
                        weightValue = lengthValue * quantityValue * unitFactor * 6.51;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "31", 63.5X63.5X4.5. 4000 mm × 1 × 0.001 × 7.93 = 31.72.
                    case "31":
                        weightValue = lengthValue * quantityValue * unitFactor * 7.93;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "32", 72X72X3.2. 3 m × 2 × 1.0 × 6.71 = 40.26.
                    case "32":
                        weightValue = lengthValue * quantityValue * unitFactor * 6.71;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "33", 72X72X4. 1500 mm × 2 × 0.001 × 8.22 = 24.66.
                    case "33":
                        weightValue = lengthValue * quantityValue * unitFactor * 8.22;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "34", 72X72X4.8. 6 m × 1 × 1.0 × 9.66 = 57.96.
                    case "34":
                        weightValue = lengthValue * quantityValue * unitFactor * 9.66;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "35", 75X75X3.2. 2000 mm × 5 × 0.001 × 7.01 = 70.10.
                    case "35":
                        weightValue = lengthValue * quantityValue * unitFactor * 7.01;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "36", 75X75X4. 1 m × 3 × 1.0 × 8.59 = 25.77.
                    case "36":
                        weightValue = lengthValue * quantityValue * unitFactor * 8.59;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "37", 75X75X4.9. The factor is written with one decimal but is still
                    // printed with two: 2 m × 5 × 1.0 × 10.3 = 103.00.
                    case "37":
                        weightValue = lengthValue * quantityValue * unitFactor * 10.3;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "38", 88.9X88.9X3.8. 3000 mm × 2 × 0.001 × 9.38 = 56.28.
                    case "38":
                        weightValue = lengthValue * quantityValue * unitFactor * 9.38;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "39", 88.9X88.9X4.5. 6 m × 1 × 1.0 × 11.52 = 69.12.
                    case "39":
                        weightValue = lengthValue * quantityValue * unitFactor * 11.52;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "40", 88.9X88.9X4.9. 500 mm × 2 × 0.001 × 12.44 = 12.44.
                    case "40":
                        weightValue = lengthValue * quantityValue * unitFactor * 12.44;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "41", 91.5X91.5X3.6. 4 m × 3 × 1.0 × 9.67 = 116.04.
                    case "41":
                        weightValue = lengthValue * quantityValue * unitFactor * 9.67;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "42", 91.5X91.5X4.5. 2000 mm × 2 × 0.001 × 11.88 = 47.52.
                    case "42":
                        weightValue = lengthValue * quantityValue * unitFactor * 11.88;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "43", 91.5X91.5X5.4. 1 m × 1 × 1.0 × 14.01 = 14.01.
                    case "43":
                        weightValue = lengthValue * quantityValue * unitFactor * 14.01;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "44", 100X100X4. 6000 mm × 2 × 0.001 × 11.73 = 140.76.
                    case "44":
                        weightValue = lengthValue * quantityValue * unitFactor * 11.73;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "45", 100X100X5. 3 m × 1 × 1.0 × 14.41 = 43.23.
                    case "45":
                        weightValue = lengthValue * quantityValue * unitFactor * 14.41;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;
                    // Code "46", 100X100X6, the last code any size button sets. 6 m × 1 × 1.0 ×
                    // 16.98 = 101.88. A new size needs a new button, a new code and a matching
                    // case here.
                    case "46":
                        weightValue = lengthValue * quantityValue * unitFactor * 16.98;
                        resultText.setText(String.format("%.2f",weightValue));
                        break;

                }
            }
        });

    }

    /**
     * Creates and requests the interstitial that onBackPressed checks. Because the request is
     * asynchronous, a back press soon after opening usually finds it not yet loaded.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource specific to this screen.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_Square_Tube));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }

    /**
     * Used at start-up and after the result is shown. It includes both step buttons and the unit
     * buttons, so nothing can be typed or switched until a size is chosen, or after the
     * calculation has run.
     */
    private void disableKeypad() {

        digit1Button.setEnabled(false);
        digit2Button.setEnabled(false);
        digit3Button.setEnabled(false);
        digit4Button.setEnabled(false);
        digit5Button.setEnabled(false);
        digit6Button.setEnabled(false);
        digit7Button.setEnabled(false);
        digit8Button.setEnabled(false);
        digit9Button.setEnabled(false);
        digit0Button.setEnabled(false);
        dotButton.setEnabled(false);
        deleteButton.setEnabled(false);
        // The step buttons are disabled here but never enabled by enableKeypad. The length button
        // comes back through a digit press and the quantity button through the length step.
        enterLengthButton.setEnabled(false);
        shiftButton.setEnabled(false);
        enterQuantityButton.setEnabled(false);
        mmButton.setEnabled(false);
        meterButton.setEnabled(false);

    }

    /**
     * Called only from the size listeners. It unlocks typing, the dot, delete, and the unit
     * buttons, but not the two step buttons.
     */
    private void enableKeypad() {

        digit1Button.setEnabled(true);
        digit2Button.setEnabled(true);
        digit3Button.setEnabled(true);
        digit4Button.setEnabled(true);
        digit5Button.setEnabled(true);
        digit6Button.setEnabled(true);
        digit7Button.setEnabled(true);
        digit8Button.setEnabled(true);
        digit9Button.setEnabled(true);
        digit0Button.setEnabled(true);
        dotButton.setEnabled(true);

        // The clear button is never disabled in this class, so enabling it here changes nothing
        // shown.
        clearButton.setEnabled(true);
        deleteButton.setEnabled(true);
        shiftButton.setEnabled(true);
        mmButton.setEnabled(true);
        meterButton.setEnabled(true);
    }

    /**
     * Gives every keypad, unit, step and size button a background drawable. Each call fetches its
     * own Drawable through ContextCompat.
     */
    private void applyButtonBackgrounds() {
        digit0Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digit1Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digit2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digit3Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digit4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digit5Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digit6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digit7Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digit8Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digit9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        dotButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        // The clear button uses its own drawable, unlike the common one used by most buttons.
        clearButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.del_whatever));
        deleteButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        mmButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        meterButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterLengthButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterQuantityButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        // The shift button also gets a drawable of its own.
        shiftButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shift_whatever));
        // The size buttons all share the common background drawable.
        size25x2_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size25x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size30x2_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size30x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size30x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size32x2_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size32x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size32x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size35x2_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size35x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size35x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size38x2_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size38x2_9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size38x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size38x3_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size38x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size40x2_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size40x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size40x3_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size40x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size45x2_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size45x2_9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size45x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size45x3_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size45x4_5Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size49_5x2_9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size49_5x3_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size49_5x4_5Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size63_5x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size63_5x3_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size63_5x4_5Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size72x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size72x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size72x4_8Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size75x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size75x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size75x4_9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size88_9x3_8Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size88_9x4_5Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size88_9x4_9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size91_5x3_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size91_5x4_5Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size91_5x5_4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size100x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size100x5Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size100x6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
    }

    /**
     * The unit controls. They work only between choosing a size and entering the length, because
     * enableKeypad turns them on and the length step turns them off.
     */
    private void setupUnitButtons() {

        // Hides the mm button and sets the small unit label to "s". It does not change unitFactor,
        // so the calculation is unaffected.
        shiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                mmButton.setVisibility(View.GONE);
                sftText.setText("s");
            }
        });
        // Switches the length unit to metres. It can be pressed before or after typing, since the
        // digits already typed are kept and read only at the length step.
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                // With 1.0 instead of 0.001, "6" is read as 6 m. 6 × 1 piece × 1.0 × 1.69 gives
                // 10.14 for code "1", where in millimetre mode "6000" gives the same.
                unitFactor = 1.0;
                sftText.setText("meter");
                // Sets the suffix text but keeps it hidden. The length step makes it visible next
                // to the length.
                unitText.setText(" meter Long");
                unitText.setVisibility(View.GONE);
                instructionText.setText("Enter Length");
            }
        });
    }

    /**
     * Registers one listener per size. Each clears the field, shows the size label, stores the
     * code the quantity switch reads, and unlocks the keypad. It then disables every size button
     * so the code is fixed.
     */
    private void setupSizeButtons() {

        size25x2_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                // setText(null) shows an empty field. That is why the dot key turns the first
                // press into "0." and why the field starts with nothing to parse.
                resultText.setText(null);
                beamText.setText("25X25X2.6");
                // Code "1" selects factor 1.69 in the quantity switch, so 1 m of this size weighs
                // 1.69 kg.
                selectedCode = "1";
                instructionText.setText("Enter Length");

                // enableKeypad comes before disableSizeButtons; the order does not matter because
                // the two touch different buttons.
                enableKeypad();
                disableSizeButtons();
            }
        });

        size25x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("25X25X3.2");
                // Code "2" selects factor 1.98.
                selectedCode = "2";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });

        size30x2_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("30X30X2.6");
                // Code "3" selects factor 2.10.
                selectedCode = "3";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });

        size30x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("30X30X3.2");
                // Code "4" selects factor 2.49.
                selectedCode = "4";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });

        size30x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("30X30X4");
                // Code "5" selects factor 2.94.
                selectedCode = "5";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });

        size32x2_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("32X32X2.6");
                // Code "6" selects factor 2.26.
                selectedCode = "6";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });

        size32x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("32X32X3.2");
                // Code "7" selects factor 2.69.
                selectedCode = "7";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });

        size32x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("32X32X4");
                // Code "8" selects factor 3.19.
                selectedCode = "8";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size35x2_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("35X35X2.6");
                // Code "9" selects factor 2.51.
                selectedCode = "9";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size35x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("35X35X3.2");
                // Code "10" selects factor 2.99. Codes are compared as strings, so "10" never
                // matches case "1".
                selectedCode = "10";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size35x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("35X35X4");
                // Code "11" selects factor 3.57.
                selectedCode = "11";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size38x2_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("38X38X2.6");
                // Code "12" selects factor 2.75.
                selectedCode = "12";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size38x2_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("38X38X2.9");
                // Code "13" selects factor 3.03.
                selectedCode = "13";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size38x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("38X38X3.2");
                // Code "14" selects factor 3.29.
                selectedCode = "14";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size38x3_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("38X38X3.6");
                // Code "15" selects factor 3.63.
                selectedCode = "15";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });

        size38x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("38X38X4");
                // Code "16" selects factor 3.95.
                selectedCode = "16";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });

        size40x2_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("40X40X2.6");
                // Code "17" selects factor 2.92.
                selectedCode = "17";
                instructionText.setText("Enter Length");
                enableKeypad();

                disableSizeButtons();
            }
        });
        size40x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("40X40X3.2");
                // Code "18" selects factor 3.49.
                selectedCode = "18";
                instructionText.setText("Enter Length");
                enableKeypad();

                disableSizeButtons();
            }
        });
        size40x3_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("40X40X3.6");
                // Code "19" selects factor 3.85.
                selectedCode = "19";
                instructionText.setText("Enter Length");
                enableKeypad();

                disableSizeButtons();
            }
        });
        size40x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("40X40X4");
                // Code "20" selects factor 4.20.
                selectedCode = "20";
                instructionText.setText("Enter Length");
                enableKeypad();

                disableSizeButtons();
            }
        });
        size45x2_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("45X45X2.6");
                // Code "21" selects factor 3.32.
                selectedCode = "21";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size45x2_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("45X45X2.9");
                // Code "22" selects factor 3.66.
                selectedCode = "22";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size45x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("45X45X3.2");
                // Code "23" selects factor 3.99.
                selectedCode = "23";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size45x3_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("45X45X3.6");
                // Code "24" selects factor 4.42.
                selectedCode = "24";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size45x4_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("45X45X4.5");
                // Code "25" selects factor 5.31.
                selectedCode = "25";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size49_5x2_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("49.5X49.5X2.9");
                // Code "26" selects factor 4.07. The label keeps the decimal sizes, such as 49.5,
                // exactly as written.
                selectedCode = "26";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size49_5x3_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("49.5X49.5X3.6");
                // Code "27" selects factor 4.93.
                selectedCode = "27";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size49_5x4_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("49.5X49.5X4.5");
                // Code "28" selects factor 5.95.
                selectedCode = "28";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size63_5x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("63.5X63.5X3.2");
                // Code "29" selects factor 5.85.
                selectedCode = "29";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size63_5x3_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("63.5X63.5X3.6");
                // Code "30" selects factor 6.51.
                selectedCode = "30";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size63_5x4_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("63.5X63.5X4.5");
                // Code "31" selects factor 7.93.
                selectedCode = "31";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size72x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("72X72X3.2");
                // Code "32" selects factor 6.71.
                selectedCode = "32";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size72x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("72X72X4");
                // Code "33" selects factor 8.22.
                selectedCode = "33";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size72x4_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("72X72X4.8");
                // Code "34" selects factor 9.66.
                selectedCode = "34";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size75x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("75X75X3.2");
                // Code "35" selects factor 7.01.
                selectedCode = "35";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size75x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("75X75X4");
                // Code "36" selects factor 8.59.
                selectedCode = "36";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size75x4_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("75X75X4.9");
                // Code "37" selects factor 10.3.
                selectedCode = "37";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size88_9x3_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("88.9X88.9X3.8");
                // Code "38" selects factor 9.38.
                selectedCode = "38";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size88_9x4_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("88.9X88.9X4.5");
                // Code "39" selects factor 11.52.
                selectedCode = "39";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size88_9x4_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("88.9X88.9X4.9");
                // Code "40" selects factor 12.44.
                selectedCode = "40";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size91_5x3_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("91.5X91.5X3.6");
                // Code "41" selects factor 9.67.
                selectedCode = "41";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size91_5x4_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("91.5X91.5X4.5");
                // Code "42" selects factor 11.88.
                selectedCode = "42";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size91_5x5_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("91.5X91.5X5.4");
                // Code "43" selects factor 14.01.
                selectedCode = "43";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size100x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("100X100X4");
                // Code "44" selects factor 11.73.
                selectedCode = "44";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size100x5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("100X100X5");
                // Code "45" selects factor 14.41.
                selectedCode = "45";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });
        size100x6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("100X100X6");
                // Code "46" selects factor 16.98, the largest in the switch.
                selectedCode = "46";
                instructionText.setText("Enter Length");

                enableKeypad();
                disableSizeButtons();
            }
        });

    }

}
