/*
 * Maps a form field key to a validator built by the injected FilterFactory, passing the same value
 * holder as both arguments. Keys it does not list give null, so HomeInsuranceFormBuilder adds no
 * validator for them.
 */
package com.velvomex.features.homeinsurance.ui.util

import com.velvomex.base.factory.FilterFactory
import com.velvomex.utils.FieldValidator
import com.velvomex.utils.ValueHolder
import javax.inject.Inject

/**
 * validatorFactory is lateinit, so it must be injected before any listed key reaches
 * createValidator. An unknown key returns null without reading the field.
 */
class FieldValidatorFactory() {

    /* Injected */
    @Inject
    lateinit var validatorFactory: FilterFactory

    /**
     * Creates a field validator for a specific field type
     */
    fun createValidator(fieldType: String, validationField:ValueHolder): FieldValidator? = when (fieldType) {
        "postal_code" -> {
            validatorFactory.createTagFilter(validationField, validationField)
        }
        "date_of_birth" -> {
            validatorFactory.createDefaultFilter(validationField, validationField)
        }
        "first_name", "last_name" -> {
            validatorFactory.createOwnerFilter(validationField, validationField)
        }
        "street", "street_number", "city", "square_ft" -> {
            // Four address and size keys share one filter kind.
            validatorFactory.createRegionFilter(validationField, validationField)
        }
        "email" -> {
            validatorFactory.createManifestFilter(validationField, validationField)
        }
        "state" -> {
            validatorFactory.createExcludedIdsFilter(validationField, validationField)
        }
        else -> null
    }
}
