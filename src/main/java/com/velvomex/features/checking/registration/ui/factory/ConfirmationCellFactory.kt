/*
 * Builds the ordered list of recycler cells for a registration confirmation screen: labelled rows
 * of the applicant's details, two tappable text links, a divider, a legal caption and a primary
 * button. Every collaborator is a field-injected lateinit property, so injection must finish
 * before buildConfirmationCells runs. Each detail row goes through createRow, which resolves the
 * label resource and hands label and value to the injected ListViewTwoModelFactory. The three
 * callbacks passed in are attached to their cells and run only when those cells are tapped.
 */
package com.velvomex.features.checking.registration.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.features.checking.address.AddressResourceIds
import com.velvomex.features.checking.integration.model.ConfirmationData
import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.utils.PhoneNumberFormatter
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

/**
 * The constructor takes nothing, so reading any of the lateinit fields below before injection
 * throws UninitializedPropertyAccessException.
 */
class ConfirmationCellFactory @Inject constructor() {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var phoneNumberUtils: PhoneNumberFormatter

    @Inject
    lateinit var textFormatUtils: TextFormatter

    @Inject
    lateinit var listViewTwoCellFactory: ListViewTwoModelFactory

    @Inject
    lateinit var spanUtils: SpanTextFormatter

    /**
     * Values such as the address, date of birth and phone number are formatted before they reach
     * createRow, which formats nothing itself. The SSN row shows confirmationData.maskedSsn as
     * given.
     */
    fun buildConfirmationCells(
        confirmationData: ConfirmationData,
        address: AddressModel,
        onSettingsClick: () -> Unit,
        onHelpClick: () -> Unit,
        onCtaClick: () -> Unit,
    ): List<Cell<*>> {
        // These two spacing models are single instances reused in the returned list; spacingLarge
        // appears four times and spacingSmall once.
        val spacingLarge = SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
        val spacingSmall = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        val headerCell = HeaderViewModel(
            PartialBindingViewHolder.DefaultOption,
            resources.getString(RegistrationStrings.confirmationHeader),
            null
        )
        val firstNameCell =
            createRow(CommonStrings.firstNameLabel, confirmationData.firstName)
        val lastNameCell =
            createRow(CommonStrings.lastNameLabel, confirmationData.lastName)
        val addressCell =
            createRow(AddressResourceIds.addressLabel, addressUtils.formatAddressLabel(address))
        val dateOfBirthCell =
            createRow(
                CommonStrings.dateOfBirthLabel,
                textFormatUtils.formatFullDate(confirmationData.dateOfBirth)
            )
        val ssnCell =
            createRow(CommonStrings.ssnLabel, confirmationData.maskedSsn)
        // The formatted phone number is forced with !!, so a null result from formatNationalString
        // throws NullPointerException and no list is returned.
        val numberCell =
            createRow(
                StringResources2.phoneNumberLabel,
                phoneNumberUtils.formatNationalString(confirmationData.phoneNumber)!!
            )
        val emailCell =
            createRow(RegistrationStrings.emailLabel, confirmationData.email)
        val textViewThemedLayouts = TextViewHolder.ThemedLayouts.Body
        val dividerViewThemedLayouts = DividerViewHolder.ThemedLayouts.FullBleed
        // Both link cells use getText rather than getString, which keeps any styling spans stored
        // in the string resource.
        val useExistingAccountCell =
            TextCellModel(textViewThemedLayouts, resources.getText(RegistrationStrings.settingsLinkText), onSettingsClick)
        val editInformationCell =
            TextCellModel(textViewThemedLayouts, resources.getText(RegistrationStrings.helpLinkText), onHelpClick)
        val dividerCell = DividerCellModel(dividerViewThemedLayouts)
        // The legal caption passes the resource id straight to spanUtils.getHtmlString instead of
        // a string resolved through resources.
        val legalCell = TextCellModel(TextViewHolder.ThemedLayouts.Caption, spanUtils.getHtmlString(RegistrationStrings.legalDisclosure))
        val ctaCell = ButtonCellModel(
            layout = ButtonViewHolder.Layout.PRIMARY_LARGE_ACTION_BUTTON,
            text = resources.getString(RegistrationStrings.confirmationCta),
            onClick = onCtaClick
        )

        // The list order is the on-screen order: eight content cells from header to email, then
        // links, divider, legal text and button separated by spacers, 18 entries in all. The list
        // is mutable, so a caller may add or remove cells.
        return mutableListOf(
            headerCell,
            firstNameCell,
            lastNameCell,
            addressCell,
            dateOfBirthCell,
            ssnCell,
            numberCell,
            emailCell,
            spacingLarge,
            useExistingAccountCell,
            spacingSmall,
            editInformationCell,
            spacingLarge,
            dividerCell,
            spacingLarge,
            legalCell,
            spacingLarge,
            ctaCell
        )
    }

    /**
     * labelResId must name a string resource; otherwise Resources.getString throws
     * Resources.NotFoundException. The value is passed through unchanged.
     */
    fun createRow(
        labelResId: Int,
        message: String
    ): ListViewTwoViewModel =
            listViewTwoCellFactory.createListViewTwoModel(resources.getString(labelResId), message)
}
