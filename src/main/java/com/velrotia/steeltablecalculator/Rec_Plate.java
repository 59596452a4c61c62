/*
 * Computes the weight of one or more rectangular plates from a length, width, thickness and
 * quantity typed on an on-screen keypad. Digit, dot and delete keys edit the number shown in
 * textViewResult. Four step buttons then run in a fixed order: each one parses that text into a
 * field, echoes it into a label, clears the display, hides itself and enables the next step. The
 * last step multiplies the four values by unitFactor and 7.85, shows the weight and locks the
 * keypad. onCreate must bind every view before the setup methods run, because they dereference the
 * button and text fields.
 */
package com.velrotia.steeltablecalculator;

import androidx.core.content.ContextCompat;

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

public class Rec_Plate extends AppCompatActivity {

    // ---- Buttons ----
    private Button button0, button1, button2, button3, button4, button5, button6,
            button7, button8, button9, dotButton, deleteButton, enterButton,
            mmButton, meterButton, shiftButton,
            enterButton1, enterButton2, enterButton3, enterButton4,
            clearButton;

    // ---- TextViews ----
    private TextView textViewLength, textViewWidth, textViewThickness, textViewQuantity,
            textViewResult, textViewUnit, textViewInstructions;

    // ---- Input values ----
    private Double length, thickness, width, weight, quantity;
    /**
     * Scales the product of the four inputs to the shown weight. At the default, length, width and
     * thickness are all read in millimetres: 1000 × 1000 × 10 × 0.000001 × 1 × 7.85 gives 78.5.
     * The meter button sets it to 1, so the same plate entered as 1 × 1 m × 10 mm also gives 78.5.
     */
    private Double unitFactor = 0.000001;

    private String weightString;

    // ---- AdMob ----
    private AdView mAdView;
    /**
     * Stays null until initInterstitialAd runs as the last step of onCreate. onBackPressed
     * dereferences it without a null check.
     */
    private InterstitialAd mInterstitialAd = null;

    // ---- OnBackPressed override (Interstitial) ----
    @Override
    public void onBackPressed() {
        // A 20 ms buzz as touch feedback. Every click handler in this class starts with the same
        // two lines.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(20);
        // If the ad has not finished loading, the default back behaviour runs instead.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The listener is attached after show(). On close, finish() ends the activity so the
            // user leaves rather than coming back to the calculator.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else
            super.onBackPressed();
    }

    // ===========================================================================================
    // onCreate
    // ===========================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before any findViewById call, or every lookup below returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rec__plate);

        // --- Bind buttons ---
        button1 = findViewById(R.id.btn1);
        button2 = findViewById(R.id.btn2);
        button3 = findViewById(R.id.btn3);
        button4 = findViewById(R.id.btn4);
        button5 = findViewById(R.id.btn5);
        button6 = findViewById(R.id.btn6);
        button7 = findViewById(R.id.btn7);
        button8 = findViewById(R.id.btn8);
        button9 = findViewById(R.id.btn9);
        button0 = findViewById(R.id.btn0);
        deleteButton = findViewById(R.id.btn_del);
        dotButton = findViewById(R.id.btn_dot);
        clearButton = findViewById(R.id.btn_clear);
        enterButton = findViewById(R.id.enter);
        enterButton1 = findViewById(R.id.enter_lg);
        enterButton2 = findViewById(R.id.enter_width);
        enterButton3 = findViewById(R.id.enter_thk);
        enterButton4 = findViewById(R.id.enter_qty);
        mmButton = findViewById(R.id.mm);
        meterButton = findViewById(R.id.meter);
        shiftButton = findViewById(R.id.shift);

        // --- Bind TextViews ---
        textViewLength = findViewById(R.id.length_txt);
        textViewWidth = findViewById(R.id.width_txt);
        textViewThickness = findViewById(R.id.thk_txt);
        textViewQuantity = findViewById(R.id.qty_txt);
        textViewResult = findViewById(R.id.result);
        textViewInstructions = findViewById(R.id.instruction);
        textViewUnit = findViewById(R.id.sft_txt);

        // --- Setup ---
        initAdView();
        setupUnitListeners();
        setupKeypadListeners();
        applyButtonBackgrounds();
        setupStepListeners();
        // The listeners are attached first and then all five enter buttons are disabled. A digit
        // key re-enables enterButton1, and each later step is enabled only by the step before it,
        // so the inputs can only be taken in order.
        disableEnterButtons();
        // Loaded after the UI is ready. Until this finishes loading, isLoaded() is false and back
        // press falls through to the default behaviour.
        initInterstitialAd();
    }

    // ===========================================================================================
    // AdMob Setup
    // ===========================================================================================
    private void initAdView() {
        // The banner loads with a default request and is not referenced again.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can change without touching code.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Rec_Plate));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    // ===========================================================================================
    // Number Keypad Listeners
    // ===========================================================================================
    private void setupKeypadListeners() {
        // Marks the display as numeric with decimals. The digits themselves still arrive only
        // through the keypad buttons below.
        textViewResult.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // All ten digit handlers share one pattern. A display of exactly "0" is emptied first, so
        // a leading zero is replaced: "0" then "5" gives "5", but "0." then "5" gives "0.5",
        // because "0." does not equal "0".
        button0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (textViewResult.getText().toString().equals("0")) {
                    textViewResult.setText("");
                }
                textViewResult.setText(textViewResult.getText() + "0");
                // Each digit press enables the length step. Once that step has hidden itself, this
                // has no visible effect.
                enterButton1.setEnabled(true);
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (textViewResult.getText().toString().equals("0")) {
                    textViewResult.setText("");
                }
                textViewResult.setText(textViewResult.getText() + "1");
                enterButton1.setEnabled(true);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (textViewResult.getText().toString().equals("0")) {
                    textViewResult.setText("");
                }
                textViewResult.setText(textViewResult.getText() + "2");
                enterButton1.setEnabled(true);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (textViewResult.getText().toString().equals("0")) {
                    textViewResult.setText("");
                }
                textViewResult.setText(textViewResult.getText() + "3");
                enterButton1.setEnabled(true);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (textViewResult.getText().toString().equals("0")) {
                    textViewResult.setText("");
                }
                textViewResult.setText(textViewResult.getText() + "4");
                enterButton1.setEnabled(true);
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (textViewResult.getText().toString().equals("0")) {
                    textViewResult.setText("");
                }
                textViewResult.setText(textViewResult.getText() + "5");
                enterButton1.setEnabled(true);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (textViewResult.getText().toString().equals("0")) {
                    textViewResult.setText("");
                }
                textViewResult.setText(textViewResult.getText() + "6");
                enterButton1.setEnabled(true);
            }
        });

        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (textViewResult.getText().toString().equals("0")) {
                    textViewResult.setText("");
                }
                textViewResult.setText(textViewResult.getText() + "7");
                enterButton1.setEnabled(true);
            }
        });

        button8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (textViewResult.getText().toString().equals("0")) {
                    textViewResult.setText("");
                }
                textViewResult.setText(textViewResult.getText() + "8");
                enterButton1.setEnabled(true);
            }
        });

        button9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (textViewResult.getText().toString().equals("0")) {
                    textViewResult.setText("");
                }
                textViewResult.setText(textViewResult.getText() + "9");
                enterButton1.setEnabled(true);
            }
        });

        dotButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // An empty display becomes "0." so the number never starts with a bare dot.
                if (textViewResult.length() == 0) {
                    textViewResult.setText("0.");
                } else {
                    String string = textViewResult.getText().toString();
                    // A dot is appended only if none is present yet, so "3.5" stays as "3.5". The
                    // keypad can therefore produce only digits with at most one dot, which
                    // Double.parseDouble accepts; "0." parses as 0.0.
                    if (string.lastIndexOf(".") == -1) {
                        textViewResult.append(".");
                    }
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String string = textViewResult.getText().toString();
                // Removes the last character, e.g. "12.5" becomes "12.". A single character or an
                // empty display both end as "", which the step buttons treat as no input.
                if (string.length() > 1) {
                    String newString = string.substring(0, string.length() - 1);
                    textViewResult.setText(newString);
                } else if (string.length() <= 1) {
                    textViewResult.setText("");
                }
            }
        });

        // Clear is the only key that disableAllButtons leaves enabled, so it is how a new
        // calculation starts once a result is shown.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Starts this same activity with FLAG_ACTIVITY_CLEAR_TOP. The new instance runs
                // onCreate again, so the fields, labels and enabled states begin from their
                // initial values.
                Intent intent = new Intent(Rec_Plate.this, Rec_Plate.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    // ===========================================================================================
    // Unit Listeners
    // ===========================================================================================
    private void setupUnitListeners() {
        // Shift and meter matter only before the length step, because every step handler disables
        // both of them.
        shiftButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Changes only the label and hides mm. unitFactor keeps whatever value it had.
                mmButton.setVisibility(View.GONE);
                textViewUnit.setText("s");
            }
        });

        meterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // With unitFactor = 1, length and width are read in metres. With the default they
                // are read in millimetres. See the weight formula below.
                unitFactor = 1d;
                textViewUnit.setText("meter");
                // Resets the prompt after the unit change. unitFactor now stays at 1 for the rest
                // of this instance.
                textViewInstructions.setText("Enter Length");
            }
        });
    }

    // ===========================================================================================
    // Disable All Enter Buttons Initially
    // ===========================================================================================
    private void disableEnterButtons() {
        // The plain enterButton is disabled here as well. No shown code enables it again.
        enterButton.setEnabled(false);
        enterButton1.setEnabled(false);
        enterButton2.setEnabled(false);
        enterButton3.setEnabled(false);
        enterButton4.setEnabled(false);
    }

    // ===========================================================================================
    // Step Listeners (Length → Width → Thickness → Quantity → Result)
    // ===========================================================================================
    private void setupStepListeners() {
        // --- Length ---
        enterButton1.setOnClickListener(new View.OnClickListener() {
            // Length step. On an empty display only the prompt is repeated; nothing is stored and
            // the step stays available.
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String string = textViewResult.getText().toString();
                if (string.isEmpty() || string.length() == 0 || string.equals("") || string == null) {
                    textViewInstructions.setText("Enter Length");
                } else {
                    // Parsed from the display in whatever unit unitFactor currently implies.
                    length = Double.parseDouble(textViewResult.getText().toString());
                    textViewLength.setText(textViewResult.getText().toString());
                    textViewInstructions.setText("Enter Width");
                    textViewResult.setText("");
                    // Locking the unit buttons here fixes unitFactor before any value is stored,
                    // so length and width are always read in the same unit.
                    mmButton.setEnabled(false);
                    meterButton.setEnabled(false);
                    shiftButton.setEnabled(false);
                    // The step button hides itself so the same value cannot be re-parsed or
                    // overwritten later.
                    v.setVisibility(View.GONE);
                    enterButton2.setEnabled(true);
                }
            }
        });

        // --- Width ---
        enterButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String string = textViewResult.getText().toString();
                if (string.isEmpty() || string.length() == 0 || string.equals("") || string == null) {
                    textViewInstructions.setText("Enter Width");
                } else {
                    // Width shares unitFactor with length, so it must be typed in the same unit as
                    // the length.
                    width = Double.parseDouble(textViewResult.getText().toString());
                    // The "X" prefix makes the labels read in sequence, e.g. "1000" then "X500".
                    textViewWidth.setText("X" + textViewResult.getText().toString());
                    // The prompt asks for millimetres. The weight formula scales thickness by the
                    // same unitFactor as length and width.
                    textViewInstructions.setText("Enter Thickness in mm");
                    textViewResult.setText("");
                    mmButton.setEnabled(false);
                    meterButton.setEnabled(false);
                    shiftButton.setEnabled(false);
                    v.setVisibility(View.GONE);
                    enterButton3.setEnabled(true);
                }
            }
        });

        // --- Thickness ---
        enterButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String string = textViewResult.getText().toString();
                if (string.isEmpty() || string.length() == 0 || string.equals("") || string == null) {
                    textViewInstructions.setText("Enter Thickness in mm");
                } else {
                    // Thickness is stored as typed. Its label adds an "X" prefix and a "mm thk"
                    // suffix.
                    thickness = Double.parseDouble(textViewResult.getText().toString());
                    textViewThickness.setText("X" + textViewResult.getText().toString() + "mm thk");
                    textViewResult.setText("");
                    mmButton.setEnabled(false);
                    meterButton.setEnabled(false);
                    shiftButton.setEnabled(false);
                    v.setVisibility(View.GONE);
                    // The quantity step is enabled here. Because of the step order, length, width
                    // and thickness are all non-null before its handler can run.
                    enterButton4.setEnabled(true);
                    textViewInstructions.setText("Enter Quantity");
                }
            }
        });

        // --- Quantity & Calculate ---
        enterButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String string = textViewResult.getText().toString();
                String quantityString;
                // An empty display counts as one plate, so the user can press the quantity button
                // without typing anything.
                if (string.isEmpty() || string.length() == 0 || string.equals("") || string == null) {
                    quantity = 1d;
                    quantityString = String.format("%.0f", quantity);
                    textViewQuantity.setText(" X " + quantityString + " Number");
                } else if (string.equals("1")) {
                    quantity = Double.parseDouble(textViewResult.getText().toString());
                    quantityString = String.format("%.0f", quantity);
                    textViewQuantity.setText(" X " + quantityString + " Number");
                } else {
                    quantity = Double.parseDouble(textViewResult.getText().toString());
                    // "%.0f" rounds only the label, e.g. 2.4 is shown as "2". The weight below
                    // uses the unrounded 2.4.
                    quantityString = String.format("%.0f", quantity);
                    textViewQuantity.setText(" X " + quantityString + " Numbers");
                }

                textViewInstructions.setText("Total Weight in kg");
                // Makes the display visible, since the result is written into the same view used
                // for input.
                textViewResult.setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
                mmButton.setEnabled(false);
                // Freezes the keypad so the shown result cannot be edited. Clear stays enabled.
                disableAllButtons();

                // The Double fields unbox here. With the default unitFactor, 2000 × 1000 × 6 mm ×
                // 0.000001 × 3 plates × 7.85 gives 282.6.
                weight = (length * width * thickness * unitFactor * quantity * 7.85);
                weightString = Double.toString(weight);

                // Rounded to two decimals for display, e.g. 282.6 shows as "282.60". String.format
                // uses the default locale, so the decimal separator may be a comma.
                textViewResult.setText(String.format("%.2f", weight));
            }
        });
    }

    // ===========================================================================================
    // Disable All Buttons (After Result is Shown)
    // ===========================================================================================
    private void disableAllButtons() {
        // Disables every key that could change input or units. enterButton2 and enterButton3 are
        // left out; they are already hidden by their own handlers.
        button1.setEnabled(false);
        button2.setEnabled(false);
        button3.setEnabled(false);
        button4.setEnabled(false);
        button5.setEnabled(false);
        button6.setEnabled(false);
        button7.setEnabled(false);
        button8.setEnabled(false);
        button9.setEnabled(false);
        button0.setEnabled(false);
        dotButton.setEnabled(false);
        deleteButton.setEnabled(false);
        enterButton1.setEnabled(false);
        shiftButton.setEnabled(false);
        enterButton4.setEnabled(false);
        mmButton.setEnabled(false);
        meterButton.setEnabled(false);
    }

    // ===========================================================================================
    // Button Background Drawables
    // ===========================================================================================
    private void applyButtonBackgrounds() {
        // Each call fetches the drawable separately for its button. Clear and shift get their own
        // drawables. enterButton, enterButton2 and enterButton3 keep the background set in the
        // layout.
        button0.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        button1.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        button2.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        button3.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        button4.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        button5.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        button6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        button7.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        button8.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        button9.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        dotButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        clearButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.del_whatever));
        deleteButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        mmButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        meterButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterButton1.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterButton4.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        shiftButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shift_whatever));
    }
}
