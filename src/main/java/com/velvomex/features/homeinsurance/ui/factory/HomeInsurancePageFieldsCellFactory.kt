/*
 * Builds recycler cells for a home insurance form from server-sent InsuranceField entries.
 * makeFieldCell dispatches on the field's string key to one builder per field. Most builders go
 * through createEditField with a layout type and a localized label, then apply the field's enabled
 * flag with setEnabled. The state field becomes a picker filled from ManifestManager, date of
 * birth is formatted by DateHelper and gets a validator, and the two alarm keys become switches.
 * The factory keeps no mutable state of its own, so its methods can be called in any order.
 */
package com.velvomex.features.homeinsurance.ui.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.api.alnozo.model.insurance.InsuranceField
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.SwitchViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.SwitchViewModel
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew
import com.velvomex.designcomponents.cellslegacy.model.EditFieldViewModelNew
import com.velvomex.designcomponents.cellslegacy.model.StatePickerViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.utils.DateHelper
import com.velvomex.utils.DeviceInfo
import com.velvomex.utils.edit.DateFieldValidator

internal class HomeInsurancePageFieldsCellFactory(
    private val deviceInfo: DeviceInfo,
    private val resources: Resources,
    private val dateHelper: DateHelper,
    private val manifestManager: ManifestManager,
) {

    /**
     * Returns null for an unrecognized key in non-debuggable builds, so callers must drop null
     * results. For example, key "square_ft" yields a numeric edit field whose enabled flag follows
     * field.isEnabled.
     */
    fun makeFieldCell(field: InsuranceField): RecyclerCell? {
        return when (field.key) {
            "postal_code" -> makePostalCodeField(value = field.value, enabled = field.isEnabled)
            "burglar_alarm" -> makeBurglarAlarmSwitchCell(enabled = field.isEnabled)
            "date_of_birth" -> makeDateOfBirthField(value = field.value, enabled = field.isEnabled)
            "street" -> makeStreetField(value = field.value, enabled = field.isEnabled)
            "fire_alarm" -> makeFireAlarmSwitchCell(enabled = field.isEnabled)
            "first_name" -> makeFirstNameField(value = field.value, enabled = field.isEnabled)
            "city" -> makeCityField(value = field.value, enabled = field.isEnabled)
            "unit" -> makeUnitField(value = field.value, enabled = field.isEnabled)
            "email" -> makeEmailField(value = field.value, enabled = field.isEnabled)
            "state" -> makeStateField(value = field.value)
            "street_number" -> makeStreetNumberField(value = field.value, enabled = field.isEnabled)
            "square_ft" -> makeSquareFtField(value = field.value, enabled = field.isEnabled)
            "last_name" -> makeLastNameField(value = field.value, enabled = field.isEnabled)
            else -> {
                // In debuggable builds an unknown key fails fast with an exception. Elsewhere the
                // field is silently skipped, so a new server key simply does not render.
                if (deviceInfo.isDebuggable()) {
                    throw IllegalArgumentException("Field key is not supported: ${field.key}")
                }
                null
            }
        }
    }


    /**
     * Header cell with an optional subtitle, built the same way as the one in the selection page
     * factory.
     */
    fun makeHeaderCell(header: String, subtitle: String?) = HeaderCellModel(
        layout = CellLayouts.CellLayout.Header,
        header = header,
        subTitle = subtitle,
    )

    /**
     * Plain edit field with no validator. Callers set the enabled state afterwards through apply.
     */
    fun createEditField(
        layoutId: EditFieldViewHolderNew.Layout,
        label: String?,
        value: String?,
    ): EditFieldViewModelNew = EditFieldViewModelNew(
        layout = layoutId,
        label = label,
        edittext = value,
    )

    /**
     * The switch is constructed enabled, with two positional nulls between the text and isOn.
     * Callers that need it disabled override this with setEnabled after construction.
     */
    fun createSwitchViewModel(
        @StringRes labelId: Int,
        isOn: Boolean,
        switchCheckedChangedListener: (Boolean) -> Unit,
    ) = SwitchViewModel(
        layout = SwitchViewHolder.Layout.Legacy,
        text = resources.getString(labelId),
        null,
        null,
        isOn = isOn,
        enabled = true,
        onSwitchCheckedChangedListener = switchCheckedChangedListener
    )

    /**
     * Free-text edit field for the street line; its enabled state comes from the field.
     */
    fun makeStreetField(value: String, enabled: Boolean): EditFieldViewModelNew {
        return createEditField(
            layoutId = EditFieldViewHolderNew.Layout.DEFAULT_TEXT,
            label = resources.getString(StringResources.propertyAddressStreetLine1Label),
            value = value,
        ).apply { setEnabled(enabled) }
    }

    fun makeUnitField(value: String, enabled: Boolean): EditFieldViewModelNew {
        return createEditField(
            layoutId = EditFieldViewHolderNew.Layout.DEFAULT_TEXT,
            label = resources.getString(StringResources.propertyUnitNumberPrefix),
            value = value,
        ).apply { setEnabled(enabled) }
    }

    /**
     * Uses the numeric layout rather than the text layout that the street and unit fields use.
     */
    fun makeStreetNumberField(value: String, enabled: Boolean): EditFieldViewModelNew {
        return createEditField(
            layoutId = EditFieldViewHolderNew.Layout.DEFAULT_NUMBER,
            label = resources.getString(StringResources.propertyAddressStreetNumber1Label),
            value = value,
        ).apply { setEnabled(enabled) }
    }

    /**
     * The stored value is turned into a display name through getStateName, and the picker gets the
     * full state list. Unlike the other builders, this one takes no enabled flag and applies none.
     */
    fun makeStateField(value: String): StatePickerViewModel {
        return StatePickerViewModel(
            label = resources.getString(StringResources.propertyState),
            edittext = manifestManager.getStateName(value),
            stateList = manifestManager.getStateList(),
            5,
        )
    }

    fun makeCityField(value: String, enabled: Boolean): EditFieldViewModelNew {
        return createEditField(
            layoutId = EditFieldViewHolderNew.Layout.DEFAULT_TEXT,
            label = resources.getString(StringResources.propertyCityLabel),
            value = value,
        ).apply { setEnabled(enabled) }
    }

    /**
     * Uses the dedicated zipcode layout instead of a generic text or number layout.
     */
    fun makePostalCodeField(value: String, enabled: Boolean): EditFieldViewModelNew {
        return createEditField(
            layoutId = EditFieldViewHolderNew.Layout.ZIPCODE,
            label = resources.getString(StringResources.propertyZipCodeLabel),
            value = value,
        ).apply { setEnabled(enabled) }
    }

    /**
     * Built directly rather than through createEditField because it also needs a dateValidator.
     * The raw value goes through dateHelper.formatDate before it is shown.
     */
    fun makeDateOfBirthField(value: String, enabled: Boolean): EditFieldViewModelNew {
        return EditFieldViewModelNew(
            layout = EditFieldViewHolderNew.Layout.DATE,
            label = resources.getString(HomeInsuranceStrings.hi_dob),
            edittext = dateHelper.formatDate(value),
            dateValidator = DateFieldValidator()
        ).apply { setEnabled(enabled) }
    }

    /**
     * Text field labelled with the feature's own first-name string.
     */
    fun makeFirstNameField(value: String, enabled: Boolean): EditFieldViewModelNew {
        return createEditField(
            layoutId = EditFieldViewHolderNew.Layout.DEFAULT_TEXT,
            label = resources.getString(HomeInsuranceStrings.hi_first_name),
            value = value,
        ).apply { setEnabled(enabled) }
    }

    fun makeLastNameField(value: String, enabled: Boolean): EditFieldViewModelNew {
        return createEditField(
            layoutId = EditFieldViewHolderNew.Layout.DEFAULT_TEXT,
            label = resources.getString(HomeInsuranceStrings.hi_last_name),
            value = value,
        ).apply { setEnabled(enabled) }
    }

    /**
     * The switch always starts off, since the field's value is not passed in, and its change
     * listener does nothing with the new state.
     */
    fun makeBurglarAlarmSwitchCell(enabled: Boolean): RecyclerCell {
        return createSwitchViewModel(
            labelId = HomeInsuranceStrings.hi_burglar_alarm,
            isOn = false,
        ) { }.apply { setEnabled(enabled) }
    }

    /**
     * Same construction as the burglar alarm switch, with a different label.
     */
    fun makeFireAlarmSwitchCell(enabled: Boolean): RecyclerCell {
        return createSwitchViewModel(
            labelId = HomeInsuranceStrings.hi_fire_alarm,
            isOn = false,
        ) { }.apply { setEnabled(enabled) }
    }

    /**
     * Uses the email layout for the entered address.
     */
    fun makeEmailField(value: String, enabled: Boolean): EditFieldViewModelNew {
        return createEditField(
            layoutId = EditFieldViewHolderNew.Layout.EMAIL,
            label = resources.getString(HomeInsuranceStrings.hi_email),
            value = value,
        ).apply { setEnabled(enabled) }
    }

    /**
     * Square footage uses the numeric layout, like the street number.
     */
    fun makeSquareFtField(value: String, enabled: Boolean): EditFieldViewModelNew {
        return createEditField(
            layoutId = EditFieldViewHolderNew.Layout.DEFAULT_NUMBER,
            label = resources.getString(HomeInsuranceStrings.hi_property_square_ft),
            value = value,
        ).apply { setEnabled(enabled) }
    }
}
