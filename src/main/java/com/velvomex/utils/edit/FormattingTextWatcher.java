/*
 * TextWatcher that can reformat an Editable and report its formatted text.
 */
package com.velvomex.utils.edit;

import android.text.Editable;
import android.text.TextWatcher;

public interface FormattingTextWatcher extends TextWatcher  {
    String getFormattedText();
    void format(Editable s);
}
