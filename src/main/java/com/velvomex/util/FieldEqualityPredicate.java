/*
 * Accepts a value only when it equals, case-sensitively, the text the other EditText holds at the
 * moment validate is called.
 */
package com.velvomex.util;

import android.widget.EditText;

public class FieldEqualityPredicate implements FormFieldPredicate
{
    private final EditText toMatch;

    public FieldEqualityPredicate(EditText toMatch)
    {
        this.toMatch = toMatch;
    }

    @Override
    public boolean validate(String value)
    {
        return value.equals(toMatch.getText().toString());
    }
}
