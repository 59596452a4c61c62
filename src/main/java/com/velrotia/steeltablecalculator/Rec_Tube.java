/*
 * Computes the weight of steel tube sections. The user picks one of 26 section buttons, types a
 * length on an on-screen keypad, then a quantity, and the screen shows length × quantity ×
 * unitFactor × a per-section multiplier, to two decimals, as total kilograms. The click listeners
 * enforce a fixed order by enabling and disabling buttons: a section button sets beamType and
 * unlocks the keypad, the first digit unlocks the length button, the length button stores
 * lengthValue and unlocks the quantity button, and the quantity button computes the result and
 * locks the keypad. resultText is the shared input buffer for both entries and then shows the
 * output. Banner and interstitial ads are loaded at start, and back shows the interstitial when it
 * is ready.
 */
package com.velrotia.steeltablecalculator;

import android.content.Context;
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
 * All state lives in fields that the listeners write and read in turn; lengthValue and
 * quantityValue stay null until their step buttons are pressed, and the weight computation reads
 * both.
 */
public class Rec_Tube extends AppCompatActivity {
    /**
     * Multiplier applied to the typed length before the section multiplier. It starts at 0.001, so
     * a typed 6000 counts as 6 in the product; the meter listener replaces it with 1.0, so a typed
     * 6 counts as 6. It is read only in the quantity listener, after the unit keys have been
     * locked.
     */
    private Double unitFactor = 0.001;
    /**
     * Letter from a to z naming the chosen section, written by the setupBeamButtons listeners and
     * read by the switch in the quantity listener to pick the multiplier; it holds the char
     * default of zero until a section is chosen.
     */
    private char beamType;
    /**
     * Section buttons, declared in the same order as the letters they assign: the first sets 'a',
     * the next 'b', and so on up to the last, which sets 'z'.
     */
    private Button beam50x25x2_9Button;
    private Button beam50x25x3_2Button;
    private Button beam60x40x2_9Button;
    private Button beam66x33x2_9Button;
    private Button beam66x33x3_6Button;
    private Button beam66x33x4_5Button;
    private Button beam70x30x2_9Button;
    private Button beam70x30x3_2Button;
    private Button beam70x30x4Button;
    private Button beam80x40x2_9Button;
    private Button beam80x40x3_2Button;
    private Button beam80x40x4Button;
    private Button beam96x48x3_2Button;
    private Button beam96x48x4Button;
    private Button beam96x48x4_8Button;
    private Button beam100x50x3_2Button;
    private Button beam100x50x4Button;
    private Button beam122x61x3_6Button;
    private Button beam122x61x4_5Button;
    private Button beam122x61x5_4Button;
    private Button beam127x50x3_6Button;
    private Button beam127x50x4_6Button;
    private Button beam145x82x4_8Button;
    private Button beam145x82x5_4Button;
    private Button beam172x92x4_8Button;
    private Button beam172x92x5_4Button;
    /**
     * Parsed from the resultText buffer when the length button is pressed; lengthText shows the
     * typed string itself, not this parsed value.
     */
    private Double lengthValue;
    /**
     * Count from the quantity step, or 1.0 when nothing was typed; the dot key is disabled before
     * this entry, so it never has a fractional part.
     */
    private Double quantityValue;
    /**
     * Product of length, quantity, unitFactor and the section multiplier; shown in resultText
     * rounded to two decimals.
     */
    private Double weightValue;
    /**
     * Keypad keys: each digit appends to resultText and enables the length button, and
     * enableKeypad and disableKeypad switch them as a group.
     */
    private Button digit1Button;
    private Button digit2Button;
    private Button digit3Button;
    private Button digit4Button;
    private Button digit5Button;
    private Button digit6Button;
    private Button digit7Button;
    private Button digit8Button;
    private Button digit9Button;
    private Button digit0Button;
    private Button dotButton;
    private Button enterLengthButton;
    private Button deleteButton;
    private Button clearButton;
    private Button mmButton;
    private Button meterButton;
    private Button shiftButton;
    /**
     * Shows the chosen unit word ("meter" from the meter key, "s" from shift) until the length
     * step hides it.
     */
    private TextView sftText;
    private TextView beamText;
    private TextView lengthText;
    private TextView quantityText;
    /**
     * Serves first as the typing buffer for the length, then for the quantity, and finally as the
     * place the computed weight is printed.
     */
    private TextView resultText;
    private TextView instructionText;
    /**
     * Hidden at start and made visible by the length listener; the meter key sets its text to "
     * meter Long".
     */
    private TextView unitText;
    private Button enterQuantityButton;
    private Button enterButton;
    private AdView bannerAd;

    /**
     * Created in onCreate through loadInterstitialAd before any back press can reach
     * onBackPressed, which reads it.
     */
    private InterstitialAd interstitialAd = null;

    @Override
    public void onBackPressed() {
        // Every press handled on this screen gives the same 20 ms vibration through the system
        // vibrator service.
        Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        iVibrate.vibrate(20);
        // When the ad has loaded it is shown and the activity finishes only when the user closes
        // it, so back leaves the screen after the ad rather than at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            // No loaded ad: back follows the default activity behaviour and leaves immediately.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise every lookup returns
        // null and the setup methods would fail.
        setContentView(R.layout.activity_rec__tube);

        // Section buttons bound to their layout ids in the same order as the fields; the listener
        // attached to each later stores its own beamType letter.
        beam50x25x2_9Button = findViewById(R.id.r50x2_9);
        beam50x25x3_2Button = findViewById(R.id.r50x3_2);
        beam60x40x2_9Button = findViewById(R.id.r60x2_9);
        beam66x33x2_9Button = findViewById(R.id.r66x2_9);
        beam66x33x3_6Button = findViewById(R.id.r66x3_6);
        beam66x33x4_5Button = findViewById(R.id.r66x4_5);
        beam70x30x2_9Button = findViewById(R.id.r70x2_9);
        beam70x30x3_2Button = findViewById(R.id.r70x3_2);
        beam70x30x4Button = findViewById(R.id.r70x4);
        beam80x40x2_9Button = findViewById(R.id.r80x2_9);
        beam80x40x3_2Button = findViewById(R.id.r80x3_2);
        beam80x40x4Button = findViewById(R.id.r80x4);
        beam96x48x3_2Button = findViewById(R.id.r96x3_2);
        beam96x48x4Button = findViewById(R.id.r96x4);
        beam96x48x4_8Button = findViewById(R.id.r96x4_8);
        beam100x50x3_2Button = findViewById(R.id.r100x3_2);
        beam100x50x4Button = findViewById(R.id.r100x4);
        beam122x61x3_6Button = findViewById(R.id.r122x3_6);
        beam122x61x4_5Button = findViewById(R.id.r122x4_5);
        beam122x61x5_4Button = findViewById(R.id.r122x5_4);
        beam127x50x3_6Button = findViewById(R.id.r127x3_6);
        beam127x50x4_6Button = findViewById(R.id.r127x4_6);
        beam145x82x4_8Button = findViewById(R.id.r145x4_8);
        beam145x82x5_4Button = findViewById(R.id.r145x5_4);
        beam172x92x4_8Button = findViewById(R.id.r172x4_8);
        beam172x92x5_4Button = findViewById(R.id.r172x5_4);
        // Digit, delete, dot and clear keys of the on-screen keypad that edits resultText.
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

        // enter_lg and enter_qty drive the two entry steps; enter is the general enter key.
        enterButton = findViewById(R.id.enter);
        enterLengthButton = findViewById(R.id.enter_lg);
        enterQuantityButton = findViewById(R.id.enter_qty);
        mmButton = findViewById(R.id.mm);
        meterButton = findViewById(R.id.meter);

        shiftButton = findViewById(R.id.shift);

        // Display views: the section label, the length and quantity echoes, the buffer/result
        // view, the prompt line, the unit word and the unit label.
        beamText = findViewById(R.id.beam_txt);
        lengthText = findViewById(R.id.length_txt);
        quantityText = findViewById(R.id.qty_txt);
        resultText = findViewById(R.id.result);
        instructionText = findViewById(R.id.instruction);
        sftText = findViewById(R.id.sft_txt);
        unitText = findViewById(R.id.unit_txt);

        LinearLayout mainRLayout = findViewById(R.id.beam);

        // The enter key starts disabled; the two step buttons handle entry on this screen.
        enterButton.setEnabled(false);
        // Kept hidden until a length has been entered, when the length listener shows it beside
        // the echoed length.
        unitText.setVisibility(View.GONE);

        // Listeners are attached only after every lookup above, because each setup method
        // dereferences these fields.
        setupBeamButtons();
        setupDigitButtons();
        setupUnitButtons();
        setupLengthButton();

        // Locks all entry keys so nothing can be typed until a section button calls enableKeypad;
        // clearButton is outside disableKeypad and stays usable throughout.
        disableKeypad();
        // Backgrounds are applied in code to every keypad and section button after the layout is
        // inflated.
        applyButtonBackgrounds();
        initBannerAd();
        // Must run during onCreate so interstitialAd is non-null by the time the user can press
        // back.
        loadInterstitialAd();

    }

    /**
     * Looks up the banner view and requests an ad with a default AdRequest; nothing else on this
     * screen waits for it.
     */
    private void initBannerAd() {
        bannerAd = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * Called after a section is chosen, to lock every section button while length and quantity
     * are typed.
     */
    private void disableBeamButtons() {
        // Nothing on this screen enables these again; only the clear key's relaunch brings back
        // selectable sections.
        beam50x25x2_9Button.setEnabled(false);
        beam50x25x3_2Button.setEnabled(false);
        beam60x40x2_9Button.setEnabled(false);
        beam66x33x2_9Button.setEnabled(false);
        beam66x33x3_6Button.setEnabled(false);
        beam66x33x4_5Button.setEnabled(false);
        beam70x30x2_9Button.setEnabled(false);
        beam70x30x3_2Button.setEnabled(false);
        beam70x30x4Button.setEnabled(false);
        beam80x40x2_9Button.setEnabled(false);
        beam80x40x3_2Button.setEnabled(false);
        beam80x40x4Button.setEnabled(false);
        beam96x48x3_2Button.setEnabled(false);
        beam96x48x4Button.setEnabled(false);
        beam96x48x4_8Button.setEnabled(false);
        beam100x50x3_2Button.setEnabled(false);
        beam100x50x4Button.setEnabled(false);
        beam122x61x3_6Button.setEnabled(false);
        beam122x61x4_5Button.setEnabled(false);
        beam122x61x5_4Button.setEnabled(false);
        beam127x50x3_6Button.setEnabled(false);
        beam127x50x4_6Button.setEnabled(false);
        beam145x82x4_8Button.setEnabled(false);
        beam145x82x5_4Button.setEnabled(false);
        beam172x92x4_8Button.setEnabled(false);
        beam172x92x5_4Button.setEnabled(false);
    }

    /**
     * Wires the keypad editing keys, which all treat resultText as a plain string: digits append,
     * dot adds one decimal point, delete drops the last character and falls back to "0", and clear
     * relaunches the screen.
     */
    private void setupDigitButtons() {
        // Marks resultText as decimal number input; its text still changes only through the
        // listeners below.
        resultText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                // A lone "0" (left behind by delete) is dropped before appending, so "0" then 7
                // gives "7" rather than "07"; "0." is not equal to "0" and is kept, giving "0.7".
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "0");
                // Any digit unlocks the length button, which disableKeypad and enableKeypad leave
                // off, so length cannot be submitted before a digit exists; after the length step
                // the button is hidden, so enabling it again has no visible effect.
                enterLengthButton.setEnabled(true);
            }
        });

        digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                // Same steps as the zero key with "1": a buffer of "0" becomes "1", a buffer of
                // "2" becomes "21".
                resultText.setText(resultText.getText() + "1");
                enterLengthButton.setEnabled(true);
            }
        });

        digit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "2");
                enterLengthButton.setEnabled(true);
            }
        });

        digit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "3");
                enterLengthButton.setEnabled(true);
            }
        });

        digit4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "4");
                enterLengthButton.setEnabled(true);
            }
        });

        digit5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                // Same pattern with "5": "0" becomes "5", "0." becomes "0.5", "12" becomes "125".
                resultText.setText(resultText.getText() + "5");
                enterLengthButton.setEnabled(true);
            }
        });

        digit6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "6");
                enterLengthButton.setEnabled(true);
            }
        });

        digit7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "7");
                enterLengthButton.setEnabled(true);
            }
        });

        digit8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "8");
                enterLengthButton.setEnabled(true);
            }
        });

        digit9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                // Same pattern with "9"; this is the last digit key wired, after which come dot,
                // delete and clear.
                resultText.setText(resultText.getText() + "9");
                enterLengthButton.setEnabled(true);
            }
        });

        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                // An empty buffer, as after a section press, becomes "0." so the text stays
                // parseable; dot then 5 gives "0.5".
                if (resultText.length() == 0) {
                    resultText.setText("0.");
                } else if (resultText.getText().toString().lastIndexOf(".") == -1) {
                    resultText.append(".");
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                String result = resultText.getText().toString();
                // Longer strings lose their last character ("125" becomes "12", "2." becomes "2");
                // one or zero characters become "0", so delete never empties the buffer and the
                // next digit replaces that "0".
                if (result.length() > 1) {
                    result = result.substring(0, result.length() - 1);
                    resultText.setText(result);
                } else if (result.length() <= 1) {
                    resultText.setText("0");
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                // Rather than resetting each view and field by hand, the screen starts this
                // activity again with FLAG_ACTIVITY_CLEAR_TOP, so the next state comes from
                // onCreate.
                Intent refresh = new Intent(Rec_Tube.this, Rec_Tube.class);
                refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(refresh);
            }
        });


    }

    /**
     * Attaches the two step listeners: length first, then quantity, which also computes the
     * weight. The order is enforced by enabled state, since enterQuantityButton stays off until
     * the length listener turns it on.
     */
    private void setupLengthButton() {
        enterLengthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                // The buffer holds at least one digit here, because only a digit key enables this
                // button; "0.", "7." and "0" parse as 0.0, 7.0 and 0.0.
                lengthValue = Double.parseDouble(resultText.getText().toString());
                // Echoes the typed text unchanged, for example " X 6000", rather than the parsed
                // number.
                lengthText.setText(" X " + resultText.getText().toString());
                unitText.setVisibility(View.VISIBLE);
                instructionText.setText("Enter Quantity");
                // Empties the buffer for the quantity; if it is still empty when the quantity
                // button is pressed, the count defaults to 1.
                resultText.setText("");
                // Dot and unit keys are locked so the quantity is a whole count and the unitFactor
                // chosen before this point is the one used in the product.
                dotButton.setEnabled(false);
                mmButton.setEnabled(false);
                meterButton.setEnabled(false);
                shiftButton.setEnabled(false);
                sftText.setVisibility(View.GONE);
                v.setVisibility(View.GONE); //to hide the length button
                // Only now can the quantity step run, which guarantees lengthValue has been set
                // before the switch reads it.
                enterQuantityButton.setEnabled(true);
            }
        });

        // Reads the quantity from the buffer, echoes it with a singular or plural label, locks the
        // keypad, then replaces the buffer with the computed weight.
        enterQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);

                String result = resultText.getText().toString();
                String noOfItems;

                // An empty buffer means no count was typed; the quantity becomes 1.0 and the echo
                // reads " X 1 Number".
                if (result.isEmpty() || result.length() == 0 || result.equals("") || result == null) {
                    quantityValue = 1.0;
                    noOfItems = String.format("%.0f", quantityValue);
                    quantityText.setText(" X " + noOfItems + " Number");
                } else {
                    // Exactly "1" gets the singular label; any other count uses the plural, so
                    // "12" gives " X 12 Numbers" and "0" gives " X 0 Numbers" with a weight of
                    // 0.00. "%.0f" prints the count with no decimals.
                    if (result.equals("1")) {
                        quantityValue = Double.parseDouble(resultText.getText().toString());
                        noOfItems = String.format("%.0f", quantityValue);
                        quantityText.setText(" X " + noOfItems + " Number");
                    } else {
                        quantityValue = Double.parseDouble(resultText.getText().toString());
                        noOfItems = String.format("%.0f", quantityValue);
                        quantityText.setText(" X " + noOfItems + " Numbers");
                    }
                }

                // The prompt line now labels the value that replaces the typed quantity in
                // resultText.
                instructionText.setText("Total Weight in kg");
                sftText.setVisibility(View.GONE);
                resultText.setVisibility(View.VISIBLE);
                // Hides the quantity button so the computation cannot run a second time.
                v.setVisibility(View.GONE);
                mmButton.setEnabled(false);
                // Locks every entry key; with the section buttons already disabled, the clear
                // key's relaunch is the only way to start a new calculation.
                disableKeypad();

                // Each case multiplies lengthValue × quantityValue × unitFactor by its section's
                // multiplier and prints two decimals; String.format uses the default locale, so
                // the decimal separator may be a comma. With the meter key unitFactor is 1.0 and
                // the result is labelled kg, so each multiplier is kilograms per unit of scaled
                // length.
                switch (beamType) {
                    // Example: length 6000 with the default 0.001 and quantity 2 gives 6000 × 2 ×
                    // 0.001 × 2.98 = 35.76, shown as "35.76".
                    case 'a':
                        weightValue = lengthValue * quantityValue * unitFactor * 2.98;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    // Example with the meter key: length 6, quantity 1 gives 6 × 1 × 1.0 × 3.24 =
                    // 19.44.
                    case 'b':
                        weightValue = lengthValue * quantityValue * unitFactor * 3.24;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'c':
                        weightValue = lengthValue * quantityValue * unitFactor * 4.12;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'd':
                        weightValue = lengthValue * quantityValue * unitFactor * 4.07;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    // Example: length 3000, quantity 3, default factor gives 3000 × 3 × 0.001 ×
                    // 4.93 = 44.37.
                    case 'e':
                        weightValue = lengthValue * quantityValue * unitFactor * 4.93;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'f':
                        weightValue = lengthValue * quantityValue * unitFactor * 5.95;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'g':
                        weightValue = lengthValue * quantityValue * unitFactor * 4.12;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'h':
                        weightValue = lengthValue * quantityValue * unitFactor * 4.5;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'i':
                        weightValue = lengthValue * quantityValue * unitFactor * 5.45;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'j':
                        weightValue = lengthValue * quantityValue * unitFactor * 5.03;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    // Example: length 1200, quantity 4, default factor gives 1200 × 4 × 0.001 ×
                    // 5.5 = 26.4, printed as "26.40".
                    case 'k':
                        weightValue = lengthValue * quantityValue * unitFactor * 5.5;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'l':
                        weightValue = lengthValue * quantityValue * unitFactor * 6.71;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'm':
                        weightValue = lengthValue * quantityValue * unitFactor * 6.71;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'n':
                        weightValue = lengthValue * quantityValue * unitFactor * 8.22;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    // Example with the meter key: length 2.5, quantity 3 gives 2.5 × 3 × 9.66 =
                    // 72.45.
                    case 'o':
                        weightValue = lengthValue * quantityValue * unitFactor * 9.66;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'p':
                        weightValue = lengthValue * quantityValue * unitFactor * 7.01;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'q':
                        weightValue = lengthValue * quantityValue * unitFactor * 8.59;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'r':
                        weightValue = lengthValue * quantityValue * unitFactor * 9.67;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    // Example: length 6000, quantity 1, default factor gives 6 × 11.88 = 71.28.
                    case 's':
                        weightValue = lengthValue * quantityValue * unitFactor * 11.88;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 't':
                        weightValue = lengthValue * quantityValue * unitFactor * 14.01;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'u':
                        weightValue = lengthValue * quantityValue * unitFactor * 9.34;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'v':
                        weightValue = lengthValue * quantityValue * unitFactor * 11.69;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'w':
                        weightValue = lengthValue * quantityValue * unitFactor * 15.92;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'x':
                        weightValue = lengthValue * quantityValue * unitFactor * 17.74;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'y':
                        weightValue = lengthValue * quantityValue * unitFactor * 18.71;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    // Example with the meter key: length 6, quantity 10 gives 60 × 20.88 = 1252.8,
                    // printed as "1252.80".
                    case 'z':
                        weightValue = lengthValue * quantityValue * unitFactor * 20.88;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    // Every letter from a to z has a case above, so this branch is reached only
                    // with beamType unset, which the enabling order prevents; resultText would
                    // then keep the typed quantity.
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Creates the interstitial with the ad unit id from the interstitial_Rec_Tube string resource
     * and starts loading it; onBackPressed checks isLoaded, so a back press before loading
     * completes takes the default path.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_Rec_Tube));
        AdRequest adRequest =
                new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Turns off the digits, dot, delete, both step buttons, shift and both unit keys; clearButton
     * is not touched, so it stays usable. Called at start and after the result is shown.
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
        enterLengthButton.setEnabled(false);
        shiftButton.setEnabled(false);
        enterQuantityButton.setEnabled(false);
        mmButton.setEnabled(false);
        meterButton.setEnabled(false);
    }

    /**
     * Called by each section button. It turns on digits, dot, clear, delete, shift and both unit
     * keys, but not the length or quantity buttons: those wait for a digit and for the length
     * step.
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
        clearButton.setEnabled(true);
        deleteButton.setEnabled(true);
        shiftButton.setEnabled(true);
        mmButton.setEnabled(true);
        meterButton.setEnabled(true);
    }

    /**
     * Gives every keypad and section button a drawable from resources; clear and shift get their
     * own drawables, and every other key shares R.drawable.whatever.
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
        clearButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.del_whatever));
        deleteButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        mmButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        meterButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterLengthButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterQuantityButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        shiftButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shift_whatever));

        // The 26 section buttons all use the same drawable, matching the plain keypad keys.
        beam50x25x2_9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam50x25x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam60x40x2_9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam66x33x2_9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam66x33x3_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam66x33x4_5Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam70x30x2_9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam70x30x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam70x30x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam80x40x2_9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam80x40x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam80x40x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam96x48x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam96x48x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam96x48x4_8Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam100x50x3_2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam100x50x4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam122x61x3_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam122x61x4_5Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam122x61x5_4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam127x50x3_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam127x50x4_6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam145x82x4_8Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam145x82x5_4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam172x92x4_8Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        beam172x92x5_4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
    }

    /**
     * Attaches the shift and meter listeners; both only matter before the length step, which
     * disables them. The mm key gets no listener here, so it keeps the 0.001 default.
     */
    private void setupUnitButtons() {
        shiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                // Shift hides the mm key and sets the unit word to "s"; it does not change
                // unitFactor.
                mmButton.setVisibility(View.GONE);
                sftText.setText("s");
            }
        });

        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                // A factor of 1.0 takes the typed length at face value: 6 with section 'a' and one
                // piece gives 17.88, where the default 0.001 would give 0.02.
                unitFactor = 1.0;
                sftText.setText("meter");
                // The label is set now but hidden; the length listener shows it after the echoed
                // length, as in " X 6 meter Long".
                unitText.setText(" meter Long");
                unitText.setVisibility(View.GONE);
                // Keeps the prompt on length, since the unit must be chosen before the length is
                // submitted.
                instructionText.setText("Enter Length");
            }
        });

    }

    /**
     * Gives each of the 26 section buttons the same sequence: clear the buffer, show the section
     * label, store its letter, prompt for length, unlock the keypad, and lock all section buttons.
     */
    private void setupBeamButtons() {
        beam50x25x2_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                // A null text clears the buffer, so a dot pressed next yields "0." and the first
                // digit starts a fresh number.
                resultText.setText(null);
                beamText.setText("50X25X2.9");
                // Letter 'a' selects the 2.98 multiplier in the quantity listener's switch.
                beamType = 'a';
                instructionText.setText("Enter Length");
                // The two calls touch separate buttons, so their order does not matter, but both
                // are needed: locking the sections keeps beamType from changing after the length
                // is typed.
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam50x25x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("50X25X3.2");
                // Letter 'b' selects the 3.24 multiplier: 1000 typed with the default factor and
                // one piece gives 3.24.
                beamType = 'b';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam60x40x2_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("60X40X2.9");
                // Letter 'c' selects 4.12: 500 typed with the default factor and two pieces gives
                // 4.12.
                beamType = 'c';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam66x33x2_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("66X33X2.9");
                beamType = 'd';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam66x33x3_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("66X33X3.6");
                beamType = 'e';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam66x33x4_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("66X33X4.5");
                // Letter 'f' selects 5.95: with the meter key, 2 typed and three pieces gives
                // 35.70.
                beamType = 'f';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam70x30x2_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("70X30X2.9");
                beamType = 'g';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam70x30x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("70X30X3.2");
                beamType = 'h';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam70x30x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("70X30X4");
                // Letter 'i' selects 5.45: 4000 typed with the default factor and one piece gives
                // 21.80.
                beamType = 'i';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam80x40x2_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("80X40X2.9");
                beamType = 'j';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam80x40x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("80X40X3.2");
                beamType = 'k';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam80x40x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("80X40X4");
                beamType = 'l';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam96x48x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("96X48X3.2");
                // Letter 'm' selects 6.71: with the meter key, 3 typed and two pieces gives 40.26.
                beamType = 'm';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam96x48x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("96X48X4");
                beamType = 'n';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam96x48x4_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("96X48X4.8");
                beamType = 'o';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam100x50x3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("100X50X3.2");
                // Letter 'p' selects 7.01: 2000 typed with the default factor and five pieces
                // gives 70.10.
                beamType = 'p';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam100x50x4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("100X50X4");
                beamType = 'q';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam122x61x3_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("122X61X3.6");
                // Letter 'r' selects 9.67: 1000 typed with the default factor and one piece gives
                // 9.67.
                beamType = 'r';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam122x61x4_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("122X61X4.5");
                beamType = 's';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam122x61x5_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("122X61X5.4");
                beamType = 't';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam127x50x3_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("127X50X3.6");
                // Letter 'u' selects 9.34: with the meter key, 6 typed and one piece gives 56.04.
                beamType = 'u';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam127x50x4_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("127X50X4.6");
                beamType = 'v';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam145x82x4_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("145X82X4.8");
                // Letter 'w' selects 15.92: 500 typed with the default factor and four pieces
                // gives 31.84.
                beamType = 'w';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam145x82x5_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("145X82X5.4");
                beamType = 'x';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam172x92x4_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("172X92X4.8");
                // Letter 'y' selects 18.71: with the meter key, 1 typed and two pieces gives
                // 37.42.
                beamType = 'y';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
        beam172x92x5_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator iVibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                iVibrate.vibrate(20);
                resultText.setText(null);
                beamText.setText("172X92X5.4");
                // Letter 'z', the last section, selects 20.88: 1000 typed with the default factor
                // and one piece gives 20.88.
                beamType = 'z';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableBeamButtons();
            }
        });
    }
}
