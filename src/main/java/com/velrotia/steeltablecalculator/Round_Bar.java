/*
 * Runs a calculator screen that turns a chosen round-bar size, a length and a piece count into a
 * total weight in kg. Control follows a fixed sequence kept in place by enabling and disabling
 * buttons. A size button stores a code in selectedSizeCode and unlocks the keypad. Digit keys
 * build text in txt_result, the length button parses that text into length, and the quantity
 * button parses qty and multiplies length, qty, unitFactor and the size's factor into out. These
 * fields carry state between separate click handlers, clear starts a fresh screen, and back may
 * first show an interstitial ad loaded in onCreate.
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
 * Keeps all screen state in instance fields, because each click handler runs separately and reads
 * what earlier handlers stored. The handlers rely on being pressed in order: size, then length,
 * then quantity.
 */
public class Round_Bar extends AppCompatActivity {
   /**
    * The rd buttons are the 32 size choices, from Ø 5 to Ø 200, and they are always enabled or
    * disabled as one group. The keypad, unit, length and quantity buttons are switched together by
    * enableInputButtons and disableInputButtons. clear is left out of that group.
    */
   private Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn0,clear,del,enterLengthButton,enterQuantityButton,btndot,
            rd5,rd6,rd8,rd10,rd12,rd14,rd16,rd18,rd20,rd22,rd25,rd28,rd30,rd32,rd35,rd40,rd45,
            rd50,rd55,rd60,rd65,rd70,rd75,rd80,rd90,rd100,rd110,rd120,rd140,rd160,rd180,rd200,mm,
            meter, shift,enter;

    /**
     * txt_result is both the typing buffer and, after the quantity step, the place where the
     * formatted result appears. txt_length and txt_quantity keep the accepted entries on screen as
     * " X ..." fragments, and txt_result_end shows the prompt for the next step.
     */
    private TextView  sft, unit,txt_result,txt_result_temp,txt_beam_type,txt_length,txt_quantity,txt_result_end;
    /**
     * unitFactor scales the entered length before the size factor is applied. It starts at 0.001
     * and only the meter button changes it, to 1.0. A clear restart brings it back to 0.001.
     * Example for Ø 12 with factor 0.888: length 12000, qty 5 gives 12000 * 5 * 0.001 * 0.888 =
     * 53.28, and in meter mode length 12 gives the same 53.28.
     */
    private Double unitFactor= 0.001,length,qty, out;

    /**
     * Holds a code from "1" to "32" that the switch in the quantity handler reads to pick the size
     * factor. It is null until a size button is pressed, and the keypad stays locked until then.
     */
    private String selectedSizeCode;
    /**
     * Banner view; onCreate looks it up from the layout and starts its load.
     */
    private AdView mAdView;


    /**
     * Stays null until loadInterstitialAd replaces it with a new instance.
     */
    private InterstitialAd mInterstitialAd = null ;

    /**
     * Every back press gives a 20 ms vibration first. Then it either shows the interstitial ad or
     * falls back to the normal back handling.
     */
    @Override
    public void onBackPressed() {
        // Vibrator.vibrate(long) takes milliseconds, so 20 is a short tap. The same call opens
        // every click handler on this screen.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(20);
        // mInterstitialAd is assigned only in loadInterstitialAd, so onCreate must call that
        // before back can be pressed. When isLoaded() is false the normal back handling runs.
        // Otherwise show() is called, and the listener's onAdClosed() is left to call finish().
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The listener is attached after show(), so finishing depends on onAdClosed() being
            // called on the listener set here.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closes this screen only after the user dismisses the ad, so the ad is never
                    // cut off by the activity going away.
                    finish();
                }
            });
        } else {
            // Without a loaded ad, back behaves as usual and closes the screen at once.
            super.onBackPressed();
        }
    }

    /**
     * Runs in this order: inflate the layout, find views, attach listeners, lock the keypad and
     * apply backgrounds, then start the ads. Every later step uses fields set by findViewById, so
     * the lookups must come first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);





        // Must run before any findViewById call, or every lookup below would return null and the
        // listener setup would fail.
        setContentView(R.layout.activity_round__bar);
        //declration
        {
            //declration of rd button
            {
                // Binds the 32 size buttons in table order; each one gets its own listener below
                // and a matching case in the quantity switch.
                rd5 = findViewById(R.id.rd5);
                rd6 = findViewById(R.id.rd6);
                rd8 = findViewById(R.id.rd8);
                rd10 = findViewById(R.id.rd10);
                rd12 = findViewById(R.id.rd12);
                rd14 = findViewById(R.id.rd14);
                rd16 = findViewById(R.id.rd16);
                rd18 = findViewById(R.id.rd18);
                rd20 = findViewById(R.id.rd20);
                rd22 = findViewById(R.id.rd22);
                rd25 = findViewById(R.id.rd25);
                rd28 = findViewById(R.id.rd28);
                rd30 = findViewById(R.id.rd30);
                rd32 = findViewById(R.id.rd32);
                rd35 = findViewById(R.id.rd35);
                rd40 = findViewById(R.id.rd40);
                rd45 = findViewById(R.id.rd45);
                rd50 = findViewById(R.id.rd50);
                rd55 = findViewById(R.id.rd55);
                rd60 = findViewById(R.id.rd60);
                rd65 = findViewById(R.id.rd65);
                rd70 = findViewById(R.id.rd70);
                rd75 = findViewById(R.id.rd75);
                rd80 = findViewById(R.id.rd80);
                rd90 = findViewById(R.id.rd90);
                rd100 = findViewById(R.id.rd100);
                rd110 = findViewById(R.id.rd110);
                rd120 = findViewById(R.id.rd120);
                rd140 = findViewById(R.id.rd140);
                rd160 = findViewById(R.id.rd160);
                rd180 = findViewById(R.id.rd180);
                rd200 = findViewById(R.id.rd200);
            }

            //declartion of keypad button
            {
                // Binds the digit keys plus delete, dot, clear and the two step buttons. enter_lg
                // takes the length and enter_qty takes the quantity.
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
                del = findViewById(R.id.btn_del);
                btndot = findViewById(R.id.btn_dot);
                clear = findViewById(R.id.btn_clear);
                enter = findViewById(R.id.enter);
                enterLengthButton = findViewById(R.id.enter_lg);
                enterQuantityButton = findViewById(R.id.enter_qty);
            }

            //declartion of metter Button

            {
                // mm, meter and shift choose how the typed length is read; only meter changes
                // unitFactor.
                mm = findViewById(R.id.mm);
                meter = findViewById(R.id.meter);
                shift = findViewById(R.id.shift);
            }


            //Input box
            {
                // txt_result is the shared buffer; the other views show the chosen size, the
                // accepted length and quantity, the prompt, and the unit labels.
                txt_beam_type = findViewById(R.id.beam_txt);
                txt_length = findViewById(R.id.length_txt);
                txt_quantity = findViewById(R.id.qty_txt);
                txt_result = findViewById(R.id.result);
                txt_result_end = findViewById(R.id.instruction);
                sft = findViewById(R.id.sft_txt);
                unit = findViewById(R.id.unit_txt);

            }

            //beam layout
            {
                LinearLayout imgbeam = findViewById(R.id.beam);
            }

        }


        //inital state and button




        {
            enter.setEnabled(false);
            // The unit label stays hidden until the length step makes it visible, so it appears
            // only next to an accepted length.
            unit.setVisibility(View.GONE);



            //declration of rode button press and some supporting method
            {

                // Each size handler follows the same steps: clear the buffer, show the size label,
                // store its code, prompt for length, unlock the keypad and lock every size. Only
                // the label text and the code differ from one button to the next.
                rd5.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        // TextView shows null text as empty, so the buffer starts blank. A first
                        // dot then becomes "0." and a first digit is appended with no leading
                        // zero.
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 5");
                        // Code "1" is matched by case "1" in the quantity switch, which uses
                        // factor 0.154.
                        selectedSizeCode = "1";
                        txt_result_end.setText("Enter Length");
                        // enableInputButtons doesn't enable the length or quantity buttons. The
                        // length button waits for the first digit, and the quantity button waits
                        // for the length step.
                        enableInputButtons();
                        // Once a size is chosen all size buttons stay locked, so selectedSizeCode
                        // can't change between the length step and the result. Only the clear
                        // restart unlocks them.
                        disableSizeButtons();
                    }
                });
                rd6.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 6");
                        selectedSizeCode = "2";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd8.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 8");
                        selectedSizeCode = "3";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd10.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 10");
                        selectedSizeCode = "4";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd12.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 12");
                        selectedSizeCode = "5";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd14.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 14");
                        selectedSizeCode = "6";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd16.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 16");
                        selectedSizeCode = "7";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd18.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 18");
                        selectedSizeCode = "8";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd20.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 20");
                        selectedSizeCode = "9";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd22.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 22");
                        selectedSizeCode = "10";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd25.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 25");
                        selectedSizeCode = "11";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd28.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 28");
                        selectedSizeCode = "12";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd30.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 30");
                        selectedSizeCode = "13";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd32.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 32");
                        selectedSizeCode = "14";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd35.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 35");
                        selectedSizeCode = "15";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd40.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 40");
                        selectedSizeCode = "16";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd45.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 45");
                        selectedSizeCode = "17";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd50.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 50");
                        selectedSizeCode = "18";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd55.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 55");
                        selectedSizeCode = "19";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd60.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("\u00D8 60");
                        selectedSizeCode = "20";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd65.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 65");
                        selectedSizeCode = "21";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd70.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 70");
                        selectedSizeCode = "22";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd75.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 75");
                        selectedSizeCode = "23";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd80.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 80");
                        selectedSizeCode = "24";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd90.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 90");
                        selectedSizeCode = "25";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd100.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 100");
                        selectedSizeCode = "26";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd110.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 110");
                        selectedSizeCode = "27";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd120.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 120");
                        selectedSizeCode = "28";
                        txt_result_end.setText("Enter Length");

                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd140.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 140");
                        selectedSizeCode = "29";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });

                rd160.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 160");
                        selectedSizeCode = "30";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();

                    }
                });
                rd180.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 180");
                        selectedSizeCode = "31";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();
                    }
                });
                rd200.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        txt_result.setText(null);
                        txt_beam_type.setText("Ø 200");
                        selectedSizeCode = "32";
                        txt_result_end.setText("Enter Length");
                        enableInputButtons();
                        disableSizeButtons();


                    }
                });

            }

            //result text box

            {
                // Gives the result view a number-with-decimal input type; the keypad handlers
                // below still write its text directly.
                txt_result.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }

            //declration of all keypad button press and some supporting method
            {
                // Each digit key appends its digit to the buffer. A buffer of exactly "0", as left
                // by delete, is replaced instead, so "0" then 7 gives "7", not "07".
                btn0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        if (txt_result.getText().toString().equals("0")) {
                            txt_result.setText("");
                        }
                        txt_result.setText(txt_result.getText() + "0");
                        // The length button unlocks on the first digit, so length can't be taken
                        // from an empty buffer. After the length step that button is hidden, so
                        // enabling it again has no visible effect.
                        enterLengthButton.setEnabled(true);
                    }
                });

                // Same steps as btn0 with digit 1. The nine other digit handlers differ only in
                // the digit they append.
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        if (txt_result.getText().toString().equals("0")) {
                            txt_result.setText("");
                        }
                        txt_result.setText(txt_result.getText() + "1");
                        enterLengthButton.setEnabled(true);
                    }
                });
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        if (txt_result.getText().toString().equals("0")) {
                            txt_result.setText("");
                        }
                        txt_result.setText(txt_result.getText() + "2");
                        enterLengthButton.setEnabled(true);
                    }
                });
                btn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        if (txt_result.getText().toString().equals("0")) {
                            txt_result.setText("");
                        }
                        txt_result.setText(txt_result.getText() + "3");
                        enterLengthButton.setEnabled(true);
                    }
                });
                btn4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        if (txt_result.getText().toString().equals("0")) {
                            txt_result.setText("");
                        }
                        txt_result.setText(txt_result.getText() + "4");
                        enterLengthButton.setEnabled(true);
                    }
                });
                btn5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        if (txt_result.getText().toString().equals("0")) {
                            txt_result.setText("");
                        }
                        txt_result.setText(txt_result.getText() + "5");
                        enterLengthButton.setEnabled(true);
                    }
                });
                btn6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        if (txt_result.getText().toString().equals("0")) {
                            txt_result.setText("");
                        }
                        txt_result.setText(txt_result.getText() + "6");
                        enterLengthButton.setEnabled(true);
                    }
                });
                btn7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        if (txt_result.getText().toString().equals("0")) {
                            txt_result.setText("");
                        }
                        txt_result.setText(txt_result.getText() + "7");
                        enterLengthButton.setEnabled(true);
                    }
                });
                btn8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        if (txt_result.getText().toString().equals("0")) {
                            txt_result.setText("");
                        }
                        txt_result.setText(txt_result.getText() + "8");
                        enterLengthButton.setEnabled(true);
                    }
                });
                btn9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        if (txt_result.getText().toString().equals("0")) {
                            txt_result.setText("");
                        }
                        txt_result.setText(txt_result.getText() + "9");
                        enterLengthButton.setEnabled(true);
                    }
                });

                // Adds at most one dot. An empty buffer becomes "0.", "12" becomes "12.", and
                // "12.5" stays unchanged. The dot key doesn't unlock the length button, so "0."
                // alone can't be taken as a length until a digit follows.
                btndot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        if (txt_result.length() == 0) {
                            txt_result.setText("0.");
                        } else {
                            String str = txt_result.getText().toString();
                            // lastIndexOf returns -1 only when no dot is present yet, and that
                            // case alone appends one.
                            if (str.lastIndexOf(".") == -1) {
                                txt_result.append(".");
                            }
                        }
                    }
                });

                // Removes the last character, so "12.5" becomes "12.". A buffer of one character
                // or none becomes "0", which the next digit then replaces.
                del.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        String str = txt_result.getText().toString();
                        if (str.length() > 1) {
                            String sub = str.substring(0, str.length() - 1);
                            txt_result.setText(sub);
                        } else if (str.length() <= 1) {
                            // Leaving "0" rather than an empty string means a quantity step
                            // cleared this way parses to 0. That gives " X 0 Numbers" and a result
                            // of "0.00".
                            txt_result.setText("0");
                        }

                    }
                });


                // clear is outside disableInputButtons, so it stays usable at every step,
                // including after the result is shown. It is the only way to pick another size.
                clear.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        //This will restart activity
                        Intent intent = new Intent(Round_Bar.this, Round_Bar.class);
                        // The intent targets this same activity. With the default standard launch
                        // mode, CLEAR_TOP finishes the current instance and creates a new one, so
                        // every field and button state goes back to its starting value.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                });


            }


            //unit button code
            {
                shift.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        // Shift hides the mm button and changes the small label, but it does not
                        // change unitFactor.
                        mm.setVisibility(View.GONE);
                        sft.setText("s");
                    }
                });

                meter.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20);
                        // Turns the typed length into meters directly, where the starting factor
                        // of 0.001 scales it down by a thousand.
                        unitFactor = 1.0;
                        sft.setText("meter");
                        // Sets the unit label text now but keeps it hidden. The length handler
                        // makes it visible next to the accepted length.
                        unit.setText(" meter Long");
                        unit.setVisibility(View.GONE);
                        // Repeats the length prompt, because the handler can run before any length
                        // is taken and the prompt still applies.
                        txt_result_end.setText("Enter Length");
                    }
                });
            }


            //length  and result code
            {

                //length and length button code
                {


                    // Takes the length step: parse the buffer, show it, clear the buffer for the
                    // quantity and move the screen to the quantity prompt.
                    enterLengthButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(20);
                            // The buffer holds only digits and at most one dot, and this button
                            // unlocks only after a digit. That lets parseDouble accept it; "12."
                            // parses to 12.0 and "0.5" to 0.5.
                            length = Double.parseDouble((txt_result.getText().toString()));
                            // Shows the raw typed text rather than the parsed number, so "12."
                            // appears as " X 12.".
                            txt_length.setText(" X " + txt_result.getText().toString());
                            unit.setVisibility(View.VISIBLE);
                            txt_result_end.setText("Enter Quantity");
                            // Empties the buffer so the quantity starts fresh. With the dot key
                            // locked just below, the quantity can contain only digits.
                            txt_result.setText("");
                            // The dot and unit buttons are locked once the length is taken.
                            // unitFactor is read only when the quantity is entered, so switching
                            // units in between would rescale a length already shown.
                            btndot.setEnabled(false);
                            mm.setEnabled(false);
                            meter.setEnabled(false);
                            shift.setEnabled(false);
                            sft.setVisibility(View.GONE);


                            // Hides the pressed button itself, so the length can't be taken a
                            // second time with the quantity digits.
                            v.setVisibility(View.GONE);
                            // The quantity button is enabled even while the buffer is empty; that
                            // case is handled as a quantity of 1.
                            enterQuantityButton.setEnabled(true);
                        }
                    });
                }

                //quantity and result show code
                {
                    // Takes the quantity step: parse qty, write the count label, lock input and
                    // then compute the result for the stored size code.
                    enterQuantityButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(20);
                            String data = txt_result.getText().toString();
                            // A non-empty buffer is parsed as the quantity. An empty one takes the
                            // else branch below and counts as one piece.
                            if ((!data.isEmpty()) && (data.length() != 0) && (!data.equals("")) && (data != null)) {
                                // Only the exact text "1" gets the singular "Number"; every other
                                // typed count, including "0", gets "Numbers".
                                if(data.equals("1")){
                                    qty = Double.parseDouble((txt_result.getText().toString()));
                                    // Because the dot key is locked, qty is always a whole number
                                    // here, so "%.0f" prints it without a fraction, for example
                                    // "12". String.format uses the device's default locale for
                                    // these labels and for the result.
                                    String final_qty = String.format("%.0f", qty);
                                    txt_quantity.setText(" X " + final_qty + " Number");

                                }   else {
                                    qty = Double.parseDouble((txt_result.getText().toString()));
                                    String final_qty = String.format("%.0f", qty);
                                    txt_quantity.setText(" X " + final_qty + " Numbers");

                                }
                            } else {
                                // Pressing the button without typing counts as one piece: " X 1
                                // Number", with the formula multiplied by 1.
                                qty = 1.0;
                                String final_qty = String.format("%.0f", qty);
                                txt_quantity.setText(" X " + final_qty + " Number");
                            }
                            // Replaces the quantity prompt with the result caption just before the
                            // computed value is written into txt_result.
                            txt_result_end.setText("Total Weight in kg");
                            sft.setVisibility(View.GONE);
                            txt_result.setVisibility(View.VISIBLE);

                            v.setVisibility(View.GONE);
                            mm.setEnabled(false);

                            // Locks the keypad, delete, dot, unit and step buttons, so after the
                            // result only clear and back still act.
                            disableInputButtons();
                            // selectedSizeCode is always set here, because the only path to this
                            // button runs through a size button, then a digit key, then the length
                            // button. Each code "1" to "32" must match the code set by one size
                            // button, in table order from Ø 5 to Ø 200. An unmatched code would
                            // leave the typed quantity showing instead of a result.
                            switch (selectedSizeCode) {

                                case "1":
                                    // Every case uses the same formula, length * qty * unitFactor
                                    // * size factor, shown with two decimals. Example for Ø 10
                                    // with factor 0.617, meter mode, length 6 and qty 10: 6 * 10 *
                                    // 1.0 * 0.617 = 37.02, shown as "37.02".
                                    out = length * qty * unitFactor * 0.154;
                                    // "%.2f" rounds half-up to two decimals. Example for code "1"
                                    // (Ø 5): length 3000 with the starting factor, qty 2, gives
                                    // 3000 * 2 * 0.001 * 0.154 = 0.924, shown as "0.92".
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "2" is set by the Ø 6 button. Meter mode, length 6, qty 4:
                                // 6 * 4 * 1.0 * 0.222 = 5.328, shown as "5.33".
                                case "2":
                                    out = length * qty * unitFactor * 0.222;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "3" is set by the Ø 8 button. Meter mode, length 12, qty
                                // 10: 120 * 0.395 = 47.4, shown as "47.40".
                                case "3":
                                    out = length * qty * unitFactor * 0.395;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "4" is set by the Ø 10 button. Length 1500 with factor
                                // 0.001, qty 2: 3.0 * 0.617 = 1.851, shown as "1.85".
                                case "4":
                                    out = length * qty * unitFactor * 0.617;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "5" is set by the Ø 12 button. Meter mode, length 1, qty 1:
                                // 0.888, shown as "0.89".
                                case "5":
                                    out = length * qty * unitFactor * 0.888;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "6" is set by the Ø 14 button. Meter mode, length 10, qty
                                // 3: 30 * 1.21 = 36.3, shown as "36.30".
                                case "6":
                                    out = length * qty * unitFactor * 1.21;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "7" is set by the Ø 16 button. Meter mode, length 12, qty
                                // 5: 60 * 1.58 = 94.8, shown as "94.80".
                                case "7":
                                    out = length * qty * unitFactor * 1.58;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "8" is set by the Ø 18 button. Length 2500 with factor
                                // 0.001, qty 4: 10.0 * 2.0 = 20, shown as "20.00".
                                case "8":
                                    out = length * qty * unitFactor * 2.0;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "9" is set by the Ø 20 button. Meter mode, length 6, qty 2:
                                // 12 * 2.47 = 29.64.
                                case "9":
                                    out = length * qty * unitFactor * 2.47;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "10" is set by the Ø 22 button. Meter mode, length 3, qty
                                // 3: 9 * 2.98 = 26.82.
                                case "10":
                                    out = length * qty * unitFactor * 2.98;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "11" is set by the Ø 25 button. Meter mode, length 12, qty
                                // 1: 12 * 3.85 = 46.2, shown as "46.20".
                                case "11":
                                    out = length * qty * unitFactor * 3.85;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "12" is set by the Ø 28 button. Meter mode, length 2, qty
                                // 2: 4 * 4.83 = 19.32.
                                case "12":
                                    out = length * qty * unitFactor * 4.83;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "13" is set by the Ø 30 button. Meter mode, length 5, qty
                                // 1: 5 * 5.55 = 27.75.
                                case "13":
                                    out = length * qty * unitFactor * 5.55;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "14" is set by the Ø 32 button. Meter mode, length 6, qty
                                // 5: 30 * 6.31 = 189.3, shown as "189.30".
                                case "14":
                                    out = length * qty * unitFactor * 6.31;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "15" is set by the Ø 35 button. Meter mode, length 4, qty
                                // 1: 4 * 7.55 = 30.2, shown as "30.20".
                                case "15":
                                    out = length * qty * unitFactor * 7.55;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "16" is set by the Ø 40 button. Meter mode, length 2, qty
                                // 3: 6 * 9.85 = 59.1, shown as "59.10".
                                case "16":
                                    out = length * qty * unitFactor * 9.85;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "17" is set by the Ø 45 button. Meter mode, length 8, qty
                                // 1: 8 * 12.5 = 100, shown as "100.00".
                                case "17":
                                    out = length * qty * unitFactor * 12.5;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "18" is set by the Ø 50 button. Meter mode, length 3, qty
                                // 2: 6 * 15.4 = 92.4, shown as "92.40".
                                case "18":
                                    out = length * qty * unitFactor * 15.4;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "19" is set by the Ø 55 button. Meter mode, length 5, qty
                                // 1: 5 * 18.7 = 93.5, shown as "93.50".
                                case "19":
                                    out = length * qty * unitFactor * 18.7;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "20" is set by the Ø 60 button. Meter mode, length 2, qty
                                // 5: 10 * 22.2 = 222, shown as "222.00".
                                case "20":
                                    out = length * qty * unitFactor * 22.2;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "21" is set by the Ø 65 button. Length 1500 with factor
                                // 0.001, qty 2: 3.0 * 26.0 = 78, shown as "78.00".
                                case "21":
                                    out = length * qty * unitFactor * 26.0;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "22" is set by the Ø 70 button. Meter mode, length 3, qty
                                // 1: 3 * 30.2 = 90.6, shown as "90.60".
                                case "22":
                                    out = length * qty * unitFactor * 30.2;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "23" is set by the Ø 75 button. Meter mode, length 2, qty
                                // 1: 2 * 34.7 = 69.4, shown as "69.40".
                                case "23":
                                    out = length * qty * unitFactor * 34.7;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "24" is set by the Ø 80 button. Meter mode, length 4, qty
                                // 1: 4 * 39.5 = 158, shown as "158.00".
                                case "24":
                                    out = length * qty * unitFactor * 39.5;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "25" is set by the Ø 90 button. Meter mode, length 10, qty
                                // 1: 10 * 49.9 = 499, shown as "499.00".
                                case "25":
                                    out = length * qty * unitFactor * 49.9;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "26" is set by the Ø 100 button. Meter mode, length 2, qty
                                // 3: 6 * 61.7 = 370.2, shown as "370.20".
                                case "26":
                                    out = length * qty * unitFactor * 61.7;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "27" is set by the Ø 110 button. Meter mode, length 5, qty
                                // 1: 5 * 74.6 = 373, shown as "373.00".
                                case "27":
                                    out = length * qty * unitFactor * 74.6;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "28" is set by the Ø 120 button. Meter mode, length 1, qty
                                // 10: 10 * 88.8 = 888, shown as "888.00".
                                case "28":
                                    out = length * qty * unitFactor * 88.8;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "29" is set by the Ø 140 button. Meter mode, length 3, qty
                                // 1: 3 * 121.0 = 363, shown as "363.00".
                                case "29":
                                    out = length * qty * unitFactor * 121.0;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "30" is set by the Ø 160 button. Meter mode, length 2, qty
                                // 2: 4 * 158.0 = 632, shown as "632.00".
                                case "30":
                                    out = length * qty * unitFactor * 158.0;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "31" is set by the Ø 180 button. Length 500 with factor
                                // 0.001, qty 1: 0.5 * 200.0 = 100, shown as "100.00".
                                case "31":
                                    out = length * qty * unitFactor * 200.0;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;

                                // Code "32" is set by the Ø 200 button. Meter mode, length 6, qty
                                // 4: 24 * 247.0 = 5928. "%.2f" has no grouping flag, so it is
                                // shown as "5928.00" without a thousands separator.
                                case "32":
                                    out = length * qty * unitFactor * 247.0;
                                    txt_result.setText(String.format("%.2f", out));
                                    break;
                            }
                        }
                    });
                }

            }

            //keypad stays disabled until a size is chosen
            disableInputButtons();
            // Gives every button its drawable once at startup. Because this runs after all
            // listeners are attached, it changes only how the buttons look.
            setButtonBackgrounds();

        }







        //ads start
        {

            //baner ads
            {
                //banner ads code
                mAdView = findViewById(R.id.adView);
                // The banner gets a plain request with no extra targeting, and its load runs while
                // the screen is already usable.
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }

            //initiation of interstital ad
            {
                // The load runs asynchronously, so isLoaded() in onBackPressed stays false until
                // it completes. A back press before then simply closes the screen.
                loadInterstitialAd();
            }
        }











    }


    /**
     * Creates a new interstitial bound to this activity, sets the ad unit ID from a string
     * resource and starts loading it. Each call replaces the previous instance held in
     * mInterstitialAd.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Round_Bar));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * Locks all 32 size buttons. A new size needs a binding in onCreate, a listener, a line here
     * and in setButtonBackgrounds, and a case in the quantity switch with a code no other button
     * uses.
     */
    private void disableSizeButtons() {
        rd5.setEnabled(false);
        rd6.setEnabled(false);
        rd8.setEnabled(false);
        rd10.setEnabled(false);
        rd12.setEnabled(false);
        rd14.setEnabled(false);
        rd16.setEnabled(false);
        rd18.setEnabled(false);
        rd20.setEnabled(false);
        rd22.setEnabled(false);
        rd25.setEnabled(false);
        rd28.setEnabled(false);
        rd30.setEnabled(false);
        rd32.setEnabled(false);
        rd35.setEnabled(false);
        rd40.setEnabled(false);
        rd45.setEnabled(false);
        rd50.setEnabled(false);
        rd55.setEnabled(false);
        rd60.setEnabled(false);
        rd65.setEnabled(false);
        rd70.setEnabled(false);
        rd75.setEnabled(false);
        rd80.setEnabled(false);
        rd90.setEnabled(false);
        rd100.setEnabled(false);
        rd110.setEnabled(false);
        rd120.setEnabled(false);
        rd140.setEnabled(false);
        rd160.setEnabled(false);
        rd180.setEnabled(false);
        rd200.setEnabled(false);

    }

    /**
     * Runs at startup and again after the result is shown. It leaves clear and the size buttons
     * untouched, so at startup only the sizes and clear respond.
     */
    private void disableInputButtons() {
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
        btndot.setEnabled(false);
        del.setEnabled(false);
        enterLengthButton.setEnabled(false);
        shift.setEnabled(false);
        enterQuantityButton.setEnabled(false);
        mm.setEnabled(false);
        meter.setEnabled(false);
    }

    /**
     * Called by each size handler. It also enables clear, even though clear is never disabled by
     * the shown code.
     */
    private void enableInputButtons() {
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
        btndot.setEnabled(true);
        clear.setEnabled(true);
        del.setEnabled(true);
        shift.setEnabled(true);
        mm.setEnabled(true);
        meter.setEnabled(true);
    }

    /**
     * Loads each drawable through the application context. clear and shift get their own
     * drawables, and every other button shares one drawable resource.
     */
    private void setButtonBackgrounds() {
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
        btndot.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        clear.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.del_whatever));
        del.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        mm.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        meter.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterLengthButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        enterQuantityButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        shift.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shift_whatever));
        rd5.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd6.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd8.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd10.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd12.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd14.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd16.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd18.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd20.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd22.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd25.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd28.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd30.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd32.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd35.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd40.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd45.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd50.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd55.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd60.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd65.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd70.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd75.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd80.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd90.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd100.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd110.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd120.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd140.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd160.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd180.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
        rd200.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.whatever));
    }

}
