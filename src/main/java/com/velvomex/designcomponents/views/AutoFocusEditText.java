package com.velvomex.designcomponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One segment of a segmented code input. Once a character is typed into it, focus moves on to the
 * next focusable view, so the code can be typed without tapping each segment.
 */
public class AutoFocusEditText extends AppCompatEditText {

    public AutoFocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only typing moves focus; text set while the segment is not focused (a fill or a reset)
        // leaves focus where it is.
        if (lengthAfter > 0 && hasFocus()) {
            View next = focusSearch(View.FOCUS_FORWARD);
            if (next != null) {
                next.requestFocus();
            }
        }
    }
}
