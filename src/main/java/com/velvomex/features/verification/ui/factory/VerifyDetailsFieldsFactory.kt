package com.velvomex.features.verification.ui.factory

import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.factory.ValidatorFactory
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
import com.velvomex.utils.FieldValidationInput
import com.velvomex.utils.FieldValidationSource
import com.velvomex.utils.FieldsValidator
import java.util.UUID

/**
 * Factory class responsible for creating and managing Cell objects for the verification edit screens.
 * This factory coordinates cell creation, validation, and state management for all form fields.
 * It handles the mapping between domain models (VerificationField, MisKeyedField)
 * and their corresponding UI representations while managing validation rules and user interactions
 *
 * @property cellsFactory Factory for creating base form field cells
 * @property fieldsValidator Validates field inputs
 * @property validatorFactory Factory for creating field-specific validators
 * @property userManager Manages user data and profile information
 * @property dateUtils Utility for date formatting
 */
internal class VerifyDetailsFieldsFactory(
    private val cellsFactory: CellsFactory,
    private val fieldsValidator: FieldsValidator,
    private val validatorFactory: ValidatorFactory,
    private val userManager: UserManager,
    private val dateUtils: DateUtils
) {
    /** Callback invoked when the home state field is clicked */
    var homeStateClickListener: (() -> Unit)? = null
        /**
         * Only attachHomeStateClick assigns this, which keeps it tied to the existing state cell's
         * click lambda.
         */
        private set

    /** internal map linking FieldType to their corresponding cell instances */
    private var cellsByField: MutableMap<FieldType, Any> = mutableMapOf()

    companion object {

        /**
         * Sealed class representing screen identifiers for different sections,
         * each identified by a UUID
         */
        sealed class ScreenId(private val uuid: UUID = UUID.randomUUID()) {

            /**
             * Sealed class representing section-specific screen identifiers
             */
            sealed class ScreenSection : ScreenId() {
                /**
                 * Each section object builds its UUID once, on first use, so a section's id string
                 * stays the same for the life of the process but differs on every launch.
                 */
                object FirstNameSection : ScreenSection()
                object LastNameSection : ScreenSection()
                object DateOfBirthSection : ScreenSection()
                object StreetAddressSection : ScreenSection()
                object StreetAddressLine2Section : ScreenSection()
                object CitySection : ScreenSection()
                object StateSection : ScreenSection()
                object PostalCodeSection : ScreenSection()
                object SocialSecurityNumberSection : ScreenSection()
            }

            /**
             * Returns the UUID as a string
             */
            fun getIdString(): String = uuid.toString()
        }
    }

    /**
     * Retrieves a cell instance for a specific field type.
     *
     * Acts as the public definition of accessing the cells
     *
     * @param fieldType The type of field to retrieve the cell for
     * @return The cell instance for the specified field type
     * @throws NullPointerException if no cell exists for the given field type
     */
    fun getCell(fieldType: FieldType): RecyclerCell = cellsByField[fieldType]!! as RecyclerCell

    /**
     * Sets up special click handling for the home state field and retrieves its cell
     *
     * @param onClick Callback to be invoked when the home state field is clicked
     * @return The home state cell instance
     * @throws NullPointerException if no home state cell exists
     */
    fun attachHomeStateClick(onClick: () -> Unit): RecyclerCell {
        // The listener is stored, not invoked. The state cell reads it on each click, so calling
        // this again replaces the earlier callback.
        homeStateClickListener = onClick
        return cellsByField[FieldType.HOME_STATE]!! as RecyclerCell
    }

    /**
     * Retrieves the current value of a field
     *
     * @param fieldType The type of field to get value from
     * @return The current value of the field, or null if no value or cell exists
     */
    fun getValue(fieldType: FieldType): String? {
        // Returns null when the field has no cell. A stored cell that is not a
        // FormFieldEditViewModel throws ClassCastException instead.
        val formFieldEditViewModel = cellsByField[fieldType] as FormFieldEditViewModel?
        return formFieldEditViewModel?.value
    }

    /**
     * Initializes cells for a list of verification screens
     *
     * Creates appropriate cell instances for each field based on its type and input requirements.
     *
     * @param verificationScreens List of screens requiring cell initialization
     */
    fun initCells(verificationScreens: List<VerificationScreen>) {
        // The map is rebuilt from scratch, so cells and values from an earlier initCells or
        // initMisKeyedCells call are dropped.
        cellsByField.clear()
        // Fields from all screens are flattened into one list. If two screens hold the same field
        // type, the later one overwrites the earlier cell in the map.
        val fields = mutableListOf<VerificationField>()
        verificationScreens.forEach {
            fields.addAll(it.fields)
        }
        fields.forEach { verificationField ->
            val cell = when (verificationField.type) {
                FieldType.FIRST_NAME -> cellsFactory.createTextCell(
                    BanjoStrings.firstNameLabel,
                    verificationField.prefillData,
                    FormFieldInputType.TEXT
                ).apply {
                    // Each cell is tagged with its section's id string, so two cells of the same
                    // field type get the same id.
                    setValue(ScreenId.ScreenSection.FirstNameSection.getIdString())
                }
                FieldType.LAST_NAME -> cellsFactory.createTextCell(
                    BanjoStrings.lastNameLabel,
                    verificationField.prefillData,
                    FormFieldInputType.TEXT
                ).apply {
                    setValue(ScreenId.ScreenSection.LastNameSection.getIdString())
                }
                FieldType.DATE_OF_BIRTH -> cellsFactory.createTextCell(
                    BanjoStrings.dateOfBirthLabel,
                    verificationField.prefillData,
                    FormFieldInputType.DATE
                ).apply {
                    setValue(ScreenId.ScreenSection.DateOfBirthSection.getIdString())
                }
                FieldType.SOCIAL_SECURITY_NUMBER -> cellsFactory.createTextCell(
                    BanjoStrings.socialSecurityNumberLabel,
                    verificationField.prefillData,
                    FormFieldInputType.SSN
                ).apply {
                    setValue(ScreenId.ScreenSection.SocialSecurityNumberSection.getIdString())
                }
                FieldType.HOME_STREET_ADDRESS -> cellsFactory.createTextCell(
                    BanjoStrings.streetAddressLabel,
                    verificationField.prefillData,
                    FormFieldInputType.TEXT
                ).apply {
                    setValue(ScreenId.ScreenSection.StreetAddressSection.getIdString())
                }
                FieldType.HOME_STREET_ADDRESS_LINE_2 -> cellsFactory.createTextCell(
                    BanjoStrings.streetAddressLine2Label,
                    verificationField.prefillData,
                    FormFieldInputType.TEXT
                ).apply {
                    setValue(ScreenId.ScreenSection.StreetAddressLine2Section.getIdString())
                }
                FieldType.HOME_CITY -> cellsFactory.createTextCell(
                    BanjoStrings.cityLabel,
                    verificationField.prefillData,
                    FormFieldInputType.TEXT
                ).apply {
                    setValue(ScreenId.ScreenSection.CitySection.getIdString())
                }
                FieldType.HOME_POSTAL_CODE -> cellsFactory.createTextCell(
                    BanjoStrings.postalCodeLabel,
                    verificationField.prefillData,
                    FormFieldInputType.ZIPCODE,
                    supportingFormFieldLength = 6
                ).apply {
                    setValue(ScreenId.ScreenSection.PostalCodeSection.getIdString())
                }
                // The click lambda reads homeStateClickListener when the click happens, not when
                // the cell is built. A listener attached later with attachHomeStateClick still
                // takes effect, and clicks before that do nothing.
                FieldType.HOME_STATE -> cellsFactory.createTextCell(
                    BanjoStrings.stateLabel,
                    verificationField.prefillData,
                    FormFieldInputType.TEXT,
                    supportingFormFieldLength = 6,
                    editable = false,
                    onStateValueClick = {homeStateClickListener?.invoke() }
                ).apply {
                    setValue(ScreenId.ScreenSection.StateSection.getIdString())
                }
                // UNKNOWN fields get no cell, so getCell and attachHomeStateClick throw
                // NullPointerException for them.
                FieldType.UNKNOWN -> null
            }
            cell?.run {
                cellsByField[verificationField.type] = this
            }
        }
    }

    /**
     * Initializes cells for miss-keyed fields (SSN and DOB)
     *
     * @param verificationFields List of miss-keyed fields requiring cell initialization
     */
    fun initMisKeyedCells(verificationFields: List<MisKeyedField>) {
        // After this call only the SSN and date of birth cells exist. getCell,
        // attachHomeStateClick and applyState throw NullPointerException for any other field until
        // initCells runs again.
        cellsByField.clear()
        verificationFields.forEach { verificationField ->
            val formFieldCell = when (verificationField) {
                // The SSN starts empty, so the user must re-enter it rather than edit a prefilled
                // value.
                MisKeyedField.MISKEYED_FIELD_SSN -> cellsFactory.createTextCell(
                    BanjoStrings.socialSecurityNumberLabel,
                    "",
                    FormFieldInputType.SSN
                ).apply {
                    setValue(ScreenId.ScreenSection.SocialSecurityNumberSection.getIdString())
                }
                // The date of birth is prefilled from the stored user profile. The !! throws
                // NullPointerException if the user has no date of birth.
                MisKeyedField.MISKEYED_FIELD_DOB -> cellsFactory.createTextCell(
                    BanjoStrings.dateOfBirthLabel,
                    dateUtils.formatToLocalUiDate(userManager.userData.userDateOfBirth!!),
                    FormFieldInputType.DATE
                ).apply {
                    setValue(ScreenId.ScreenSection.DateOfBirthSection.getIdString())
                }
                else -> null
            }
            // Other MisKeyedField values map to UNKNOWN, but they also produce no cell, so UNKNOWN
            // is never stored as a key here.
            val fieldType = toFieldType(verificationField)
            formFieldCell?.let {
                cellsByField[fieldType] = it
            }
        }
    }

    /**
     * Converts a MisKeyedField to its corresponding FieldType
     *
     * @return The corresponding FieldType for the MisKeyedField
     */
    fun toFieldType(misKeyedField: MisKeyedField): FieldType {
        // The else branch covers any MisKeyedField besides SSN and date of birth, and those map to
        // UNKNOWN.
        return when (misKeyedField) {
            MisKeyedField.MISKEYED_FIELD_SSN -> FieldType.SOCIAL_SECURITY_NUMBER
            MisKeyedField.MISKEYED_FIELD_DOB -> FieldType.DATE_OF_BIRTH
            else -> FieldType.UNKNOWN
        }
    }

    /**
     * Converts a MisKeyedField to its corresponding ScreenType
     *
     * @return The corresponding ScreenType for the MisKeyedField
     */
    fun toScreenType(misKeyedField: MisKeyedField): ScreenType {
        // Mirrors toFieldType. SSN and date of birth each map to their own verify screen, and
        // everything else maps to UNKNOWN.
        return when (misKeyedField) {
            MisKeyedField.MISKEYED_FIELD_SSN -> ScreenType.VERIFY_SSN
            MisKeyedField.MISKEYED_FIELD_DOB -> ScreenType.VERIFY_DOB
            else -> ScreenType.UNKNOWN
        }
    }

    /**
     * Sets up validation rules for a specific field
     *
     * @param verificationField The field to validate
     */
    fun validateField(verificationField: MisKeyedField) {
        // Validators pile up in fieldsValidator, so the earlier set is cleared first. Otherwise
        // isValid would also check fields from a previous screen.
        fieldsValidator.clear()
        when (toFieldType(verificationField)) {
            // Date of birth gets two validators, and isValid reports invalid if either one fails.
            FieldType.DATE_OF_BIRTH -> {
                fieldsValidator.add(
                    validatorFactory.createDateOfBirthValidator(
                        cellsByField[FieldType.DATE_OF_BIRTH] as FieldValidationInput?,
                        cellsByField[FieldType.DATE_OF_BIRTH] as FieldValidationSource?
                    )
                )
                // If the date of birth cell is missing, the safe casts pass null to the validator
                // factory instead of throwing.
                fieldsValidator.add(
                    validatorFactory.createDateOfBirthAgeValidator(
                        cellsByField[FieldType.DATE_OF_BIRTH] as FieldValidationInput?,
                        cellsByField[FieldType.DATE_OF_BIRTH] as FieldValidationSource?
                    )
                )
            }
            FieldType.SOCIAL_SECURITY_NUMBER -> {
                fieldsValidator.add(
                    validatorFactory.createSSNValidator(
                        cellsByField[FieldType.SOCIAL_SECURITY_NUMBER] as FieldValidationInput?,
                        cellsByField[FieldType.SOCIAL_SECURITY_NUMBER] as FieldValidationSource?
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Sets up validation rules for all fields in a screen
     *
     * @param verificationScreen The screen containing fields to validate
     */
    fun validateScreen(verificationScreen: VerificationScreen) {
        // Only this screen's fields are validated. The validators from the previous screen or
        // field are discarded here.
        fieldsValidator.clear()
        verificationScreen.fields.forEach { mandatoryField ->
            when (mandatoryField.type) {
                // First and last name share the same name validator, and each is bound to its own
                // cell.
                FieldType.FIRST_NAME -> fieldsValidator.add(
                    validatorFactory.createNameValidator(
                        cellsByField[mandatoryField.type] as FieldValidationInput?,
                        cellsByField[mandatoryField.type] as FieldValidationSource?
                    )
                )
                FieldType.LAST_NAME -> fieldsValidator.add(
                    validatorFactory.createNameValidator(
                        cellsByField[mandatoryField.type] as FieldValidationInput?,
                        cellsByField[mandatoryField.type] as FieldValidationSource?
                    )
                )
                FieldType.DATE_OF_BIRTH -> {
                    fieldsValidator.add(
                        validatorFactory.createDateOfBirthValidator(
                            cellsByField[mandatoryField.type] as FieldValidationInput?,
                            cellsByField[mandatoryField.type] as FieldValidationSource?
                        )
                    )
                    fieldsValidator.add(
                        validatorFactory.createDateOfBirthAgeValidator(
                            cellsByField[mandatoryField.type] as FieldValidationInput?,
                            cellsByField[mandatoryField.type] as FieldValidationSource?
                        )
                    )
                }
                FieldType.SOCIAL_SECURITY_NUMBER -> {
                    fieldsValidator.add(
                        validatorFactory.createSSNValidator(
                            cellsByField[mandatoryField.type] as FieldValidationInput?,
                            cellsByField[mandatoryField.type] as FieldValidationSource?
                        )
                    )
                }
                // HOME_STREET_ADDRESS_LINE_2 has no branch and falls into else, so it gets no
                // validator and an empty value never blocks isValid.
                FieldType.HOME_STREET_ADDRESS -> {
                    fieldsValidator.add(
                        validatorFactory.createMandatoryValidator(
                            cellsByField[mandatoryField.type] as FieldValidationInput?,
                            cellsByField[mandatoryField.type] as FieldValidationSource?
                        )
                    )
                }
                FieldType.HOME_CITY -> {
                    fieldsValidator.add(
                        validatorFactory.createMandatoryValidator(
                            cellsByField[mandatoryField.type] as FieldValidationInput?,
                            cellsByField[mandatoryField.type] as FieldValidationSource?
                        )
                    )
                }
                FieldType.HOME_POSTAL_CODE -> {
                    fieldsValidator.add(
                        validatorFactory.createPostalCodeValidator(
                            cellsByField[mandatoryField.type] as FieldValidationInput?,
                            cellsByField[mandatoryField.type] as FieldValidationSource?
                        )
                    )
                }
                FieldType.HOME_STATE -> {
                    fieldsValidator.add(
                        validatorFactory.createMandatoryValidator(
                            cellsByField[mandatoryField.type] as FieldValidationInput?,
                            cellsByField[mandatoryField.type] as FieldValidationSource?
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Updates the home state field with a new state value
     *
     * @param state The new state to display
     */
    fun applyState(state: State) {
        (cellsByField[FieldType.HOME_STATE]!! as FormFieldEditViewModel).setText(state.getStateCode())
    }

    /**
     * Validates all registered fields in the current screen
     *
     * @return true if all fields are valid, false otherwise
     */
    fun isValid(): Boolean {
        // Checks only the validators registered by the most recent validateScreen or validateField
        // call. If neither ran since construction, nothing is checked.
        return fieldsValidator.updateUIAndReturnStatus(true)
    }
}
