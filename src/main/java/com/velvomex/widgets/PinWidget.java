/*
 * Collects PIN digits from an embedded keypad, mirroring each digit in a digit container view and
 * keeping them on a stack. After inflation the widget registers itself as the keypad's press
 * listener and hides the dot button. Each number press pushes the digit to both the view and the
 * stack and tells the listener the whole PIN so far. Delete pops from both, and detaching from the
 * window clears them.
 */
package com.velvomex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.pin.PinNumberContainerView;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.misc.StashKeypad;
import com.velvomex.widgets.misc.StashKeypadInterface;

import java.util.Stack;

public class PinWidget extends RelativeLayout implements StashKeypadInterface {

    private static final String TAG = PinWidget.class.getSimpleName();

    public interface OnPinWidgetListener {
        public void onKeyPress(String pinEntered, String recentlyAdded);
    }

    private OnPinWidgetListener listener;
    private StashKeypad keypad;
    private FontedTextView textView;
    private PinNumberContainerView pinNumberContainerView;
    private Stack<String> enteredPin;

    public PinWidget(Context _context, AttributeSet _attrs) {
        super(_context, _attrs);

        // In the layout editor the stack stays null, and onFinishInflate skips the keypad setup
        // there as well.
        if (!isInEditMode()) {
            enteredPin = new Stack<>();
        }
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = (FontedTextView) findViewById(R.id.textView);
        pinNumberContainerView = (PinNumberContainerView) findViewById(R.id.pinContainerView);
        keypad = (StashKeypad) findViewById(R.id.keypad);

        if (!isInEditMode()) {
	        keypad.keypadPressListener = this;
	        keypad.hasDotButton(false);
	        enteredPin.clear();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearPIN();
    }

    @Override
    public void numberPadButtonPressed(String _numberPressed) {
        pinNumberContainerView.pushDigit(_numberPressed);
        enteredPin.push(_numberPressed);

        if (listener != null) {
            // The full PIN is rebuilt from the stack after the push, so pressing 1, 2, 3 reports
            // "123" with "3" as the recent digit.
            listener.onKeyPress(getFullPin(), _numberPressed);
        }
    }

    @Override
    public void deleteButtonPressed() {
        pinNumberContainerView.popDigit();
        // The size check means a delete on an empty PIN leaves the stack as it is.
        if (enteredPin.size() > 0) {
            String removedPin = enteredPin.pop();
        }

    }

    public void setOnPinWidgetListener(OnPinWidgetListener _listener) {
        listener = _listener;
    }

    public void setText(String _string) {
        if (_string != null && !_string.isEmpty()) {
            textView.setText(_string);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public void clearPIN() {
        pinNumberContainerView.clearAllDigits();
        enteredPin.clear();
    }

private String getFullPin() {
        StringBuilder builder = new StringBuilder();
        // Iterating a Stack runs from the bottom up, in press order, so the oldest digit comes
        // first.
        for (String pinKey : enteredPin) {
            builder.append(pinKey);
        }

        return builder.toString();
    }

}
