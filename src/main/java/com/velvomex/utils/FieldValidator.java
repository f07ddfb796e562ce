/*
 * Validates one form field. It reads the current value from a Labeled source and tests it with a
 * Predicate, and can report the outcome to a ValueListener along with a fixed error message.
 * ValidatorGroup drives several of these together.
 */
package com.velvomex.utils;

import com.velvomex.utils.predicate.Predicate;

public class FieldValidator {

    private final Labeled valueSource;
    private final ValueListener listener;
    private final String errorMessage;
    private final Predicate predicate;
    private final Object tag;

    public FieldValidator(
            Labeled labeled,
            ValueListener valueListener,
            String errorMessage,
            Predicate predicate
    ) {
        this( labeled, valueListener, errorMessage, predicate, null );
    }

    public FieldValidator(
            Labeled labeled,
            ValueListener valueListener,
            String errorMessage,
            Predicate predicate,
            Object tag
    ) {
        this.valueSource = labeled;
        this.listener = valueListener;
        this.errorMessage = errorMessage;
        this.predicate = predicate;
        this.tag = tag;
    }

    public boolean isDirty() {
        String label = valueSource.getLabel();
        // Dirty means the value differs from the label, ignoring case. For example, label "Name"
        // with value "name" is not dirty. With a null label, any non-null value counts as dirty.
        return label != null ? !label.equalsIgnoreCase( valueSource.getValue() ) : valueSource.getValue() != null;
    }

    public String getValue() {
        return valueSource.getValue();
    }

    public boolean isValid() {
        return predicate.test( valueSource.getValue() );
    }

    /**
     * With updateListener false, only validity is computed. With true, the listener also receives
     * onValid, or onInvalid with errorMessage.
     */
    public boolean validate( boolean updateListener ) {
        boolean isValid = isValid();
        if( updateListener ) {
            if( isValid ) {
                listener.onValid();
            } else {
                listener.onInvalid( errorMessage );
            }
        }
        return isValid;
    }
}
