/*
 * A keypad layout that, once inflated from XML, finds its digit, dot, delete and auto-stash
 * buttons by id and sends their clicks to two listeners. Digit and dot presses pass the button's
 * label text to keypadPressListener, and delete calls its delete method. The auto-stash button
 * goes to a separate listener set through setAutoStashButtonListener. Both listeners are called
 * without a null check, so they should be set before the user can tap. The visibility methods use
 * fields that are filled only in onFinishInflate, so call them after inflation.
 */
package com.velvomex.widgets.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeypadInterface;

/**
 * Keypad layout. It calls back with "keypad" button presses in the form of Strings.
 * Unlike standard UI Button clicks and resulting callbacks, this uses a special
 * onClick wrapper and callback.
 */
public class StashKeypad extends RelativeLayout {
    /**
     * Receives digit, dot and delete presses; it is public, so the host assigns it directly rather
     * than through a setter.
     */
    public StashKeypadInterface keypadPressListener;
    private Button one_btn;
    private Button two_btn;
    private Button three_btn;
    private Button four_btn;
    private Button five_btn;
    private Button six_btn;
    private Button seven_btn;
    private Button eight_btn;
    private Button nine_btn;
    private Button zero_btn;
    private Button dot_btn;
    private ImageButton back_btn;
    private ImageButton autoStashButton;
    /**
     * Receives only auto-stash presses and is assigned through setAutoStashButtonListener.
     */
    private AutoStashKeypadInterface mAutoStashButtonListener;


    public StashKeypad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is where all the private variables symbolized in the class declaration
     * are translated into the program construct symbolized in the XML file.
     */
    @Override
    protected void onFinishInflate() {
        // The lookups are done here and not in the constructor, because the child views from the
        // XML exist only once inflation has finished.
        super.onFinishInflate();
        one_btn = (Button) findViewById(R.id.widgets_keypad_number_1);
        two_btn = (Button) findViewById(R.id.widgets_keypad_number_2);
        three_btn = (Button) findViewById(R.id.widgets_keypad_number_3);
        four_btn = (Button) findViewById(R.id.widgets_keypad_number_4);
        five_btn = (Button) findViewById(R.id.widgets_keypad_number_5);
        six_btn = (Button) findViewById(R.id.widgets_keypad_number_6);
        seven_btn = (Button) findViewById(R.id.widgets_keypad_number_7);
        eight_btn = (Button) findViewById(R.id.widgets_keypad_number_8);
        nine_btn = (Button) findViewById(R.id.widgets_keypad_number_9);
        zero_btn = (Button) findViewById(R.id.widgets_keypad_number_0);
        dot_btn = (Button) findViewById(R.id.widgets_keypad_number_dot);
        back_btn = (ImageButton) findViewById(R.id.widgets_keypad_number_delete);
        autoStashButton =
                (ImageButton) findViewById(R.id.widgets_keypad_number_auto_stash);
        // The digit, dot and delete buttons share one listener, which tells them apart by object
        // identity; the auto-stash button gets its own listener.
        one_btn.setOnClickListener(keypadButtonOnClick);
        two_btn.setOnClickListener(keypadButtonOnClick);
        three_btn.setOnClickListener(keypadButtonOnClick);
        four_btn.setOnClickListener(keypadButtonOnClick);
        five_btn.setOnClickListener(keypadButtonOnClick);
        six_btn.setOnClickListener(keypadButtonOnClick);
        seven_btn.setOnClickListener(keypadButtonOnClick);
        eight_btn.setOnClickListener(keypadButtonOnClick);
        nine_btn.setOnClickListener(keypadButtonOnClick);
        zero_btn.setOnClickListener(keypadButtonOnClick);
        dot_btn.setOnClickListener(keypadButtonOnClick);
        back_btn.setOnClickListener(keypadButtonOnClick);
        autoStashButton.setOnClickListener(autoStashButtonClick);
    }

    /**
     * Acts only when passed false; passing true changes nothing, so it does not bring back a dot
     * that was hidden earlier.
     */
    public void hasDotButton(boolean hasDotButton) {
        if (!hasDotButton) {
            // INVISIBLE keeps the key's space in the layout, so the other keys do not move.
            dot_btn.setVisibility(View.INVISIBLE);
            dot_btn.setClickable(false);
        }
    }

    /**
     * Consolidate all underlying OnClickListeners to one. That's why we check which button is pressed in the if statement.
     */
    private OnClickListener keypadButtonOnClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Delete is an ImageButton with no text, so it is checked first; any other view here
            // is a Button whose label, such as "7" or ".", becomes the value passed on.
            if (v == back_btn) {
                keypadPressListener.deleteButtonPressed();
            } else {
                Button currentButton = (Button) v;
                keypadPressListener.numberPadButtonPressed(currentButton.getText()
                        .toString());
            }
        }
    };
    private OnClickListener autoStashButtonClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            mAutoStashButtonListener.autoStashKeypadButtonPressed();
        }
    };

    public void setAutoStashButtonListener(AutoStashKeypadInterface autoStashKeypadInterface) {
        mAutoStashButtonListener = autoStashKeypadInterface;
    }
    /**
     * When true, the dot key is replaced by the auto-stash key; GONE, unlike INVISIBLE, gives up
     * the dot's space. Passing false leaves both keys as they are.
     */
    public void displayAutoStashCloseButton(Boolean displayAutoStashCloseButton) {
        if(displayAutoStashCloseButton)  {
            dot_btn.setVisibility(View.GONE);
            autoStashButton.setVisibility(View.VISIBLE);
        }
    }
}
