/*
 * Runs a keypad screen that collects a pipe's diameter, length, wall thickness and count in a
 * fixed order, then shows a computed weight. Digit, dot and delete keys build a number in
 * resultText. Each step button parses that text into a field, echoes it into a label, clears the
 * text, enables the next step and hides itself. The quantity step multiplies length, π times a
 * mean diameter, thickness, unitFactor, quantity and 7.85, then disables the keypad. Shift, OD and
 * meter buttons change labels, unitFactor and unitIndex, and the OD button swaps in a second set
 * of step listeners that subtract thickness from the diameter instead of adding it. A banner ad
 * loads at start, and an interstitial may be shown on back press.
 */
package com.velrotia.steeltablecalculator;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Every reading is kept in a field shared by the anonymous listeners, so values survive from one
 * step's click to the next and the final click can read all of them.
 */
public class Fab_pipe extends AppCompatActivity {

    //FOR ADS
    private InterstitialAd interstitialAd = null;
    /**
     * Banner view taken from the layout and loaded once in setupAds.
     */
    private AdView adView;

    /**
     * Scale used in the weight formula. It starts at 0.000001, and the meter button sets it to 1,
     * so the same formula serves both scales of input.
     */
    private Double unitFactor = 0.000001;
    /**
     * Readings and intermediate results. Each stays null until its step runs; because the step
     * buttons are enabled one after another, the quantity step in the normal order finds length,
     * thickness and the diameter it reads already set.
     */
    private Double outerDiameter, innerDiameter, quantity, length, thickness, meanDiameter, circumference, totalWeight;
    /**
     * Counts shift presses. The OD button reads it to pick the unit label: 1 gives "mm", 2 gives
     * "meter", and any other count leaves the label unchanged.
     */
    private int shiftCount = 0;
    /**
     * Stays 0 until the meter button is pressed, then becomes 1. The quantity steps take the meter
     * branch of the mean-diameter formula only when it equals 1.
     */
    private int unitIndex = 0;
    /**
     * Unrounded weight as text, kept alongside the two-decimal value shown in resultText.
     */
    private String weightText;

    private Double degToRad = Math.PI / 180;

    private Button btn0Button, btn1Button, btn2Button, btn3Button, btn4Button, btn5Button, btn6Button, btn7Button, btn8Button, btn9Button, dotButton, deleteButton, clearButton, enterButton, enterLengthButton, shiftButton, enterThicknessButton, enterQuantityButton, enterDiameterButton, idButton, odButton, meterButton, mmButton;
    /**
     * resultText is both the entry display while typing and the result display after the last
     * step.
     */
    private TextView resultText, diameterText, lengthText, thicknessText, quantityText, instructionText, unitText, idOdText;



    @Override
    public void onBackPressed() {
        Vibrator vib1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vib1.vibrate(20);
        // The back press vibrates first in every case. When isLoaded() returns true, show() is
        // called and a listener is attached whose onAdClosed() callback finishes this screen.
        // Otherwise the default back behaviour runs.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // finish() closes the screen after the ad is dismissed, because this back
                    // press was spent on showing the ad rather than on leaving.
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fab_pipe);

        // Every view reference is resolved before any setup method runs. Those methods dereference
        // these fields and would throw NullPointerException if they were called earlier.
        btn1Button = findViewById(R.id.btn1);
        btn2Button = findViewById(R.id.btn2);
        btn3Button = findViewById(R.id.btn3);
        btn4Button = findViewById(R.id.btn4);
        btn5Button = findViewById(R.id.btn5);
        btn6Button = findViewById(R.id.btn6);
        btn7Button = findViewById(R.id.btn7);
        btn8Button = findViewById(R.id.btn8);
        btn9Button = findViewById(R.id.btn9);
        btn0Button = findViewById(R.id.btn0);
        deleteButton = findViewById(R.id.btn_del);
        dotButton = findViewById(R.id.btn_dot);
        clearButton = findViewById(R.id.btn_clear);
        enterButton = findViewById(R.id.enter);
        enterDiameterButton = findViewById(R.id.enter_d);
        enterLengthButton = findViewById(R.id.enter_length);
        enterThicknessButton = findViewById(R.id.enter_thk);
        enterQuantityButton = findViewById(R.id.enter_qty);
        mmButton = findViewById(R.id.mm);
        meterButton = findViewById(R.id.meter);
        idButton = findViewById(R.id.btn_id);
        odButton = findViewById(R.id.btn_od);
        shiftButton = findViewById(R.id.shift);

        diameterText = findViewById(R.id.diad_txt);
        lengthText = findViewById(R.id.length_txt);
        idOdText = findViewById(R.id.idOd_txt);
        thicknessText = findViewById(R.id.thk_txt);
        quantityText = findViewById(R.id.qty_txt);
        resultText = findViewById(R.id.result);
        instructionText = findViewById(R.id.instruction);
        unitText = findViewById(R.id.sft_txt);

        // disableInputs runs before the listeners exist, so all step buttons start disabled and a
        // digit must be typed before the diameter step becomes usable.
        setupAds();
        disableInputs();
        applyButtonBackgrounds();
        setupKeypad();
        setupDimensionButtons();
        setupModeButtons();
        // interstitialAd stays null until this call. onBackPressed calls isLoaded() on it, and
        // this call creates it at the end of onCreate.
        loadInterstitialAd();
    }

    /**
     * Builds a default AdRequest and loads it into the banner view found in the layout.
     */
    private void setupAds() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    private void setupKeypad() {
        // Marks resultText as numeric with decimals; its entries come from the keypad listeners
        // below.
        resultText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Each digit key vibrates for 20 ms, appends its digit, enables the diameter step and
        // disables shift. Because of this, choices made through shift are possible only before the
        // first digit.
        btn0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                // A lone "0" is dropped before appending, so typing 0 then 7 shows "7", not "07".
                // "0." is not affected, so 0, dot, 5 gives "0.5".
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                String input = resultText.getText() + "0";
                resultText.setText(input);
                // After the diameter step this button is GONE, so enabling it again on later
                // digits has no visible effect.
                enterDiameterButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });

        // The digits 1 to 9 repeat the zero key's steps, each with its own digit.
        btn1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                String input = resultText.getText() + "1";
                resultText.setText(input);
                enterDiameterButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });

        btn2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                String input = resultText.getText() + "2";
                resultText.setText(input);
                enterDiameterButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });

        btn3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                String input = resultText.getText() + "3";
                resultText.setText(input);
                enterDiameterButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });

        btn4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                String input = resultText.getText() + "4";
                resultText.setText(input);
                enterDiameterButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });

        btn5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                String input = resultText.getText() + "5";
                resultText.setText(input);
                enterDiameterButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });

        btn6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                String input = resultText.getText() + "6";
                resultText.setText(input);
                enterDiameterButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });

        btn7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                String input = resultText.getText() + "7";
                resultText.setText(input);
                enterDiameterButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });

        btn8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                String input = resultText.getText() + "8";
                resultText.setText(input);
                enterDiameterButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });

        btn9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                String input = resultText.getText() + "9";
                resultText.setText(input);
                enterDiameterButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });

        // The dot key does not enable the diameter step, so a "0." typed on an empty display
        // cannot be submitted until a digit is pressed.
        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                // An empty display becomes "0." and never a lone dot. Otherwise a dot is appended
                // only when none is present, so pressing dot on "12.5" changes nothing.
                if (resultText.length() == 0)
                    resultText.setText("0.");
                else if (resultText.getText().toString().lastIndexOf(".") == -1)
                    resultText.append(".");
                shiftButton.setEnabled(false);

            }
        });


        // Removes the last character, and one character or fewer leaves an empty display: "12.5"
        // becomes "12." and then "12". The diameter button stays enabled, and an empty entry is
        // caught by each step's empty check.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                String input = resultText.getText().toString();
                if (input.length() > 1) {
                    input = input.substring(0, input.length() - 1);
                    resultText.setText(input);
                } else if (input.length() <= 1)
                    resultText.setText("");
                shiftButton.setEnabled(false);

            }
        });

        // Clear relaunches this activity with FLAG_ACTIVITY_CLEAR_TOP instead of resetting fields,
        // swapped listeners and visibility one by one. This handler clears nothing itself.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib3 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib3.vibrate(20);
                Intent i = new Intent(Fab_pipe.this, Fab_pipe.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

            }
        });
    }

    /**
     * Disables the confirm button and all four step buttons. A digit key re-enables the diameter
     * step, and each step then enables the next one.
     */
    private void disableInputs(){
        enterButton.setEnabled(false);
        enterDiameterButton.setEnabled(false);
        enterLengthButton.setEnabled(false);
        enterThicknessButton.setEnabled(false);
        enterQuantityButton.setEnabled(false);
    }

    /**
     * Attaches the default step listeners, in which the thickness is added to the entered
     * diameter. The OD button can later replace all four.
     */
    private void setupDimensionButtons() {
        enterDiameterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib1.vibrate(20);
                String input = resultText.getText().toString();
                // An empty display only repeats the prompt; a value is read and the step advances
                // only when text is present.
                if (input.isEmpty() || input.length() == 0 || input.equals("") || input == null) {
                    instructionText.setText("Enter Diameter");
                } else {
                    // The keypad only produces digits with at most one dot and never a lone dot,
                    // so parseDouble receives forms such as "12", "12." or "0.5".
                    outerDiameter = Double.parseDouble(resultText.getText().toString());
                    diameterText.setText(resultText.getText().toString());
                    instructionText.setText("Enter Length");
                    resultText.setText("");
                    enterLengthButton.setEnabled(true);
                    // Meter mode can no longer be chosen once a diameter is stored, so the
                    // diameter keeps the scale it was typed in.
                    meterButton.setEnabled(false);
                    // Hiding the button prevents a second diameter entry. The same hide-after-use
                    // pattern enforces the order diameter, length, thickness, quantity.
                    view.setVisibility(View.GONE);

                }
            }
        });

        enterLengthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                String input = resultText.getText().toString();
                if (input.isEmpty() || input.length() == 0 || input.equals("") || input == null) {
                    instructionText.setText("Enter Length");
                } else {
                    length = Double.parseDouble(resultText.getText().toString());
                    // Labels are prefixed with "X" so they read as dimensions, for example "X1000"
                    // and "X10mm thk".
                    lengthText.setText("X" + resultText.getText().toString());
                    // The prompt asks for the thickness in mm in both unit modes, and the meter
                    // branch of the formula depends on that.
                    instructionText.setText("Enter Thk in mm");
                    resultText.setText("");
                    enterThicknessButton.setEnabled(true);
                    view.setVisibility(View.GONE);

                }
            }
        });

        enterThicknessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib3 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib3.vibrate(20);
                String input = resultText.getText().toString();
                if (input.isEmpty() || input.length() == 0 || input.equals("") || input == null) {
                    instructionText.setText("Enter Thk in mm");
                } else {
                    thickness = Double.parseDouble(resultText.getText().toString());
                    thicknessText.setText("X" + resultText.getText().toString() + "mm thk");
                    instructionText.setText("Enter Qty");
                    resultText.setText("");
                    enterQuantityButton.setEnabled(true);
                    view.setVisibility(View.GONE);

                }
            }
        });

        enterQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib3 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib3.vibrate(20);
                String input = resultText.getText().toString();
                // An empty entry counts as one piece, so the weight can be computed without typing
                // a quantity.
                if (input.isEmpty() || input.length() == 0 || input.equals("") || input == null) {
                    quantity = 1.00;
                    String quantityShow = String.format("%.0f", quantity);
                    quantityText.setText(" X " + quantityShow + " Number");
                } else if (input.equals("1")) {
                    quantity = Double.parseDouble(resultText.getText().toString());
                    String quantityShow = String.format("%.0f", quantity);
                    quantityText.setText(" X " + quantityShow + " Number");
                } else {
                    quantity = Double.parseDouble(resultText.getText().toString());
                    // %.0f rounds for display only. For example, 2.5 is shown as "3", while 2.5
                    // still multiplies the weight.
                    String quantityShow = String.format("%.0f", quantity);
                    quantityText.setText(" X " + quantityShow + " Numbers");
                }

                instructionText.setText("Total Weight in kg");
                resultText.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                mmButton.setEnabled(false);
                // After this call the digits, dot, delete, shift, mm and meter are disabled, and
                // the step buttons are already hidden. Clear is not in that list, so it stays
                // usable for starting over.
                disableAllButtons();


                // In meter mode the diameter is scaled by 1000 to match the mm thickness, the
                // thickness is added, and the sum is scaled back: (0.1 × 1000 + 10) / 1000 = 0.11.
                if (unitIndex == 1) {
                    meanDiameter = (outerDiameter * 1000 + thickness) / 1000;
                } else {
                    meanDiameter = (outerDiameter + thickness);
                }
                circumference = meanDiameter * Math.PI;
                // mm example: diameter 100, length 1000, thickness 10 and quantity 1 give a mean
                // of 110 and a circumference of 345.58, then 1000 × 345.58 × 10 × 0.000001 × 1 ×
                // 7.85 ≈ 27.13. Meter example: 0.1 and 1 with the same thickness and unitFactor 1
                // give 1 × 0.34558 × 10 × 7.85 ≈ 27.13 as well.
                totalWeight = length * (circumference) * thickness * unitFactor * quantity * 7.85;
                weightText = Double.toString(totalWeight);
                // Shown rounded to two decimals, while weightText keeps the unrounded value.
                resultText.setText(String.format("%.2f", totalWeight));
            }
        });
    }

    /**
     * Creates the interstitial with the ad unit id from string resources and starts loading it.
     * onBackPressed shows it only after isLoaded() reports true.
     */
    private void loadInterstitialAd(){
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_Fab_Pipe));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Locks the screen after a result. Clear is not in this list, so it remains usable.
     */
    private void disableAllButtons() {
        btn1Button.setEnabled(false);
        btn2Button.setEnabled(false);
        btn3Button.setEnabled(false);
        btn4Button.setEnabled(false);
        btn5Button.setEnabled(false);
        btn6Button.setEnabled(false);
        btn7Button.setEnabled(false);
        btn8Button.setEnabled(false);
        btn9Button.setEnabled(false);
        btn0Button.setEnabled(false);
        dotButton.setEnabled(false);
        deleteButton.setEnabled(false);
        enterDiameterButton.setEnabled(false);
        shiftButton.setEnabled(false);
        enterQuantityButton.setEnabled(false);
        mmButton.setEnabled(false);
        meterButton.setEnabled(false);
    }

    /**
     * Gives most controls the same drawable and gives clear and shift their own.
     */
    private void applyButtonBackgrounds() {
        btn0Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn1Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn2Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn3Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn4Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn5Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn6Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn7Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn8Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        btn9Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        dotButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        clearButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.del_whatever));
        deleteButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        mmButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        meterButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterDiameterButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterLengthButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterQuantityButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        shiftButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shift_whatever));

    }

    /**
     * Attaches the shift, OD and meter listeners, which change the unit labels, the scale and how
     * the diameter enters the formula. Shift works only until the first digit, and meter only
     * until a diameter is stored through the default listener.
     */
    private void setupModeButtons() {

        shiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                // Shift hides the mm and ID buttons and shows "s" in the unit label. Each press
                // also raises shiftCount, which the OD button reads later.
                mmButton.setVisibility(View.GONE);
                idButton.setVisibility(View.GONE);
                unitText.setText("s");
                shiftCount++;

            }
        });

        odButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib1.vibrate(20);
                // From here on, the four step buttons run these replacement listeners. The
                // diameter goes into innerDiameter, and the last step reads innerDiameter; a
                // diameter already taken is carried over as the OD. The OD button disables itself
                // at the end, so the swap happens only once.
                innerDiameter = outerDiameter;
                // Same steps as the default diameter listener, except that the value is stored in
                // innerDiameter.
                enterDiameterButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Vibrator vib1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vib1.vibrate(20);
                        String input = resultText.getText().toString();
                        if (input.isEmpty() || input.length() == 0 || input.equals("") || input == null) {
                            instructionText.setText("Enter Diameter");
                        } else {
                            // The replacement quantity step reads innerDiameter, so a diameter
                            // typed here overrides the value assigned from outerDiameter above.
                            innerDiameter = Double.parseDouble(resultText.getText().toString());
                            diameterText.setText(resultText.getText().toString());
                            instructionText.setText("Enter Length");

                            resultText.setText("");
                            enterLengthButton.setEnabled(true);
                            view.setVisibility(View.GONE);
                        }
                    }
                });

                enterLengthButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vib2.vibrate(20);
                        String input = resultText.getText().toString();
                        if (input.isEmpty() || input.length() == 0 || input.equals("") || input == null) {
                            instructionText.setText("Enter Length");
                        } else {
                            length = Double.parseDouble(resultText.getText().toString());
                            lengthText.setText("X" + resultText.getText().toString());
                            instructionText.setText("Enter Thk in mm");
                            resultText.setText("");
                            enterThicknessButton.setEnabled(true);
                            view.setVisibility(View.GONE);
                        }
                    }
                });

                enterThicknessButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Vibrator vib3 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vib3.vibrate(20);
                        String input = resultText.getText().toString();
                        if (input.isEmpty() || input.length() == 0 || input.equals("") || input == null) {
                            instructionText.setText("Enter Thk in mm");
                        } else {
                            thickness = Double.parseDouble(resultText.getText().toString());
                            thicknessText.setText("X" + resultText.getText().toString() + "mm thk");
                            instructionText.setText("Enter Qty");
                            resultText.setText("");
                            enterQuantityButton.setEnabled(true);
                            view.setVisibility(View.GONE);
                        }
                    }
                });

                // Same quantity handling and lock-down as the default step; only the mean-diameter
                // lines differ.
                enterQuantityButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Vibrator vib3 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vib3.vibrate(20);
                        String input = resultText.getText().toString();
                        if (input.isEmpty() || input.length() == 0 || input.equals("") || input == null) {
                            quantity = 1.00;
                            String quantityShow = String.format("%.0f", quantity);
                            quantityText.setText(" X " + quantityShow + " Number");
                        } else if (input.equals("1")) {
                            quantity = Double.parseDouble(resultText.getText().toString());
                            String quantityShow = String.format("%.0f", quantity);
                            quantityText.setText(" X " + quantityShow + " Number");
                        } else {
                            quantity = Double.parseDouble(resultText.getText().toString());
                            String quantityShow = String.format("%.0f", quantity);
                            quantityText.setText(" X " + quantityShow + " Numbers");
                        }

                        instructionText.setText("Total Weight in kg");
                        resultText.setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);
                        mmButton.setEnabled(false);
                        disableAllButtons();


                        // The thickness is subtracted here. mm example: diameter 110, length 1000,
                        // thickness 10 and quantity 1 give a mean of 100 and a circumference of
                        // 314.16, then 1000 × 314.16 × 10 × 0.000001 × 7.85 ≈ 24.66. In meter mode
                        // the same scaling applies: (0.11 × 1000 − 10) / 1000 = 0.1.
                        if (unitIndex == 1) {
                            meanDiameter = (innerDiameter * 1000 - thickness) / 1000;
                        } else {
                            meanDiameter = (innerDiameter - thickness);
                        }
                        circumference = meanDiameter * Math.PI;
                        totalWeight = length * (circumference) * thickness * unitFactor * quantity * 7.85;
                        weightText = Double.toString(totalWeight);
                        resultText.setText(String.format("%.2f", totalWeight));
                    }
                });

                // mm becomes visible again after shift hid it, and the ID/OD label switches to
                // "OD".
                mmButton.setVisibility(View.VISIBLE);
                idOdText.setText("OD");
                // The unit label follows the number of shift presses. With no presses or more than
                // two, the label keeps whatever it showed before.
                if (shiftCount == 1) {
                    unitText.setText("mm");
                } else if (shiftCount == 2) {
                    unitText.setText("meter");
                }
                view.setEnabled(false);
            }
        });

        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vib2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib2.vibrate(20);
                // With inputs in meters, unitFactor 1 combined with the meter branch gives the
                // same weight as mm inputs with 0.000001: 0.1 m and 1 m give about 27.13, just as
                // 100 mm and 1000 mm do.
                unitFactor = 1.;
                // unitIndex is compared with exactly 1. The button disables itself below, so this
                // listener raises it at most once.
                unitIndex++;
                unitText.setText("meter");
                instructionText.setText("Enter Diameter");

                // Brings back the ID button that shift may have hidden.
                idButton.setVisibility(View.VISIBLE);
                view.setEnabled(false);
            }
        });
    }
}
