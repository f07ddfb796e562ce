/*
 * Builds the recycler cells for the create-account screen: a header image, a title, a tier
 * description and an accordion of agreements, with spacing cells between them. buildItems is the
 * entry point and calls the other makers in display order. The caller supplies the loaded tier,
 * the expanded flag and the click callbacks. Text comes from Resources strings. Each agreement
 * becomes a title, an optional description and trailing space inside the accordion.
 */
package com.velvomex.flows.accountsignup.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.alnozo.model.clientagreement.Agreement
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionViewModelNew
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel as ImageCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.wrap
import com.velvomex.flows.accountsignup.AccountSignupStrings
import com.velvomex.router.model.ClickableLink
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.span.SpanUtils

class CreateAccountEsigFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
) {
    fun makeHeaderImage(): RecyclerCell = ImageCellModel(
        layout = ImageViewHolderNew.Layouts.DEFAULT_IMAGE,
        resource = ImageResource.IdResource(
            resourceId = ThemeAssets.headerIllustration,
        ),
    ).wrap(RiseTheme.cellMargin)

    fun makeSpacing() = SpacingCellModel(
        layout = SpacingViewHolder.Layout.SPACE_2X,
    )

    fun makeTitle() = TextViewModel(
        layout = TextViewHolder.Layouts.TitleMedium,
        text = resources.getString(AccountSignupStrings.createAccountEsigTitle),
        textStyle = TextViewHolder.TextStyle.BOLD,
    ).wrap(RiseTheme.cellMargin)

    /**
     * The text depends on both a nullable tier and isExpanded, so the same cell shows one of four
     * strings.
     */
    fun makeTierSubtitle(
        tier: PlatformTier?,
        isExpanded: Boolean,
    ) = TextViewModel(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = makeTierDescription(
            tier = tier,
            isExpanded = isExpanded,
        ),
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
    ).wrap(RiseTheme.cellMargin)

    private fun makeTierDescription(
        tier: PlatformTier?,
        isExpanded: Boolean,
    ): CharSequence {
        // The null checks must come first, because that lets the later branches read tier.title
        // with tier smart-cast to non-null. For example, tier null with isExpanded false falls
        // through to the second branch, which shows the no-tier string with no title argument.
        return when {
            // case where tier has not yet loaded and is expanded
            tier == null && isExpanded ->
                resources.getString(AccountSignupStrings.tierDescriptionNoTierExpanded)

            // case where tier has not yet loaded and is not expanded
            tier == null ->
                resources.getString(AccountSignupStrings.tierDescriptionNoTier)

            // case where tier has been loaded and is expanded
            isExpanded ->
                resources.getString(
                    AccountSignupStrings.tierDescriptionExpanded,
                    tier.title,
                )

            else ->
                // case where tier has been loaded and is not expanded
                resources.getString(
                    AccountSignupStrings.tierDescription,
                    tier.title,
                )
        }
    }

    /**
     * The content is one spacing cell, then each agreement's cells in list order. An empty
     * agreements list leaves only that leading spacing cell.
     */
    fun makeAccordionDisclaimer(
        agreements: List<Agreement>,
        onAccordionClickListener: () -> Unit,
        onLinkClickListener: (clickableLink: ClickableLink) -> Unit,
    ) = AccordionViewModelNew(
        text = resources.getString(AccountSignupStrings.agreementsAccordionTitle),
        onTextClicked = { onAccordionClickListener() },
        contentItems = mutableListOf<RecyclerCell>().apply {
            add(makeSpacing())
            // flatten joins the per-agreement lists. For example, two agreements, one of them with
            // a blank description, give 3 + 2 cells after the leading space.
            addAll(
                agreements.map { agreement ->
                    makeAgreementItems(
                        agreement = agreement,
                        onLinkClickListener = onLinkClickListener,
                    )
                }.flatten(),
            )
        },
    ).wrap()

    fun makeAgreementItems(
        agreement: Agreement,
        onLinkClickListener: (clickableLink: ClickableLink) -> Unit,
    ) = mutableListOf<RecyclerCell>().apply {
        add(makeAgreementTitle(agreement, onLinkClickListener))
        // isBlank also skips descriptions that contain only whitespace, so no empty text cell
        // appears.
        if (!agreement.description.isBlank()) {
            add(makeAgreementDescription(agreement))
        }
        add(
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_3X,
            ),
        )
    }

    /**
     * When link is null, the title is plain text and onClicked is null, so the cell does nothing
     * on tap. Otherwise the title is underlined, and a tap passes a ClickableLink built from the
     * link and the agreement title.
     */
    fun makeAgreementTitle(
        agreement: Agreement,
        onLinkClickListener: (clickableLink: ClickableLink) -> Unit,
    ) = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = (agreement.link?.let { spanUtils.underline(agreement.title) }) ?: agreement.title,
        onClicked = agreement.link?.let { link ->
            {
                onLinkClickListener(
                    ClickableLink(
                        url = link,
                        title = agreement.title,
                    ),
                )
            }
        },
    ).wrap()

    fun makeAgreementDescription(
        agreement: Agreement,
    ) = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = agreement.description,
    ).wrap()

    /**
     * The list order is the on-screen order. isExpanded only chooses the tier subtitle text; the
     * accordion receives onExpandClickListener for its title tap but no expanded flag.
     */
    fun buildItems(
        agreements: List<Agreement>,
        tier: PlatformTier?,
        isExpanded: Boolean,
        onExpandClickListener: () -> Unit,
        onLinkClickListener: (clickableLink: ClickableLink) -> Unit,
    ) = listOf(
        makeHeaderImage(),
        makeSpacing(),
        makeTitle(),
        makeSpacing(),
        makeTierSubtitle(tier, isExpanded),
        makeSpacing(),
        makeAccordionDisclaimer(
            agreements = agreements,
            onAccordionClickListener = onExpandClickListener,
            onLinkClickListener = onLinkClickListener,
        ),
    )
}
