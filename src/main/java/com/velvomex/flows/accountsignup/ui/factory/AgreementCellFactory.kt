/*
 * Builds the display cells for the agreements step of account signup. createSections stacks a
 * header image, a bold disclaimer title, a subtitle describing the platform tier and an accordion
 * of agreements, with a spacer between each. The accordion holds one group of cells per agreement,
 * and an agreement that carries a link gets an underlined, clickable title. Clicks are not handled
 * here but passed back through the two listener lambdas the caller supplies.
 */
package com.velvomex.flows.accountsignup.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.clientagreement.Agreement
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionCellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.flows.accountsignup.AccountSignupStrings
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL

internal class AgreementCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter
) {

    /**
     * Always produces exactly seven cells in this fixed order, and the agreements accordion comes
     * last even when agreements is empty.
     */
    fun createSections(
        agreements: List<Agreement>,
        tier: PlatformTier?,
        isSelected: Boolean,
        onExpandClickListener: () -> Unit,
        onLinkClickListener: (WebViewModel) -> Unit
    ): List<Cell<*>> {

        return listOf(
            createHeaderImage(),
            createSpacer(),
            createDisclaimerHeader(),
            createSpacer(),
            createTierCell(tier, isSelected),
            createSpacer(),
            createAgreementsSection(agreements, onExpandClickListener, onLinkClickListener),
        )
    }


    /**
     * Each call returns a new spacer cell, so every gap in the list is its own cell instance.
     */
    fun createSpacer(): SpacingCellModel {
        return SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
    }

    fun createHeaderImage(): Cell<*> {
        return ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.DEFAULT_IMAGE,
            mediaResource = IconResource.DrawableRes(DrawableResources.agreementsHeaderImage),
        ).withDividerColor(ThemeDrawableIds.dimenSpacingMedium)
    }

    fun createDisclaimerHeader(): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(AccountSignupStrings.agreementsHeader),
            textStyle = TextViewHolder.TextStyle.BOLD
        ).withDividerColor(ThemeDrawableIds.dimenSpacingMedium)
    }

    fun createTierCell(tier: PlatformTier?, isSelected: Boolean): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = getTierSubtitle(tier, isSelected),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).withDividerColor(ThemeDrawableIds.dimenSpacingMedium)
    }

    /**
     * Picks one of four strings from whether a tier exists and whether it is selected. A null tier
     * with isSelected true gives the no-tier-selected text, and a present tier gives a string
     * formatted with its title.
     */
    private fun getTierSubtitle(tier: PlatformTier?, isSelected: Boolean): CharSequence {
        return when {
            tier == null && isSelected -> {
                resources.getString(AccountSignupStrings.noTierSelectedSubtitle)
            }

            tier == null -> {
                resources.getString(AccountSignupStrings.noTierSubtitle)
            }

            isSelected -> {
                resources.getString(
                    AccountSignupStrings.tierSelectedSubtitle,
                    tier.title
                )
            }

            else -> {
                resources.getString(
                    AccountSignupStrings.tierSubtitle,
                    tier.title
                )
            }

        }
    }

    /**
     * The accordion's children are a leading spacer followed by each agreement's cells in list
     * order. For example, two agreements, one with a blank description, give 1 + 3 + 2 = 6
     * children.
     */
    fun createAgreementsSection(
        agreements: List<Agreement>,
        onAccordionClickListener: () -> Unit,
        onLinkClickListener: (WebViewModel) -> Unit
    ): Cell<*> {
        return AccordionCellModel(
            text = resources.getString(AccountSignupStrings.agreementsTitle),
            cellModels = mutableListOf<Cell<*>>().apply {
                add(createSpacer())
                addAll(agreements.map { createAgreementCells(it, onLinkClickListener) }.flatten())
            },
            onToggle = { isExpanded -> onAccordionToggled(onAccordionClickListener, isExpanded) }
        ).withDividerColor()
    }

    /**
     * Returns two or three cells: the title, the description only when it is not blank, and a
     * larger trailing spacer that separates this agreement from the next.
     */
    fun createAgreementCells(
        agreement: Agreement,
        onLinkClickListener: (WebViewModel) -> Unit
    ): List<Cell<*>> {
        return mutableListOf<Cell<*>>().apply {
            add(createTitleCell(agreement, onLinkClickListener))
            if (agreement.description.isNotBlank()) {
                add(createDescriptionCell(agreement))
            }
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        }
    }

    fun createDescriptionCell(agreement: Agreement): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = agreement.description,
        ).withDividerColor()
    }

    /**
     * agreement.link decides both style and behaviour. With a link, the title is underlined and
     * clicking it opens that link; without one, the plain title is shown and onClick is null.
     */
    fun createTitleCell(
        agreement: Agreement,
        onLinkClickListener: (WebViewModel) -> Unit
    ): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = agreement.link?.let { spanUtils.underline(agreement.title) } ?: agreement.title,
            onClick = agreement.link?.let { link -> { onLinkClicked(onLinkClickListener, link, agreement) } }
        ).withDividerColor()
    }

    /**
     * isExpanded is ignored, so the listener fires on both expand and collapse and cannot tell
     * which happened.
     */
    private fun onAccordionToggled(
        onAccordionClickListener: () -> Unit,
        isExpanded: Boolean
    ) {
        onAccordionClickListener.invoke()
    }

    /**
     * Wraps the agreement's link and title into the WebViewModel that the caller receives.
     */
    private fun onLinkClicked(
        onLinkClickListener: (WebViewModel) -> Unit,
        link: URL,
        agreement: Agreement
    ) {
        onLinkClickListener.invoke(
            WebViewModel(
                link,
                agreement.title
            )
        )
    }
}
