/*
 * Calculates the weight in kg of a four-sided steel plate from an on-screen keypad, and shows
 * banner and interstitial ads. Digit, dot and delete keys edit the number in resultText. A chain
 * of enter buttons then reads it into sideA, sideB, sideC, sideD, thickness and quantity in that
 * order, each step hiding its own button and enabling the next. The quantity step computes the
 * weight from those fields and unitScale, then locks the keypad. The meter key works only before A
 * is taken; the clear key relaunches the activity, and the back key may show the interstitial
 * before leaving.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity that keeps all entry state in fields; the views are looked up once in onCreate, and
 * every listener reads and writes the same resultText.
 */
public class Gusset_Plate extends AppCompatActivity {
    private Button shiftButton, mmButton, meterButton, digitButton0, digitButton1, digitButton2, digitButton3, digitButton4, digitButton5, digitButton6, digitButton7, digitButton8, digitButton9, dotButton, deleteButton, clearButton;
    private Button enterAButton, enterBButton,enterCButton,enterDButton, enterThkButton, enterQtyButton, enterButton;
    private TextView resultText, instructionText, sftText, aText, bText,cText, dText, thkText, qtyText;
    // unitScale converts mm^3 to the density's unit; it becomes 1.0 when lengths are entered in meters
    private Double quantity, weight, thickness, diffCD, cutArea, sideA, sideB, sideC,sideD, halfDiffAB, plateArea, degreesToRadians = (Math.PI / 180), unitScale = 0.000001;
    /**
     * Stays null until loadInterstitialAd runs at the end of onCreate; onBackPressed calls
     * isLoaded() on it, so that call must stay in onCreate.
     */
    private InterstitialAd interstitialAd = null;
    private AdView adView;
    @Override
    public void onBackPressed() {
        // The 20 ms vibration is the same press feedback that every button listener in this class
        // gives.
        Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(20);
        // While interstitialAd.isLoaded() is true, the back press skips super. The activity then
        // finishes only from the callback's onAdClosed().
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The listener is attached right after show(), so finish() runs when the user
            // dismisses the ad, leaving this screen as a normal back press would.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            // When no ad has loaded yet, or loading failed, the back press proceeds normally.
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gusset__plate);
        // Every view must be looked up before the helper calls below, since each of those helpers
        // uses these fields.
        digitButton1 = findViewById(R.id.btn1);
        digitButton2 = findViewById(R.id.btn2);
        digitButton3 = findViewById(R.id.btn3);
        digitButton4 = findViewById(R.id.btn4);
        digitButton5 = findViewById(R.id.btn5);
        digitButton6 = findViewById(R.id.btn6);
        digitButton7 = findViewById(R.id.btn7);
        digitButton8 = findViewById(R.id.btn8);
        digitButton9 = findViewById(R.id.btn9);
        digitButton0 = findViewById(R.id.btn0);
        deleteButton = findViewById(R.id.btn_del);
        dotButton = findViewById(R.id.btn_dot);
        clearButton = findViewById(R.id.btn_clear);
        enterButton = findViewById(R.id.enter);
        enterAButton = findViewById(R.id.enter_a);
        enterBButton = findViewById(R.id.enter_b);
        enterCButton = findViewById(R.id.enter_c);
        enterDButton = findViewById(R.id.enter_d);
        enterThkButton = findViewById(R.id.enter_thk);
        enterQtyButton = findViewById(R.id.enter_qty);
        mmButton = findViewById(R.id.mm);
        meterButton = findViewById(R.id.meter);
        shiftButton = findViewById(R.id.shift);
        thkText = findViewById(R.id.thk_txt);
        qtyText = findViewById(R.id.qty_txt);
        resultText = findViewById(R.id.result);
        instructionText = findViewById(R.id.instruction);
        sftText = findViewById(R.id.sft_txt);
        aText = findViewById(R.id.a_txt);
        bText = findViewById(R.id.b_txt);
        cText = findViewById(R.id.c_txt);
        dText = findViewById(R.id.d_txt);
        loadBannerAd();
        // The entry buttons start disabled, so the only way forward is typing a digit, which
        // enables enterAButton; each later enter button is enabled only by the step before it.
        disableEntryButtons();
        applyButtonBackgrounds();
        bindUnitButtons();
        bindInputButtons();
        bindEnterButtons();
        // The interstitial starts loading here so that it may be ready by the time back is
        // pressed.
        loadInterstitialAd();
    }

    private void bindInputButtons() {
        // Declares a decimal-number input type on the display; the displayed text itself is built
        // only by the keypad listeners below.
        resultText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Every digit listener follows the same steps. A lone "0" is dropped before appending, so
        // "0" then "5" reads "5" rather than "05", while "0." keeps its zero. enterAButton is
        // enabled so the first value can be taken. Shift is disabled, so the shift action is only
        // reachable before any key is pressed.
        digitButton0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "0");
                enterAButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        digitButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "1");
                enterAButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        digitButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "2");
                enterAButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        digitButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "3");
                enterAButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        digitButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "4");
                enterAButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        digitButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "5");
                enterAButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        digitButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "6");
                enterAButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        digitButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "7");
                enterAButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        digitButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "8");
                enterAButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        digitButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "9");
                enterAButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // An empty display becomes "0.", so a value never starts with a bare dot.
                // Otherwise a dot is added only if none is present: "12" becomes "12." while
                // "12.5" stays unchanged.
                if (resultText.length() == 0) {
                    resultText.setText("0.");
                } else if (resultText.getText().toString().lastIndexOf(".") == -1)
                    resultText.append(".");
                shiftButton.setEnabled(false);
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Removes the last character, e.g. "12.5" becomes "12."; a one-character or empty
                // display becomes empty.
                String str = resultText.getText().toString();
                if (str.length() > 1) {
                    String newStr = str.substring(0, str.length() - 1);
                    resultText.setText(newStr);
                } else if (str.length() <= 1) {
                    resultText.setText("");
                }
                shiftButton.setEnabled(false);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Starts this activity again with FLAG_ACTIVITY_CLEAR_TOP, which clears activities
                // above an existing instance in the task. Nothing else in this class resets sideA
                // through quantity or re-enables the keypad.
                Intent intent = new Intent(Gusset_Plate.this, Gusset_Plate.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Called once from onCreate, before any listener is bound, so that only the digit keys can
     * start entry.
     */
    private void disableEntryButtons() {
        enterButton.setEnabled(false);
        enterAButton.setEnabled(false);
        enterBButton.setEnabled(false);
        enterCButton.setEnabled(false);
        enterDButton.setEnabled(false);
        enterThkButton.setEnabled(false);
        enterQtyButton.setEnabled(false);
    }

    private void bindEnterButtons() {
        // An empty display leaves A unset and only repeats the prompt. Otherwise the text is
        // parsed, echoed to aText and cleared for B. Parsing never sees a bare "." because the dot
        // key turns an empty display into "0.".
        enterAButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String txtA = resultText.getText().toString();
                if (txtA.isEmpty() || txtA.length() == 0 || txtA.equals("") || txtA == null) {
                    instructionText.setText("Enter A");
                }
                else {
                    sideA = Double.parseDouble(resultText.getText().toString());
                    aText.setText(resultText.getText().toString());
                    instructionText.setText("Enter B");
                    resultText.setText("");
                    enterBButton.setEnabled(true);
                    // Once A is taken the unit is fixed, so meter can't restart the prompts.
                    meterButton.setEnabled(false);
                    // Hiding the pressed button makes the step one-shot, so sideA is written once
                    // per run; B, C, D and thk do the same.
                    view.setVisibility(View.GONE);
                }
            }
        });
        // B, C and D follow the same pattern as A; their echoed labels are prefixed with "X" so
        // the shown values read as a chain of dimensions.
        enterBButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String txtB = resultText.getText().toString();
                if (txtB.isEmpty() || txtB.length() == 0 || txtB.equals("") || txtB == null) {
                    instructionText.setText("Enter B");
                }
                else {
                    sideB = Double.parseDouble(resultText.getText().toString());
                    bText.setText("X" + resultText.getText().toString());
                    instructionText.setText("Enter C");
                    resultText.setText("");
                    enterCButton.setEnabled(true);
                    view.setVisibility(View.GONE);
                }
            }
        });
        enterCButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String txtC = resultText.getText().toString();
                if (txtC.isEmpty() || txtC.length() == 0 || txtC.equals("") || txtC == null) {
                    instructionText.setText("Enter C");
                }
                else {
                    sideC = Double.parseDouble(resultText.getText().toString());
                    cText.setText("X" + resultText.getText().toString());
                    instructionText.setText("Enter D");
                    resultText.setText("");
                    enterDButton.setEnabled(true);
                    view.setVisibility(View.GONE);
                }
            }
        });
        enterDButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String txtD = resultText.getText().toString();
                if (txtD.isEmpty() || txtD.length() == 0 || txtD.equals("") || txtD == null) {
                    instructionText.setText("Enter D");
                }
                else {
                    sideD = Double.parseDouble(resultText.getText().toString());
                    dText.setText("X" + resultText.getText().toString());
                    // The thickness prompt asks for mm whatever the length unit, and the weight
                    // formula treats thickness as mm in both unit modes.
                    instructionText.setText("Enter thk in mm");
                    resultText.setText("");
                    enterThkButton.setEnabled(true);
                    view.setVisibility(View.GONE);
                }
            }
        });
        enterThkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String txtThk = resultText.getText().toString();
                if (txtThk.isEmpty() || txtThk.length() == 0 || txtThk.equals("") || txtThk == null) {
                    instructionText.setText("Enter thk in mm");
                }
                else {
                    // Because quantity is enabled only from here, sideA through thickness are all
                    // set before the weight is computed; unboxing a null Double in that formula
                    // would throw.
                    thickness = Double.parseDouble(resultText.getText().toString());
                    thkText.setText("X" + resultText.getText().toString() + "mm thk");
                    instructionText.setText("Enter Qty");
                    resultText.setText("");
                    enterQtyButton.setEnabled(true);
                    view.setVisibility(View.GONE);
                }
            }
        });
        enterQtyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String txtQty = resultText.getText().toString();
                // An empty quantity defaults to 1 instead of being rejected, so the result appears
                // on the first press. "%.0f" shows the quantity as a whole number, e.g. 2.4 shows
                // as "2", while the weight still uses 2.4.
                if (txtQty.isEmpty() || txtQty.length() == 0 || txtQty.equals("") || txtQty == null) {
                    quantity = 1.0;
                    String quantityText = String.format("%.0f", quantity);
                    qtyText.setText(" X " +  quantityText + " Number");
                }
                else {
                    // The singular label is chosen only for the exact text "1"; any other value
                    // gets "Numbers".
                    if (txtQty.equals("1")) {
                        quantity = Double.parseDouble(resultText.getText().toString());
                        String quantityText = String.format("%.0f", quantity);
                        qtyText.setText(" X " +  quantityText + " Number");
                    }
                    else {
                        quantity = Double.parseDouble(resultText.getText().toString());
                        String quantityText = String.format("%.0f", quantity);
                        qtyText.setText(" X " +  quantityText + " Numbers");
                    }
                }
                instructionText.setText("Total Weight in kg");
                resultText.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                // After the result is shown, the keypad and unit keys are locked, leaving clear
                // and back as the only keys that still act.
                mmButton.setEnabled(false);
                disableKeypad();
                // plate area is the B x C rectangle minus the corner cut-outs
                halfDiffAB = (sideB - sideA)/2.0;
                diffCD = sideC - sideD;
                cutArea = halfDiffAB * diffCD;
                plateArea = (sideC * sideB) - cutArea;
                // 7.85 is the density of steel
                weight = plateArea * thickness * unitScale * quantity * 7.85;
                // Formats the weight with two decimals, using the default locale's number format.
                resultText.setText(String.format("%.2f",weight));
            }
        });
    }

    /**
     * The ad unit id is read from string resources. A fresh default request starts loading at
     * once, and isLoaded() becomes true once the ad arrives.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_Gusset2));
        com.google.android.gms.ads.AdRequest interstitialAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
    }

    /**
     * Called once the result is shown. It turns off the digits, dot, delete, the A and quantity
     * enter keys and the unit keys, while clearButton stays enabled; enter B to D and thk are
     * already hidden by their own handlers.
     */
    private void disableKeypad() {
        digitButton1.setEnabled(false);
        digitButton2.setEnabled(false);
        digitButton3.setEnabled(false);
        digitButton4.setEnabled(false);
        digitButton5.setEnabled(false);
        digitButton6.setEnabled(false);
        digitButton7.setEnabled(false);
        digitButton8.setEnabled(false);
        digitButton9.setEnabled(false);
        digitButton0.setEnabled(false);
        dotButton.setEnabled(false);
        deleteButton.setEnabled(false);
        enterAButton.setEnabled(false);
        shiftButton.setEnabled(false);
        enterQtyButton.setEnabled(false);
        mmButton.setEnabled(false);
        meterButton.setEnabled(false);
    }

    /**
     * Gives most keys a shared drawable and clear and shift their own; this only styles the keys
     * and changes no entry state.
     */
    private void applyButtonBackgrounds() {
        digitButton0.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digitButton1.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digitButton2.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digitButton3.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digitButton4.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digitButton5.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digitButton6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digitButton7.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digitButton8.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        digitButton9.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        dotButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        clearButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.del_whatever));
        deleteButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        mmButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        meterButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterAButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterBButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterCButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterDButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterQtyButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        shiftButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shift_whatever));
    }

    private void bindUnitButtons() {
        // Shift hides the mm key and sets the unit label to "s". Every keypad press disables
        // shift, so this can only happen before input begins.
        shiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                mmButton.setVisibility(View.GONE);
                sftText.setText("s");
            }
        });
        // Pressing it again before A only repeats the same effect. Resetting the prompt to "Enter
        // A" matches the first step of the chain, which is the only step still open while this key
        // is enabled.
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                unitScale = 1.0;
                sftText.setText("meter");
                instructionText.setText("Enter A");
            }
        });
    }

    /**
     * Looks up the banner view and loads one default request; nothing in this class reacts to the
     * result of that load.
     */
    private void loadBannerAd() {
        adView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
