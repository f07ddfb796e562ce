/*
 * Combines the keypad and the dot row into one PIN entry control. As the keypad's listener it
 * receives key presses, mirrors each one into the dot row and keeps the entered digits on a stack.
 * After every digit it reports the whole PIN so far, plus that digit, to the registered listener,
 * while backspace only updates the row and the stack. setup must be called once the child views
 * exist, and the entry is cleared when the widget leaves the window.
 */
package com.velvomex.base.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.base.ViewIds;
import com.velvomex.base.ui.view.PinNumberContainerView;
import com.velvomex.configuration.EnvironmentConfiguration;

import java.util.Stack;

public class PinWidget extends RelativeLayout implements PinInputListener {

    private OnPinWidgetListener listener;

    private Stack pinStack;

    private StashKeypad keypad;
    private PinNumberContainerView pinContainer;

    private TextView pinText;

    public PinWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            this.pinStack = new Stack();

        }

    }

    /**
     * Stack iterates from bottom to top, so digits come out in entry order: pushing "1", "2" and
     * "3" gives "123".
     */
    private String getFullPin() {
        StringBuilder pinBuilder = new StringBuilder();
        for (Object digit : this.pinStack) {
            pinBuilder.append((String) digit);
        }

        return pinBuilder.toString();
    }

    @Override
    public void onDigitEntered(String digit) {
        this.pinContainer.addDigit(digit);
        // Unlike the dot row, which stops at the configured length, the stack takes every digit,
        // so the reported PIN can keep growing after the dots are full.
        this.pinStack.push(digit);

        if(this.listener != null) {
            this.listener.onPinEntered(getFullPin(), digit);
        }

    }

    @Override
    public void onBackspace() {
        this.pinContainer.deleteLast();
        String poppedDigit = "";
        if(this.pinStack.size() > 0) {
            poppedDigit = (String) this.pinStack.pop();
        }
    }

    public void clear() {
        this.pinContainer.clear();
        this.pinStack.clear();
    }

    public void setup(EnvironmentConfiguration config) {
        this.pinText = (TextView) findViewById(ViewIds.pinText);
        this.pinContainer = (PinNumberContainerView) findViewById(ViewIds.pinNumberContainer);
        this.pinContainer.setup(config);

        this.keypad = (StashKeypad) findViewById(ViewIds.keypad);

        if (!isInEditMode()) {
            // Registering here routes every keypad press to onDigitEntered or onBackspace.
            this.keypad.listener = this;
            this.keypad.setAutoStashVisible(false);
            this.pinStack.clear();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        clear();
    }

    public void setOnPinWidgetListener(OnPinWidgetListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {

        // Null or empty text hides the label entirely rather than showing a blank line.
        if (text != null && !text.isEmpty()) {
            this.pinText.setText(text);
            this.pinText.setVisibility(View.VISIBLE);
        } else {
            this.pinText.setVisibility(View.GONE);
        }

    }

    public interface OnPinWidgetListener {
        public void onPinEntered(String pin, String digit);
    }

}
