package com.velvomex.features.homeinsurance.ui.util

import android.annotation.SuppressLint
import com.velvomex.api.alnozo.model.insurance.InsuranceField
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.homeinsurance.ui.factory.RegistrationFieldFactory
import com.velvomex.features.homeinsurance.ui.mvp.model.HomeInsuranceFormModel
import com.velvomex.utils.Labeled
import com.velvomex.utils.ValidatorGroup
import com.velvomex.utils.ValueHolder
import javax.inject.Inject
import javax.inject.Provider

/**
 * A class that can be used to build the form display for a page
 */
class HomeInsuranceFormBuilder {

    /* Injected */
    @Inject
    lateinit var fieldsValidatorProvider: Provider<ValidatorGroup>

    @Inject
    lateinit var fieldValidatorFactory: FieldValidatorFactory

    @Inject
    lateinit var cellFactory: RegistrationFieldFactory

    /**
     * Validates a particular field for data validation and if there are
     * any validations, it will add it to the form validator
     */
    fun validateField(fieldsValidator: ValidatorGroup, key: String, e: Cell<*>?) {
        // Only cells that hold a value can be validated, so other cells add nothing to the form
        // validator.
        if (e is ValueHolder) {
            // A null validator means the key has no rules, so nothing is added.
            fieldValidatorFactory.createValidator(key, e)?.let { fieldsValidator.add(it) }
        }
    }
    /**
     * Builds the home insurance form display
     */
    @SuppressLint("RestrictedApi")
    fun buildForm(header: String,
                  subtitle: String?,
                  fields: List<InsuranceField>) : HomeInsuranceFormModel {
        /* Pick up the list of valid value providers */
        val mapValueProvider = mutableMapOf<String, Labeled>()
        // Display order is the header cell first, then each kept field in the order given.
        val list = mutableListOf<Cell<*>>()
        /* Create our form validator */
        val fieldsValidator = fieldsValidatorProvider.get()
        /* Header display */
        list.add(cellFactory.createHeaderCell(header, subtitle))
        /* Build the cells and process cells as needed */
        fields.forEach { field ->
            /* Create our field and process it */
            val e = cellFactory.createField(field)
            // Fields the factory can't build, or that aren't Labeled, are dropped entirely: no
            // value provider, no validator and no cell.
            if (e != null ) {
                /* Only labeled fields are added to the form */
                 if (e is Labeled ) {
                    // A duplicate key replaces the earlier provider, though both cells still go
                    // into the list.
                    mapValueProvider[field.key] = e
                    /* Validate the field to be displayed */
                    validateField(fieldsValidator, field.key, e)
                    /* Add this as a valid item to be displayed */
                    list.add(e)
                }
            }
        }
        /* Create the actual home insurance model to be displayed */
        return HomeInsuranceFormModel().apply {
            viewModels = list
            valueProviderMap = mapValueProvider
            this.fieldsValidator = fieldsValidator
        }
    }
}
