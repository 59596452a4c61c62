/*
 * A single-screen calculator that works out the weight of heavy pipe in kg from a chosen size, a
 * length and a quantity. The user picks one of twenty size buttons, types a length on an on-screen
 * keypad, confirms it, types an optional quantity and confirms again. The size handlers store a
 * one-letter code in pipeType, and the length handler parses the keypad text into lengthValue. The
 * quantity handler then multiplies length, quantity, the unit factor and a per-size constant, and
 * shows the result with two decimals. Buttons are enabled and disabled step by step so that the
 * stages run in that order, and a banner ad and an interstitial ad are loaded when the screen is
 * created.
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
 * Activity that holds all calculator state in instance fields. It runs one calculation per
 * instance: once the weight is shown, the keypad and size buttons stay disabled, and the Clear
 * button starts a fresh instance to begin again.
 */
public class Pipe_Heavy extends AppCompatActivity {

    /**
     * Twenty size buttons choose the pipe, and the remaining buttons form the keypad and step
     * controls. All are bound in onCreate before any listener or enable/disable helper touches
     * them, so calling those helpers earlier would throw a NullPointerException.
     */
    private Button size15Button, size20Button, size25Button, size32Button, size40Button, size50Button, size65Button,
            size80Button, size90Button, size100Button, size110Button, size125Button, size135Button, size150Button,
            size175Button, size200Button, size225Button, size250Button, size300Button, size350Button, dotButton,
            clearButton, deleteButton, mmButton, meterButton, enterButton, enterLengthButton, enterQuantityButton,
            digit0Button, digit1Button, digit2Button, digit3Button, digit4Button, digit5Button, digit6Button, digit7Button,
            digit8Button, digit9Button, shiftButton;

    /**
     * resultText is the keypad's entry buffer during input and the weight display at the end.
     * beamText, lengthText and quantityText echo the chosen size, length and quantity.
     * instructionText prompts the next step, and sftText and unitText show unit labels.
     */
    private TextView beamText, lengthText, resultText, quantityText, instructionText, sftText, unitText;

    // unitFactor converts the entered length to meters: millimetres by default, 1.0 once "meter" is chosen
    private Double lengthValue, quantityValue, weightValue, unitFactor = 0.001;

    /**
     * Banner view taken from the layout, filled by loadBannerAd.
     */
    private AdView bannerAd;

    /**
     * Starts as null and is created in loadInterstitialAd from onCreate; onBackPressed
     * dereferences it.
     */
    private InterstitialAd interstitialAd = null;

    private char pipeType;

    /**
     * Binds the banner view and requests an ad with a default request; called once, from onCreate.
     */
    private void loadBannerAd() {
        bannerAd = findViewById(R.id.adView);
        AdRequest adRequest_H = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest_H);
    }

    /**
     * Creates the interstitial, assigns its ad unit id from a string resource and starts loading.
     * onBackPressed shows it only once isLoaded() reports true.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_Pipe_H));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // The 20 passed here is a duration in milliseconds; the same short pulse is used for
        // button feedback throughout the screen.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(20);
        // This relies on onCreate having created interstitialAd, since it is used here without a
        // null check. When isLoaded() returns true, show() is called and a listener is attached
        // whose onAdClosed() callback calls finish(). Otherwise the default back handling runs.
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
            // Without a loaded interstitial, back leaves the screen through the platform's default
            // handling.
            super.onBackPressed();
        }
    }

    /**
     * Locks all twenty size buttons after one is chosen, so pipeType cannot change
     * mid-calculation. Nothing in this class enables them again; only the fresh instance started
     * by Clear does.
     */
    private void disableSizeButtons() {

        size15Button.setEnabled(false);
        size20Button.setEnabled(false);
        size25Button.setEnabled(false);
        size32Button.setEnabled(false);
        size40Button.setEnabled(false);
        size50Button.setEnabled(false);
        size65Button.setEnabled(false);
        size80Button.setEnabled(false);
        size90Button.setEnabled(false);
        size100Button.setEnabled(false);
        size110Button.setEnabled(false);
        size125Button.setEnabled(false);
        size135Button.setEnabled(false);
        size150Button.setEnabled(false);
        size175Button.setEnabled(false);
        size200Button.setEnabled(false);
        size225Button.setEnabled(false);
        size250Button.setEnabled(false);
        size300Button.setEnabled(false);
        size350Button.setEnabled(false);
    }


    /**
     * Inflates the layout, binds every view, then wires listeners before putting the screen into
     * its start state. At that point only the size buttons and Clear can usefully be pressed,
     * because the keypad is disabled until a size is chosen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pipe__heavy);

        // Initialize UI components
        size15Button = findViewById(R.id.nb15);
        // Each size button id maps to the matching field; the handler attached to it later fixes
        // the label and the pipeType letter.
        size20Button = findViewById(R.id.nb20);
        size25Button = findViewById(R.id.nb25);
        size32Button = findViewById(R.id.nb32);
        size40Button = findViewById(R.id.nb40);
        size50Button = findViewById(R.id.nb50);
        size65Button = findViewById(R.id.nb65);
        size80Button = findViewById(R.id.nb80);
        size90Button = findViewById(R.id.nb90);
        size100Button = findViewById(R.id.nb100);
        size110Button = findViewById(R.id.nb110);
        size125Button = findViewById(R.id.nb125);
        size135Button = findViewById(R.id.nb135);
        size150Button = findViewById(R.id.nb150);
        size175Button = findViewById(R.id.nb175);
        size200Button = findViewById(R.id.nb200);
        size225Button = findViewById(R.id.nb225);
        size250Button = findViewById(R.id.nb250);
        size300Button = findViewById(R.id.nb300);
        size350Button = findViewById(R.id.nb350);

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

        beamText = findViewById(R.id.beam_txt);
        lengthText = findViewById(R.id.length_txt);
        quantityText = findViewById(R.id.qty_txt);

        resultText = findViewById(R.id.result);
        instructionText = findViewById(R.id.instruction);
        sftText = findViewById(R.id.sft_txt);
        unitText = findViewById(R.id.unit_txt);
        LinearLayout beamLayout = findViewById(R.id.beam);

        // Disable buttons initially
        enterButton.setEnabled(false);
        // unitText stays hidden until the length is confirmed, when the length handler shows it.
        unitText.setVisibility(View.GONE);

        // Set up button listeners
        setupSizeListeners();
        // Listeners are attached before disableKeypad runs, so disabling only blocks clicks and
        // does not remove handlers; enableKeypad later re-activates the same handlers.
        setupKeypadListeners();
        setupUnitListeners();
        setupCalculateListeners();

        // Disable the keypad initially
        disableKeypad();

        // Set background for buttons
        applyButtonBackgrounds();

        // Load ads
        loadBannerAd();
        // Must run here, because onBackPressed uses interstitialAd without a null check.
        loadInterstitialAd();
    }

    /**
     * Attaches one handler per size button. Each handler clears any previous text in resultText,
     * writes the size label into beamText and sets pipeType to that size's letter, 'a' for 15NB
     * through 't' for 350NB. It then prompts for the length, enables the keypad and locks all size
     * buttons.
     */
    private void setupSizeListeners() {

        // 15NB maps to pipeType 'a', which selects the 1.44 multiplier in the weight switch.
        size15Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Setting null empties the keypad buffer so the length starts from an empty
                // string.
                resultText.setText(null);
                beamText.setText("15NB(Heavy)");
                pipeType = 'a';
                instructionText.setText("Enter Length");
                // The keypad is enabled before the size buttons are locked. enterLengthButton
                // stays disabled until the first digit press.
                enableKeypad();
                disableSizeButtons();
            }
        });
        size20Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("20NB(Heavy)");
                pipeType = 'b';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size25Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("25NB(Heavy)");
                pipeType = 'c';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size32Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("32NB(Heavy)");
                pipeType = 'd';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size40Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("40NB(Heavy)");
                pipeType = 'e';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        // Same steps as the other size handlers, but without the vibration pulse; maps 50NB to
        // 'f'.
        size50Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                resultText.setText(null);
                beamText.setText("50NB(Heavy)");
                pipeType = 'f';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size65Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("65NB(Heavy)");
                pipeType = 'g';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size80Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("80NB(Heavy)");
                pipeType = 'h';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size90Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("90NB(Heavy)");
                pipeType = 'i';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        // 100NB maps to 'j', which selects the 14.5 multiplier.
        size100Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("100NB(Heavy)");
                pipeType = 'j';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size110Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("110NB(Heavy)");
                pipeType = 'k';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size125Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("125NB(Heavy)");
                pipeType = 'l';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size135Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("135NB(Heavy)");
                pipeType = 'm';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size150Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("150NB(Heavy)");
                pipeType = 'n';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size175Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("175NB(Heavy)");
                pipeType = 'o';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size200Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("200NB(Heavy)");
                pipeType = 'p';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size225Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("225NB(Heavy)");
                pipeType = 'q';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size250Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("250NB(Heavy)");
                pipeType = 'r';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        size300Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("300NB(Heavy)");
                pipeType = 's';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
        // The last size button, 350NB, maps to 't', the final case in the weight switch.
        size350Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("350NB(Heavy)");
                pipeType = 't';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
    }

    /**
     * Wires the digit, dot, delete and clear keys. The digit and dot keys build a number as text
     * in resultText, which the enter handlers later parse with Double.parseDouble. Because only
     * these keys write to it, the text holds digits and at most one dot.
     */
    private void setupKeypadListeners() {
        // Declares resultText as numeric with decimals; the actual text still comes only from the
        // button handlers below.
        resultText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Each digit handler follows the same pattern: drop a lone "0", append the digit and
        // enable the length confirm button. For example, pressing 0 then 5 gives "0" and then "5",
        // not "05".
        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Only an exact "0" is replaced, so "0." followed by 5 becomes "0.5" and keeps its
                // leading zero.
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "0");
                // The first digit is what opens the length step. After the length is confirmed
                // that button is hidden, so enabling it again on later presses has no visible
                // effect.
                enterLengthButton.setEnabled(true);
            }
        });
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
        // Adds a decimal point at most once per entry. The dot key is disabled after the length is
        // confirmed, so quantities are whole numbers.
        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // An empty buffer becomes "0." so the text still parses; for example, dot then 2
                // then 5 gives "0.25".
                if (resultText.length() == 0) {
                    resultText.setText("0.");
                } else if (resultText.getText().toString().lastIndexOf(".") == -1) {
                    resultText.append(".");
                }
            }
        });
        // Removes the last character. A one-character buffer, or an empty one, becomes the empty
        // string, which the length handler treats as "nothing entered".
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String value = resultText.getText().toString();
                if (value.length() > 1) {
                    // For example "12.5" becomes "12." and then "12"; a trailing dot still parses,
                    // since "12." reads as 12.0.
                    value = value.substring(0, value.length() - 1);
                    resultText.setText(value);
                } else if (value.length() <= 1) {
                    resultText.setText("");
                }
            }
        });
        // Restarts the calculation by launching this same activity. Every field, including
        // unitFactor and pipeType, goes back to its start value in the new instance.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                Intent intent = new Intent(Pipe_Heavy.this, Pipe_Heavy.class);
                // With CLEAR_TOP and the standard launch mode, the running instance is finished
                // and a new one is created. This is what gives the reset, instead of stacking a
                // second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Wires the two confirm buttons that move input through length and then quantity. The quantity
     * handler depends on lengthValue having been parsed by the length handler, which holds because
     * enterQuantityButton is enabled only at the end of that handler.
     */
    private void setupCalculateListeners() {

        enterLengthButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // The keypad text must parse as a double. This button is enabled only by a digit
                // press, but Del can empty the text again, and an empty text leaves the step open.
                // "0." parses as 0.0. lengthText echoes the raw text, not the parsed number.
                if (resultText.getText().toString().isEmpty()) {
                    return;
                }
                lengthValue = Double.parseDouble(resultText.getText().toString());
                // The leading " X " lets lengthText read as a multiplication after the size label
                // in beamText, for example "15NB(Heavy)" followed by " X 6000".
                lengthText.setText(" X " + resultText.getText().toString());
                unitText.setVisibility(View.VISIBLE);
                instructionText.setText("Enter Quantity");
                // Empties the buffer so the same keypad can collect the quantity next.
                resultText.setText("");
                // Freezes the unit choice and turns off decimal entry. After this point unitFactor
                // cannot change, and the quantity can only be made of digits.
                dotButton.setEnabled(false);
                mmButton.setEnabled(false);
                meterButton.setEnabled(false);
                shiftButton.setEnabled(false);
                sftText.setVisibility(View.GONE);
                // Hides the length confirm button itself, so the length cannot be entered twice.
                v.setVisibility(View.GONE);
                // The quantity step opens only here, which guarantees lengthValue is set before
                // any weight is computed.
                enterQuantityButton.setEnabled(true);
            }
        });

        // Reads the quantity from the keypad buffer, or uses 1 if it was left empty. It writes the
        // quantity label, disables the keypad, then computes and shows the weight with the
        // per-size multiplier chosen by pipeType.
        enterQuantityButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                String quantityInput = resultText.getText().toString();

                // An empty buffer counts as a single piece, so pressing confirm straight away
                // gives the weight of one length.
                if (quantityInput.isEmpty() || quantityInput.length() == 0 || quantityInput.equals("") || quantityInput == null) {
                    quantityValue = 1.0;
                    // "%.0f" prints the quantity without decimals; 1.0 becomes "1".
                    String formattedQuantity = String.format("%.0f", quantityValue);
                    quantityText.setText(" X " + formattedQuantity + " Number");
                } else if (quantityInput.equals("1")) {
                    quantityValue = Double.parseDouble(resultText.getText().toString());
                    String formattedQuantity = String.format("%.0f", quantityValue);
                    quantityText.setText(" X " + formattedQuantity + " Number");
                } else {
                    // Any other digit string, including "0", is parsed and labelled "Numbers". A
                    // quantity of 0 gives a weight of 0.00.
                    quantityValue = Double.parseDouble(resultText.getText().toString());
                    String formattedQuantity = String.format("%.0f", quantityValue);
                    quantityText.setText(" X " + formattedQuantity + " Numbers");
                }
                instructionText.setText("Total Weight in kg");
                sftText.setVisibility(View.GONE);
                resultText.setVisibility(View.VISIBLE);
                // Hides the quantity confirm button, leaving Clear as the way to start over.
                v.setVisibility(View.GONE);
                mmButton.setEnabled(false);
                // Disables input before the weight is written, so the keypad cannot append to the
                // displayed result.
                disableKeypad();
                //Pipe
                switch (pipeType) {
                    case 'a':
                        // Example: 6000 mm and quantity 2 give 6000 × 2 × 0.001 × 1.44 = 17.28.
                        // The same pipe entered as 6 meter gives 6 × 2 × 1.0 × 1.44 = 17.28.
                        weightValue = lengthValue * quantityValue * unitFactor * 1.44;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'b':
                        weightValue = lengthValue * quantityValue * unitFactor * 1.87;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'c':
                        weightValue = lengthValue * quantityValue * unitFactor * 2.93;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'd':
                        weightValue = lengthValue * quantityValue * unitFactor * 3.79;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'e':
                        weightValue = lengthValue * quantityValue * unitFactor * 4.37;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'f':
                        weightValue = lengthValue * quantityValue * unitFactor * 6.19;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'g':
                        weightValue = lengthValue * quantityValue * unitFactor * 7.93;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'h':
                        // For 80NB, 3000 mm and one piece give 3000 × 1 × 0.001 × 9.9 = 29.70,
                        // shown as "29.70".
                        weightValue = lengthValue * quantityValue * unitFactor * 9.9;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'i':
                        weightValue = lengthValue * quantityValue * unitFactor * 11.5;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'j':
                        weightValue = lengthValue * quantityValue * unitFactor * 14.5;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'k':
                        weightValue = lengthValue * quantityValue * unitFactor * 16.2;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'l':
                        weightValue = lengthValue * quantityValue * unitFactor * 17.9;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'm':
                        weightValue = lengthValue * quantityValue * unitFactor * 19.6;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'n':
                        weightValue = lengthValue * quantityValue * unitFactor * 21.7;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'o':
                        weightValue = lengthValue * quantityValue * unitFactor * 27.3;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'p':
                        weightValue = lengthValue * quantityValue * unitFactor * 31.0;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'q':
                        weightValue = lengthValue * quantityValue * unitFactor * 34.7;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 'r':
                        weightValue = lengthValue * quantityValue * unitFactor * 38.9;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 's':
                        weightValue = lengthValue * quantityValue * unitFactor * 49.3;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                    case 't':
                        // For 350NB, 2 meter and 3 pieces give 2 × 3 × 1.0 × 68.6 = 411.60.
                        weightValue = lengthValue * quantityValue * unitFactor * 68.6;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;
                }
            }
        });
    }

    /**
     * Wires the unit controls, which can only be used during length entry, before the length
     * handler disables them.
     */
    private void setupUnitListeners() {

        // Hides the mm button and puts the text "s" into sftText; unitFactor is left unchanged.
        shiftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                mmButton.setVisibility(View.GONE);
                sftText.setText("s");
            }
        });

        // Switches the length unit to meters by setting unitFactor to 1.0 and labelling sftText
        // and unitText.
        meterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Lengths are then used as given: 6 stays 6 instead of 6 × 0.001 = 0.006.
                unitFactor = 1.0;
                sftText.setText("meter");
                unitText.setText(" meter Long");
                // unitText keeps " meter Long" but stays hidden until the length handler shows it.
                unitText.setVisibility(View.GONE);
                instructionText.setText("Enter Length");
            }
        });
    }

    /**
     * Disables the keypad, unit keys and both confirm buttons. clearButton is left enabled so a
     * restart is always possible.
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
     * Enables the digit, dot, delete, clear and unit keys for length entry. Neither confirm button
     * is enabled here: enterLengthButton waits for a digit press, and enterQuantityButton waits
     * for the length step.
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
     * Gives each button a drawable background from the application context, called once from
     * onCreate.
     */
    private void applyButtonBackgrounds() {
        digit0Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        digit1Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        digit2Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        digit3Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        digit4Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        digit5Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        digit6Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        digit7Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        digit8Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        digit9Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        dotButton.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        // Clear uses the del_whatever drawable, setting it apart from the shared whatever
        // background used by most keys.
        clearButton.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.del_whatever));

        deleteButton.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        mmButton.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        meterButton.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        enterLengthButton.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        enterQuantityButton.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));

        // Shift uses its own shift_whatever drawable.
        shiftButton.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.shift_whatever));

        // All twenty size buttons share the same whatever background as the keypad keys.
        size15Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size20Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size25Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size32Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size40Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size50Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size65Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size80Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size90Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size100Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size110Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size125Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size135Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size150Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size175Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size200Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size225Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size250Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size300Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));
        size350Button.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.whatever));


    }
}
