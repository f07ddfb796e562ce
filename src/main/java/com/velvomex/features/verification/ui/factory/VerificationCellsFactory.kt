/*
 * Builds the editable form cells for the identity verification flow and wires validation rules
 * onto them. buildScreenCells or buildMisKeyedCells fills one shared map from field type to cell,
 * replacing whatever an earlier build left there. getCell, getValue, attachHomeStateClick and
 * updateHomeState read that map. validateField or validateScreen then resets the shared validator
 * group and registers filters for the mapped cells, and isValid runs them, so a build must come
 * before the validate call and the validate call before isValid.
 */
package com.velvomex.features.verification.ui.factory

import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.factory.FilterFactory
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.verification.verifydetails.domain.model.FieldType
import com.velvomex.features.verification.verifydetails.domain.model.MisKeyedField
import com.velvomex.features.verification.verifydetails.domain.model.ScreenType
import com.velvomex.features.verification.verifydetails.domain.model.VerificationField
import com.velvomex.features.verification.verifydetails.domain.model.VerificationScreen
import com.velvomex.internal.models.State
import com.velvomex.utils.DateUtils
import com.velvomex.utils.Labeled
import com.velvomex.utils.ValidatorGroup
import com.velvomex.utils.ValueListener
import java.util.UUID

internal class VerificationCellsFactory(
    private val cellsFactory: FormFieldEditFactory,
    private val fieldsValidator: ValidatorGroup,
    private val validatorFactory: FilterFactory,
    private val userManager: UserManager,
    private val dateUtils: DateUtils
) {
    companion object {

        /**
         * Each tag object takes one random UUID when it is first initialised, so its uuid string
         * stays the same for the process lifetime but differs between runs. The cells use it as
         * their item id.
         */
        sealed class UniqueId(private val id: UUID = UUID.randomUUID()) {

            sealed class FieldTag : UniqueId() {
                object FirstNameTag : FieldTag()
                object LastNameTag : FieldTag()
                object SsnTag : FieldTag()
                object DateOfBirthTag : FieldTag()
                object StateTag : FieldTag()
                object CityTag : FieldTag()
                object StreetAddressTag : FieldTag()
                object PostalCodeTag : FieldTag()
                object AddressLine2Tag : FieldTag()
            }

            /**
             * The string form of the UUID, which the builders assign to each cell's itemId.
             */
            val uuid: String
                get() = id.toString()
        }
    }

    /**
     * Read only when the state cell is clicked, not when it is built, so a callback attached after
     * buildScreenCells still takes effect.
     */
    private var onHomeStateClick: (() -> Unit)? = null

    // Cells built for the current fields, keyed by field type
    private var cellsByFieldType: MutableMap<FieldType, Any> = mutableMapOf()

    /**
     * Throws a NullPointerException if no cell was built for the type, for example UNKNOWN or a
     * type absent from the last build.
     */
    fun getCell(fieldType: FieldType): Cell<*> = cellsByFieldType[fieldType]!! as Cell<*>

    /**
     * Stores the callback before the lookup, so the callback is kept even if the lookup then
     * throws because no HOME_STATE cell exists.
     */
    fun attachHomeStateClick(onClick: () -> Unit): Cell<*> {
        onHomeStateClick = onClick
        return getCell(FieldType.HOME_STATE)
    }

    /**
     * The nullable cast makes a missing cell give null rather than throw, but a stored value of
     * another type would still fail the cast.
     */
    fun getValue(fieldType: FieldType): String? =
        (cellsByFieldType[fieldType] as FormFieldEditViewModel?)?.getValue()

    /**
     * Clearing first drops cells from an earlier build, including mis-keyed cells, so lookups only
     * see fields of the given screens.
     */
    fun buildScreenCells(verificationScreens: List<VerificationScreen>) {
        cellsByFieldType.clear()
        // All screens are flattened into one list, so if two screens carry the same field type,
        // the later one's cell replaces the earlier in the map.
        val verificationFields = mutableListOf<VerificationField>()
        verificationScreens.forEach { verificationScreen ->
            verificationFields.addAll(verificationScreen.fields)
        }

        verificationFields.forEach { verificationField ->
            val cell: Cell<*>? = when (verificationField.field) {
                FieldType.FIRST_NAME -> {
                    cellsFactory.createFormField(
                        CommonStrings.firstNameLabel,
                        verificationField.value,
                        FormFieldInputType.TEXT
                    ).apply { itemId = UniqueId.FieldTag.FirstNameTag.uuid }
                }
                FieldType.LAST_NAME -> {
                    cellsFactory.createFormField(
                        CommonStrings.lastNameLabel,
                        verificationField.value,
                        FormFieldInputType.TEXT
                    ).apply { itemId = UniqueId.FieldTag.LastNameTag.uuid }
                }
                FieldType.DATE_OF_BIRTH -> {
                    cellsFactory.createFormField(
                        CommonStrings.dateOfBirthLabel,
                        verificationField.value,
                        FormFieldInputType.DATE
                    ).apply { itemId = UniqueId.FieldTag.DateOfBirthTag.uuid }
                }
                FieldType.SOCIAL_SECURITY_NUMBER -> {
                    cellsFactory.createFormField(
                        CommonStrings.ssnLabel,
                        verificationField.value,
                        FormFieldInputType.SSN
                    ).apply { itemId = UniqueId.FieldTag.SsnTag.uuid }
                }
                FieldType.HOME_STREET_ADDRESS -> {
                    cellsFactory.createFormField(
                        CommonStrings.streetAddressLabel,
                        verificationField.value,
                        FormFieldInputType.TEXT
                    ).apply { itemId = UniqueId.FieldTag.StreetAddressTag.uuid }
                }
                FieldType.HOME_CITY -> {
                    cellsFactory.createFormField(
                        CommonStrings.cityLabel,
                        verificationField.value,
                        FormFieldInputType.TEXT
                    ).apply { itemId = UniqueId.FieldTag.CityTag.uuid }
                }
                // The state cell takes two extra arguments and a click handler that forwards to
                // onHomeStateClick, doing nothing while no callback is attached.
                FieldType.HOME_STATE -> {
                    cellsFactory.createFormField(
                        CommonStrings.stateLabel,
                        verificationField.value,
                        FormFieldInputType.TEXT,
                        6,
                        false
                    ) {
                        onHomeStateClick?.invoke()
                    }.apply { itemId = UniqueId.FieldTag.StateTag.uuid }
                }
                FieldType.HOME_POSTAL_CODE -> {
                    cellsFactory.createFormField(
                        CommonStrings.postalCodeLabel,
                        verificationField.value,
                        FormFieldInputType.ZIPCODE,
                        6
                    ).apply { itemId = UniqueId.FieldTag.PostalCodeTag.uuid }
                }
                FieldType.HOME_STREET_ADDRESS_LINE_2 -> {
                    cellsFactory.createFormField(
                        CommonStrings.addressLine2Label,
                        verificationField.value,
                        FormFieldInputType.TEXT
                    ).apply { itemId = UniqueId.FieldTag.AddressLine2Tag.uuid }
                }
                // UNKNOWN yields no cell, and the null is skipped below, so the map never holds an
                // UNKNOWN entry from this builder.
                FieldType.UNKNOWN -> null
            }
            cell?.let { cellsByFieldType[verificationField.field] = it }
        }
    }

    /**
     * Replaces all cells with at most two, one for SSN and one for date of birth. This is used
     * when only specific fields must be re-entered.
     */
    fun buildMisKeyedCells(verificationFields: List<MisKeyedField>) {
        cellsByFieldType.clear()
        verificationFields.forEach { verificationField ->
            val cell: Cell<*>? = when (verificationField) {
                // The SSN cell starts empty rather than prefilled, so the user types the number
                // again.
                MisKeyedField.MISKEYED_FIELD_SSN -> {
                    cellsFactory.createFormField(
                        CommonStrings.ssnLabel,
                        "",
                        FormFieldInputType.SSN
                    ).apply { itemId = UniqueId.FieldTag.SsnTag.uuid }
                }
                MisKeyedField.MISKEYED_FIELD_DOB -> {
                    // The date of birth is prefilled from the stored profile via
                    // formatCompactDate. The !! throws if the profile has no date of birth.
                    val formattedDOB =
                        dateUtils.formatCompactDate(userManager.requireProfile().dateOfBirth!!)
                    cellsFactory.createFormField(
                        CommonStrings.dateOfBirthLabel,
                        formattedDOB,
                        FormFieldInputType.DATE
                    ).apply { itemId = UniqueId.FieldTag.DateOfBirthTag.uuid }
                }
                else -> null
            }
            // For unhandled values this gives UNKNOWN, but because the cell is null nothing is
            // stored under it.
            val fieldType = toFieldType(verificationField)
            cell?.let { cellsByFieldType[fieldType] = it }
        }
    }

    /**
     * Maps SSN to SOCIAL_SECURITY_NUMBER and DOB to DATE_OF_BIRTH, and every other value to
     * UNKNOWN. validateField and buildMisKeyedCells depend on these keys matching the map entries.
     */
    fun toFieldType(misKeyedField: MisKeyedField): FieldType {
        return when (misKeyedField) {
            MisKeyedField.MISKEYED_FIELD_SSN -> FieldType.SOCIAL_SECURITY_NUMBER
            MisKeyedField.MISKEYED_FIELD_DOB -> FieldType.DATE_OF_BIRTH
            else -> FieldType.UNKNOWN
        }
    }

    /**
     * Same split as toFieldType, giving the matching verify screen type or UNKNOWN.
     */
    fun toScreenType(misKeyedField: MisKeyedField): ScreenType {
        return when (misKeyedField) {
            MisKeyedField.MISKEYED_FIELD_SSN -> ScreenType.VERIFY_SSN
            MisKeyedField.MISKEYED_FIELD_DOB -> ScreenType.VERIFY_DOB
            else -> ScreenType.UNKNOWN
        }
    }

    /**
     * Clearing first means isValid afterwards checks only this one field's rules. Fields other
     * than SSN and date of birth register nothing.
     */
    fun validateField(verificationField: MisKeyedField) {
        fieldsValidator.clear()
        val fieldType = toFieldType(verificationField)
        when (fieldType) {
            FieldType.SOCIAL_SECURITY_NUMBER -> {
                // If no cell was built for the type, both casts yield null, and null is passed to
                // the filter factory.
                fieldsValidator.add(
                    validatorFactory.createNameFilter(
                        cellsByFieldType[fieldType] as Labeled?,
                        cellsByFieldType[fieldType] as ValueListener?
                    )
                )
            }
            // Date of birth gets two filters, added in this order, both built from the same cell.
            FieldType.DATE_OF_BIRTH -> {
                fieldsValidator.add(
                    validatorFactory.createDefaultFilter(
                        cellsByFieldType[fieldType] as Labeled?,
                        cellsByFieldType[fieldType] as ValueListener?
                    )
                )
                fieldsValidator.add(
                    validatorFactory.createDefaultPredicateFilter(
                        cellsByFieldType[fieldType] as Labeled?,
                        cellsByFieldType[fieldType] as ValueListener?
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Registers filters only for the fields of this screen, looking up cells made by
     * buildScreenCells, in the order the screen lists its fields. The earlier group contents are
     * cleared first.
     */
    fun validateScreen(verificationScreen: VerificationScreen) {
        fieldsValidator.clear()
        verificationScreen.fields.forEach { verificationField ->
            when (verificationField.field) {
                FieldType.DATE_OF_BIRTH -> {
                    fieldsValidator.add(
                        validatorFactory.createDefaultFilter(
                            cellsByFieldType[verificationField.field] as Labeled?,
                            cellsByFieldType[verificationField.field] as ValueListener?
                        )
                    )
                    fieldsValidator.add(
                        validatorFactory.createDefaultPredicateFilter(
                            cellsByFieldType[verificationField.field] as Labeled?,
                            cellsByFieldType[verificationField.field] as ValueListener?
                        )
                    )
                }
                FieldType.SOCIAL_SECURITY_NUMBER -> {
                    fieldsValidator.add(
                        validatorFactory.createNameFilter(
                            cellsByFieldType[verificationField.field] as Labeled?,
                            cellsByFieldType[verificationField.field] as ValueListener?
                        )
                    )
                }
                // The postal code cell gets a tag filter, while city, state and street address
                // below share the region filter.
                FieldType.HOME_POSTAL_CODE -> {
                    fieldsValidator.add(
                        validatorFactory.createTagFilter(
                            cellsByFieldType[verificationField.field] as Labeled?,
                            cellsByFieldType[verificationField.field] as ValueListener?
                        )
                    )
                }
                FieldType.HOME_CITY -> {
                    fieldsValidator.add(
                        validatorFactory.createRegionFilter(
                            cellsByFieldType[verificationField.field] as Labeled?,
                            cellsByFieldType[verificationField.field] as ValueListener?
                        )
                    )
                }
                FieldType.HOME_STATE -> {
                    fieldsValidator.add(
                        validatorFactory.createRegionFilter(
                            cellsByFieldType[verificationField.field] as Labeled?,
                            cellsByFieldType[verificationField.field] as ValueListener?
                        )
                    )
                }
                FieldType.HOME_STREET_ADDRESS -> {
                    fieldsValidator.add(
                        validatorFactory.createRegionFilter(
                            cellsByFieldType[verificationField.field] as Labeled?,
                            cellsByFieldType[verificationField.field] as ValueListener?
                        )
                    )
                }
                // First and last name both use the owner filter.
                FieldType.FIRST_NAME -> {
                    fieldsValidator.add(
                        validatorFactory.createOwnerFilter(
                            cellsByFieldType[verificationField.field] as Labeled?,
                            cellsByFieldType[verificationField.field] as ValueListener?
                        )
                    )
                }
                FieldType.LAST_NAME -> {
                    fieldsValidator.add(
                        validatorFactory.createOwnerFilter(
                            cellsByFieldType[verificationField.field] as Labeled?,
                            cellsByFieldType[verificationField.field] as ValueListener?
                        )
                    )
                }
                // Address line 2 and unknown fields are not validated.
                FieldType.UNKNOWN, FieldType.HOME_STREET_ADDRESS_LINE_2 -> Unit
            }
        }
    }

    /**
     * The state cell shows the state's abbreviation. Throws if no HOME_STATE cell exists, or if
     * the stored cell is not a FormFieldEditViewModel.
     */
    fun updateHomeState(state: State) {
        (cellsByFieldType[FieldType.HOME_STATE]!! as FormFieldEditViewModel).setValue(state.abbreviation)
    }

    /**
     * Runs whichever filters the most recent validateField or validateScreen call registered,
     * passing true to validateAll.
     */
    fun isValid(): Boolean = fieldsValidator.validateAll(true)
}
