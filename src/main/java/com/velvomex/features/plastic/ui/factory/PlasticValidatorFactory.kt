/*
 * Builds FieldValidator objects for the card form fields. Each one combines a label, a value
 * listener, a localized invalid-message template and a predicate from predicateFactory. Both
 * predicateFactory and resources are lateinit. They must be assigned before any create method
 * runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.velvomex.features.plastic.ui.factory

import android.content.res.Resources
import com.velvomex.features.plastic.R
import com.velvomex.utils.FieldValidator
import com.velvomex.utils.Labeled
import com.velvomex.utils.ValueListener
import com.velvomex.utils.factory.PredicateFactory

/**
 * Factory class for [FieldValidator] instances
 */
class PlasticValidatorFactory {

    lateinit var predicateFactory: PredicateFactory

    lateinit var resources: Resources

    /**
     * The template is looked up on every call rather than cached. The predicate comes from
     * validCode and is paired with the CVV length message.
     */
    fun createValidCodeValidator(
        label: Labeled,
        listener: ValueListener,
    ): FieldValidator {
        val invalidTemplate = resources.getString(R.string.invalid_cvv_length_template)
        return FieldValidator(
            label,
            listener,
            invalidTemplate,
            predicateFactory.validCode(),
        )
    }

    fun createShortCodeValidator(
        label: Labeled,
        listener: ValueListener,
    ): FieldValidator {
        val invalidTemplate = resources.getString(R.string.invalid_zipcode_template)
        return FieldValidator(
            label,
            listener,
            invalidTemplate,
            predicateFactory.shortCode(),
        )
    }

    /**
     * The caller's pattern is passed on as the format argument of the expiry-date predicate. Only
     * this validator takes that extra input.
     */
    fun createExpiryDateValidator(
        pattern: String,
        label: Labeled,
        listener: ValueListener,
    ): FieldValidator {
        val invalidTemplate = resources.getString(R.string.invalid_expiry_date_template)
        return FieldValidator(
            label,
            listener,
            invalidTemplate,
            predicateFactory.expiryDate(format = pattern),
        )
    }

    fun createExpectedLengthValidator(
        label: Labeled,
        listener: ValueListener,
    ): FieldValidator {
        val invalidTemplate = resources.getString(R.string.invalid_expected_length_template)
        return FieldValidator(
            label,
            listener,
            invalidTemplate,
            predicateFactory.expectedLength(),
        )
    }
}
