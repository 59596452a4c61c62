/*
 * Computes a total weight for one pipe from a chosen size, a length and a piece count, all entered
 * on an on-screen keypad. The steps run in a fixed order. A size button stores a letter in
 * pipeType and unlocks the keypad. The length key parses the display into lengthValue and opens
 * the quantity step. The quantity key parses the count and multiplies length, count, lengthFactor
 * and a per-size multiplier into totalWeight. Each step disables the controls of the step before
 * it, so every value is read once, and Clear relaunches the screen to start again.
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

public class Pipe_Light extends AppCompatActivity {
    //Double Mode
    private Double lengthFactor = 0.001;
    /**
     * Boxed values filled by the two step keys: lengthValue by the length key, quantityValue and
     * totalWeight by the quantity key. They stay null until then. The quantity handler unboxes
     * lengthValue, so it relies on the length step having run first, which the button enabling
     * enforces.
     */
    private Double totalWeight, lengthValue, quantityValue;

    //text views
    private TextView sftText,unitText,beamText,lengthText, quantityText, resultText, instructionText;

    /**
     * Keypad keys that write into resultText. disableInputButtons turns them off in onCreate, and
     * only a size button turns them on.
     */
    private Button digit0Button,digit1Button,digit2Button,digit3Button,digit4Button,digit5Button,digit6Button,digit7Button,
    digit8Button,digit9Button,dotButton,deleteButton,clearButton;

    //Buttons
    private Button enterButton, enterLengthButton,enterQuantityButton,mmButton,meterButton;

    /**
     * Hides the mm button and changes the sftText label; it does not change lengthFactor.
     */
    private Button shiftButton;

    /**
     * One button per pipe size, in the same order as the letters they store in pipeType: 15NB sets
     * 'a', 20NB sets 'b', and so on through 200NB, which sets 'p'. Until one is pressed, pipeType
     * holds the char default of zero.
     */
    private Button pipeSize15Button,pipeSize20Button,pipeSize25Button,pipeSize32Button,pipeSize40Button,pipeSize50Button,
            pipeSize65Button, pipeSize80Button, pipeSize90Button, pipeSize100Button,pipeSize110Button,pipeSize125Button,pipeSize135Button,
            pipeSize150Button ,pipeSize175Button,pipeSize200Button;

    //type of steel
    private char pipeType;



    private AdView adView;
    private InterstitialAd interstitialAd = null;

    @Override
    public void onBackPressed() {
        // Every key and button on this screen, Back included, gives the same 20 ms vibration
        // before its action.
        Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(20);

        // While interstitialAd.isLoaded() is true, the activity is ended by finish() in the
        // listener's onAdClosed() callback instead of by the default back handling. The listener is
        // attached after show() is called. interstitialAd is created in onCreate, so it is not null
        // once the activity is shown.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Pipe_Light.this.finish();
                }
            });
        } else {
            // With no loaded interstitial, the default Back handling runs at once.
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pipe__light);

        //initialize
        pipeSize15Button = findViewById(R.id.nb15);
        // All view fields are looked up before any setup call, because each setup method calls
        // setOnClickListener on these fields immediately and would otherwise dereference null.
        pipeSize20Button = findViewById(R.id.nb20);
        pipeSize25Button = findViewById(R.id.nb25);
        pipeSize32Button = findViewById(R.id.nb32);
        pipeSize40Button = findViewById(R.id.nb40);
        pipeSize50Button = findViewById(R.id.nb50);
        pipeSize65Button = findViewById(R.id.nb65);
        pipeSize80Button = findViewById(R.id.nb80);
        pipeSize90Button = findViewById(R.id.nb90);
        pipeSize100Button = findViewById(R.id.nb100);
        pipeSize110Button = findViewById(R.id.nb110);
        pipeSize125Button = findViewById(R.id.nb125);
        pipeSize135Button = findViewById(R.id.nb135);
        pipeSize150Button = findViewById(R.id.nb150);
        pipeSize175Button = findViewById(R.id.nb175);
        pipeSize200Button = findViewById(R.id.nb200);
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
        quantityText= findViewById(R.id.qty_txt);
        resultText = findViewById(R.id.result);
        instructionText= findViewById(R.id.instruction);
        sftText= findViewById(R.id.sft_txt);
        unitText= findViewById(R.id.unit_txt);

        LinearLayout linearLayout = findViewById(R.id.beam);

        //disable enter button
        enterButton.setEnabled(false);
        // The unit label stays hidden until the length key makes it visible, so it only appears
        // next to an entered length.
        unitText.setVisibility(View.GONE);

        //event handler
        setupSizeButtons();
        // The setup calls only attach listeners. The keypad, unit, shift and both step keys are
        // disabled right after, so at start only the size buttons and Clear respond.
        setupDigitButtons();
        setupUnitButtons();
        setupCalculateButton();
        setupCalculateButton2();

        //disable button
        disableInputButtons();
        applyButtonBackgrounds();
        //load Ad
        loadBannerAd();
        // Starts loading the interstitial now; onBackPressed shows it only if this load has
        // finished by then.
        loadInterstitialAd();
    }

    /**
     * Looks up the banner view and starts one load with a default request; nothing here reacts to
     * the load result.
     */
    private void loadBannerAd() {
        adView = findViewById(R.id.adView);

        // Create an ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad
        adView.loadAd(adRequest);
    }

    /**
     * Locks all sixteen size buttons once one is chosen, so pipeType cannot change during entry.
     * No code in this class enables them again, so choosing another size goes through Clear's
     * relaunch.
     */
    private void disableSizeButtons() {
        pipeSize15Button.setEnabled(false);
        pipeSize20Button.setEnabled(false);
        pipeSize25Button.setEnabled(false);
        pipeSize32Button.setEnabled(false);
        pipeSize40Button.setEnabled(false);
        pipeSize50Button.setEnabled(false);
        pipeSize65Button.setEnabled(false);
        pipeSize80Button.setEnabled(false);
        pipeSize90Button.setEnabled(false);
        pipeSize100Button.setEnabled(false);
        pipeSize110Button.setEnabled(false);
        pipeSize125Button.setEnabled(false);
        pipeSize135Button.setEnabled(false);
        pipeSize150Button.setEnabled(false);
        pipeSize175Button.setEnabled(false);
        pipeSize200Button.setEnabled(false);
    }

    /**
     * Wires the keypad. Digits append to resultText, the dot adds at most one decimal point, Del
     * removes the last character and Clear relaunches the screen. The same display serves the
     * length step and then the quantity step.
     */
    private void setupDigitButtons() {
        // The display text is written only by the keys below; this sets the numeric, decimal input
        // type on the display view.
        resultText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms// display number in the display
                // A lone "0" is replaced rather than extended, so pressing 0 then 7 gives "7", not
                // "07", and pressing 0 twice keeps "0". "0." is kept because it does not equal
                // "0".
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "0");
                // Enabling the length key here means it can first be pressed only after at least
                // one digit. During the quantity step that key is already hidden, so this call has
                // no visible effect.
                enterLengthButton.setEnabled(true);
            }
        });

        digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms
                // display number in the display
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                // Same pattern as the 0 key: a lone "0" is replaced, then the digit is appended
                // and the length key is enabled.
                resultText.setText(resultText.getText() + "1");
                enterLengthButton.setEnabled(true);
            }
        });

        digit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms
                // display number in the display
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
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms
                // display number in the display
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
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms
                // display number in the display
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
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms// display number in the display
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
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms// display number in the display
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
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms
                // display number in the display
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
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms
                // display number in the display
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
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms// display number in the display
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "9");
                enterLengthButton.setEnabled(true);
            }
        });

        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms
                // An empty display becomes "0." so the text never starts with a bare point. A
                // second point is ignored because lastIndexOf already finds one: "12.5" stays
                // "12.5". The dot key itself does not enable the length key.
                if (resultText.length() == 0) {
                    resultText.setText("0" + ".");
                } else if (resultText.getText().toString().lastIndexOf(".") == -1) {
                    resultText.append(".");
                }

            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms
                String s = resultText.getText().toString();
                // Drops the last character, for example "12.5" becomes "12."; a text of one
                // character or none becomes empty.
                if (s.length() > 1) {
                    final String substring = s.substring(0, s.length() - 1);
                    resultText.setText(substring);
                } else if (s.length() <= 1) {
                    resultText.setText("");
                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms
                // Instead of undoing each field and button change, this relaunches the activity
                // with FLAG_ACTIVITY_CLEAR_TOP and relies on onCreate to build the start state
                // again. clearButton is never disabled by disableInputButtons, so it still works
                // after a result is shown.
                Intent i = new Intent(Pipe_Light.this, Pipe_Light.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
    }

    ;

    private void setupCalculateButton() {

        // Length step: turns the display into lengthValue, echoes it, and switches the screen to
        // quantity entry.
        enterLengthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms// display number in the display
                // The text must parse as a double. This button is enabled only after a digit
                // press, but Del can empty the text again, and an empty text leaves the step
                // open. An entry like "5." parses as 5.0.
                if (resultText.getText().toString().isEmpty()) {
                    return;
                }
                // Parsed before the display is cleared below. A size button emptied the display
                // before the keypad opened, so the text holds only digits and at most one point,
                // and any non-empty entry parses.
                lengthValue = Double.parseDouble(resultText.getText().toString());
                // Echoes the raw typed text, not the parsed number, so "12." is shown as " X 12.".
                lengthText.setText(" X "+ resultText.getText().toString());
                unitText.setVisibility(View.VISIBLE);
                instructionText.setText("Enter Quantity");
                resultText.setText("");

                //disable buttons
                dotButton.setEnabled(false);
                // Dot was locked just above, so the count can only be a whole number. mm, meter
                // and shift are locked here so lengthFactor cannot change after the length it
                // scales has been read.
                mmButton.setEnabled(false);
                meterButton.setEnabled(false);
                shiftButton.setEnabled(false);
                sftText.setVisibility(View.GONE);
                // v is the length key itself. Hiding it stops a second length entry, and enabling
                // the quantity key opens the next step.
                v.setVisibility(View.GONE);
                enterQuantityButton.setEnabled(true);

            }
        });
    }
    /**
     * Quantity and result step: reads the count, writes the count label, locks the keypad, then
     * computes and shows the weight.
     */
    private void setupCalculateButton2() {

        enterQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);//ms// display number in the display
                String inputString = resultText.getText().toString();
                // Every check in this condition tests for an empty display. An empty display falls
                // to the else branch and counts as 1, so pressing the key without typing still
                // gives a result.
                if(!inputString.isEmpty() && inputString.length()!=0 && !inputString.equals("") && inputString !=null) {
                    // Only the exact text "1" gets the singular label; "0" and any larger count
                    // use "Numbers". Leading zeros cannot occur, because the digit keys replace a
                    // lone "0".
                    if (inputString.equals("1")){
                        quantityValue = Double.parseDouble(resultText.getText().toString());
                        // The count has no decimal part since the dot key is locked, so "%.0f"
                        // prints it unchanged: "3" gives " X 3 Numbers".
                        String exportquantity = String.format("%.0f" , quantityValue);
                        quantityText.setText(" X " +exportquantity+ " Number");
                    }else {
                        quantityValue = Double.parseDouble(resultText.getText().toString());
                        String exportquantity = String.format("%.0f" , quantityValue);
                        quantityText.setText(" X " + exportquantity + " Numbers");
                    }
                }else {
                    // Default for an empty display: one piece, shown as " X 1 Number".
                    quantityValue = 1d;
                    String exportquantity = String.format("%.0f" , quantityValue);
                    quantityText.setText(" X " +exportquantity+ " Number");
                }
                // resultText is reused to show the weight, so its visibility is set explicitly
                // before the result is written into it.
                instructionText.setText("Total Weight in kg");
                sftText.setVisibility(View.GONE);
                resultText.setVisibility(View.VISIBLE);
                // Hides the quantity key, so the calculation runs once per entry.
                v.setVisibility(View.GONE);

                //disable buttons
                mmButton.setEnabled(false);
                // Locks the keypad, Del, dot and both step keys. Clear stays enabled as the way to
                // start again.
                disableInputButtons();

                // pipeType always holds one of 'a' to 'p' here, because the keypad leading to this
                // key is enabled only by a size button. Each case computes length × count ×
                // lengthFactor × its own multiplier. For example, 'f' with 6000 typed, 2 pieces
                // and the default factor gives 6000 × 2 × 0.001 × 4.08 = 48.96. With meter pressed
                // first, typing 6 gives the same 48.96.
                switch (pipeType)
                {

                    // Set by 15NB. For example, 1000 typed, 1 piece: 1000 × 1 × 0.001 × 0.947 =
                    // 0.947, shown as "0.95".
                    case 'a':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 0.947;

                        // String.format uses the device's default locale, so the decimal separator
                        // of the shown weight follows that locale. The same holds for every case
                        // below.
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 20NB; 1.38 is the multiplier.
                    case 'b':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 1.38;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 25NB; 1.98 is the multiplier.
                    case 'c':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 1.98;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 32NB; 2.54 is the multiplier.
                    case 'd':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 2.54;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 40NB; 3.23 is the multiplier.
                    case 'e':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 3.23;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 50NB; 4.08 is the multiplier, as in the worked example above.
                    case 'f':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 4.08;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 65NB; 5.71 is the multiplier.
                    case 'g':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 5.71;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 80NB; 6.72 is the multiplier.
                    case 'h':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 6.72;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 90NB; 8.7 is the multiplier.
                    case 'i':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 8.7;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 100NB; 9.75 is the multiplier.
                    case 'j':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 9.75;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 110NB; 13.6 is the multiplier.
                    case 'k':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 13.6;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 125NB. The multiplier 15 is an int literal, but the product is still
                    // a double because lengthValue and the other factors are Double.
                    case 'l':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 15;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 135NB; 16.4 is the multiplier.
                    case 'm':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 16.4;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 150NB; 18.2 is the multiplier.
                    case 'n':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 18.2;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 175NB; 22.4 is the multiplier.
                    case 'o':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 22.4;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    // Set by 200NB, the last letter. For example, 2 meters with the meter button
                    // and 3 pieces: 2 × 3 × 1 × 25.4 = 152.4, shown as "152.40".
                    case 'p':
                        //convert to kg
                        totalWeight =  lengthValue * quantityValue * lengthFactor * 25.4;

                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                }
            }
        });
    }

    /**
     * Creates the interstitial and starts its load, taking the ad unit id from a string resource.
     * The load is asynchronous, so a Back press before it finishes takes the default path in
     * onBackPressed.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_Pipe_L));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Called twice. In onCreate it locks everything but the size buttons and Clear until a size is
     * picked; at the result step it locks input again. It never touches clearButton or the size
     * buttons.
     */
    private void disableInputButtons() {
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
     * Called only by the size buttons. It leaves both step keys alone, since the length key waits
     * for a digit press and the quantity key waits for the length step.
     */
    private void enableInputButtons() {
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
     * Gives the keypad, unit keys, both step keys and all size buttons one shared drawable; only
     * Clear and Shift get drawables of their own.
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

        pipeSize15Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize20Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize25Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize32Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize40Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize50Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize65Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize80Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize90Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize100Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize110Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize125Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize135Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize150Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize175Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        pipeSize200Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
    }

    /**
     * Only shift and meter get listeners here. Both matter only before the length step, which
     * disables them.
     */
    private void setupUnitButtons() {
        shiftButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
               vib.vibrate(20);
               // Removes the mm option from view; no length scaling changes here.
               mmButton.setVisibility(View.GONE);
               sftText.setText("s");
           }
       });

        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                // From here on the typed length is used as is: 6 typed counts as 6 × 1, not 6 ×
                // 0.001.
                lengthFactor = 1d;
                sftText.setText("meter");
                // The label is set now but kept hidden; the length key makes unitText visible
                // after the length is read.
                unitText.setText(" meter Long");
                unitText.setVisibility(View.GONE);
                instructionText.setText("Enter Length");
            }
        });
    }

    /**
     * Each of the sixteen handlers follows one pattern. It empties the display, shows the size
     * label, stores the size letter, prompts for length, unlocks the keypad and then locks all
     * size buttons. The letter stored here selects the multiplier in the quantity handler.
     */
    private void setupSizeButtons() {
        pipeSize15Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);

                // setText(null) leaves an empty display, so the length parse never sees leftover
                // text.
                resultText.setText(null);
                beamText.setText("15NB(Light)");
                pipeType = 'a';
                instructionText.setText("Enter Length");
                // enableInputButtons touches no size button, so the lock applied right after it
                // holds.
                enableInputButtons();
                disableSizeButtons();
            }
        });

        pipeSize20Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("20NB(Light)");
                // 'b' selects the 1.38 multiplier.
                pipeType = 'b';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });

        pipeSize25Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("25NB(Light)");
                // 'c' selects the 1.98 multiplier.
                pipeType = 'c';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });

        pipeSize32Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("32NB(Light)");
                // 'd' selects the 2.54 multiplier.
                pipeType = 'd';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize40Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("40NB(Light)");
                // 'e' selects the 3.23 multiplier.
                pipeType = 'e';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize50Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("50NB(Light)");
                // 'f' selects the 4.08 multiplier.
                pipeType = 'f';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize65Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("65NB(Light)");
                // 'g' selects the 5.71 multiplier.
                pipeType = 'g';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize80Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("80NB(Light)");
                // 'h' selects the 6.72 multiplier.
                pipeType = 'h';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize90Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("90NB(Light)");
                // 'i' selects the 8.7 multiplier.
                pipeType = 'i';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize100Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("100NB(Light)");
                // 'j' selects the 9.75 multiplier.
                pipeType = 'j';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize110Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("110NB(Light)");
                // 'k' selects the 13.6 multiplier.
                pipeType = 'k';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize125Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("125NB(Light)");
                // 'l' selects the multiplier 15.
                pipeType = 'l';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize135Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("135NB(Light)");
                // 'm' selects the 16.4 multiplier.
                pipeType = 'm';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize150Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("150NB(Light)");
                // 'n' selects the 18.2 multiplier.
                pipeType = 'n';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize175Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("175NB(Light)");
                // 'o' selects the 22.4 multiplier.
                pipeType = 'o';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        pipeSize200Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(20);
                resultText.setText(null);
                beamText.setText("200NB(Light)");
                // 'p' selects the 25.4 multiplier, the last case of the switch.
                pipeType = 'p';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
    }
}
