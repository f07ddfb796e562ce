/*
 * Builds the recycler cells for a profile and address form from plain strings and callbacks. The
 * order is spacing, a title, a body header, the editable name and address fields, a read-only date
 * of birth and an optional read-only field. Each editable field wraps its callback in a
 * TextChangeWatcher, so edits flow straight back to the caller. The factory keeps no state apart
 * from Resources, and it resolves labels each time it builds a cell.
 */
package com.velvomex.features.reopen.contentmoat.ui.factory

import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import com.velvomex.android.components.utils.TextChangeWatcher
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextFieldViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.reopen.contentmoat.ContentMoatStringIds
import com.velvomex.features.reopen.shared.ReopenStrings

/**
 * Builds the form cells showing the user's name, date of birth and address.
 * @param resources an instance of [Resources] used to resolve string resources
 */
class ReOpenFormItemFactory(
    private val resources: Resources,
) {

    /**
     * Builds the full list of form cells; the optional field is left out when its text is null.
     */
    fun buildFormItems(
        name: String,
        lastName: String,
        dob: String,
        streetAddress: String,
        secondaryAddress: String,
        city: String,
        zipCode: String,
        state: String,
        optionalText: String?,
        onFirstNameChanged: (String) -> Unit,
        onLastNameChanged: (String) -> Unit,
        onStreetAddressChanged: (String) -> Unit,
        onUnitAddressChanged: (String) -> Unit,
        onCityChanged: (String) -> Unit,
        onPostalCodeChanged: (String) -> Unit,
        onStateChanged: (String) -> Unit,
    ): List<Cell<*>> {
        // The list holds 14 cells when optionalText is set and 13 when it is null, because
        // listOfNotNull drops only the optional field. The form shows fields in this order, not
        // the parameter order, so state comes before the postal code.
        return listOfNotNull(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            titleTextHeader(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            bodyTextHeader(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            firstNameField(
                name,
                onFirstNameChanged,
            ),
            lastNameField(
                lastName,
                onLastNameChanged,

            ),
            dateOfBirthField(dob),
            streetAddressField(
                streetAddress,
                onStreetAddressChanged,

            ),
            unitAddressField(
                secondaryAddress,
                onUnitAddressChanged,

            ),
            cityField(
                city,
                onCityChanged,

            ),
            stateField(
                state,
                onStateChanged,

            ),
            postalCodeField(
                zipCode,
                onPostalCodeChanged,

            ),
            optionalField(
                optionalText,
            ),
        )
    }

    /**
     * A null value gives null, so the cell is left out of the list. An empty string still gives a
     * cell. The cell is disabled and has no watcher, so it only displays the value.
     */
    fun optionalField(optionalValue: String?): TextFieldViewModel? {
        // Here it is the non-null optionalValue, which becomes the field's current text.
        return optionalValue?.let { TextFieldViewModel(
            label = resources.getString(StringResources2.optional),
            isEnabled = false,
            currentText = it,
            imeOptions = EditorInfo.IME_ACTION_NEXT) }
    }

    /**
     * The watcher passes each text change to the listener. The fixed itemId is set after
     * construction through apply.
     */
    fun firstNameField(name: String, listener: (String) -> Unit) = TextFieldViewModel(
        label = resources.getString(StringResources2.firstName),
        isEnabled = true,
        currentText = name,
        imeOptions = EditorInfo.IME_ACTION_NEXT,
        errorText = null,
        textChangeWatchers = listOf(TextChangeWatcher(listener)),
    ).apply { itemId = "FIRST_NAME_EDIT_FIELD" }

    /**
     * Works like the first-name field: an editable cell whose watcher forwards each edit to the
     * listener and whose itemId is fixed.
     */
    fun lastNameField(lastName: String, listener: (String) -> Unit) = TextFieldViewModel(
        label = resources.getString(StringResources2.lastName),
        isEnabled = true,
        currentText = lastName,
        imeOptions = EditorInfo.IME_ACTION_NEXT,
        textChangeWatchers = listOf(TextChangeWatcher(listener)),
    ).apply { itemId = "LAST_NAME_EDIT_FIELD" }

    /**
     * The date of birth is read-only: it is disabled, has no watcher and has no itemId, so the
     * caller gets no callback for it.
     */
    fun dateOfBirthField(dob: String) = TextFieldViewModel(
        label = resources.getString(StringResources2.dateOfBirth),
        isEnabled = false,
        currentText = dob,
        imeOptions = EditorInfo.IME_ACTION_NEXT,
    )

    /**
     * IME_ACTION_NEXT moves focus on through the following fields; only the postal-code field ends
     * the chain.
     */
    fun streetAddressField(streetAddress: String, listener: (String) -> Unit) =
        TextFieldViewModel(
            label = resources.getString(ContentMoatStringIds.streetAddress),
            isEnabled = true,
            currentText = streetAddress,
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            textChangeWatchers = listOf(TextChangeWatcher(onTextChanged = listener)),
        ).apply { itemId = "STREET_ADDRESS_EDIT_FIELD" }

    /**
     * This is the secondary address line. Its value goes in as given, and an empty string gives an
     * empty editable field.
     */
    fun unitAddressField(secondaryAddress: String, listener: (String) -> Unit) =
        TextFieldViewModel(
            label = resources.getString(ContentMoatStringIds.unitAddress),
            isEnabled = true,
            currentText = secondaryAddress,
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            textChangeWatchers = listOf(TextChangeWatcher(onTextChanged = listener)),
        ).apply { itemId = "UNIT_ADDRESS_EDIT_FIELD" }

    /**
     * The label comes from ReopenStrings and not from ContentMoatStringIds, as the street and unit
     * labels do.
     */
    fun cityField(city: String, listener: (String) -> Unit) = TextFieldViewModel(
        label = resources.getString(ReopenStrings.reopenTermsLabel),
        isEnabled = true,
        currentText = city,
        imeOptions = EditorInfo.IME_ACTION_NEXT,
        textChangeWatchers = listOf(TextChangeWatcher(onTextChanged = listener)),
    ).apply { itemId = "CITY_EDIT_FIELD" }

    /**
     * imeOptions is not passed, so this field uses the TextFieldViewModel default, unlike its
     * neighbours, which set it explicitly.
     */
    fun stateField(state: String, listener: (String) -> Unit) = TextFieldViewModel(
        label = resources.getString(ReopenStrings.reopenPrivacyLabel),
        isEnabled = true,
        currentText = state,
        textChangeWatchers = listOf(TextChangeWatcher(onTextChanged = listener)),
    ).apply { itemId = "STATE_EDIT_FIELD" }

    /**
     * IME_ACTION_DONE marks the end of input. The postal code is the last editable cell; only the
     * disabled optional field can follow it.
     */
    fun postalCodeField(zipCode: String, listener: (String) -> Unit) = TextFieldViewModel(
        label = resources.getString(ReopenStrings.reopenSkip),
        isEnabled = true,
        currentText = zipCode,
        imeOptions = EditorInfo.IME_ACTION_DONE,
        textChangeWatchers = listOf(TextChangeWatcher(onTextChanged = listener)),
    ).apply { itemId = "POSTAL_CODE_EDIT_FIELD" }

    /**
     * A bold TitleMedium header placed after the top spacing.
     */
    fun titleTextHeader() =
        TextViewModel2(
            style = TextViewHolder.Layouts.TitleMedium,
            textSource = resources.getString(ContentMoatStringIds.formTitle),
            textStyle = TextViewHolder.TextStyle.BOLD,
        )

    /**
     * A BodyMedium header with no textStyle override, so it keeps the layout's default weight.
     */
    fun bodyTextHeader() =
        TextViewModel2(
            style = TextViewHolder.Layouts.BodyMedium,
            textSource = resources.getString(ContentMoatStringIds.formDescription),
        )
}
