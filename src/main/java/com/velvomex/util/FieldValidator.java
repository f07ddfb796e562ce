package com.velvomex.util;

import com.velvomex.alnozo.home.EditTextValueProvider;
import com.velvomex.alnozo.home.ErrorHolder;

/**
 * Provides validation of a field value, and reports any validation error
 * message to an {@link ErrorHolder}.
 */
public class FieldValidator
{
    private final EditTextValueProvider valueProvider;
    private final ErrorHolder errorHolder;
    private final String errorMessage;
    private final FormFieldPredicate predicate;

    public FieldValidator(EditTextValueProvider valueProvider, ErrorHolder errorHolder,
                          String errorMessage,  FormFieldPredicate predicate)
    {
        this.valueProvider = valueProvider;
        this.errorHolder = errorHolder;
        this.errorMessage = errorMessage;
        this.predicate = predicate;
    }

    /**
     * perform a validation on the field value. Will set any
     * errors flagged to {@link ErrorHolder} if the parameter is true.
     * @return true if field is valid, otherwise false
     */
    public boolean validate(boolean flagError)
    {
        final boolean valid = isValid();
        // With flagError false, the holder is left untouched and keeps whatever error it already
        // shows.
        if(flagError)
        {
            if (valid)
            {
                errorHolder.clearError();
            }
            else
            {
                errorHolder.setError(errorMessage);
            }
        }
        return valid;
    }

    /**
     * Validates that any changes have been made to this field
     *
     * @return true if there has been change to the value of this field from the
     * initial value else false
     */
    public boolean anyChanges()
    {
        // The comparison ignores case, so a change of letter case alone, e.g. "Ann" to "ann",
        // counts as no change.
        return !valueProvider.getOriginalValue().equalsIgnoreCase(
                valueProvider.getValue());
    }

    /**
     * Returns whether the field passes validation.
     */
    public boolean isValid()
    {
        // Reads the current value on every call; nothing is cached.
        return predicate.validate(valueProvider.getValue());
    }

    /**
     * Returns the value of this field.
     */
    public String getValue()
    {
        return valueProvider.getValue();
    }
}
