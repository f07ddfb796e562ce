package com.velvomex.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a phone field in the form 555-123-4567 while the user types.
 */
public class PhoneFormattingTextWatcher implements TextWatcher {

    private boolean formatting;

    /**
     * The digits of text grouped 3-3-4 with dashes, e.g. "(555) 1234" gives "555-123-4".
     */
    public static String format(String text) {
        return groupDigits(text, 3, 3);
    }

    /**
     * Keeps only the digits of text and puts a dash after each of the leading groups once a
     * digit follows it.
     */
    static String groupDigits(String text, int... groups) {
        String digits = text.replaceAll("[^0-9]", "");
        StringBuilder formatted = new StringBuilder();
        int start = 0;
        for (int group : groups) {
            if (digits.length() <= start + group) {
                break;
            }
            formatted.append(digits, start, start + group).append('-');
            start += group;
        }
        return formatted.append(digits.substring(start)).toString();
    }

    protected String formatText(String text) {
        return format(text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Replacing the text calls this watcher again; that nested call has nothing to do.
        if (formatting) {
            return;
        }
        String formatted = formatText(s.toString());
        if (!formatted.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
    }
}
