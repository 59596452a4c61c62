/*
 * Computes the weight of a cone frustum from values typed on an on-screen keypad. Digit, dot and
 * delete keys build a number in resultText. A chain of enter buttons, each enabled by the one
 * before it, reads that number into Double fields in a fixed order: small diameter, big diameter,
 * then either an angle or a height, then thickness and quantity. The quantity step multiplies
 * everything into a weight shown with two decimals. Two sets of listeners share the same enter
 * buttons: the angle set is installed in onCreate, and pressing the height button replaces it with
 * the height set. The shift and meter buttons change the unit labels and the unitFactor used in
 * the formula, and ads are loaded in onCreate.
 */
package com.velrotia.steeltablecalculator;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * All calculator state lives in this activity's fields, and the click listeners share it. The
 * value entered at one step is read by later steps.
 */
public class Cone extends AppCompatActivity{

    private Button button1,button2,button3,button4,button5,button6,button7,button8,button9,button0,deleteButton , enterButton;
    private Button enterThetaButton,enterBigDiaButton,clearButton,mmButton,dotButton,enterSmallDiaButton,enterThicknessButton;
    private Button enterQuantityButton,meterButton,shiftButton,thetaButton,heightButton;
    private TextView  smallDiaText, bigDiaText, thetaText,heightText,thicknessText, quantityText, unitText,resultText,instructionText;
    /**
     * These boxed Doubles stay null until their entry step runs. The formula in the quantity
     * handlers unboxes all of them. The enable chain of the enter buttons (small, big,
     * theta/height, thickness, quantity) is what makes sure each value is set before it is used.
     */
    private Double weight,thickness,quantity,circumference, height, bigDiameter, smallDiameter, radialDifference, slantLength,thetaDegrees,thetaRadians,meanDiameter;
    /**
     * Multiplier in the weight formula. It starts at 1e-6, and the meter button replaces it with
     * 1.00, which scales every result by a million compared with the default for the same typed
     * numbers.
     */
    private Double unitFactor = 1e-6;
    private AdView bannerAdView;
    private InterstitialAd interstitialAd = null;
    /**
     * Counts shift presses. The height button reads it to pick the unit label: 1 gives "mm", 2
     * gives "meter", and any other count leaves the label unchanged. Digit, dot and delete keys
     * disable shift, so the count can only grow before the first number is typed.
     */
    private int unitModeCount = 0;
    /**
     * Factor that converts the typed angle in degrees to radians for Math.tan. For example, 45
     * times this gives about 0.7854.
     */
    private Double degreesToRadians = Math.PI/180;

    /**
     * When interstitialAd.isLoaded() returns true, finish() is left to the callback of the listener
     * set here. Otherwise the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(20);
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            // The close listener is attached on every back press that finds a loaded ad. Closing
            // the ad then finishes the activity instead of relying on the default back behaviour.
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }
        else {
            super.onBackPressed(); //Call the back button's method
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cone);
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
        dotButton= findViewById(R.id.btn_dot);
        clearButton = findViewById(R.id.btn_clear);
        enterButton = findViewById(R.id.enter);
        enterThetaButton = findViewById(R.id.enter_theta);
        enterBigDiaButton= findViewById(R.id.enter_D);
        enterSmallDiaButton = findViewById(R.id.enter_d);
        enterThicknessButton = findViewById(R.id.enter_thk);
        enterQuantityButton =findViewById(R.id.enter_qty);
        mmButton=findViewById(R.id.mm);
        meterButton=findViewById(R.id.meter);
        heightButton=findViewById(R.id.btn_height);
        thetaButton=findViewById(R.id.btn_theta);
        shiftButton = findViewById(R.id.shift);
        smallDiaText= findViewById(R.id.diad_txt) ;
        bigDiaText= findViewById(R.id.diaD_txt) ;
        thetaText = findViewById(R.id.theta_txt) ;
        heightText = findViewById(R.id.height_txt) ;
        thicknessText = findViewById(R.id.thk_txt) ;
        quantityText= findViewById(R.id.qty_txt) ;
        resultText=findViewById(R.id.result);
        instructionText=findViewById(R.id.instruction);
        unitText=findViewById(R.id.sft_txt);
        TextView h_v = findViewById(R.id.h_v);
        TextView m_v = findViewById(R.id.m_v);
        heightText.setText("\u03B8");
        thetaButton.setText("\u03B8");
        heightButton.setText("\u03B8");
        // Order matters here. The angle-mode listeners are attached first so the enter buttons
        // have handlers before disableInputFields turns them off. setupModeListeners can later
        // swap those handlers for the height-mode versions.
        setupDimensionListeners();
        setupDigitListeners();
        // Turns off every enter button so that only the keypad is live at start. The first digit
        // key enables enterSmallDiaButton, and each later enter step enables the next.
        disableInputFields();
        applyKeyBackgrounds();
        setupModeListeners();
        loadBannerAd();
        loadInterstitialAd();
    }

    /**
     * Disables all six enter buttons. Each one is re-enabled only by the step before it in the
     * entry chain, or by a digit key in the case of enterSmallDiaButton.
     */
    private void disableInputFields(){

        enterButton.setEnabled(false);
        enterBigDiaButton.setEnabled(false);
        enterSmallDiaButton.setEnabled(false);
        enterThetaButton.setEnabled(false);
        enterThicknessButton.setEnabled(false);
        enterQuantityButton.setEnabled(false);


    }

    /**
     * Builds the interstitial once per onCreate with the ad unit id from resources and starts
     * loading it. onBackPressed calls isLoaded on this object, so it must run before the user can
     * press back.
     */
    private void loadInterstitialAd(){
        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_Cone2));
        // Create the ad request and load the interstitial.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Locks the keypad after a result is shown, so the displayed weight cannot be edited or fed
     * into another enter step. clearButton is not in this list, so it stays usable for starting
     * over.
     */
    private void disableAllKeys(){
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
        enterBigDiaButton.setEnabled(false);
        shiftButton.setEnabled(false);
        enterQuantityButton.setEnabled(false);
        mmButton.setEnabled(false);
        meterButton.setEnabled(false);
    }
    /**
     * Gives the keypad, unit and enter keys a shared button drawable. The clear and shift keys get
     * their own drawables so they stand apart visually.
     */
    private void applyKeyBackgrounds(){
        button0.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        button1.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        button2.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        button3.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        button4.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        button5.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        button6.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        button7.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        button8.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        button9.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        dotButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        clearButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.del_whatever));
        deleteButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        mmButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        meterButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        enterBigDiaButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        enterSmallDiaButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        enterThetaButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        enterQuantityButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.whatever));
        shiftButton.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.shift_whatever));
    }

    /**
     * Wires the shift, height and meter keys. Together they switch unit labels, the unitFactor,
     * and which set of enter handlers is active.
     */
    private void setupModeListeners(){
        shiftButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Shift hides the mm and theta keys and shows "s" as the unit label. Each press
                // adds one to unitModeCount, which the height key reads later.
                mmButton.setVisibility(View.GONE);
                thetaButton.setVisibility(View.GONE);
                unitText.setText("s");
                unitModeCount++;
            }
        });
        heightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Replaces the listeners installed by setupDimensionListeners on the same five
                // enter buttons. From this point the third step reads a height instead of an
                // angle. Values already entered stay in their fields.
                setupEntryListeners();
                mmButton.setVisibility(View.VISIBLE);
                heightText.setText("h");
                // The label depends on how many times shift was pressed before the first digit.
                // For example, two presses show "meter". The label is text only: unitFactor
                // changes solely through the meter key.
                if(unitModeCount==1){
                    unitText.setText("mm");
                }
                else if(unitModeCount==2){
                    unitText.setText("meter");
                }
                // Disabling the height key after one press stops the listeners from being
                // reinstalled and the labels from being reset again.
                v.setEnabled(false);
            }
            // Height-mode handlers. They follow the same chain as the angle-mode ones, but the
            // third button stores a typed height and computes the slant length from it directly.
            private void setupEntryListeners(){
                enterSmallDiaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        String userInput = resultText.getText().toString();
                        // Only a non-empty display is accepted. An empty display leaves the field
                        // unset and just repeats the prompt, so the next enter button stays
                        // disabled.
                        if(!(userInput.isEmpty()||userInput.length()==0||userInput.equals("")||userInput == null))
                        {
                            // Unlike the angle-mode version, this handler leaves meterButton's
                            // enabled state unchanged.
                            smallDiameter = Double.parseDouble(resultText.getText().toString());
                            smallDiaText.setText(resultText.getText().toString());
                            instructionText.setText("Enter Big Dia (B)");
                            resultText.setText("");
                            enterBigDiaButton.setEnabled(true);
                            // Hiding the button after a successful entry stops the same value from
                            // being entered twice.
                            v.setVisibility(View.GONE);
                        }
                        else{
                            instructionText.setText("Enter Small Dia (A)");
                        }

                    }
                });
                enterBigDiaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        String userInput = resultText.getText().toString();
                        if(!(userInput.isEmpty()||userInput.length()==0||userInput.equals("")||userInput == null))
                        {
                            bigDiameter = Double.parseDouble(resultText.getText().toString());
                            // The "X" prefixes on the summary labels make the entered values read
                            // like a product across the screen, for example "100", "X200", "X50".
                            bigDiaText.setText("X"+resultText.getText().toString());
                            instructionText.setText("Enter height (h)");
                            resultText.setText("");
                            enterThetaButton.setEnabled(true);
                            v.setVisibility(View.GONE);
                        }
                        else{
                            instructionText.setText("Enter Big Dia (B)");
                        }

                    }
                });
                enterThetaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        String userInput = resultText.getText().toString();
                        if(!(userInput.isEmpty()||userInput.length()==0||userInput.equals("")||userInput == null))
                        {
                        // In this mode enterThetaButton stores a height, and the value is echoed
                        // in thetaText.
                        height = Double.parseDouble(resultText.getText().toString());
                        thetaText.setText("X"+resultText.getText().toString());
                        instructionText.setText("Enter thk in mm");
                        resultText.setText("");
                        enterThicknessButton.setEnabled(true);
                            /* Radial difference and slant height of the frustum from the entered height */
                            if (bigDiameter < smallDiameter) {
                                radialDifference = (smallDiameter - bigDiameter) / 2;
                            } else {
                                radialDifference = (bigDiameter - smallDiameter) / 2;
                            }
                            // Slant length is the hypotenuse of the radial difference and the
                            // height. With radialDifference 50 and height 120 it is sqrt(2500 +
                            // 14400) = 130. If both diameters are equal, the slant length equals
                            // the height.
                            slantLength = Math.sqrt((radialDifference * radialDifference) + (height * height));

                        v.setVisibility(View.GONE);

                        }
                        else{
                            instructionText.setText("Enter height (h)");
                        }
                    }
                });
                enterThicknessButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        String userInput = resultText.getText().toString();
                        if(!(userInput.isEmpty()||userInput.length()==0||userInput.equals("")||userInput == null))
                        {
                        thickness = Double.parseDouble(resultText.getText().toString());
                        thicknessText.setText("X"+resultText.getText().toString()+"mm thk");
                        instructionText.setText("Enter Quantity");
                        resultText.setText("");
                        enterQuantityButton.setEnabled(true);
                        v.setVisibility(View.GONE);
                            /* Check for an active network connection */

                            ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                                enterQuantityButton.setEnabled(true);
                            } else {
                                Toast.makeText(getApplication().getApplicationContext(),"turn ON Internet",Toast.LENGTH_LONG).show();
                            }
                        }
                        else{
                            instructionText.setText("Enter thk in mm");
                        }

                    }
                });
                enterQuantityButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        String userInput;
                        String dispText;
                        userInput = resultText.getText().toString();
                        if(!(userInput.isEmpty()||userInput.length()==0||userInput.equals("")||userInput == null))
                        {
                            // Only the exact text "1" gets the singular label. "1.0" parses to 1.0
                            // but is labelled "Numbers".
                            if((userInput.equals("1")))
                            {
                                quantity = Double.parseDouble(resultText.getText().toString());
                                dispText=String.format("%.0f", quantity);
                                quantityText.setText(" X "+dispText+" Number");
                            }
                            else
                            {
                                quantity = Double.parseDouble(resultText.getText().toString());
                                dispText=String.format("%.0f", quantity);
                                quantityText.setText(" X "+dispText+" Numbers");
                            }
                        }

                        else
                        {
                            // An empty display at the quantity step defaults to one piece instead
                            // of being rejected.
                            quantity= 1.0;
                            dispText=String.format("%.0f", quantity);
                            quantityText.setText(" X "+dispText+" Number");
                        }
                        instructionText.setText("Total Weight in kg");
                        resultText.setVisibility(v.VISIBLE);
                        v.setVisibility(View.GONE);
                        mmButton.setEnabled(false);
                        // Runs before the formula, so the keypad is already locked when the weight
                        // is written into resultText.
                        disableAllKeys();
                        // Same weight formula as in the angle mode, but slantLength here comes
                        // from the typed height.
                        meanDiameter = (smallDiameter + bigDiameter)/2;
                        circumference = Math.PI*meanDiameter;
                        weight = circumference*slantLength*unitFactor*quantity*thickness*7.85;
                        resultText.setText(String.format("%.2f", weight));


                    }
                });

            }
        });
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Switches the formula multiplier from 1e-6 to 1.00 and shows "meter". It also
                // reveals the height key, which lets the user choose the height mode. The key
                // disables itself, so it acts only once.
                unitFactor = 1.00;
                unitText.setText("meter");
                instructionText.setText("Enter Small Dia(d)");
                heightButton.setVisibility(View.VISIBLE);
                v.setEnabled(false);
            }
        });
    }

    /**
     * Angle-mode handlers attached in onCreate. The third step reads an angle in degrees and
     * derives height and slant length from it.
     */
    private void setupDimensionListeners(){
        enterSmallDiaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String userInput = resultText.getText().toString();
                if (!(userInput.isEmpty() || userInput.length() == 0 || userInput.equals("") || userInput == null)) {
                    smallDiameter = Double.parseDouble(resultText.getText().toString());
                    smallDiaText.setText(resultText.getText().toString());
                    instructionText.setText("Enter Big Dia (B)");
                    resultText.setText("");
                    enterBigDiaButton.setEnabled(true);
                    // Once a small diameter is accepted in this mode, the meter key can no longer
                    // change unitFactor.
                    meterButton.setEnabled(false);
                    v.setVisibility(View.GONE);
                } else {
                    instructionText.setText("Enter Small Dia (A)");
                }
            }
        });
        enterBigDiaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String userInput = resultText.getText().toString();
                if (!(userInput.isEmpty() || userInput.length() == 0 || userInput.equals("") || userInput == null)) {
                    bigDiameter = Double.parseDouble(resultText.getText().toString());
                    bigDiaText.setText("X" + resultText.getText().toString());
                    // The next prompt asks for the angle, matching the enterThetaButton handler
                    // installed in this method.
                    instructionText.setText("Enter Theta(C)");
                    resultText.setText("");
                    enterThetaButton.setEnabled(true);
                    v.setVisibility(View.GONE);
                } else {
                    instructionText.setText("Enter Big Dia (B)");
                }

            }
        });
        enterThetaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String userInput = resultText.getText().toString();
                if (!(userInput.isEmpty() || userInput.length() == 0 || userInput.equals("") || userInput == null)) {
                    // The degree sign is added only to the label. The field holds the plain number
                    // in degrees.
                    thetaDegrees = Double.parseDouble(resultText.getText().toString());
                    thetaText.setText("X" + resultText.getText().toString()+"\u00B0" );
                    instructionText.setText("Enter thk in mm");
                    resultText.setText("");
                    enterThicknessButton.setEnabled(true);
                    /* Calculations of Theta, Height and Slant-complete height of the frustum */
                    if (bigDiameter < smallDiameter) {
                        radialDifference = (smallDiameter - bigDiameter) / 2;
                    } else {
                        radialDifference = (bigDiameter - smallDiameter) / 2;
                    }
                    thetaRadians = thetaDegrees*degreesToRadians;
                    // Height is tan(theta) times the radial difference. For example, with
                    // diameters 100 and 200 and theta 45, radialDifference is 50, height is about
                    // 50, and slantLength is about 70.71. Equal diameters give zero height and
                    // zero slant, and so a zero weight.
                    height = Math.tan(thetaRadians) * radialDifference;
                    slantLength = Math.sqrt((radialDifference * radialDifference) + (height * height));
                    v.setVisibility(View.GONE);
                } else {
                    instructionText.setText("Enter Theta(C)");
                }

            }
        });

        enterThicknessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String userInput = resultText.getText().toString();
                if (!(userInput.isEmpty() || userInput.length() == 0 || userInput.equals("") || userInput == null)) {
                    thickness = Double.parseDouble(resultText.getText().toString());
                    thicknessText.setText("X" + resultText.getText().toString()+"mm thk" );
                    instructionText.setText("Enter Quantity");
                    resultText.setText("");
                    // Unlike the height-mode handler, this one enables the quantity step with no
                    // connectivity check.
                    enterQuantityButton.setEnabled(true);
                    v.setVisibility(View.GONE);
                } else {
                    instructionText.setText("Enter thk in mm");
                }
            }
        });

        // Final step of the angle mode. It fixes the quantity, locks the keypad and computes the
        // weight.
        enterQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String userInput;
                String dispText;
                userInput = resultText.getText().toString();
                if (!(userInput.isEmpty() || userInput.length() == 0 || userInput.equals("") || userInput == null)) {
                    // A fractional quantity such as 2.5 is rounded only in the label by "%.0f".
                    // The formula still uses 2.5.
                    if ((userInput.equals("1"))) {
                        quantity = Double.parseDouble(resultText.getText().toString());
                        dispText = String.format("%.0f", quantity);
                        quantityText.setText(" X "+dispText+" Number");
                    } else {
                        quantity = Double.parseDouble(resultText.getText().toString());
                        dispText = String.format("%.0f", quantity);
                        quantityText.setText(" X "+dispText+" Numbers");
                    }
                } else {
                    // An empty display counts as one piece.
                    quantity = 1.0;
                    dispText = String.format("%.0f", quantity);
                    quantityText.setText(" X "+dispText+" Number");
                }
                instructionText.setText("Total Weight in kg");
                resultText.setVisibility(v.VISIBLE);
                // Hiding the quantity button stops a second calculation on the locked screen.
                // Clear is then the only way forward.
                v.setVisibility(View.GONE);
                mmButton.setEnabled(false);
                disableAllKeys();
                // Worked example: small 100, big 200 and theta 45 give mean 150, circumference
                // about 471.24 and slant about 70.71. With thickness 5, quantity 1 and unitFactor
                // 1e-6, the product times 7.85 is about 1.3079, displayed as "1.31".
                meanDiameter = (smallDiameter + bigDiameter) / 2;
                circumference = Math.PI * meanDiameter;
                // unitFactor is whatever the meter key left it at: 1e-6 by default, 1.00 after
                // meter was pressed.
                weight = circumference * slantLength * unitFactor * quantity * thickness * 7.85;
                resultText.setText(String.format("%.2f", weight));

            }
        });
    }
    /**
     * Loads the banner view from the layout with a default ad request. The result has no effect on
     * the calculator.
     */
    private void loadBannerAd(){
        bannerAdView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

    }

    /**
     * Wires the keypad. Digit keys append to resultText and enable the first enter step. Dot,
     * delete and every digit key disable shift, so unit selection must happen before typing.
     */
    private void setupDigitListeners(){
        // Marks the result view as accepting decimal numbers. The keypad listeners below still
        // build its text themselves.
        resultText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // A lone "0" is replaced rather than extended. Typing 0 then 5 gives "5", not
                // "05", while "0." then 5 gives "0.5".
                if(resultText.getText().toString().equals("0"))
                {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText()+"0");
                // Any digit makes the small-diameter step available. The dot key alone does not,
                // so an input of just "0." cannot be the first entry.
                enterSmallDiaButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0"))
                {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText()+"1");
                enterSmallDiaButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0"))
                {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText()+"2");
                enterSmallDiaButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0"))
                {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText()+"3");
                enterSmallDiaButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0"))
                {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText()+"4");
                enterSmallDiaButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0"))
                {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText()+"5");
                enterSmallDiaButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0"))
                {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText()+"6");
                enterSmallDiaButton.setEnabled(true);
                shiftButton.setEnabled(false);
            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0"))
                {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText()+"7");
                enterSmallDiaButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0"))
                {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText()+"8");
                enterSmallDiaButton.setEnabled(true);
               shiftButton.setEnabled(false);

            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                if(resultText.getText().toString().equals("0"))
                {
                    resultText.setText("");
                }
                resultText.setText(resultText.getText()+"9");
                enterSmallDiaButton.setEnabled(true);
                shiftButton.setEnabled(false);

            }
        });
        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // An empty display becomes "0.", so the text never starts with a bare dot and
                // still parses, since "0." parses as 0.0.
                if(resultText.length()==0)
                {
                    resultText.setText("0.");
                }
                else if(resultText.getText().toString().lastIndexOf(".")==-1)
                {
                    resultText.append(".");
                }
                shiftButton.setEnabled(false);
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                String userInput;
                userInput=resultText.getText().toString();
                //set the value to screen
                if(userInput.length() > 1){
                    userInput=userInput.substring(0,userInput.length()-1);
                    resultText.setText(userInput);
                }
                else if(userInput.length()<= 1){
                    resultText.setText("");
                }
                        shiftButton.setEnabled(false);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator ) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                // Resets by starting this same activity with FLAG_ACTIVITY_CLEAR_TOP instead of
                // clearing each field, listener and enabled state one by one.
                Intent intent = new Intent(Cone.this,Cone.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

    }




}
