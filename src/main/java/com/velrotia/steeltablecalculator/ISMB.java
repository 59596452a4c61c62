/*
 * Computes a total weight for a chosen beam size from a typed length and quantity, showing each
 * step on screen. A tap on one of fourteen size buttons stores a letter in beamType, locks the
 * size buttons and opens the keypad. Digits build the length in resultText, and Enter Length
 * parses it into lengthValue and locks the unit keys. Enter Quantity then reads the count (empty
 * means one) and multiplies length, quantity, unitFactor and a per-size constant. The fields carry
 * state between these listeners, and setEnabled calls force that order; clear restarts the screen,
 * and back shows an interstitial ad first when one has loaded.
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
 * The listeners are wired once in onCreate and then gate each other through setEnabled: size
 * buttons open the keypad, the first digit opens Enter Length, Enter Length opens Enter Quantity,
 * and Enter Quantity closes the keypad again. No method in this class disables the clear button,
 * so it stays usable at every stage.
 */
public class ISMB extends AppCompatActivity {

    /**
     * Fourteen size buttons, a ten-digit keypad, editing keys, the two enter-step keys and the
     * unit keys. Each is looked up once in onCreate, and the setup methods there must run after
     * those lookups because they dereference these fields.
     */
    private Button digit1Button, digit2Button, digit3Button, digit4Button, digit5Button, digit6Button, digit7Button, digit8Button, digit9Button, digit0Button,size100Button,size125Button,size150Button,size175Button,size200Button,size225Button,size250Button,size300Button,size350Button,size400Button,size450Button,size500Button,size550Button,size600Button, dotButton, deleteButton, clearButton, enterButton, enterLengthButton, enterQuantityButton, mmButton, meterButton, shiftButton;
    /**
     * resultText is both the input display and, after Enter Quantity, the output. The other views
     * show the chosen size, the entered length and quantity, the prompt and the unit labels.
     */
    private TextView resultText, beamText, lengthText, quantityText, instructionText, sftText, unitText;
    /**
     * Boxed values: lengthValue stays null until Enter Length runs, and the weight formula unboxes
     * it. Enter Quantity is only enabled by Enter Length, so the product never sees a null length.
     */
    private Double lengthValue,quantityValue, weightValue;
    /**
     * Multiplier applied to the typed length in the weight formula. It starts at 0.001, so a typed
     * 6000 counts as 6 in the product; the meter key sets it to 1.00, so a typed 6 counts as 6. It
     * is fixed once Enter Length disables the unit keys.
     */
    private Double unitFactor = 0.001;
    /**
     * Null until loadInterstitialAd runs at the end of onCreate; onBackPressed calls isLoaded() on
     * it, so it must have been created first.
     */
    private InterstitialAd interstitialAd = null;
    /**
     * Size letter read by the weight switch: 'a' for the 100 button through 'n' for the 600
     * button, in button order. Before a size is tapped it holds the char default of zero, which
     * matches no case.
     */
    private char beamType;
    private AdView adView;
    /**
     * Replaces the default back action when an interstitial is ready: the ad is shown and the
     * activity finishes only when the ad is closed. If no ad has finished loading, back behaves
     * normally.
     */
    @Override
    public void onBackPressed() {
        // Vibrate for 20 milliseconds
        Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(20);

        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The listener is attached after show() is called, and it is the only place this path
            // calls finish().
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // ISMB.this is needed because plain this would be the AdListener. Finishing
                    // here takes the place of the super.onBackPressed() call that this branch
                    // skips.
                    ISMB.this.finish();
                }
            });
        }
        else super.onBackPressed();

    }

    /**
     * Binds every view, wires all listeners, then closes the keypad so a size must be picked
     * first; the banner and interstitial start loading last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ismb);

        size100Button=findViewById(R.id.b100);
        size125Button=findViewById(R.id.b125);
        size150Button=findViewById(R.id.b150);
        size175Button=findViewById(R.id.b175);
        size200Button=findViewById(R.id.b200);
        size225Button=findViewById(R.id.b225);
        size250Button=findViewById(R.id.b250);
        size300Button=findViewById(R.id.b300);
        size350Button=findViewById(R.id.b350);
        size400Button=findViewById(R.id.b400);
        size450Button=findViewById(R.id.b450);
        size500Button=findViewById(R.id.b500);
        size550Button=findViewById(R.id.b550);
        size600Button=findViewById(R.id.b600);
        digit1Button=findViewById(R.id.btn1);
        digit2Button=findViewById(R.id.btn2);
        digit3Button=findViewById(R.id.btn3);
        digit4Button=findViewById(R.id.btn4);
        digit5Button=findViewById(R.id.btn5);
        digit6Button=findViewById(R.id.btn6);
        digit7Button=findViewById(R.id.btn7);
        digit8Button=findViewById(R.id.btn8);
        digit9Button=findViewById(R.id.btn9);
        digit0Button=findViewById(R.id.btn0);
        deleteButton =findViewById(R.id.btn_del);
        dotButton=findViewById(R.id.btn_dot);
        clearButton=findViewById(R.id.btn_clear);
        enterButton=findViewById(R.id.enter);
        enterLengthButton=findViewById(R.id.enter_lg);
        enterQuantityButton=findViewById(R.id.enter_qty);
        mmButton=findViewById(R.id.mm);
        meterButton=findViewById(R.id.meter);
        shiftButton=findViewById(R.id.shift);
        beamText=findViewById(R.id.beam_txt);
        lengthText=findViewById(R.id.length_txt);
        quantityText=findViewById(R.id.qty_txt);
        resultText=findViewById(R.id.result);
        instructionText=findViewById(R.id.instruction);
        sftText=findViewById(R.id.sft_txt);
        unitText=findViewById(R.id.unit_txt);
        LinearLayout beamBg = findViewById(R.id.beam);

        enterButton.setEnabled(false);
        // unitText stays hidden until Enter Length shows it next to the entered length.
        unitText.setVisibility(View.GONE);

        setupSizeListeners();
        setupKeypadListeners();
        setupUnitListeners();
        setupEnterListeners();
        // Runs after the listeners are wired and turns off every keypad, unit and enter-step key.
        // The size listeners call enableKeypad to reopen them.
        disableKeypad();
        // Only drawables change here; enabled state is left as the lines above set it.
        applyButtonBackgrounds();

        // ----- Banner Ad ----- \\

        loadBannerAd();

        // ----- Interstitial Ad ----- \\

        loadInterstitialAd();

    }

    /**
     * Binds the banner view from the layout and requests an ad with a default AdRequest; nothing
     * else in the class uses adView.
     */
    private void loadBannerAd() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                        .build();
        adView.loadAd(adRequest);

    }

    /**
     * Called from each size listener right after the keypad opens. With all fourteen off, the size
     * stays fixed until clear restarts the screen.
     */
    private void disableSizeButtons() {
        size100Button.setEnabled(false);
        size125Button.setEnabled(false);
        size150Button.setEnabled(false);
        size175Button.setEnabled(false);
        size200Button.setEnabled(false);
        size225Button.setEnabled(false);
        size250Button.setEnabled(false);
        size300Button.setEnabled(false);
        size350Button.setEnabled(false);
        size400Button.setEnabled(false);
        size450Button.setEnabled(false);
        size500Button.setEnabled(false);
        size550Button.setEnabled(false);
        size600Button.setEnabled(false);

    }

    /**
     * Each digit listener does the same steps, differing only in the character appended: vibrate,
     * drop a lone "0" so the number gets no leading zero, append, and enable Enter Length. The
     * dot, delete and clear listeners follow.
     */
    private void setupKeypadListeners() {

        resultText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vi = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vi.vibrate(20);
                // add the textview with new number
                if (resultText.getText().toString().equals("0")) {
                    // Reached only when the text is exactly "0": typing 7 then gives "7", not
                    // "07". The text "0." does not match, so 0.7 can still be built.
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "0");
                // The first digit opens Enter Length. After the length step has hidden that
                // button, enabling it again has no visible effect, so the same listeners serve the
                // quantity step.
                enterLengthButton.setEnabled(true);
            }
        });

        digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vi = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vi.vibrate(20);
                // add the textview with new number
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
                // Vibrate for 20 milliseconds
                Vibrator vi = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vi.vibrate(20);
                // add the textview with new number
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                // Same steps as the other digits; only the appended character differs.
                resultText.setText(resultText.getText() + "2");
                enterLengthButton.setEnabled(true);
            }
        });

        digit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vi = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vi.vibrate(20);
                // add the textview with new number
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
                // Vibrate for 20 milliseconds
                Vibrator vi = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vi.vibrate(20);
                // add the textview with new number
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
                // Vibrate for 20 milliseconds
                Vibrator vi = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vi.vibrate(20);
                // add the textview with new number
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
                // Vibrate for 20 milliseconds
                Vibrator vi = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vi.vibrate(20);
                // add the textview with new number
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
                // Vibrate for 20 milliseconds
                Vibrator vi = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vi.vibrate(20);
                // add the textview with new number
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
                // Vibrate for 20 milliseconds
                Vibrator vi = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vi.vibrate(20);
                // add the textview with new number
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
                // Vibrate for 20 milliseconds
                Vibrator vi = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vi.vibrate(20);
                // add the textview with new number
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "9");
                enterLengthButton.setEnabled(true);
            }
        });

        // Keeps at most one decimal point: an empty display becomes "0." so the parsed length has
        // a leading digit, and a tap is ignored once a point is present. Enter Length disables
        // this key, so a quantity can only be a whole number.
        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vic = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vic.vibrate(20);
                // add a decimal point if there is none yet
                if (resultText.length() == 0) {
                    // For example, tapping dot then 5 gives "0.5" rather than ".5".
                    resultText.setText("0.");
                } else if (resultText.getText().toString().lastIndexOf(".") == -1) {
                    resultText.append(".");
                }
            }
        });

        // Removes the last typed character, down to an empty display; it never touches the stored
        // values.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vid = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vid.vibrate(20);
                // get the current text
                String tVal = resultText.getText().toString();
                String newVal = "";
                // Longer text loses its last character, so "12.5" becomes "12." and then "12". One
                // character or none leaves an empty display, which Enter Length ignores and Enter
                // Quantity reads as one.
                if (tVal.length() > 1) {
                    newVal = (String) tVal.subSequence(0, tVal.length() - 1);
                    resultText.setText(newVal);
                } else if (tVal.length() <= 1) {
                    resultText.setText("");
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                // Clearing works by starting this same activity with FLAG_ACTIVITY_CLEAR_TOP
                // instead of resetting fields one by one, so the fresh state of beamType,
                // lengthValue, quantityValue and unitFactor depends on that relaunch.
                Intent intent = new Intent(ISMB.this, ISMB.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });
    }

    /**
     * Two steps that must run in order: Enter Length stores lengthValue and opens Enter Quantity,
     * which reads the count and writes the weight back into the same display.
     */
    private void setupEnterListeners() {

        enterLengthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // The displayed text is parsed as a length in whatever unit unitFactor currently
                // stands for. The unit buttons are disabled right after, so the factor cannot
                // change between entering the length and computing the weight. Del can empty the
                // text; an empty text leaves the step open, so parseDouble never sees it.
                if (resultText.getText().toString().isEmpty()) {
                    return;
                }
                lengthValue = Double.parseDouble(resultText.getText().toString());
                // The raw text is shown, not the parsed value, so a typed "2.50" appears as " X
                // 2.50".
                lengthText.setText(" X " + resultText.getText().toString());
                // Reveals the unit label, which carries the meter text only if the meter key was
                // pressed earlier.
                unitText.setVisibility(View.VISIBLE);
                instructionText.setText("Enter Quantity");
                // Empties the display for the quantity; the digit keys stay enabled for it.
                resultText.setText("");
                // With dot off, the quantity can only be a whole number. The unit and shift keys
                // are locked so unitFactor stays as it was when the length was read.
                dotButton.setEnabled(false);
                mmButton.setEnabled(false);
                meterButton.setEnabled(false);
                shiftButton.setEnabled(false);
                sftText.setVisibility(View.GONE);
                // view is this Enter Length button itself, so hiding it means the length step
                // cannot run twice.
                view.setVisibility(View.GONE);
                enterQuantityButton.setEnabled(true);


            }
        });

        // Reads the quantity, labels it in singular or plural, closes the keypad and replaces the
        // display with the computed weight.
        enterQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String myString = resultText.getText().toString();
                if(myString.isEmpty()  || myString.length() == 0 || myString.equals("") || myString == null) {
                    // An empty display counts as one piece, shown as " X 1 Number", so pressing
                    // this key without typing gives the weight of a single beam.
                    quantityValue = 1.00;
                    String formattedString = String.format("%.0f", quantityValue);
                    quantityText.setText(" X " + formattedString + " Number");}
                else
                if(myString.equals("1")) {
                    // Exactly "1" gets the singular label. A typed "01" cannot occur, because the
                    // leading-zero rule turns "0" then 1 into "1".
                    quantityValue = Double.parseDouble(resultText.getText().toString());
                    String formattedString = String.format("%.0f", quantityValue);
                    quantityText.setText(" X " + formattedString + " Number");}
                else{
                    // Any other count, including "0", gets the plural label. "%.0f" prints the
                    // whole number without a decimal part, so 12.0 is shown as "12".
                    quantityValue = Double.parseDouble(resultText.getText().toString());
                    String formattedString = String.format("%.0f", quantityValue);
                    quantityText.setText(" X " + formattedString + " Numbers");}

                // From here the display shows the result instead of input.
                instructionText.setText("Total Weight in kg");
                sftText.setVisibility(View.GONE);
                resultText.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                mmButton.setEnabled(false);

                // Turns off the digits, delete and both enter-step keys as well, leaving clear as
                // the only way to start another calculation.
                disableKeypad();

                // calculate weight
                switch (beamType) {
                    // Each case multiplies length, quantity, unitFactor and that size's constant,
                    // then shows two decimals. For 'a', a length of 6 with the meter factor 1.00
                    // and quantity 2 gives 6 times 2 times 11.50 = 138.00; the same 6 typed with
                    // the starting factor 0.001 gives 0.138, shown as 0.14.
                    case 'a':
                        weightValue = lengthValue * quantityValue * unitFactor * 11.50;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'b':
                        // The whole-number constant 13 is widened to double, so the product is
                        // still a double and formats like the others.
                        weightValue = lengthValue * quantityValue * unitFactor * 13;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'c':
                        weightValue = lengthValue * quantityValue * unitFactor * 14.90;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'd':
                        weightValue = lengthValue * quantityValue * unitFactor * 19.30;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'e':
                        // Example: a length of 2.5 with factor 1.00 and quantity 4 gives 2.5 times
                        // 4 times 25.40 = 254.00.
                        weightValue = lengthValue * quantityValue * unitFactor * 25.40;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'f':
                        weightValue = lengthValue * quantityValue * unitFactor * 31.20;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'g':
                        weightValue = lengthValue * quantityValue * unitFactor * 37.30;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'h':
                        weightValue = lengthValue * quantityValue * unitFactor * 44.20;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'i':
                        weightValue = lengthValue * quantityValue * unitFactor * 52.40;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'j':
                        weightValue = lengthValue * quantityValue * unitFactor * 61.60;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'k':
                        weightValue = lengthValue * quantityValue * unitFactor * 72.40;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'l':
                        weightValue = lengthValue * quantityValue * unitFactor * 86.90;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    case 'm':
                        weightValue = lengthValue * quantityValue * unitFactor * 103.70;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // Last size letter. A length of 12 with factor 1.00 and quantity 1 gives 12
                    // times 122.60 = 1471.20.
                    case 'n':
                        weightValue = lengthValue * quantityValue * unitFactor * 122.60;
                        resultText.setText(String.format("%.2f", weightValue));
                        break;

                    // Matches only when no size letter was stored; since the keypad opens only
                    // through a size button, this branch is not reached in the normal flow. If it
                    // were, the display would keep the typed quantity.
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Creates the interstitial with the unit id from the string resource and starts loading it.
     * onBackPressed checks isLoaded(), so until this load completes back acts normally.
     */
    private void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ISMB));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);

    }

    /**
     * Turns off every digit, dot, delete, shift, unit and both enter-step keys. Clear and the size
     * buttons are left as they are, so clear keeps working after the result is shown.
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
     * Reopens the input, unit and clear keys. The two enter-step keys are left off, so Enter
     * Length waits for a first digit and Enter Quantity waits for the length step.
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
     * Gives the keypad, unit, enter and size buttons one shared drawable, with separate drawables
     * for clear and shift. Each call fetches its own drawable through the application context.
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
        size100Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size125Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size150Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size175Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size200Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size225Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size250Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size300Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size350Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size400Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size450Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size500Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size550Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        size600Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
    }

    /**
     * Only shift and meter get listeners here, so unless meter is pressed the length keeps the
     * starting factor of 0.001.
     */
    private void setupUnitListeners() {

        shiftButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                // Hides the mm key and puts "s" in sftText; it changes no value used in the
                // weight.
                mmButton.setVisibility(View.GONE);
                sftText.setText("s");

            }
        });
        meterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                // Sets the factor to 1.00 for the coming length. Pressing it again before Enter
                // Length only repeats the same assignments.
                unitFactor = 1.00;
                sftText.setText("meter");
                unitText.setText(" meter Long");
                // The label text is set now but kept hidden; Enter Length makes it visible after
                // the length is entered.
                unitText.setVisibility(View.GONE);
                instructionText.setText("Enter Length");

            }
        });

    }

    /**
     * Fourteen listeners differing only in the label text and the letter stored. Each clears the
     * display, records the size, opens the keypad and then locks all size buttons so the choice
     * cannot change during entry.
     */
    private void setupSizeListeners() {

        size100Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                // Clears any earlier text so the length starts from an empty display.
                resultText.setText(null);
                beamText.setText("ISMB 100");
                // 'a' selects the 11.50 constant in the weight switch.
                beamType = 'a';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size125Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 125");
                // 'b' selects the constant 13 in the weight switch.
                beamType = 'b';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size150Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 150");
                beamType = 'c';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size175Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 175");
                beamType = 'd';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size200Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 200");
                // 'e' selects the 25.40 constant in the weight switch.
                beamType = 'e';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size225Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 225");
                beamType = 'f';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size250Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 250");
                beamType = 'g';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size300Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 300");
                beamType = 'h';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size350Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 350");
                beamType = 'i';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size400Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 400");
                // 'j' selects the 61.60 constant in the weight switch.
                beamType = 'j';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size450Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 450");
                beamType = 'k';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size500Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 500");
                beamType = 'l';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size550Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 550");
                beamType = 'm';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

        size600Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Vibrate for 20 milliseconds
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                resultText.setText(null);
                beamText.setText("ISMB 600");

                // 'n' is the last letter and selects the 122.60 constant.
                beamType = 'n';
                instructionText.setText("Enter Length");
                enableKeypad();
                disableSizeButtons();

            }
        });

    }
}
