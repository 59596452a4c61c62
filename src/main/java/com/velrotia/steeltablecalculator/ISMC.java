/*
 * Walks the user through a weight calculation for one ISMC size. The user picks a size button,
 * types a length on the on-screen keypad, then types a quantity, and resultText shows length ×
 * quantity × unit factor × a per-size factor to two decimals. The activity fields hold the state:
 * sectionCode from the size step, lengthValue and conversionFactor from the length step, and
 * quantityValue from the quantity step. Enabling and disabling buttons forces that order: the
 * keypad starts disabled, a size press opens it and locks the sizes, the first digit enables the
 * length step, and only the length step enables the quantity step. Clear restarts the activity to
 * reset everything, and back may first show an interstitial ad.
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
 * resultText is both the keypad's entry line and the final result display. Each step reads it,
 * then empties or overwrites it, so the order of steps decides what its text means at any moment.
 */
public class ISMC extends AppCompatActivity {
    /**
     * Created and loading once setupInterstitialAd runs in onCreate. onBackPressed calls
     * isLoaded() on it, which relies on onCreate having run first.
     */
    private InterstitialAd interstitialAd = null;

    private Button digit1Button, digit2Button, digit3Button, digit4Button, digit5Button;
    private Button digit6Button, digit7Button, digit8Button, digit9Button,digit0Button;
    private Button enterButton, enterQuantityButton, enterLengthButton, shiftButton;
    private Button clearButton, deleteButton;
    private Button dotButton, meterButton, mmButton;
    /**
     * Each size button stores one letter in sectionCode, from 'a' for size75Button to 'k' for
     * size400Button. Pressing any of them disables all eleven.
     */
    private Button size75Button, size100Button, size125Button, size150Button, size175Button, size200Button, size225Button, size250Button,
            size300Button, size350Button, size400Button;

    /**
     * beamText, lengthText and quantityText build the summary line piece by piece: the size label,
     * then " X length", then " X n Number(s)". resultText holds the typed input and later the
     * weight.
     */
    private TextView beamText, lengthText, quantityText, sftText, unitText, resultText ;
    private TextView instructionText;

    /**
     * These boxed Doubles stay null until their step sets them. Because the quantity step can only
     * be reached through the length step, lengthValue and quantityValue are both set before the
     * quantity handler multiplies them.
     */
    private Double totalWeight, lengthValue, quantityValue;
    // Length entered in mm by default; the meter button switches this to 1.0
    private Double conversionFactor = 0.001;
    // Selected ISMC size, used to pick the weight per meter
    private char sectionCode;
    private AdView bannerAd;

    /**
     * When the interstitial has finished loading, back shows it and defers finish() to its close
     * callback, so the activity leaves only after the ad is dismissed. Otherwise the default back
     * handling runs at once.
     */
    @Override
    public void onBackPressed() {
        // Every click handler in this class starts with this same 20 ms vibration as touch
        // feedback.
        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(20);
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The listener is attached right after show(). Its onAdClosed ends the activity with
            // finish() instead of the default back handling.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }else{
            super.onBackPressed();
        }
    }

    /**
     * All view lookups must run before the setup methods, because those methods attach listeners
     * to these fields and change their enabled state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ismc);

        //Initiate buttons
        size75Button = findViewById(R.id.c75);
        size100Button = findViewById(R.id.c100);
        size125Button = findViewById(R.id.c125);
        size150Button = findViewById(R.id.c150);
        size175Button = findViewById(R.id.c175);
        size200Button = findViewById(R.id.c200);
        size225Button = findViewById(R.id.c225);
        size250Button = findViewById(R.id.c250);
        size300Button = findViewById(R.id.c300);
        size350Button = findViewById(R.id.c350);
        size400Button = findViewById(R.id.c400);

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
        LinearLayout beam = findViewById(R.id.beam);

        // unitText stays hidden until the length step shows it with the chosen unit.
        enterButton.setEnabled(false);
        unitText.setVisibility(View.GONE);

        // Listeners are wired before disableInputButtons runs. It is the disabled state, not a
        // missing listener, that keeps the keypad inert until a size is chosen.
        setupSizeButtons();
        setupDigitButtons();
        setupUnitButtons();
        setupCalculateButtons();
        disableInputButtons();
        applyButtonBackgrounds();

        //Banner Ad
        setupBannerAd();

        // Loading starts in onCreate so the ad has the whole session to finish before back is
        // pressed. If it is not ready, back works normally.
        setupInterstitialAd();
    }

    /**
     * Loads a banner into the layout's AdView using a default request.
     */
    private void setupBannerAd() {
        bannerAd = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * Each size handler calls this, so only one size can be chosen. Nothing in this class turns
     * the sizes back on; Clear recreates the activity with fresh views instead.
     */
    private void disableSizeButtons(){
        size75Button.setEnabled(false);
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
    }
    /**
     * Wires the ten digits, dot, delete and clear. Digits and dot edit resultText in place, and
     * the same keypad serves both the length step and the quantity step.
     */
    private void setupDigitButtons(){
        // Marks resultText as decimal numeric input. Its text still changes only through the
        // handlers below.
        resultText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // A lone "0" is replaced rather than extended, so 0 then 5 gives "5", not "05",
                // and repeated zeros stay "0". "0." is not a lone zero, so 0, dot, 5 gives "0.5".
                if (resultText.getText().toString().equals("0")) {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() + "0");
                // Any digit makes the length step available. The length handler's empty-text check
                // covers text that Del empties afterwards.
                enterLengthButton.setEnabled(true);
            }
        });

        // Same pattern as digit 0: clear a lone "0", append the digit, enable the length step.
        digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0")){
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() +"1");
                enterLengthButton.setEnabled(true);
            }
        });

        digit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0")){
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() +"2");
                enterLengthButton.setEnabled(true);
            }
        });

        digit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0")){
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() +"3");
                enterLengthButton.setEnabled(true);
            }
        });

        digit4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0")){
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() +"4");
                enterLengthButton.setEnabled(true);
            }
        });

        digit5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0")){
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() +"5");
                enterLengthButton.setEnabled(true);
            }
        });

        digit6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0")){
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() +"6");
                enterLengthButton.setEnabled(true);
            }
        });

        digit7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0")){
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() +"7");
                enterLengthButton.setEnabled(true);
            }
        });

        digit8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0")){
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() +"8");
                enterLengthButton.setEnabled(true);
            }
        });

        digit9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0")){
                    resultText.setText("");
                }
                resultText.setText(resultText.getText() +"9");
                enterLengthButton.setEnabled(true);
            }
        });

        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Empty text becomes "0." so the entry never starts with a bare dot. When a dot is
                // already present the press is ignored, so "2.5" stays "2.5".
                if(resultText.length()==0) {
                    resultText.setText("0.");
                }else if(resultText.getText().toString().lastIndexOf(".")==-1) {
                    resultText.append(".");
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Removes the last character, so "12.5" becomes "12." and then "12". A single
                // character or empty text becomes empty. Emptying does not disable the length
                // step, which is why its handler checks for empty text.
                String val = resultText.getText().toString();
                if (val.length() > 1) {
                    String newval = val.substring(0, val.length() - 1);
                    resultText.setText(newval);
                } else if(val.length() <= 1){
                    resultText.setText("");
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Starting ISMC with FLAG_ACTIVITY_CLEAR_TOP finishes this instance and creates a
                // new one. Every field and view then returns to the state onCreate sets up,
                // including conversionFactor back at 0.001 and the keypad disabled.
                Intent intent = new Intent(ISMC.this,ISMC.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }
    /**
     * Holds the two step handlers, length then quantity. The quantity handler also computes the
     * weight and shows it.
     */
    private void setupCalculateButtons(){
        enterLengthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // The length is stored in the chosen unit: mm unless meter was pressed.
                // conversionFactor turns it into meters later. Del can empty the text; an empty
                // text leaves the step open, so parseDouble never sees it.
                if (resultText.getText().toString().isEmpty()) {
                    return;
                }
                // parseDouble only ever gets keypad text: digits with at most one dot, possibly
                // trailing. For example, "12." parses as 12.0, and "0." as 0.0.
                lengthValue = Double.parseDouble(resultText.getText().toString());
                // Appended after the size label in the summary, e.g. "ISMC 75" then " X 6000".
                lengthText.setText(" X " + resultText.getText().toString());
                unitText.setVisibility(View.VISIBLE);
                instructionText.setText("Enter Quantity");
                // Emptying resultText gives the quantity step a fresh entry. The digits stay
                // enabled for it.
                resultText.setText("");
                // Locking dot keeps the quantity to whole digits. Locking the unit buttons keeps
                // conversionFactor fixed once the length is stored.
                dotButton.setEnabled(false);
                mmButton.setEnabled(false);
                meterButton.setEnabled(false);
                shiftButton.setEnabled(false);
                sftText.setVisibility(View.GONE);
                // Hiding the pressed button leaves Clear as the only way to re-enter a length.
                // enterQuantityButton now takes over the step.
                v.setVisibility(View.GONE);
                enterQuantityButton.setEnabled(true);
            }
        });
        enterQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Pressing the button with no digits counts as one piece: quantity 1 and the label
                // " X 1 Number".
                String value = resultText.getText().toString();
                if (value.isEmpty() || value.length() == 0 || value.equals("") || value == null) {
                    quantityValue = 1.0;
                    String Str = String.format("%.0f",quantityValue);
                    quantityText.setText(" X " + Str + " Number");
                }else{
                    // Only the exact text "1" gets the singular label. "01" cannot occur, because
                    // a lone 0 is replaced. "0" gets "Numbers" and leads to a weight of 0.00.
                    if(value.equals("1")){
                        quantityValue =Double.parseDouble(resultText.getText().toString());
                        String Str = String.format("%.0f",quantityValue);
                        quantityText.setText(" X " + Str + " Number");
                    }else {
                        quantityValue = Double.parseDouble(resultText.getText().toString());
                        // With dot locked the text is already an integer, so %.0f just prints it
                        // without a fraction, e.g. 3.0 as "3".
                        String Str = String.format("%.0f",quantityValue);
                        quantityText.setText(" X " + Str + " Numbers");
                    }
                }
                instructionText.setText("Total Weight in kg");
                sftText.setVisibility(View.GONE);
                // The entry line is reused as the output line for the weight.
                resultText.setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
                mmButton.setEnabled(false);
                // After the result is shown, the keypad and step buttons stay disabled.
                // disableInputButtons leaves Clear out, so a new calculation starts from a
                // recreated activity.
                disableInputButtons();
                // Weight = length × quantity × conversionFactor × the section's factor. Example:
                // ISMC 75 ('a', 6.8), length 6000 typed in mm, quantity 2 gives 6000 × 2 × 0.001 ×
                // 6.8 = 81.6, shown as "81.60". With meter pressed and length 6, the result is 6 ×
                // 2 × 1.0 × 6.8, also 81.60.
                switch (sectionCode){
                    case 'a':
                        totalWeight = lengthValue*quantityValue*conversionFactor*6.8;
                        // %.2f rounds to two decimals. String.format without a locale uses the
                        // default one, so the decimal mark can differ from '.'.
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'b':
                        // 'b' comes from size100Button. For example, 2500 mm × 4 pieces gives 2500
                        // × 4 × 0.001 × 9.2 = 92.00.
                        totalWeight = lengthValue*quantityValue*conversionFactor*9.2;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'c':
                        totalWeight = lengthValue*quantityValue*conversionFactor*12.7;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'd':
                        totalWeight = lengthValue*quantityValue*conversionFactor*16.4;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'e':
                        totalWeight = lengthValue*quantityValue*conversionFactor*19.1;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'f':
                        totalWeight = lengthValue*quantityValue*conversionFactor*22.1;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'g':
                        totalWeight = lengthValue*quantityValue*conversionFactor*25.9;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'h':
                        totalWeight = lengthValue*quantityValue*conversionFactor*30.4;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'i':
                        totalWeight = lengthValue*quantityValue*conversionFactor*35.8;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'j':
                        totalWeight = lengthValue*quantityValue*conversionFactor*42.1;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'k':
                        // 'k' comes from size400Button. For example, 3000 mm × 1 piece gives 3000
                        // × 1 × 0.001 × 49.4 = 148.20.
                        totalWeight = lengthValue*quantityValue*conversionFactor*49.4;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'l':
                        totalWeight = lengthValue*quantityValue*conversionFactor*86.9;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'm':
                        totalWeight = lengthValue*quantityValue*conversionFactor*103.7;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;
                    case 'n':
                        totalWeight = lengthValue*quantityValue*conversionFactor*122.6;
                        resultText.setText(String.format("%.2f", totalWeight));
                        break;

                }
            }
        });
    }

    /**
     * Creates the interstitial with the unit id from the string resource interstitial_ISMC and
     * starts loading it. isLoaded() in onBackPressed decides whether it is shown.
     */
    private void setupInterstitialAd(){
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ISMC));
        AdRequest adRequest= new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Disables the keypad, the unit buttons and both step buttons. This method never touches
     * clearButton or the size buttons, so it cannot disable Clear.
     */
    private void disableInputButtons(){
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
     * Opens the keypad, clear, shift and both unit buttons for the length step. Neither step
     * button is enabled here: enterLengthButton waits for the first digit, and enterQuantityButton
     * waits for the length step.
     */
    private void enableInputButtons(){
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
     * Sets one shared drawable on most buttons, with separate ones for clear and shift. It changes
     * only how the buttons look, not whether they are enabled.
     */
    private void applyButtonBackgrounds(){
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

        size75Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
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
    }

    /**
     * The length is read in mm (factor 0.001) unless meter is pressed. No handler here sets the
     * factor back to 0.001, so after meter the only return to mm is Clear.
     */
    private void setupUnitButtons(){
        shiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Hides the mm button and puts "s" in sftText. It leaves conversionFactor
                // unchanged.
                mmButton.setVisibility(View.GONE);
                sftText.setText("s");
            }
        });
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // A factor of 1.0 means the typed length is already in meters. Typing 6 gives 6 ×
                // 1.0 = 6 m, the same as typing 6000 × 0.001 in mm mode.
                conversionFactor = 1.0;
                sftText.setText("meter");
                // unitText gets its meter label now but stays hidden until the length step makes
                // it visible.
                unitText.setText(" meter Long");
                unitText.setVisibility(View.GONE);
                instructionText.setText("Enter Length");
            }
        });
    }
    /**
     * The eleven handlers differ only in label and code. Each one clears resultText, shows the
     * size, records sectionCode, prompts for the length, opens the keypad and locks all sizes.
     */
    private void setupSizeButtons(){
        size75Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // setText(null) shows empty text, so the length entry starts blank even if digits
                // were somehow present.
                resultText.setText(null);
                beamText.setText("ISMC 75");
                sectionCode = 'a';
                instructionText.setText("Enter Length");
                // Calling enableInputButtons and then disableSizeButtons opens the keypad and
                // fixes the size choice in a single click.
                enableInputButtons();
                disableSizeButtons();
            }
        });
        size100Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("ISMC 100");
                // 'b' selects the 9.2 factor in the quantity handler.
                sectionCode = 'b';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        size125Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("ISMC 125");
                sectionCode = 'c';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        size150Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("ISMC 150");
                sectionCode = 'd';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        size175Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("ISMC 175");
                sectionCode = 'e';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        size200Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("ISMC 200");
                // 'f' selects the 22.1 factor. For example, 5 m × 2 pieces gives 5 × 2 × 1.0 ×
                // 22.1 = 221.00.
                sectionCode = 'f';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        size225Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("ISMC 225");
                sectionCode = 'g';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        size250Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("ISMC 250");
                sectionCode = 'h';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        size300Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("ISMC 300");
                sectionCode = 'i';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        size350Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("ISMC 350");
                sectionCode = 'j';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
        size400Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                resultText.setText(null);
                beamText.setText("ISMC 400");
                // 'k' selects the 49.4 factor, the last case any size button reaches.
                sectionCode = 'k';
                instructionText.setText("Enter Length");
                enableInputButtons();
                disableSizeButtons();
            }
        });
    }
}
