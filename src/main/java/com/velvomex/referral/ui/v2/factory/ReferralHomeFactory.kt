/*
 * Builds the referral home screen as a list of recycler cells, plus the disclosure as either a
 * cell or clickable text. createHomeCells lays the cells out in a fixed order: animation, header
 * title, subtitle, buttons and list rows. The caller supplies one callback per tappable cell. The
 * header strings come from ReferralHomeData, while button and row labels are looked up in
 * Resources. Disclosures are built by separate calls and never appear in the home list itself.
 */
package com.velvomex.referral.ui.v2.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.referral.ReferralStringIds
import com.velvomex.referral.integration.model.Disclosure2
import com.velvomex.referral.integration.model.ReferralHomeData
import com.velvomex.referral.ui.viewmodel.ReferralLottieItem
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.assets.StringResources
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.text.multiParagraph

/**
 * Holds Resources for label lookup and a SpanTextFormatter that only disclosureText uses; it keeps
 * no other state, so each call builds fresh cells.
 */
class ReferralHomeFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
) {

    /**
     * Returns ten cells in display order, with spacing cells between the subtitle and the primary
     * button (2X), between the two buttons (1X) and before the list rows (2X); reordering this
     * list reorders the screen.
     */
    fun createHomeCells(
        referralHomeData: ReferralHomeData,
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
        onTrackYourInvitesClicked: () -> Unit,
        onHowInvitesWorkClicked: () -> Unit,
    ): List<Cell<*>> =
        listOf(
            lottieCell(
                resourceId = StringResources.referralHomeAnimation,
            ),

            headerCell(
                text = referralHomeData.header.title,
            ),

            bodyCell(
                text = referralHomeData.header.subtitle,
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

            primaryButtonCell(
                text = resources.getString(ReferralStringIds.primaryCtaText),
                onClick = onPrimaryCtaClickListener,
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

            secondaryButtonCell(
                text = resources.getString(ReferralStringIds.secondaryCtaText),
                onClick = onSecondaryCtaClickListener,
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

            listItemCell(
                title = resources.getString(ReferralStringIds.trackYourInvitesTitle),
                onClick = onTrackYourInvitesClicked,
                iconId = DrawableResources.trackYourInvitesIcon,
            ),

            listItemCell(
                title = resources.getString(ReferralStringIds.howInvitesWorkTitle),
                onClick = onHowInvitesWorkClicked,
                iconId = DrawableResources.howInvitesWorkIcon,
            ),
        )

    /**
     * Passes resourceId straight into an animation IconResource held by a ReferralLottieItem.
     */
    private fun lottieCell(
        resourceId: Int,
    ): Cell<*> =
        ReferralLottieItem(
            mediaResource = IconResource.AnimationResource(resourceId, 1, -1),
        )

    /**
     * Appends the disclosure's full text, then its URL, as sentences of one multi-paragraph text,
     * then hands makeClickable that same URL string so the clickable part matches text in the
     * paragraph; a tap calls onSpanClicked.
     */
    fun disclosureText(
        disclosure: Disclosure2,
        onSpanClicked: () -> Unit,
    ): CharSequence =
        spanUtils.makeClickable(
            multiParagraph(resources) {
                appendSentences(disclosure.full)
                appendSentences(disclosure.url.toString())
            },
            disclosure.url.toString(),
        ) { onSpanClicked() }

    /**
     * Creates disclosure cells.
     *
     * [Disclosure2.full] is used as the title.
     */
    fun disclosureCells(
        disclosure: Disclosure2,
        onDisclosureClicked: () -> Unit,
    ): List<Cell<*>> = listOf(
        disclosureCell(disclosure, onDisclosureClicked),
    )

    private fun headerCell(text: String): Cell<*> =
        HeaderViewModel(
            header = text,
        )

    /**
     * Secondary medium body style wrapped with withTopSpacing, used for the header subtitle.
     */
    private fun bodyCell(text: String): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = text,
        ).withTopSpacing()

    /**
     * Shows disclosure.full as the text with a localized link label as its call to action; onClick
     * goes to the cell's listener rather than to a text span, unlike disclosureText.
     */
    private fun disclosureCell(
        disclosure: Disclosure2,
        onClick: () -> Unit,
    ): Cell<*> =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = disclosure.full,
            ctaText = resources.getString(StringResources2.disclosureLinkText),
            colorRes = 2,
            listener = onClick,
        ).withTopSpacing()

    /**
     * Primary and secondary buttons differ only in layout and icon, and both are wrapped with
     * withTopSpacing on top of the spacing cells around them.
     */
    private fun primaryButtonCell(
        text: String,
        onClick: () -> Unit,
    ): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = text,
            icon = DrawableResources.primaryButtonIcon,
            listener = onClick,
        ).withTopSpacing()

    private fun secondaryButtonCell(
        text: String,
        onClick: () -> Unit,
    ): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY,
            text = text,
            icon = DrawableResources.secondaryButtonIcon,
            listener = onClick,
        ).withTopSpacing()

    /**
     * List rows are not wrapped with withTopSpacing, so the two rows stack directly; the icon id
     * is wrapped as a drawable resource.
     */
    private fun listItemCell(
        title: String,
        onClick: () -> Unit,
        iconId: Int,
    ): Cell<*> =
        ListViewOneViewModel(
            header = title,
            startIcon = IconResource.DrawableRes(
                drawableRes = iconId,
            ),
            onClick = onClick,
        )

    companion object
}
