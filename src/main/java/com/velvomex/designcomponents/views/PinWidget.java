/*
 * Combines a title, a placeholder row and a keypad into a PIN entry view that listens to its own
 * keypad. Entered digits are kept in a stack that mirrors the placeholder row, and each accepted
 * digit is reported together with the full PIN so far. setup must be called after inflation so the
 * child views can be found and the keypad wired. Entry is cleared when the view leaves the window.
 */
package com.velvomex.designcomponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Stack;

public class PinWidget extends RelativeLayout implements PinKeypadListener {

    private TextView textView;
    private PinNumberContainerView pinContainer;
    private StashKeypad keypad;
    private Stack<String> digits;

    private OnPinChangedListener listener;
    private int errorDelay;
    private int pinLength;

    public interface OnPinChangedListener {
        void onPinChanged(String fullpin, String digit);
    }

    public PinWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            digits = new Stack<>();
        }
    }

    private String getFullPin(){
        StringBuilder builder = new StringBuilder();
        // A Stack iterates from bottom to top, so pushing "1", "2" and "3" gives "123".
        for(String s : digits) {
            builder.append(s);
        }

        return builder.toString();
    }

    public void clear() {
        pinContainer.clear();
        digits.clear();
    }

    @Override
    public void onDigit(String digit) {
        // The cap is checked before either the row or the stack changes, which keeps the two in
        // step.
        if(digits.size() >= pinLength) {
            return;
        }
        pinContainer.addDigit(digit);
        digits.push(digit);

        if(listener != null) {
            listener.onPinChanged(getFullPin(), digit);
        }
    }

    @Override
    public void onBackspace() {
        // Removing a digit is not reported to the listener; only onDigit calls it.
        pinContainer.removeLastDigit();

        if(digits.size() > 0) {
            digits.pop();
        }
    }

    public void setup(int pinLength) {
        textView = (TextView) findViewById(IdResources.pinTitle);
        pinContainer = (PinNumberContainerView) findViewById(IdResources.pinContainer);
        pinContainer.setPinLength(pinLength);
        this.pinLength = pinLength;
        keypad = (StashKeypad) findViewById(IdResources.keypad);

        // In edit mode the digit stack was never created, so the wiring and reset are skipped
        // there.
        if(!isInEditMode()) {
            keypad.listener = this;
            keypad.setLeftAuxVisible(false);
            digits.clear();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
    }

    /**
     * How long, in milliseconds, an error stays shown before the entry is cleared.
     */
    public void setErrorDelay(int errorDelay) {
        this.errorDelay = errorDelay;
    }

    public void setOnPinWidgetListener(OnPinChangedListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        if(text == null || text.isEmpty()) {
            textView.setVisibility(RelativeLayout.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(RelativeLayout.VISIBLE);
        }
    }
}
