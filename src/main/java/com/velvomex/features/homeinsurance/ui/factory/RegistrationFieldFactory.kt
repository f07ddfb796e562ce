/*
 * Turns server-described insurance fields into form cells for the registration list. createField
 * dispatches on each field's key to a per-field builder, and each builder resolves its label from
 * resources and wraps the value in an edit-field, text-field or switch model. The field's
 * isEnabled flag becomes the dirty flag on edit fields and the enabled state on the alarm
 * switches. The state field ignores it. Unknown keys produce null, or throw when verbose logging
 * is on.
 */
package com.velvomex.features.homeinsurance.ui.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.insurance.InsuranceField
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SwitchViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SwitchCellModel
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew.Layout
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew.Layout.DATE
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew.Layout.DEFAULT_NUMBER
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew.Layout.DEFAULT_TEXT
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew.Layout.EMAIL
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew.Layout.ZIPCODE
import com.velvomex.designcomponents.cellslegacy.model.EditFieldViewModelNew
import com.velvomex.designcomponents.cellslegacy.model.TextFieldModel
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.utils.AppSettings
import com.velvomex.utils.DateUtils
import com.velvomex.utils.edit.MaskedDateWatcher

class RegistrationFieldFactory(
    private val deviceInfo: AppSettings,
    private val resources: Resources,
    private val dateHelper: DateUtils,
    private val manifestManager: ManifestManager
) {
    // No-op listeners for the alarm switches
    private fun onFireAlarmChecked(checked: Boolean) = Unit
    /**
     * Both listeners discard the checked value, so toggling an alarm switch changes nothing held
     * by this factory.
     */
    private fun onBurglarAlarmChecked(checked: Boolean) = Unit

    /**
     * Shared by both alarm cells, which pass false here, so they always start unchecked whatever
     * the field's value is.
     */
    fun createSwitchCell(
        @StringRes labelRes: Int,
        checked: Boolean,
        onSwitchCheckedListener: (Boolean) -> Unit
    ): SwitchCellModel = SwitchCellModel(
        SwitchViewHolder.Layout.Legacy,
        resources.getString(labelRes),
        null,
        null,
        checked,
        true,
        onSwitchCheckedListener
    )

    /**
     * A plain edit field with no text watcher, unlike the date-of-birth field, which adds a
     * MaskedDateWatcher.
     */
    fun createEditField(
        layoutId: Layout,
        hint: String?,
        value: String?
    ): EditFieldViewModelNew = EditFieldViewModelNew(layoutId, hint, value)

    /**
     * createField never calls this builder. The message may be null.
     */
    fun createHeaderCell(header: String, message: String?) =
        HeaderViewModel(
            layouts = PartialBindingViewHolder.DefaultOption,
            header = header,
            message = message
        )

    /**
     * In createField, dirty is the field's isEnabled flag. setDirty is applied after construction
     * through apply, so the model itself is what gets returned.
     */
    fun createFirstNameField(value: String, dirty: Boolean): EditFieldViewModelNew =
        createEditField(DEFAULT_TEXT, resources.getString(HomeInsuranceStrings.registrationFirstName), value).apply {
            setDirty(dirty)
        }

    fun createLastNameField(value: String, dirty: Boolean): EditFieldViewModelNew =
        createEditField(DEFAULT_TEXT, resources.getString(HomeInsuranceStrings.registrationLastName), value).apply {
            setDirty(dirty)
        }

    /**
     * The stored value is an ISO date. It is converted to month-day-year order for display, and
     * the masked watcher shapes what the user types in that order.
     */
    fun createDateOfBirthField(value: String, dirty: Boolean): EditFieldViewModelNew {
        val hint = resources.getString(HomeInsuranceStrings.registrationDob)
        return EditFieldViewModelNew(
            DATE,
            hint,
            dateHelper.convertIsoToMmddyyyy(value),
            MaskedDateWatcher()
        ).apply {
            setDirty(dirty)
        }
    }

    fun createEmailField(value: String, dirty: Boolean): EditFieldViewModelNew =
        createEditField(EMAIL, resources.getString(HomeInsuranceStrings.registrationEmail), value).apply {
            setDirty(dirty)
        }

    /**
     * The value is a state abbreviation shown as its full name, and the options are every state
     * name from the manifest. This builder takes no dirty flag, so the field's isEnabled has no
     * effect on it.
     */
    fun createStateField(value: String): TextFieldModel =
        TextFieldModel(
            resources.getString(StringResources2.stateLabel),
            manifestManager.getStateNameFromAbbreviation(value),
            manifestManager.getStates().map { it.name },
            5
        )

    fun createSquareFootField(value: String, dirty: Boolean): EditFieldViewModelNew =
        createEditField(DEFAULT_NUMBER, resources.getString(HomeInsuranceStrings.registrationSquareFoot), value).apply {
            setDirty(dirty)
        }

    /**
     * The dirty argument is applied as the switch's enabled state, so the switch is editable only
     * when the field's isEnabled is true.
     */
    fun createFireAlarmCell(dirty: Boolean): Cell<*> =
        createSwitchCell(HomeInsuranceStrings.registrationFireAlarm, false, ::onFireAlarmChecked).apply {
            setEnabled(dirty)
        }

    fun createBurglarAlarmCell(dirty: Boolean): Cell<*> =
        createSwitchCell(HomeInsuranceStrings.registrationBurglarAlarm, false, ::onBurglarAlarmChecked).apply {
            setEnabled(dirty)
        }

    fun createStreetNumberField(value: String, dirty: Boolean): EditFieldViewModelNew =
        createEditField(DEFAULT_NUMBER, resources.getString(StringResources2.streetNumberLabel), value).apply {
            setDirty(dirty)
        }

    fun createStreetField(value: String, dirty: Boolean): EditFieldViewModelNew =
        createEditField(DEFAULT_TEXT, resources.getString(StringResources2.streetLabel), value).apply {
            setDirty(dirty)
        }

    fun createUnitField(value: String, dirty: Boolean): EditFieldViewModelNew =
        createEditField(DEFAULT_TEXT, resources.getString(StringResources2.unitLabel), value).apply {
            setDirty(dirty)
        }

    /**
     * The ZIPCODE layout applies the postal-code input style. Every other address field uses the
     * text or number layouts.
     */
    fun createPostalCodeField(value: String, dirty: Boolean): EditFieldViewModelNew =
        createEditField(ZIPCODE, resources.getString(StringResources2.postalCodeLabel), value).apply {
            setDirty(dirty)
        }

    fun createCityField(value: String, dirty: Boolean): EditFieldViewModelNew =
        createEditField(DEFAULT_TEXT, resources.getString(StringResources2.cityLabel), value).apply {
            setDirty(dirty)
        }

    /**
     * Keys must match exactly, including case. For example, "First_Name" falls to the else branch,
     * which throws only under verbose logging and otherwise leads to the null below, which callers
     * must handle.
     */
    fun createField(field: InsuranceField): Cell<*>? {
        when (field.key) {
            "first_name" -> return createFirstNameField(field.value, field.isEnabled)
            "last_name" -> return createLastNameField(field.value, field.isEnabled)
            "date_of_birth" -> return createDateOfBirthField(
                field.value,
                field.isEnabled
            )

            "email" -> return createEmailField(field.value, field.isEnabled)
            "state" -> return createStateField(field.value)
            "square_ft" -> return createSquareFootField(field.value, field.isEnabled)

            "fire_alarm" -> return createFireAlarmCell(field.isEnabled)
            "burglar_alarm" -> return createBurglarAlarmCell(field.isEnabled)

            "postal_code" -> return createPostalCodeField(field.value, field.isEnabled)
            "street_number" -> return createStreetNumberField(field.value, field.isEnabled)
            "street" -> return createStreetField(field.value, field.isEnabled)
            "unit" -> return createUnitField(field.value, field.isEnabled)
            "city" -> return createCityField(field.value, field.isEnabled)
            else -> if (deviceInfo.isVerboseLogging()) throw IllegalArgumentException("Field key is not supported: ${field.key}")
        }
        // Reached only for an unsupported key with verbose logging off, because every matched key
        // returns earlier.
        return null
    }
}
