/*
 * Builds the display models for the reopen agreement screen: a small-body disclosure text, a
 * header cell, a primary action button and an info card with three icon items. The disclosure text
 * comes from DisclosureTextFactory and the info item strings come from resources. Callers supply
 * the varying parts: header, message, button text and click handler.
 */
package com.velvomex.features.reopen.accountreopen.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder as HeaderViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.features.reopen.accountreopen.AccountReOpenStrings
import com.velvomex.features.reopen.accountreopen.ui.viewmodel.ReOpenInfoCell
import com.velvomex.theme.assets.DrawableResources

class ReOpenDisclosureFactory(
    private val disclosureFactory: DisclosureTextFactory,
    private val resources: Resources
) {
    /**
     * Calls DisclosureTextFactory on every invocation, so each model gets newly built text in the
     * small body style.
     */
    fun createDisclosureBody(): TextViewModel2 = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySmall,
        text = disclosureFactory.createMultiParagraphText()
    )

    /**
     * Uses the wrap header layout, with header as the headline and message as the body text.
     */
    fun createDescriptionCell(header: CharSequence, message: CharSequence): HeaderViewModel =
        HeaderViewModel(
            layout = HeaderViewHolder.WrapOption,
            headline = header,
            body = message
        )

    /**
     * Wires onPrimaryCtaClick as the button's click handler, using the large primary action
     * layout.
     */
    fun createPrimaryButtonCell(
        ctaText: CharSequence,
        onPrimaryCtaClick: () -> Unit
    ): ButtonCellModel = ButtonCellModel(
        layout = ButtonViewHolder.Layout.PRIMARY_LARGE_ACTION_BUTTON,
        text = ctaText,
        onClick = onPrimaryCtaClick
    )

    /**
     * Builds three fixed items in this order. The first and third use primaryInfoIcon, and the
     * second uses secondaryInfoIcon. Each item's title string becomes its iconDescription and is
     * paired with its body string.
     */
    fun createAgreementViewModel(title: CharSequence): ReOpenInfoCell = ReOpenInfoCell(
        title = title,
        infoItems = listOf(
            ReOpenInfoCell.InfoItem(
                icon = DrawableResources.primaryInfoIcon,
                iconDescription = resources.getString(AccountReOpenStrings.firstInfoItemTitle),
                body = resources.getString(AccountReOpenStrings.firstInfoItemBody),
            ),
            ReOpenInfoCell.InfoItem(
                icon = DrawableResources.secondaryInfoIcon,
                iconDescription = resources.getString(AccountReOpenStrings.secondInfoItemTitle),
                body = resources.getString(AccountReOpenStrings.secondInfoItemBody),
            ),
            ReOpenInfoCell.InfoItem(
                icon = DrawableResources.primaryInfoIcon,
                iconDescription = resources.getString(AccountReOpenStrings.thirdInfoItemTitle),
                body = resources.getString(AccountReOpenStrings.thirdInfoItemBody),
            ),
        ),
    )
}
