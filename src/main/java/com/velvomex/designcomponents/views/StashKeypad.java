/*
 * Numeric keypad view that forwards presses to a PinKeypadListener and, separately, to an
 * auto-stash listener. onFinishInflate finds the buttons by id and attaches two click handlers:
 * one shared by the digit, left auxiliary and backspace buttons, and one for the auto-stash
 * button. The listener field is public and must be set before any key is pressed, as
 * PinWidget.setup does. The optional views can be hidden as a group, and the left auxiliary key
 * can be turned off.
 */
package com.velvomex.designcomponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class StashKeypad extends RelativeLayout {

    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button button0;

    private Button leftAuxButton;
    private ImageButton backspaceButton;
    private ImageButton autoStashButton;

    /**
     * Public so that PinWidget.setup can assign itself; keyListener calls it on every key press.
     */
    public PinKeypadListener listener;
    private AutoStashButtonListener autoStashListener;

    private ArrayList<View> hideableViews;

    public StashKeypad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoStashButtonListener(AutoStashButtonListener listener) {
        this.autoStashListener = listener;
    }

    private View.OnClickListener keyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Backspace is matched by identity. Every other view handled here, including
            // leftAuxButton, is treated as a Button and its label text is sent as the digit, so
            // the text on each key decides what gets entered.
            if(v == backspaceButton) {
                listener.onBackspace();
            } else {
                Button b = (Button) v;
                listener.onDigit(b.getText().toString());
            }
        }
    };


    private View.OnClickListener autoStashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // If no auto-stash listener is set, the click is ignored.
            if(autoStashListener != null){
                autoStashListener.onAutoStashClick();
            }
        }
    };

    public void setLeftAuxVisible(boolean visible) {
        if(!visible) {
            // INVISIBLE keeps the key's space in the layout, and making it unclickable stops it
            // from sending its label as a digit.
            leftAuxButton.setVisibility(INVISIBLE);
            leftAuxButton.setClickable(false);
        }
    }

    public void hideExtraViews() {
        for(View v : hideableViews) {
            // Unlike INVISIBLE above, GONE also frees the views' layout space.
            v.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        button1 = (Button) findViewById(IdResources.button1);
        button2 = (Button) findViewById(IdResources.button2);
        button3 = (Button) findViewById(IdResources.button3);
        button4 = (Button) findViewById(IdResources.button4);
        button5 = (Button) findViewById(IdResources.button5);
        button6 = (Button) findViewById(IdResources.button6);
        button7 = (Button) findViewById(IdResources.button7);
        button8 = (Button) findViewById(IdResources.button8);
        button9 = (Button) findViewById(IdResources.button9);
        button0 = (Button) findViewById(IdResources.button0);

        leftAuxButton = (Button) findViewById(IdResources.leftAuxButton);
        backspaceButton = (ImageButton) findViewById(IdResources.backspaceButton);
        autoStashButton = (ImageButton) findViewById(IdResources.autoStashButton);

        // The five optional views are collected here once for hideExtraViews, which must not be
        // called before inflation finishes.
        hideableViews = new ArrayList<>();
        hideableViews.add(findViewById(IdResources.hideableView1));
        hideableViews.add(findViewById(IdResources.hideableView2));
        hideableViews.add(findViewById(IdResources.hideableView3));
        hideableViews.add(findViewById(IdResources.hideableView4));
        hideableViews.add(findViewById(IdResources.hideableView5));

        button1.setOnClickListener(keyListener);
        button2.setOnClickListener(keyListener);
        button3.setOnClickListener(keyListener);
        button4.setOnClickListener(keyListener);
        button5.setOnClickListener(keyListener);
        button6.setOnClickListener(keyListener);
        button7.setOnClickListener(keyListener);
        button8.setOnClickListener(keyListener);
        button9.setOnClickListener(keyListener);
        button0.setOnClickListener(keyListener);

        leftAuxButton.setOnClickListener(keyListener);
        backspaceButton.setOnClickListener(keyListener);

        autoStashButton.setOnClickListener(autoStashClickListener);
    }
}
