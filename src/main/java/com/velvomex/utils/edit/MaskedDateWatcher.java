/*
 * Reformats digit input into NN/NN/NNNN form as it is typed, so "01012024" shows as "01/01/2024".
 * On each call, format rebuilds the shared formattedBuilder, digitsBuilder and cursorPosition from
 * scratch. It then writes the result back to the Editable and restores the cursor.
 * getFormattedText reads the digits from the latest call.
 */
package com.velvomex.utils.edit;

import android.text.Editable;
import android.text.Selection;

public class MaskedDateWatcher extends NonReentrantTextWatcher {
    /**
     * Index in formattedBuilder recorded by appendDigit when setCursor is true; it stays 0 when no
     * digit records it.
     */
    private int cursorPosition;
    private StringBuilder formattedBuilder;
    private StringBuilder digitsBuilder = new StringBuilder();

    public MaskedDateWatcher() {
        formattedBuilder = new StringBuilder();
        digitsBuilder = new StringBuilder();
    }

    private void clearBuffers() {
        formattedBuilder.setLength(0);
        digitsBuilder.setLength(0);
        cursorPosition = 0;
    }

    /**
     * Removes every '/', so "01/01/2024" becomes "01012024".
     */
    public static String stripSlashes(String value) {
        return value.replaceAll("/", "");
    }

    /**
     * A slash goes in only once a digit follows it: the third digit adds one at index 2 and the
     * fifth adds one at index 5, and the charAt checks stop a second insert on later digits.
     */
    private String appendDigit(char digit, boolean setCursor) {
        digitsBuilder.append(digit);
        formattedBuilder.append(digit);
        if (digitsBuilder.length() > 4) {
            if (formattedBuilder.charAt(2) != '/') {
                formattedBuilder.insert(2, '/');
            }
            if (formattedBuilder.charAt(5) != '/') {
                formattedBuilder.insert(5, '/');
            }
        } else if (digitsBuilder.length() > 2) {
            if (formattedBuilder.charAt(2) != '/') {
                formattedBuilder.insert(2, '/');
            }
        }
        if (setCursor) {
            cursorPosition = formattedBuilder.length();
        }
        return formattedBuilder.toString();
    }

    /**
     * Each digit is appended one step late, so the setCursor flag raised at index offset - 1 lands
     * on the last digit at or before the cursor; for "12/34" with offset 4, the cursor ends at 4,
     * right after the 3.
     */
    private String formatDigits(CharSequence input, int offset) {
        String result = null;
        int deletedIndex = offset - 1;
        char digit = 0;
        boolean setCursor = false;
        clearBuffers();
        int inputLen = input.length();
        for (int i = 0; i < inputLen; i++) {
            char inChar = input.charAt(i);
            if (Character.isDigit(inChar)) {
                if (digit != 0) {
                    result = appendDigit(digit, setCursor);
                    setCursor = false;
                }
                digit = inChar;
            }
            if (i == deletedIndex) {
                setCursor = true;
            }
        }
        if (digit != 0) {
            result = appendDigit(digit, setCursor);
        }
        // Null when the input holds no digits, in which case format leaves the text untouched.
        return result;
    }

    @Override
    public String getFormattedText() {
        // Digits only, without slashes, such as "01012024".
        return digitsBuilder.toString();
    }

    @Override
    public void format(Editable text) {
        // getSelectionEnd gives -1 with no selection; then, as with the cursor at 0, no index
        // matches and the cursor goes to 0.
        String formatted = formatDigits(text, Selection.getSelectionEnd(text));
        if (formatted != null) {
            text.replace(0, text.length(), formatted, 0, formatted.length());
            // The cursor moves only if the Editable kept the replacement exactly, since
            // cursorPosition was computed for the formatted string.
            if (formatted.equals(text.toString())) {
                Selection.setSelection(text, cursorPosition);
            }
        }
    }
}
