/*
 * Reformats an editable field as it changes, keeping only digits and grouping them as
 * 123-456-7890. afterTextChanged reads the cursor, formatText rebuilds the text digit by digit
 * through appendDigit, and the result replaces the whole content. The builders and cursorPosition
 * are instance state shared across calls and reset on each pass.
 */
package com.velvomex.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

public class SsnTextWatcher implements TextWatcher {

    /**
     * Set while the watcher writes back, because the replace call fires afterTextChanged again.
     */
    private boolean isUpdating = false;
    private StringBuilder formatted = new StringBuilder();
    private StringBuilder digits = new StringBuilder();
    private int cursorPosition;

    private void reset() {
        formatted.setLength( 0 );
        digits.setLength( 0 );
        cursorPosition = 0;
    }

    /**
     * Dashes go in once the digit count passes 3, and again once it passes 6. Output is cut at 12
     * characters, so digits past the tenth are dropped from the text. For example, 1234567 becomes
     * 123-456-7.
     */
    private String appendDigit(char digit, boolean atCursor) {
        digits.append(digit);
        formatted.append(digit);
        if (digits.length() > 6) {
            if (formatted.charAt(3) != '-')
                formatted.insert(3, '-');
            if (formatted.charAt(7) != '-')
                formatted.insert(7, '-');
        } else if (digits.length() > 3) {
            if (formatted.charAt(3) != '-')
                formatted.insert(3, '-');
        }
        if (formatted.length() > 12) {
            formatted.delete(12, formatted.length());
        }
        if (atCursor) {
            cursorPosition = formatted.length();
        }
        return formatted.toString();
    }

    private String formatText(CharSequence text, int cursorEnd) {
        // Each digit is held back by one step, so the cursor flag lands on the last digit at or
        // before the cursor. Typing "1234" with the cursor at 4 gives 123-4 with the cursor at 5.
        int previousCursorPosition = cursorEnd - 1;
        reset();
        int len = text.length();
        char digitToAddOnNextPass = '\0';
        boolean shouldPositionCursor = false;
        String result = null;
        for (int i = 0; i < len; i++) {
            char curChar = text.charAt( i );
            if (Character.isDigit( curChar )) {
                if (digitToAddOnNextPass != '\0') {
                    result = appendDigit( digitToAddOnNextPass, shouldPositionCursor );
                    shouldPositionCursor = false;
                }
                digitToAddOnNextPass = curChar;
            }
            if (i == previousCursorPosition) {
                shouldPositionCursor = true;
            }
        }
        // The final held digit is flushed here. If the text has no digits, result stays null.
        if (digitToAddOnNextPass != '\0') {
            result = appendDigit( digitToAddOnNextPass, shouldPositionCursor );
        }
        return result;
    }

    public static String stripDashes( String input ) {
        return input.replaceAll( "-", "" );
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Nothing
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Nothing
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (isUpdating)
            return;

        int cursorEnd = Selection.getSelectionEnd( editable );
        String newValue = formatText( editable, cursorEnd );
        // Null means the text has no digits, so the content is left unchanged.
        if (newValue != null) {
            isUpdating = true;
            editable.replace( 0, editable.length(), newValue, 0, newValue.length() );
            // The cursor is moved only when the content now equals the formatted string, for
            // example when no input filter altered the replacement.
            if (newValue.equals( editable.toString() )) {
                Selection.setSelection( editable, cursorPosition );
            }
            isUpdating = false;
        }
    }
}
