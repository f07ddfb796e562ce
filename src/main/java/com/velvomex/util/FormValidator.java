/*
 * Keeps a map from each registered EditText to its TextInputLayout, error message and
 * FormFieldPredicate, and checks the field's current text against that predicate to set or clear
 * the layout's error. The flags passed to the constructor decide whether addFormField also
 * attaches this object as a text watcher and/or editor action listener on each field. After that,
 * any text change rechecks the whole form without raising new errors and reports the result to the
 * listener, while an editor action checks only that field and shows its error. validateField and
 * forceError look up the holder and use it directly, so a field must be added with addFormField
 * before either is called for it.
 */
package com.velvomex.util;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class FormValidator implements TextWatcher, TextView.OnEditorActionListener {

    /**
     * Keyed by the EditText instance itself, so each view has at most one holder; adding the same
     * view again replaces its holder.
     */
    private Map<EditText, FormFieldHolder> mFormFields;
    /**
     * Read only inside addFormField, so changing it affects only fields added afterwards.
     */
    private boolean mAddTextWatcher;
    private boolean mAddEditorActionListener;
    /**
     * May stay null; both callbacks check it before use.
     */
    private OnFormValidationListener mListener;



    /**
     * Attaches no listeners to the fields, so validation only happens when the caller invokes
     * validate, validateField or forceError.
     */
    public FormValidator() {
        this(false);
    }

    public FormValidator(boolean validateOnTextChange) {
        this(validateOnTextChange, false);
    }

    public FormValidator(boolean validateOnTextChange, boolean validateOnEditorAction) {
        mAddTextWatcher = validateOnTextChange;
        mAddEditorActionListener = validateOnEditorAction;
        mFormFields = new HashMap<>();
    }

    /**
     * Delegates entirely to ValidationUtils.isNotNullAndNotEmpty.
     */
    public static FormFieldPredicate emptyPredicate() {
        return new FormFieldPredicate() {
            @Override
            public boolean validate(String value) {
                return ValidationUtils.isNotNullAndNotEmpty(value);
            }
        };
    }

    /**
     * Returns a FieldEqualityPredicate that holds toMatch.
     */
    public static FormFieldPredicate equalityPredicate(EditText toMatch) {
        return new FieldEqualityPredicate(toMatch);
    }

    /**
     * Passes for eight or more characters: "abcdefg" (7) fails and "abcdefgh" (8) passes. Only the
     * length is checked, not which characters are used.
     */
    public static FormFieldPredicate passwordPredicate() {
        return new FormFieldPredicate() {
            @Override
            public boolean validate(String value) {
                return !ValidationUtils.isNullOrEmpty(value) &&
                       value.length() >= 8;
            }
        };
    }

    /**
     * Only the length is checked, so any 12-character text passes and an unformatted 10-digit
     * number fails.
     */
    public static FormFieldPredicate phonePredicate() {
        return new FormFieldPredicate() {
            @Override
            public boolean validate(String value) {
                // Length of a formatted phone number including separators
                return !ValidationUtils.isNullOrEmpty(value) && value.length() == 12;
            }
        };
    }

    public static FormFieldPredicate ssnPredicate() {
        return new FormFieldPredicate() {
            @Override
            public boolean validate(String value) {
                // Default to formatted ssn field length i.e. 111-34-5789
                return !ValidationUtils.isNullOrEmpty(value) && value.length() == 11;
            }
        };
    }

    /**
     * Exactly five characters: "12345" passes, but both "1234" and "12345-6789" fail.
     */
    public static FormFieldPredicate zipPredicate() {
        return new FormFieldPredicate() {
            @Override
            public boolean validate(String value) {
                return !ValidationUtils.isNullOrEmpty(value) && value.length() == 5;
            }
        };
    }

    /**
     * pinLength is captured when the predicate is created, so each predicate checks one fixed
     * length; with pinLength 4, "1234" passes and "12345" fails.
     */
    public static FormFieldPredicate pinPredicate(final int pinLength) {
        return new FormFieldPredicate() {
            @Override
            public boolean validate(String value) {
                return ValidationUtils.isNotNullAndNotEmpty(value) && value.length() == pinLength;
            }
        };
    }

    public static FormFieldPredicate homeAddressPredicate() {
        return new FormFieldPredicate() {
            private Pattern homeAddressPattern;

            @Override
            public boolean validate(String value) {
                // The pattern is compiled on the first call and cached in this predicate instance,
                // so later calls reuse it.
                if (homeAddressPattern == null) {
                    homeAddressPattern = Pattern.compile("^\\d+\\s[A-Za-z0-9\\s]+");
                }

                // matches() requires the entire text to fit the pattern: digits, one whitespace
                // character, then only letters, digits and whitespace. "123 Main St" passes, while
                // "123 Main St." (period) and "Main St" (no leading number) fail.
                Matcher m = homeAddressPattern.matcher(value);

                return m.matches() && ValidationUtils.isNotNullAndNotEmpty(value);
            }
        };
    }

    public void setListener(OnFormValidationListener listener) {
        mListener = listener;
    }

    /**
     * Listeners are attached before the holder is stored. setOnEditorActionListener replaces any
     * editor action listener already on the view.
     */
    public void addFormField(@NotNull EditText view,
                             @NotNull TextInputLayout viewLayout,
                             String errorMessage,
                             @NotNull FormFieldPredicate predicate) {

        if (mAddTextWatcher) {
            view.addTextChangedListener(this);
        }

        if (mAddEditorActionListener) {
            view.setOnEditorActionListener(this);
        }

        FormFieldHolder holder = new FormFieldHolder(view, viewLayout, errorMessage, predicate);
        mFormFields.put(view, holder);
    }

    /**
     * Returns true only if every field passes. validateField runs before the ternary on each pass,
     * so every field is still checked, and has its error set or cleared, after one has already
     * failed. Iteration follows HashMap order, which is unspecified. Example: A passes and B
     * fails, so the result is false, B shows its message and A's error is cleared.
     */
    public boolean validate(boolean flagError) {
        boolean isValid = true;
        for(EditText editText : mFormFields.keySet()) {
            boolean shouldFlagError = validateField(editText, flagError);
            isValid = isValid ? shouldFlagError : false;
        }

        return isValid;
    }

    /**
     * A passing field always has its error cleared. A failing field gets its message only when
     * flagError is true; otherwise any error already shown stays as it was.
     */
    public boolean validateField(EditText editText, boolean flagError) {
        boolean isValid = true;
        FormFieldHolder holder = mFormFields.get(editText);

        if (!holder.mmPredicate.validate(holder.getEditField().getText().toString())) {
            if (flagError) {
                holder.getTextLayout().setError(holder.getErrorMessage());
            }
            isValid = false;
        } else {
            holder.getTextLayout().setError(null);
        }

        return isValid;
    }

    /**
     * Shows the field's registered message without running its predicate.
     */
    public void forceError(EditText editText) {
        FormFieldHolder holder = mFormFields.get(editText);
        forceError(editText, holder.getErrorMessage());
    }

    /**
     * The error stays until a later validateField call finds the field valid and clears it.
     */
    public void forceError(EditText editText, String errorMessage) {
        FormFieldHolder holder = mFormFields.get(editText);
        holder.getTextLayout().setError(errorMessage);
    }


    /**
     * Left empty; only afterTextChanged does work for this TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The changed Editable is ignored and the whole form is rechecked with flagError false. While
     * typing, no new errors appear, but fields that now pass have their errors cleared.
     */
    @Override
    public void afterTextChanged(Editable s) {
        boolean isValid = validate(false);

        if (mListener != null) {
            mListener.onDataValidation(isValid);
        }
    }

    /**
     * The cast relies on this listener only being attached to EditTexts in addFormField. Returning
     * false leaves the action unconsumed, so the view's default handling still runs after the
     * error is flagged.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        validateField((EditText) v, true); //flag error condition
        if (mListener != null) {
            mListener.onEditorAction(v, actionId, event);
        }

        return false;
    }

    /**
     * Non-static inner class that bundles one field's view, layout, message and predicate.
     */
    private class FormFieldHolder {
        private EditText mmEditField;
        private TextInputLayout mmTextLayout;
        private String mmErrorMessage;
        private FormFieldPredicate mmPredicate;

        public FormFieldHolder(EditText editText, TextInputLayout textInputLayout, String errorMessage, FormFieldPredicate predicate) {
            mmEditField = editText;
            mmTextLayout = textInputLayout;
            mmErrorMessage = errorMessage;
            mmPredicate = predicate;
        }

        public EditText getEditField() {
            return mmEditField;
        }

        public void setEditField(EditText editField) {
            mmEditField = editField;
        }

        public TextInputLayout getTextLayout() {
            return mmTextLayout;
        }

        public void setTextLayout(TextInputLayout textLayout) {
            mmTextLayout = textLayout;
        }

        public String getErrorMessage() {
            return mmErrorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            mmErrorMessage = errorMessage;
        }

        public FormFieldPredicate getPredicate() {
            return mmPredicate;
        }

        public void setPredicate(FormFieldPredicate predicate) {
            mmPredicate = predicate;
        }
    }

    /**
     * onDataValidation is called after every text change when text watching is on. onEditorAction
     * forwards the original editor event after the field has been checked.
     */
    public interface OnFormValidationListener {
        void onDataValidation(boolean isValid);
        void onEditorAction(TextView v, int actionId, KeyEvent event);
    }
}
