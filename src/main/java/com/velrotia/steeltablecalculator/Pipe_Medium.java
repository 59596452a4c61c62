/*
 * Computes the total weight of medium pipe from a nominal size, a length and a count, all entered
 * through on-screen buttons. The steps run in a fixed order. A size button stores a one-letter
 * code and unlocks the keypad, and digits build a number in resultText. The length enter key
 * parses and stores that number. The quantity enter key parses the count and multiplies length,
 * count, unitMultiplier and the size's factor into the weight shown in resultText. Each step
 * enables the next key and locks the keys that would change stored values, and the clear key
 * restarts the activity to begin again.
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
 * All calculator state lives in fields of the activity so that the anonymous click listeners below
 * can share it between steps.
 */
public class Pipe_Medium extends AppCompatActivity
{

    /**
     * Digit, dot, delete and the two enter keys edit or read resultText. Mm, meter and shift act
     * on the unit before a length is stored. enterButton is only disabled at creation.
     */
    private Button mmButton, meterButton, digit1Button, digit2Button, digit3Button, digit4Button, digit5Button, digit6Button, digit7Button, digit8Button, digit9Button,
            digit0Button, deleteButton, dotButton, enterButton, clearButton, lengthEnterButton, quantityEnterButton, shiftButton
            , nominalSize15Button, nominalSize20Button, nominalSize25Button, nominalSize32Button, nominalSize40Button, nominalSize50Button,
            nominalSize65Button, nominalSize80Button, nominalSize90Button, nominalSize100Button, nominalSize110Button, nominalSize125Button,
            nominalSize135Button, nominalSize150Button, nominalSize175Button, nominalSize200Button;

    /**
     * resultText is both the entry display and, after the quantity step, the weight output.
     * beamText shows the chosen size label, lengthText and quantityText echo the stored inputs,
     * and instructionText prompts for the next step.
     */
    private TextView beamText, lengthText, quantityText, resultText, instructionText, sftText, unitText;
    // Length is taken in mm by default; the meter button switches the multiplier to 1.0
    private Double lengthValue, quantityValue, weightValue, unitMultiplier = 0.001;
    /**
     * The banner view is looked up and loaded once, in loadBannerAd.
     */
    private AdView adView;
    /**
     * Created and loading from onCreate; onBackPressed reads it afterwards.
     */
    private InterstitialAd interstitialAd = null;
    private char selectedSizeCode;

    @Override
    public void onBackPressed()
    {
        // Every tap handler in this activity starts with the same 20 ms vibration as feedback,
        // looking the service up again on each tap.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(20);

        // Show the interstitial first and leave once it is closed
        if (interstitialAd.isLoaded())
        {
            // finish() runs only from onAdClosed, so the activity stays on screen until the user
            // dismisses the ad.
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener()
            {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }
        else
        {
            // With no ad loaded yet, back takes the default path and leaves at once.
            super.onBackPressed();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or the lookups would return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pipe__medium);

        // The 16 nominal size buttons, each later bound to one code letter in setupSizeListeners.
        nominalSize15Button = findViewById(R.id.nb15);
        nominalSize20Button = findViewById(R.id.nb20);
        nominalSize25Button = findViewById(R.id.nb25);
        nominalSize32Button = findViewById(R.id.nb32);
        nominalSize40Button = findViewById(R.id.nb40);
        nominalSize50Button = findViewById(R.id.nb50);
        nominalSize65Button = findViewById(R.id.nb65);
        nominalSize80Button = findViewById(R.id.nb80);
        nominalSize90Button = findViewById(R.id.nb90);
        nominalSize100Button = findViewById(R.id.nb100);
        nominalSize110Button = findViewById(R.id.nb110);
        nominalSize125Button = findViewById(R.id.nb125);
        nominalSize135Button = findViewById(R.id.nb135);
        nominalSize150Button = findViewById(R.id.nb150);
        nominalSize175Button = findViewById(R.id.nb175);
        nominalSize200Button = findViewById(R.id.nb200);

        // Keypad, unit and enter keys, followed by the text views the listeners write to.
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
        lengthEnterButton = findViewById(R.id.enter_lg);
        quantityEnterButton = findViewById(R.id.enter_qty);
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

        LinearLayout beam = findViewById(R.id.beam);

        // unitText stays hidden until a length is stored, when the length enter key makes it
        // visible.
        enterButton.setEnabled(false);
        unitText.setVisibility(View.GONE);


        // Listeners are attached first and disableKeypad runs afterwards. The size buttons are not
        // touched by it, so choosing a size is the only first step open. The clear key is also
        // left enabled.
        setupSizeListeners();
        setupDigitListeners();

        setupModeListeners();
        setupLengthListener();

        disableKeypad();

        // Only sets drawables, so it can run after the listeners without affecting them.
        applyButtonBackgrounds();
        loadBannerAd();

        // Loading starts here so the ad may be ready by the time back is pressed.
        loadInterstitialAd();
    }

    private void loadBannerAd()
    {
        // A default AdRequest with no extra targeting is sent for the banner.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    /**
     * Runs right after a size is chosen, so selectedSizeCode cannot change partway through.
     * Nothing in this class re-enables these buttons, so a different size needs the clear key.
     */
    private void disableSizeButtons()
    {
        nominalSize15Button.setEnabled(false);
        nominalSize20Button.setEnabled(false);
        nominalSize25Button.setEnabled(false);
        nominalSize32Button.setEnabled(false);
        nominalSize40Button.setEnabled(false);
        nominalSize50Button.setEnabled(false);
        nominalSize65Button.setEnabled(false);
        nominalSize80Button.setEnabled(false);
        nominalSize90Button.setEnabled(false);
        nominalSize100Button.setEnabled(false);
        nominalSize110Button.setEnabled(false);
        nominalSize125Button.setEnabled(false);
        nominalSize135Button.setEnabled(false);
        nominalSize150Button.setEnabled(false);
        nominalSize175Button.setEnabled(false);
        nominalSize200Button.setEnabled(false);

    }

    /**
     * Each digit key follows one pattern: a lone "0" in the display is replaced rather than
     * extended, then the digit is appended. For example, "0" then 7 gives "7", while "0." then 7
     * gives "0.7". Every digit also enables the length enter key, which is how that key gets
     * unlocked after disableKeypad.
     */
    private void setupDigitListeners() {
        // Sets a number-with-decimal input type on the display, while entry itself goes through
        // the keys below.
        resultText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);

                // Clearing a lone zero first keeps the display from building numbers like "07".
                String resultTxt = resultText.getText().toString();
                if (resultTxt.equals("0"))
                    resultText.setText("");


                // The text is read again after the possible reset, so the append starts from the
                // cleared value.
                String appendedResult = resultText.getText() + "0";
                resultText.setText(appendedResult);
                // Once the length step has hidden this key, enabling it again does not make it
                // visible.
                lengthEnterButton.setEnabled(true);
            }
        });

        digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                String resultTxt = resultText.getText().toString();
                if (resultTxt.equals("0"))
                    resultText.setText("");


                // Same pattern as the 0 key; only the appended character differs, as in each digit
                // key below.
                String appendedResult = resultText.getText() + "1";
                resultText.setText(appendedResult);
                lengthEnterButton.setEnabled(true);
            }
        });

        digit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                String resultTxt = resultText.getText().toString();
                if (resultTxt.equals("0"))
                    resultText.setText("");


                String appendedResult = resultText.getText() + "2";
                resultText.setText(appendedResult);
                lengthEnterButton.setEnabled(true);
            }
        });

        digit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                String resultTxt = resultText.getText().toString();
                if (resultTxt.equals("0"))
                    resultText.setText("");


                String appendedResult = resultText.getText() + "3";
                resultText.setText(appendedResult);
                lengthEnterButton.setEnabled(true);
            }
        });

        digit4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                String resultTxt = resultText.getText().toString();
                if (resultTxt.equals("0"))
                    resultText.setText("");


                String appendedResult = resultText.getText() + "4";
                resultText.setText(appendedResult);
                lengthEnterButton.setEnabled(true);
            }
        });

        digit5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                String resultTxt = resultText.getText().toString();
                if (resultTxt.equals("0"))
                    resultText.setText("");


                String appendedResult = resultText.getText() + "5";
                resultText.setText(appendedResult);
                lengthEnterButton.setEnabled(true);
            }
        });

        digit6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                String resultTxt = resultText.getText().toString();
                if (resultTxt.equals("0"))
                    resultText.setText("");


                String appendedResult = resultText.getText() + "6";
                resultText.setText(appendedResult);
                lengthEnterButton.setEnabled(true);
            }
        });

        digit7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                String resultTxt = resultText.getText().toString();
                if (resultTxt.equals("0"))
                    resultText.setText("");


                String appendedResult = resultText.getText() + "7";
                resultText.setText(appendedResult);
                lengthEnterButton.setEnabled(true);
            }
        });

        digit8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                String resultTxt = resultText.getText().toString();
                if (resultTxt.equals("0"))
                    resultText.setText("");


                String appendedResult = resultText.getText() + "8";
                resultText.setText(appendedResult);
                lengthEnterButton.setEnabled(true);
            }
        });

        digit9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                String resultTxt = resultText.getText().toString();
                if (resultTxt.equals("0"))
                    resultText.setText("");


                String appendedResult = resultText.getText() + "9";
                resultText.setText(appendedResult);
                lengthEnterButton.setEnabled(true);
            }
        });

        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                // An empty display becomes "0." so the text never starts with a bare dot.
                // Otherwise a dot is appended only when none is present, which keeps at most one
                // decimal point, e.g. "12" becomes "12." and a second tap changes nothing.
                int pos = resultText.length();

                if (pos == 0)
                    resultText.setText("0.");

                else if (resultText.getText().toString().lastIndexOf(".") == -1)
                    resultText.append(".");
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                // Drops the last character, and a display of one character or none becomes empty,
                // e.g. "12.5" then "12." then "12" then "1" then "". The length step's empty check
                // and the quantity step's default of 1 both handle the emptied display.
                String currentText = resultText.getText().toString();
                if (currentText.length() > 1) {
                    currentText = currentText.substring(0, currentText.length() - 1);
                    resultText.setText(currentText);
                } else if (currentText.length() <= 1)
                    resultText.setText("");
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                // Restarts this activity with FLAG_ACTIVITY_CLEAR_TOP so the steps begin again.
                // This is the only way shown to pick another size once one is chosen.
                Intent intent = new Intent(Pipe_Medium.this, Pipe_Medium.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds the two enter keys that move from length entry to quantity entry and then to the
     * result.
     */
    private void setupLengthListener() {
        lengthEnterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                // The length is stored as typed. It is read as mm or meters only through
                // unitMultiplier in the weight formula. Del can empty the text; an empty text
                // leaves the step open, so parseDouble never sees it.
                if (resultText.getText().toString().isEmpty()) {
                    return;
                }
                // Java's parseDouble accepts a trailing dot, so "12." stores 12.0 and "0." stores
                // 0.0.
                lengthValue = Double.parseDouble(resultText.getText().toString());
                // The echo shows the text as typed, not the parsed value, so "12." appears with
                // its dot.
                lengthText.setText(" X " + resultText.getText().toString());
                unitText.setVisibility(View.VISIBLE);
                instructionText.setText("Enter Quantity");
                // Emptying the display here lets the count be typed from scratch.
                resultText.setText("");
                // Dot, mm, meter and shift are locked once a length is stored, so the unit cannot
                // change afterwards and the count can only be typed as whole digits.
                dotButton.setEnabled(false);
                mmButton.setEnabled(false);
                meterButton.setEnabled(false);
                shiftButton.setEnabled(false);
                sftText.setVisibility(View.GONE);
                // v is the length enter key itself; hiding it stops a second length from being
                // stored.
                v.setVisibility(View.GONE);
                // The quantity key starts disabled from disableKeypad and is unlocked only here,
                // so a count can never be entered before a length.
                quantityEnterButton.setEnabled(true);

            }
        });

        quantityEnterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                String txt = resultText.getText().toString();
                // Any non-empty text is parsed as the count, and a display of exactly "1" takes
                // the singular label.
                if (!txt.isEmpty() && txt.length() != 0 && !txt.equals("") && txt != null)
                {
                    if(txt.equals("1"))
                    {
                        quantityValue = Double.parseDouble(resultText.getText().toString());
                        // %.0f prints the count with no decimals. Since the dot key is locked by
                        // now, the text is whole digits, e.g. "12" parses to 12.0 and prints "12".
                        String valueDecimal = String.format("%.0f", quantityValue);
                        quantityText.setText(" X " + valueDecimal + " Number");}
                    else
                    {
                        quantityValue = Double.parseDouble(resultText.getText().toString());
                        String valueDecimal = String.format("%.0f", quantityValue);
                        quantityText.setText(" X " + valueDecimal + " Numbers");
                    }
                } else
                {
                    // Pressing the quantity key on an empty display counts one piece.
                    quantityValue = 1.0;
                    String valueDecimal = String.format("%.0f", quantityValue);
                    quantityText.setText(" X " + valueDecimal + " Number");

                }
                // From here on, resultText holds the output, not typed input.
                instructionText.setText("Total Weight in kg");
                sftText.setVisibility(View.GONE);
                resultText.setVisibility(View.VISIBLE);
                // Hiding the quantity key allows one result per session; clear starts another.
                v.setVisibility(View.GONE);

                mmButton.setEnabled(false);
                // After the result, only clear and back remain useful, because the size buttons
                // were already locked by the size step.
                disableKeypad();

                // Each size code carries its own weight per meter
                switch (selectedSizeCode) {

                    // 'a' is set by the 15NB button. Example: 6000 typed in mm with count 2 gives
                    // 6000 × 2 × 0.001 × 1.21 = 14.52, shown as "14.52"; 6 typed after the meter
                    // key gives the same weight.
                    case 'a':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 1.21;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'b' is set by the 20NB button.
                    case 'b':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 1.56;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'c' is set by the 25NB button.
                    case 'c':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 2.41;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'd' is set by the 32NB button.
                    case 'd':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 3.10;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'e' is set by the 40NB button. %.2f rounds, so a tiny length such as 1 mm
                    // with count 1 shows "0.00".
                    case 'e':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 3.56;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'f' is set by the 50NB button.
                    case 'f':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 5.03;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'g' is set by the 65NB button.
                    case 'g':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 6.42;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'h' is set by the 80NB button.
                    case 'h':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 8.36;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'i' is set by the 90NB button.
                    case 'i':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 9.63;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'j' is set by the 100NB button. Example: 1500 mm with count 4 gives 1500 × 4
                    // × 0.001 × 12.20 = 73.2, shown as "73.20".
                    case 'j':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 12.20;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'k' is set by the 110NB button.
                    case 'k':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 14.50;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'l' is set by the 125NB button.
                    case 'l':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 15.90;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'm' is set by the 135NB button.
                    case 'm':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 17.50;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'n' is set by the 150NB button.
                    case 'n':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 19.40;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'o' is set by the 175NB button.
                    case 'o':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 25.10;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // 'p' is set by the 200NB button. Example in meters: 2 with count 3 gives 2 ×
                    // 3 × 1.0 × 29.50 = 177.00.
                    case 'p':
                        weightValue = lengthValue * quantityValue * unitMultiplier * 29.50;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                }

            }
        });


    }

    /**
     * Builds the interstitial with the ad unit id from the interstitial_Pipe_M string resource and
     * starts loading it at once. onBackPressed checks isLoaded before showing it.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_Pipe_M));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


    /**
     * Locks every entry, unit and enter key but leaves clear and the size buttons alone. It runs
     * at creation, before a size is chosen, and again after the result is shown.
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
        lengthEnterButton.setEnabled(false);
        shiftButton.setEnabled(false);
        quantityEnterButton.setEnabled(false);
        mmButton.setEnabled(false);
        meterButton.setEnabled(false);

    }

    /**
     * Unlocks digits, dot, delete, clear, shift and both unit keys, but neither enter key. The
     * length enter key is unlocked by the first digit, and the quantity key only by the length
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
     * Every key gets a drawable from the app's resources. Clear and shift each get their own, and
     * all other keys share one.
     */
    private void applyButtonBackgrounds() {
        digit0Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        digit1Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        digit2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        digit3Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        digit4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        digit5Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        digit6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        digit7Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        digit8Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        digit9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        dotButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        clearButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.del_whatever));
        deleteButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        mmButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        meterButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        lengthEnterButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        quantityEnterButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        shiftButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.shift_whatever));
        nominalSize15Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize20Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize25Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize32Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize40Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize50Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize65Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize80Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize90Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize100Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize110Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize125Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize135Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize150Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize175Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        nominalSize200Button.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
    }

    private void setupModeListeners() {
        // Hides the mm key and sets the unit label to "s". It does not change unitMultiplier.
        shiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                mmButton.setVisibility(View.GONE);
                sftText.setText("s");
            }
        });
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                // Switches the length to meters, e.g. 6 typed now counts as 6 m instead of the
                // 0.006 m the default multiplier would give. unitText receives its meter wording
                // now but stays hidden until the length step shows it.
                unitMultiplier = 1.0;
                sftText.setText("meter");
                unitText.setText(" meter Long");
                unitText.setVisibility(View.GONE);
                instructionText.setText("Enter Length");
            }
        });
    }


    /**
     * Each of the 16 size buttons runs the same steps with its own label and code. It empties the
     * display, shows the size, stores a letter from 'a' to 'p' for the quantity step's switch,
     * prompts for length, unlocks the keypad and locks all size buttons.
     */
    private void setupSizeListeners() {

        nominalSize15Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                // A null text shows as empty, so the first digit appends to nothing.
                resultText.setText(null);
                beamText.setText("15NB(Medium)");
                // The letter must match a case in the quantity step's switch, which holds this
                // size's factor of 1.21.
                selectedSizeCode = 'a';
                instructionText.setText("Enter Length");
                // enableKeypad and disableSizeButtons touch separate sets of buttons, so their
                // order does not matter; together they move the screen from size choice to length
                // entry.
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize20Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("20NB(Medium)");
                // Pairs with the 1.56 case in the quantity step.
                selectedSizeCode = 'b';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize25Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("25NB(Medium)");
                selectedSizeCode = 'c';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize32Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("32NB(Medium)");
                selectedSizeCode = 'd';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize40Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("40NB(Medium)");
                selectedSizeCode = 'e';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize50Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("50NB(Medium)");
                // Pairs with the 5.03 case in the quantity step.
                selectedSizeCode = 'f';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize65Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("65NB(Medium)");
                selectedSizeCode = 'g';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize80Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("80NB(Medium)");
                selectedSizeCode = 'h';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize90Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("90NB(Medium)");
                selectedSizeCode = 'i';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize100Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("100NB(Medium)");
                // Pairs with the 12.20 case in the quantity step.
                selectedSizeCode = 'j';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize110Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("110NB(Medium)");
                selectedSizeCode = 'k';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize125Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("125NB(Medium)");
                selectedSizeCode = 'l';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize135Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("135NB(Medium)");
                selectedSizeCode = 'm';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize150Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("150NB(Medium)");
                selectedSizeCode = 'n';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize175Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("175NB(Medium)");
                selectedSizeCode = 'o';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });

        nominalSize200Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vu = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vu.vibrate(20);
                resultText.setText(null);
                beamText.setText("200NB(Medium)");
                // The last letter, 'p', pairs with the 29.50 case. Adding a size means adding both
                // a button here and a matching case there.
                selectedSizeCode = 'p';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();
            }
        });
    }
}
