/*
 * Numeric keypad that finds its buttons once inflation finishes and forwards presses to a single
 * PinInputListener. The ten digit buttons, the auto-stash text button and backspace share one
 * click listener. That listener calls onBackspace for backspace and otherwise sends the pressed
 * button's label as the digit. The auto-stash icon button has its own listener, which calls an
 * optional AutoStashListener. Five extra views are kept in a list so they can be hidden together.
 */
package com.velvomex.base.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.velvomex.base.ViewIds;
import com.velvomex.base.ui.listener.AutoStashListener;

import java.util.ArrayList;

public class StashKeypad extends RelativeLayout {

    /**
     * The owner assigns this directly, and key presses call it without a null check, so it must be
     * set before the first click.
     */
    public PinInputListener listener;

    private Button digitButton1;
    private Button digitButton2;
    private Button digitButton3;
    private Button digitButton4;
    private Button digitButton5;
    private Button digitButton6;
    private Button digitButton7;
    private Button digitButton8;
    private Button digitButton9;
    private Button digitButton0;

    private Button autoStashButton;
    private ImageButton backspaceButton;
    private ImageButton autoStashIconButton;

    private ArrayList extraViews;

    private AutoStashListener autoStashListener;

    public StashKeypad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only hiding is handled: false makes the button invisible, so it keeps its space, and
     * unclickable, so it cannot send its label; true leaves it as it is.
     */
    public void setAutoStashVisible(boolean visible) {

        if(!visible) {
            this.autoStashButton.setVisibility(View.INVISIBLE);
            this.autoStashButton.setClickable(false);
        }


    }

    /**
     * Uses GONE, so the hidden views also give up their space in the layout.
     */
    public void hideExtraViews() {

        for(Object o : this.extraViews) {
            View v = (View)o;
            v.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onFinishInflate() {

        // Child views exist only after inflation completes, so the lookups and wiring happen here
        // rather than in the constructor.
        super.onFinishInflate();

        //find views
        this.digitButton1 = (Button) findViewById(ViewIds.keypadButton1);
        this.digitButton2 = (Button) findViewById(ViewIds.keypadButton2);
        this.digitButton3 = (Button) findViewById(ViewIds.keypadButton3);
        this.digitButton4 = (Button) findViewById(ViewIds.keypadButton4);
        this.digitButton5 = (Button) findViewById(ViewIds.keypadButton5);
        this.digitButton6 = (Button) findViewById(ViewIds.keypadButton6);
        this.digitButton7 = (Button) findViewById(ViewIds.keypadButton7);
        this.digitButton8 = (Button) findViewById(ViewIds.keypadButton8);
        this.digitButton9 = (Button) findViewById(ViewIds.keypadButton9);
        this.digitButton0 = (Button) findViewById(ViewIds.keypadButton0);

        this.autoStashButton = (Button) findViewById(ViewIds.keypadAutoStashButton);
        this.backspaceButton = (ImageButton) findViewById(ViewIds.keypadBackspaceButton);
        this.autoStashIconButton = (ImageButton) findViewById(ViewIds.keypadAutoStashIconButton);

        // The list is untyped, so hideExtraViews casts each entry back to View.
        this.extraViews = new ArrayList();
        this.extraViews.add(findViewById(ViewIds.keypadExtraView1));
        this.extraViews.add(findViewById(ViewIds.keypadExtraView2));
        this.extraViews.add(findViewById(ViewIds.keypadExtraView3));
        this.extraViews.add(findViewById(ViewIds.keypadExtraView4));
        this.extraViews.add(findViewById(ViewIds.keypadExtraView5));

        //wire clicks
        this.digitButton1.setOnClickListener(this.keyClickListener);
        this.digitButton2.setOnClickListener(this.keyClickListener);
        this.digitButton3.setOnClickListener(this.keyClickListener);
        this.digitButton4.setOnClickListener(this.keyClickListener);
        this.digitButton5.setOnClickListener(this.keyClickListener);
        this.digitButton6.setOnClickListener(this.keyClickListener);
        this.digitButton7.setOnClickListener(this.keyClickListener);
        this.digitButton8.setOnClickListener(this.keyClickListener);
        this.digitButton9.setOnClickListener(this.keyClickListener);
        this.digitButton0.setOnClickListener(this.keyClickListener);

        // The auto-stash text button goes through the key listener, so while it is clickable its
        // label is delivered as if it were a digit.
        this.autoStashButton.setOnClickListener(this.keyClickListener);
        this.backspaceButton.setOnClickListener(this.keyClickListener);
        this.autoStashIconButton.setOnClickListener(this.autoStashClickListener);

    }

    /**
     * Used for setting the callback for clicking the AutoStash Button
     */
    public void setAutoStashButtonListener(AutoStashListener listener) {
        this.autoStashListener = listener;
    }

    /**
     * Does nothing when no AutoStashListener has been set.
     */
    private View.OnClickListener autoStashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(autoStashListener != null) {
                autoStashListener.onAutoStashClicked();
            }
        }
    };


    /**
     * Forwards a key press to the listener: backspace, or the text of the pressed key
     */
    private View.OnClickListener keyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v == backspaceButton) {
                listener.onBackspace();
            } else {

                // Every other view wired to this listener is a Button, so the cast holds and the
                // button's label becomes the digit string.
                Button button = (Button) v;
                listener.onDigitEntered(button.getText().toString());
            }

        }

    };

}
