/*
 * Builds display models for the address screens from injected resources and formatters. It
 * produces header cells showing a saved address or an empty placeholder, a text cell with a
 * clickable phrase, and a list row with a secondary call-to-action. Each method reads strings from
 * Resources by AddressResourceIds and hands formatting to AddressUtils, AccountTextFormatter,
 * SpanTextFormatter or ListViewTwoModelFactory. Every collaborator is field-injected, so injection
 * must finish before any method is called.
 */
package com.velvomex.features.checking.address.ui.factory

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.features.checking.address.AddressResourceIds
import com.velvomex.features.checking.shared.util.AccountTextFormatter
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

class AddressViewModelFactory @Inject constructor() {
    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var spanUtils: SpanTextFormatter

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var textFormatUtils: AccountTextFormatter

    @Inject
    lateinit var listViewTwoCellFactory: ListViewTwoModelFactory

    fun createAddressCell(address: AddressModel) = HeaderViewModel(
        layouts = PartialBindingViewHolder.DefaultOption,
        header = resources.getString(AddressResourceIds.addressTitle),
        message = addressUtils.formatAddressLabel(address)
    )

    /**
     * Uses the empty-address title with a blank message in place of a formatted address.
     */
    fun createEmptyAddressCell() = HeaderViewModel(
        layouts = PartialBindingViewHolder.DefaultOption,
        header = resources.getString(AddressResourceIds.emptyAddressTitle),
        message = ""
    )

    /**
     * The full link text and its clickable part come from separate resources, and both go to
     * makeClickable along with the listener.
     */
    fun createLinkCell(clickListener: () -> Unit) = TextCellModel(
        layout = TextViewHolder.ThemedLayouts.BodySmallSecondary,
        text = spanUtils.makeClickable(
            text = resources.getString(AddressResourceIds.addressLinkText),
            clickableSubText = resources.getString(AddressResourceIds.addressLinkClickableText),
            onClickListener = clickListener
        )
    )

    /**
     * Takes a CheckingAccountAddress instead of an AddressModel, so it formats through
     * AccountTextFormatter; the CTA label comes from StringResources2.
     */
    fun createListViewTwoCell(
        address: CheckingAccount.CheckingAccountAddress,
        clickListener: () -> Unit
    ): ListViewTwoViewModel = listViewTwoCellFactory.createListViewTwoWithSecondaryCta(
        header = resources.getString(AddressResourceIds.addressTitle),
        description = textFormatUtils.formatAddress(address = address),
        ctaText = resources.getString(StringResources2.secondaryCtaText),
        ctaListener = clickListener
    )
}
