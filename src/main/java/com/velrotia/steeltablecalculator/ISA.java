/*
 * Runs a keypad calculator that gives the total weight of ISA angle sections, with a banner ad and
 * an interstitial ad around it. The user taps one section button, which stores a code in beamCode,
 * labels the section, unlocks the keypad and locks every section button. Then the user types a
 * length and confirms it with enterLg, and types a quantity and confirms it with enterQty.
 * enterQty multiplies length, quantity, the shared scale and the weight per metre chosen by
 * beamCode, and prints the total to two decimals. The single result view is the input buffer for
 * every step, so each step reads it and then clears or overwrites it; Clear restarts the activity
 * to begin again.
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
 * Keeps every button and text view in fields so the listeners registered in onCreate can enable,
 * disable, hide and rewrite them as one calculation moves from section to length to quantity to
 * result.
 */
public class ISA extends AppCompatActivity {

    /**
     * One button per angle section; each listener in setupBeamButtons pairs its button with one
     * beamCode from "1" to "39".
     */
    private Button a35x5, a35x6, a40x5, a40x6, a45x5, a45x6, a50x5, a50x6, a60x5, a60x6, a60x8, a65x5, a65x6, a65x8;
    private Button a65x10, a75x6, a75x8, a75x10, a80x6, a80x8, a80x10, a90x6, a90x8, a90x10, a90x12, a100x8;
    private Button a100x10, a100x12, a110x8, a110x10, a110x12, a130x10, a130x12, a130x15, a150x12, a150x15, a200x15;
    private Button a150x18, a200x18, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn0, btnDot, btnClear;
    /**
     * enterLg confirms the length and enterQty the quantity; shift, meter and mm are the unit
     * controls handled in setupUnitButtons and enabled or disabled with the keypad.
     */
    private Button btnDel, enter, enterLg, enterQty, shift, meter, mm;

    /**
     * result is both the typing buffer and the view where the final weight is printed, and
     * instruction tells the user which step comes next.
     */
    private TextView beamTxt, lengthTxt, unitTxt, sftTxt, qtyTxt, result, instruction;

    /**
     * Stays null until a section button is tapped, and enterQty switches on it to pick the
     * weight-per-metre factor, so a section must be chosen before the result step can run.
     */
    private String beamCode;
    /**
     * scale starts at 0.001, so a typed length is multiplied by one thousandth; the meter button
     * sets it to 1.0 so the typed value is used unchanged, e.g. 6000 at the default and 6 after
     * meter both weigh as 6.
     */
    private Double length, scale = 0.001, quantity, weight;
    private AdView adView;
    /**
     * Built and sent its first load in setupInterstitial during onCreate, so by the time
     * onBackPressed runs this field is no longer null.
     */
    private InterstitialAd interstitialAd = null;

    /**
     * Gives a short vibration, then either shows a loaded interstitial and finishes when it is
     * closed, or falls back to the normal back behaviour when no ad is ready.
     */
    @Override
    public void onBackPressed() {
        //VIBRATION
        Vibrator vibe = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        vibe.vibrate(20); // in milliseconds

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // finish() runs only from onAdClosed, so while the ad is showing the activity stays
            // open and closes once the user dismisses the ad.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            // With no loaded ad, the default back handling leaves the activity straight away.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.activity_isa);

        a35x5 = findViewById(R.id.a35x5);
        a35x6 = findViewById(R.id.a35x6);

        a40x5 = findViewById(R.id.a40x5);
        a40x6 = findViewById(R.id.a40x6);

        a45x5 = findViewById(R.id.a45x5);
        a45x6 = findViewById(R.id.a45x6);

        a50x5 = findViewById(R.id.a50x5);
        a50x6 = findViewById(R.id.a50x6);

        a60x5 = findViewById(R.id.a60x5);
        a60x6 = findViewById(R.id.a60x6);
        a60x8 = findViewById(R.id.a60x8);

        a65x5 = findViewById(R.id.a65x5);
        a65x6 = findViewById(R.id.a65x6);
        a65x8 = findViewById(R.id.a65x8);
        a65x10 = findViewById(R.id.a65x10);

        a75x6 = findViewById(R.id.a75x6);
        a75x8 = findViewById(R.id.a75x8);
        a75x10 = findViewById(R.id.a75x10);

        a80x6 = findViewById(R.id.a80x6);
        a80x8 = findViewById(R.id.a80x8);
        a80x10 = findViewById(R.id.a80x10);

        a90x6 = findViewById(R.id.a90x6);
        a90x8 = findViewById(R.id.a90x8);
        a90x10 = findViewById(R.id.a90x10);
        a90x12 = findViewById(R.id.a90x12);

        a100x8 = findViewById(R.id.a100x8);
        a100x10 = findViewById(R.id.a100x10);
        a100x12 = findViewById(R.id.a100x12);

        a110x8 = findViewById(R.id.a110x8);
        a110x10 = findViewById(R.id.a110x10);
        a110x12 = findViewById(R.id.a110x12);

        a130x10 = findViewById(R.id.a130x10);
        a130x12 = findViewById(R.id.a130x12);
        a130x15 = findViewById(R.id.a130x15);

        a150x12 = findViewById(R.id.a150x12);
        a150x15 = findViewById(R.id.a150x15);
        a200x15 = findViewById(R.id.a200x15);

        a150x18 = findViewById(R.id.a150x18);
        a200x18 = findViewById(R.id.a200x18);


        // Keypad buttons: ten digits plus delete, decimal point and clear, all writing into the
        // result view.
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        btn6 = findViewById(R.id.btn6);
        btn7 = findViewById(R.id.btn7);
        btn8 = findViewById(R.id.btn8);
        btn9 = findViewById(R.id.btn9);
        btn0 = findViewById(R.id.btn0);
        btnDel = findViewById(R.id.btn_del);
        btnDot = findViewById(R.id.btn_dot);
        btnClear = findViewById(R.id.btn_clear);

        enter = findViewById(R.id.enter);
        enterLg = findViewById(R.id.enter_lg);
        enterQty = findViewById(R.id.enter_qty);
        mm = findViewById(R.id.mm);
        meter = findViewById(R.id.meter);
        shift = findViewById(R.id.shift);

        // Labels that build up the readout: the section name, the " X length" and " X quantity"
        // echoes, and the unit text.
        beamTxt = findViewById(R.id.beam_txt);
        lengthTxt = findViewById(R.id.length_txt);
        qtyTxt = findViewById(R.id.qty_txt);
        result = findViewById(R.id.result);
        instruction = findViewById(R.id.instruction);
        sftTxt = findViewById(R.id.sft_txt);
        unitTxt = findViewById(R.id.unit_txt);

        LinearLayout dash = findViewById(R.id.beam);

        // The unit label stays hidden until a length has been confirmed, when enterLg shows it.
        enter.setEnabled(false);
        unitTxt.setVisibility(View.GONE);

        // Listeners are registered before disableKeypad runs, so the later enable and disable
        // calls only gate buttons that already respond.
        setupBeamButtons();
        setupKeypad();
        setupUnitButtons();
        setupEnterButtons();

        disableKeypad(); // disabling keypad before beam is selected

        // Backgrounds are applied after the enable state is set; they change only how the buttons
        // look.
        setupBackgrounds();

        // Both ad requests start last, after the screen is fully wired, so the calculator works
        // whether or not an ad ever loads.
        setupAdView();
        setupInterstitial();
    }

    /**
     * Finds the banner view and asks it to load one default ad request; nothing here listens for
     * its result.
     */
    private void setupAdView() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }


    /**
     * Locks all 39 section buttons at once, so after one section is picked no other can be chosen
     * until Clear restarts the activity.
     */
    private void disableBeamButtons() {
        a35x5.setEnabled(false);
        a35x6.setEnabled(false);

        a40x5.setEnabled(false);
        a40x6.setEnabled(false);

        a45x5.setEnabled(false);
        a45x6.setEnabled(false);

        a50x5.setEnabled(false);
        a50x6.setEnabled(false);

        a60x5.setEnabled(false);
        a60x6.setEnabled(false);
        a60x8.setEnabled(false);

        a65x5.setEnabled(false);
        a65x6.setEnabled(false);
        a65x8.setEnabled(false);
        a65x10.setEnabled(false);

        a75x6.setEnabled(false);
        a75x8.setEnabled(false);
        a75x10.setEnabled(false);

        a80x6.setEnabled(false);
        a80x8.setEnabled(false);
        a80x10.setEnabled(false);

        a90x6.setEnabled(false);
        a90x8.setEnabled(false);
        a90x10.setEnabled(false);
        a90x12.setEnabled(false);

        a100x8.setEnabled(false);
        a100x10.setEnabled(false);
        a100x12.setEnabled(false);

        a110x8.setEnabled(false);
        a110x10.setEnabled(false);
        a110x12.setEnabled(false);

        a130x10.setEnabled(false);
        a130x12.setEnabled(false);
        a130x15.setEnabled(false);

        a150x12.setEnabled(false);
        a150x15.setEnabled(false);
        a150x18.setEnabled(false);

        a200x15.setEnabled(false);
        a200x18.setEnabled(false);

    }

    /**
     * Registers the handlers for the digit keys, the decimal point, delete and clear, all of which
     * edit the text in result.
     */
    private void setupKeypad() {
        // Sets the result view's input type to numbers with a decimal point, in line with the
        // on-screen keypad.
        result.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Each digit handler follows the same steps: vibrate, drop a lone "0" so the number gets
        // no leading zero, append the digit, and enable enterLg.
        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                // A lone "0" is dropped before the new digit is added, so pressing 0 then 0 still
                // shows "0" and pressing 0 then 7 shows "7".
                if (result.getText().toString().equals("0")) {
                    result.setText("");
                }
                result.setText(result.getText() + "0");
                // Enabling enterLg here is what lets the length be confirmed; until a digit is
                // pressed that button stays off.
                enterLg.setEnabled(true);
            }
        });

        // Same as the 0 key; "0" becomes "1", while "0." keeps its zero and becomes "0.1".
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                if (result.getText().toString().equals("0")) {
                    result.setText("");
                }
                result.setText(result.getText() + "1");
                enterLg.setEnabled(true);
            }
        });

        // Appends 2; the lone-zero check only matches the exact text "0", so "10" becomes "102".
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                if (result.getText().toString().equals("0")) {
                    result.setText("");
                }
                result.setText(result.getText() + "2");
                enterLg.setEnabled(true);
            }
        });

        // Appends 3 and enables enterLg, just like the other digit keys.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                if (result.getText().toString().equals("0")) {
                    result.setText("");
                }
                result.setText(result.getText() + "3");
                enterLg.setEnabled(true);
            }
        });

        // Appends 4; while a quantity is being typed the text has no dot, so only whole numbers
        // can be entered.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                if (result.getText().toString().equals("0")) {
                    result.setText("");
                }
                result.setText(result.getText() + "4");
                enterLg.setEnabled(true);
            }
        });

        // Appends 5; once the result has been shown these keys are disabled again by
        // disableKeypad.
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                if (result.getText().toString().equals("0")) {
                    result.setText("");
                }
                result.setText(result.getText() + "5");
                enterLg.setEnabled(true);
            }
        });

        // Appends 6 after the same lone-zero check as the other digits.
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                if (result.getText().toString().equals("0")) {
                    result.setText("");
                }
                result.setText(result.getText() + "6");
                enterLg.setEnabled(true);
            }
        });

        // Appends 7; "0" turns into "7", while "07" cannot arise because the zero is always
        // dropped first.
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                if (result.getText().toString().equals("0")) {
                    result.setText("");
                }
                result.setText(result.getText() + "7");
                enterLg.setEnabled(true);
            }
        });

        // Appends 8 and enables enterLg, even if the length was already confirmed.
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                if (result.getText().toString().equals("0")) {
                    result.setText("");
                }
                result.setText(result.getText() + "8");
                enterLg.setEnabled(true);
            }
        });

        // Appends 9, the last of the ten digit keys with this pattern.
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                if (result.getText().toString().equals("0")) {
                    result.setText("");
                }
                result.setText(result.getText() + "9");
                enterLg.setEnabled(true);
            }
        });

        // Allows at most one decimal point: an empty text becomes "0.", and a text that already
        // has a dot is left unchanged.
        btnDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                // Starting from empty gives "0." rather than ".", so the text still parses, e.g.
                // "0." followed by 5 reads as 0.5.
                if (result.length() == 0) {
                    result.setText("0.");

                } else if (result.getText().toString().lastIndexOf(".") == -1) {
                    result.append(".");
                }
            }
        });

        // Removes the last character; a text of one character or none is set to empty, so pressing
        // it on an empty text does nothing visible.
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                String userInput = result.getText().toString();

                // For example "12.5" becomes "12." and then "12", which parseDouble still reads as
                // 12.0.
                if (userInput.length() > 1) {
                    String cutAns = userInput.substring(0, userInput.length() - 1);
                    result.setText(cutAns);
                } else if (userInput.length() <= 1) {

                    result.setText("");

                }
            }
        });

        // Resets the whole calculation by starting this activity again instead of clearing each
        // field here, so the reset depends on the new instance running onCreate.
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                Intent intent = new Intent(ISA.this, ISA.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above the target in the task, so
                // pressing Clear repeatedly does not pile copies of this screen on the stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Registers the two confirm buttons: enterLg stores the length and moves to quantity entry,
     * then enterQty stores the quantity and computes the weight.
     */
    private void setupEnterButtons() {
        enterLg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                // enterLg is enabled only by a digit press (onCreate disables it through
                // disableKeypad, and enableKeypad never enables it), but Del can empty the text
                // again. An empty text leaves the step open, so parseDouble never sees it. The raw
                // text, for example "0.5", is also echoed as " X 0.5".
                if (result.getText().toString().isEmpty()) {
                    return;
                }
                // The text holds only digits and at most one dot, written by the keypad handlers,
                // so it parses; e.g. "2500" gives 2500.0.
                length = Double.parseDouble(result.getText().toString());

                lengthTxt.setText(" X " + result.getText().toString());
                unitTxt.setVisibility(View.VISIBLE);
                instruction.setText("Enter Quantity");

                // Clearing the buffer lets the same result view collect the quantity next.
                result.setText("");

                // Turning off the dot keeps the quantity whole, and turning off the unit buttons
                // fixes scale for the rest of the calculation.
                btnDot.setEnabled(false);
                mm.setEnabled(false);
                meter.setEnabled(false);
                shift.setEnabled(false);

                sftTxt.setVisibility(View.GONE);
                // Hides enterLg itself so the length cannot be confirmed a second time over the
                // quantity.
                v.setVisibility(View.GONE);

                // enterQty is enabled only here, so the weight step can run only after a length
                // has been read.
                enterQty.setEnabled(true);
            }
        });

        // Reads the quantity, echoes it, locks the keypad, then computes length times quantity
        // times scale times the section's weight per metre.
        enterQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                // The text is read before result is overwritten by the weight further down.
                String check = result.getText().toString();

                // A non-empty text is parsed as the quantity; an empty text goes to the else
                // branch and counts as one piece.
                if (!check.isEmpty() && check.length() != 0 && !check.equals("") && check != null) {
                    // Exactly "1" uses the singular label; any other value, even "0", uses
                    // "Numbers", e.g. " X 3 Numbers".
                    if (check.equals("1")) {
                        quantity = Double.parseDouble(result.getText().toString());
                        // "%.0f" prints the whole-number quantity with no decimals, e.g. 3.0
                        // becomes "3".
                        String stripZero = String.format("%.0f", quantity);
                        qtyTxt.setText(" X " + stripZero + " Number");
                    } else {
                        quantity = Double.parseDouble(result.getText().toString());
                        String stripZero = String.format("%.0f", quantity);
                        qtyTxt.setText(" X " + stripZero + " Numbers");
                    }
                } else {
                    // Confirming with nothing typed counts as one piece, shown as " X 1 Number".
                    quantity = 1.0;
                    String stripZero = String.format("%.0f", quantity);
                    qtyTxt.setText(" X " + stripZero + " Number");
                }

                // From here the result view shows the computed weight, not typed input.
                instruction.setText("Total Weight in kg");
                sftTxt.setVisibility(View.GONE);
                result.setVisibility(View.VISIBLE);

                // Hides enterQty so the same weight cannot be computed twice.
                v.setVisibility(View.GONE);
                mm.setEnabled(false);

                // disableKeypad leaves btnClear untouched, so after the result only Clear or Back
                // can move on.
                disableKeypad();

                // Each section code "1" to "39" has its own case, e.g. code "7" with length 6000
                // at the default scale and 2 pieces gives 6000 × 2 × 0.001 × 3.8 = 45.6, printed
                // "45.60".
                switch (beamCode) {
                    case "1":
                        // In meter mode scale is 1.0, so a length of 1 and quantity 1 prints the
                        // bare factor, "2.60".
                        weight = (length * quantity) * scale * 2.6;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "2":
                        // Codes "2" and "3" share the factor 3.0, so the same length and quantity
                        // give the same weight for both sections.
                        weight = (length * quantity) * scale * 3.0;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "3":
                        weight = (length * quantity) * scale * 3.0;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "4":
                        weight = (length * quantity) * scale * 3.5;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "5":
                        weight = (length * quantity) * scale * 3.4;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "6":
                        weight = (length * quantity) * scale * 4.0;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "7":
                        weight = (length * quantity) * scale * 3.8;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "8":
                        // Codes "8" and "9" also share a factor, 4.5.
                        weight = (length * quantity) * scale * 4.5;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "9":
                        weight = (length * quantity) * scale * 4.5;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "10":
                        weight = (length * quantity) * scale * 5.4;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "11":
                        weight = (length * quantity) * scale * 7.0;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "12":
                        weight = (length * quantity) * scale * 4.9;    /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "13":
                        weight = (length * quantity) * scale * 5.8;     /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "14":
                        weight = (length * quantity) * scale * 7.7;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "15":
                        weight = (length * quantity) * scale * 9.4;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "16":
                        weight = (length * quantity) * scale * 6.8;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "17":
                        weight = (length * quantity) * scale * 8.9;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "18":
                        weight = (length * quantity) * scale * 11.0;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "19":
                        weight = (length * quantity) * scale * 7.3;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "20":
                        weight = (length * quantity) * scale * 9.6;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "21":
                        weight = (length * quantity) * scale * 11.8;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "22":
                        weight = (length * quantity) * scale * 8.2;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "23":
                        weight = (length * quantity) * scale * 10.8;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "24":
                        // Code "24" uses 13.4, the same factor as code "29".
                        weight = (length * quantity) * scale * 13.4;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "25":
                        weight = (length * quantity) * scale * 15.8;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "26":
                        weight = (length * quantity) * scale * 12.1;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "27":
                        weight = (length * quantity) * scale * 14.9;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "28":
                        weight = (length * quantity) * scale * 17.7;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "29":
                        weight = (length * quantity) * scale * 13.4;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "30":
                        weight = (length * quantity) * scale * 16.5;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "31":
                        weight = (length * quantity) * scale * 19.6;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "32":
                        weight = (length * quantity) * scale * 19.7;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "33":
                        weight = (length * quantity) * scale * 23.4;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "34":
                        weight = (length * quantity) * scale * 28.9;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "35":
                        weight = (length * quantity) * scale * 27.2;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "36":
                        weight = (length * quantity) * scale * 33.6;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "37":
                        weight = (length * quantity) * scale * 39.9;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "38":
                        weight = (length * quantity) * scale * 45.4;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;
                    case "39":
                        // The largest factor, 54.0; e.g. 2 metres in meter mode times 3 pieces
                        // gives 324.00.
                        weight = (length * quantity) * scale * 54.0;      /*weight = length * quantity * scale * weight per m */
                        result.setText(String.format("%.2f", weight));
                        break;

                }
            }
        });
    }

    /**
     * Creates the interstitial for this activity, gives it the ad unit id held in a string
     * resource, and starts one load; onBackPressed later checks isLoaded.
     */
    private void setupInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ISA));
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);


    }

    /**
     * Locks every input key plus both confirm buttons and the unit buttons, but leaves btnClear
     * working; it runs at start-up and again after the result is shown.
     */
    private void disableKeypad() {
        btn1.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        btn5.setEnabled(false);
        btn6.setEnabled(false);
        btn7.setEnabled(false);
        btn8.setEnabled(false);
        btn9.setEnabled(false);
        btn0.setEnabled(false);
        btnDot.setEnabled(false);
        btnDel.setEnabled(false);
        // enterLg is switched off here and only a digit press turns it back on.
        enterLg.setEnabled(false);
        shift.setEnabled(false);
        enterQty.setEnabled(false);
        mm.setEnabled(false);
        meter.setEnabled(false);
    }

    /**
     * Unlocks digits, dot, delete, clear and the unit buttons after a section is picked; enterLg
     * and enterQty stay off until their own step allows them.
     */
    private void enableKeypad() {
        btn1.setEnabled(true);
        btn2.setEnabled(true);
        btn3.setEnabled(true);
        btn4.setEnabled(true);
        btn5.setEnabled(true);
        btn6.setEnabled(true);
        btn7.setEnabled(true);
        btn8.setEnabled(true);
        btn9.setEnabled(true);
        btn0.setEnabled(true);
        btnDot.setEnabled(true);

        // btnClear is never disabled in the shown code, so enabling it here only restates its
        // state.
        btnClear.setEnabled(true);
        btnDel.setEnabled(true);
        shift.setEnabled(true);
        mm.setEnabled(true);
        meter.setEnabled(true);
    }

    /**
     * Gives the keypad, unit, confirm and section buttons their drawables; Clear and shift get
     * their own drawables, every other button the shared one.
     */
    private void setupBackgrounds() {
        btn0.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn1.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn2.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn3.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn4.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn5.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn7.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn8.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn9.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btnDot.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        // Clear uses a separate drawable from the digit keys, marking it as the reset key.
        btnClear.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.del_whatever));
        btnDel.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        mm.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        meter.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterLg.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterQty.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        // shift gets its own drawable, unlike the other unit buttons.
        shift.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shift_whatever));

        a35x5.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a35x6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a40x5.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a40x6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a45x5.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a45x6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a50x5.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a50x6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a60x5.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a60x6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a60x8.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a65x5.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a65x6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a65x8.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a65x10.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a75x6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a75x8.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a75x10.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a80x6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a80x8.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a80x10.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a90x6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a90x8.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a90x10.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a90x12.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a100x8.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a100x10.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a100x12.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a110x8.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a110x10.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a110x12.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a130x10.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a130x12.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a130x15.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a150x12.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a150x15.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a150x18.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a200x15.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        a200x18.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
    }

    /**
     * Registers the shift and meter handlers; both can only be tapped between picking a section
     * and confirming the length, because enterLg disables them.
     */
    private void setupUnitButtons() {
        // Hides the mm button and sets the unit text to "s"; it leaves scale unchanged.
        shift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                mm.setVisibility(View.GONE);
                sftTxt.setText("s");
            }
        });

        // Switches length entry to metres by setting scale and the unit labels; it must be tapped
        // before enterLg, which reads the length and then disables this button.
        meter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                // With scale at 1.0 a typed 6 means 6 metres, where the default 0.001 would need
                // 6000.
                scale = 1.0;
                sftTxt.setText("meter");
                unitTxt.setText(" meter Long");
                // Sets the " meter Long" text but keeps it hidden; enterLg makes it visible once
                // the length is confirmed.
                unitTxt.setVisibility(View.GONE);
                instruction.setText("Enter Length");
            }
        });
    }

    /**
     * Registers one handler per section; each clears the buffer, labels the section, stores its
     * code, asks for the length, unlocks the keypad and locks all section buttons.
     */
    private void setupBeamButtons() {
        // Code "1" is weighed at 2.6 per metre, so 1000 at the default scale and 1 piece prints
        // "2.60".
        a35x5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                // setText(null) shows an empty text, so the length starts from a clean buffer.
                result.setText(null);
                beamTxt.setText("ISA 35X35X5");

                beamCode = "1";

                instruction.setText("Enter Length");

                enableKeypad();
                // Locking the section buttons after unlocking the keypad means a second section
                // cannot overwrite beamCode partway through a calculation.
                disableBeamButtons();
            }
        });

        // Code "2" picks the 3.0 factor; the label is set exactly as "ISA35X35X6".
        a35x6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA35X35X6");

                beamCode = "2";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "3" also weighs at 3.0 per metre, so it matches code "2" for the same input.
        a40x5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 40X40X5");

                beamCode = "3";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "4" uses 3.5; e.g. 2 metres in meter mode and 2 pieces gives 14.00.
        a40x6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 40X40X6");

                beamCode = "4";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "5" uses 3.4, a smaller factor than code "4" before it.
        a45x5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 45X45X5");

                beamCode = "5";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "6" uses 4.0; 500 at the default scale and 1 piece gives 2.00.
        a45x6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 45X45X6");

                beamCode = "6";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "7" uses 3.8, the factor in the worked example at the switch.
        a50x5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 50X50X5");

                beamCode = "7";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "8" uses 4.5, the same factor as code "9".
        a50x6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 50X50X6");

                beamCode = "8";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "9" uses 4.5; 3 metres in meter mode and 2 pieces give 27.00.
        a60x5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 60X60X5");

                beamCode = "9";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "10" uses 5.4; 1000 at the default scale and 10 pieces give 54.00.
        a60x6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 60X60X6");

                beamCode = "10";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "11" uses 7.0; 1 metre in meter mode and 1 piece gives 7.00.
        a60x8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 60X60X8");

                beamCode = "11";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "12" uses 4.9 per metre.
        a65x5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                // Vibrates for 100 ms, longer than the 20 ms used by every other handler here.
                vibe.vibrate(100); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 65X65X5");

                beamCode = "12";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "13" uses 5.8; 2 metres in meter mode and 1 piece gives 11.60.
        a65x6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 65X65X6");

                beamCode = "13";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "14" uses 7.7 per metre.
        a65x8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 65X65X8");

                beamCode = "14";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "15" uses 9.4; 4000 at the default scale and 1 piece gives 37.60.
        a65x10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 65X65X10");

                beamCode = "15";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "16" uses 6.8, less than code "15" before it.
        a75x6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 75X75X6");
                beamCode = "16";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "17" uses 8.9 per metre.
        a75x8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 75X75X8");
                beamCode = "17";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "18" uses 11.0; 1 metre in meter mode and 5 pieces gives 55.00.
        a75x10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 75X75X10");
                beamCode = "18";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "19" uses 7.3 per metre.
        a80x6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 80X80X6");
                beamCode = "19";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "20" uses 9.6; 2500 at the default scale and 2 pieces gives 48.00.
        a80x8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 80X80X8");
                beamCode = "20";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "21" uses 11.8 per metre.
        a80x10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 80X80X10");
                beamCode = "21";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "22" uses 8.2 per metre.
        a90x6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 90X90X6");
                beamCode = "22";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "23" uses 10.8; 1 metre in meter mode and 1 piece gives 10.80.
        a90x8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 90X90X8");
                beamCode = "23";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "24" uses 13.4, the same factor as code "29".
        a90x10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 90X90X10");
                beamCode = "24";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "25" uses 15.8 per metre.
        a90x12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 90X90X12");
                beamCode = "25";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "26" uses 12.1, less than code "25" before it.
        a100x8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 100X100X8");
                beamCode = "26";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "27" uses 14.9 per metre.
        a100x10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 100X100X10");
                beamCode = "27";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "28" uses 17.7; 2 metres in meter mode and 2 pieces gives 70.80.
        a100x12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 100X100X12");
                beamCode = "28";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "29" uses 13.4, so it gives the same weight as code "24" for the same input.
        a110x8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 110X110X8");
                beamCode = "29";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "30" uses 16.5 per metre.
        a110x10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 110X110X10");
                beamCode = "30";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "31" uses 19.6 per metre.
        a110x12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 110X110X12");
                beamCode = "31";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "32" uses 19.7, close to code "31" before it.
        a130x10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 130X130X10");
                beamCode = "32";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "33" uses 23.4 per metre.
        a130x12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 130X130X12");
                beamCode = "33";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "34" uses 28.9; 1000 at the default scale and 1 piece gives 28.90.
        a130x15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 130X130X15");
                beamCode = "34";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "35" uses 27.2, less than code "34" before it.
        a150x12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 150X150X12");
                beamCode = "35";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "36" uses 33.6 per metre.
        a150x15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 150X150X15");
                beamCode = "36";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "37" uses 39.9; this button's field is declared after the a200x15 field but its
        // code comes first.
        a150x18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 150X150X18");
                beamCode = "37";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "38" uses 45.4 per metre.
        a200x15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 200X200X15");
                beamCode = "38";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });

        // Code "39", the last code, uses the largest factor, 54.0.
        a200x18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //VIBRATION
                Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibe.vibrate(20); // in milliseconds
                result.setText(null);
                beamTxt.setText("ISA 200X200X18");
                beamCode = "39";
                instruction.setText("Enter Length");

                enableKeypad();
                disableBeamButtons();
            }
        });
    }
}
