/*
 * Builds the list of recycler cells for the card activation screen from string, icon and theme
 * resources. buildContent assembles one fixed sequence separated by spacing cells: title, image,
 * footnote, three bullets, the call-to-action buttons and a disclosure line. The caller's click
 * lambdas are stored in the button and text models and run on tap. The shouldShowSecondaryCta flag
 * changes only the button group. buildRouterLink separately wraps a URL in a WebViewModel.
 */
package com.velvomex.features.checking.cardactivation.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.StyledTextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.configuration.StringResources
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.pairWithViewModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.checking.cardactivation.CardActivationIconIds
import com.velvomex.features.checking.cardactivation.CardActivationStringIds
import com.velvomex.features.checking.design.cell.BulletMixinItem
import com.velvomex.features.checking.design.cell.viewholder.BulletMixinViewHolder
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL

/**
 * Factory that creates the content cells for the Card Activation flow.
 *
 * @param spanUtils [SpanTextFormatter]
 */
class CardActivationContentFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
) {

    /**
     * Sets only the url on the model and leaves anything else to the constructor.
     */
    fun buildRouterLink(url: URL): WebViewModel {
        return WebViewModel(
            url = url,
        )
    }

    /**
     * Builds the content for the Card Activation screen.
     *
     * @param shouldShowSecondaryCta [Boolean]
     * @param primaryCtaListener () -> Unit
     * @param secondaryCtaListener () -> Unit
     * @param tertiaryCtaListener () -> Unit
     * @param disclosureClickListener (URL) -> Unit
     *
     * @return [List] of [Cell]
     */
    fun buildContent(
        shouldShowSecondaryCta: Boolean,
        primaryCtaListener: () -> Unit,
        secondaryCtaListener: () -> Unit,
        tertiaryCtaListener: () -> Unit,
        disclosureClickListener: (URL) -> Unit,
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        // Cells are added in display order, so reordering these calls reorders the screen.
        add(buildTitleCell())
        add(buildImageCell())
        add(buildFootnoteCell())
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))

        addAll(buildBulletItems())

        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))

        addAll(
            buildCtaButtons(
                shouldShowSecondaryCta,
                primaryCtaListener,
                secondaryCtaListener,
                tertiaryCtaListener,
            ),
        )

        // Separates the button group from the disclosure line at the bottom.
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))

        add(buildDisclosureText(disclosureClickListener))
    }

    private fun buildTitleCell(): Cell<*> {
        return StyledTextViewModel(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = resources.getString(CardActivationStringIds.contentTitle),
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER,
        ).withSpacing()
    }

    /**
     * The image URL is parsed from a string resource each time content is built. java.net.URL
     * throws MalformedURLException if that string is not a valid URL, and that would abort
     * buildContent.
     */
    private fun buildImageCell() = ImageResourceViewModel(
        layout = ImageViewHolderNew.Layouts.CENTERED,
        mediaResource = IconResource.UrlResource(
            URL(
                resources.getString(CardActivationStringIds.imageUrl),
            ),
            false,
            false,
            CardActivationIconIds.iconResourceId,
        ),
    )

    private fun buildFootnoteCell(): Cell<*> {
        return StyledTextViewModel(
            layout = TextViewHolder.Layouts.LabelLarge,
            text = resources.getString(CardActivationStringIds.footnote),
            gravity = Gravity.CENTER,
        ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium)
    }

    /**
     * Three fixed bullet rows, each with a header string, a body string and the same medium bottom
     * spacing.
     */
    private fun buildBulletItems(): List<Cell<*>> = listOf(
        BulletMixinItem(
            layout = BulletMixinViewHolder.Layout.DEFAULT,
            bulletText = resources.getString(CardActivationStringIds.bulletOneHeader),
            message = resources.getString(CardActivationStringIds.bulletOneBody),
        ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium),
        BulletMixinItem(
            layout = BulletMixinViewHolder.Layout.DEFAULT,
            bulletText = resources.getString(CardActivationStringIds.bulletTwoHeader),
            message = resources.getString(CardActivationStringIds.bulletTwoBody),
        ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium),
        BulletMixinItem(
            layout = BulletMixinViewHolder.Layout.DEFAULT,
            bulletText = resources.getString(CardActivationStringIds.bulletThreeHeader),
            message = resources.getString(CardActivationStringIds.bulletThreeBody),
        ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium),
    )

    private fun buildCtaButtons(
        shouldShowSecondaryCta: Boolean,
        primaryCtaListener: () -> Unit,
        secondaryCtaListener: () -> Unit,
        tertiaryCtaListener: () -> Unit,
    ): List<Cell<*>> {
        // The primary button exists only when the flag is true. With true, the group is primary
        // (PRIMARY), secondary (SECONDARY) and tertiary (SECONDARY). With false, the primary is
        // null and the secondary button takes the PRIMARY layout, leaving two buttons.
        val primaryCtaModel: Cell<*>? = if (shouldShowSecondaryCta) {
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.PRIMARY,
                text = resources.getString(CardActivationStringIds.primaryCta),
                listener = primaryCtaListener,
            ).withBottomSpacing(ThemeDrawableIds.imageBanner)
        } else {
            null
        }

        // This button is always present and only its layout depends on the flag, so the top button
        // is styled as primary in both cases.
        val secondaryCtaModel = ButtonViewModel(
            layout = if (shouldShowSecondaryCta) {
                ButtonViewHolder.Layouts.SECONDARY
            } else {
                ButtonViewHolder.Layouts.PRIMARY
            },
            text = resources.getString(CardActivationStringIds.secondaryCta),
            listener = secondaryCtaListener,
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)

        val tertiaryCtaModel = ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY,
            text = resources.getString(CardActivationStringIds.tertiaryCta),
            listener = tertiaryCtaListener,
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)

        // listOfNotNull drops the null primary, and the remaining buttons go through
        // pairWithViewModel with a SPACE_0_5X spacing model.
        return listOfNotNull(
            primaryCtaModel,
            secondaryCtaModel,
            tertiaryCtaModel,
        ).pairWithViewModel(
            viewModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_0_5X),
        )
    }

    private fun buildDisclosureText(
        onDisclosureClick: (url: URL) -> Unit,
    ): Cell<*> {
        // Unlike getString, getText keeps any styling in the resource, so spans in the message
        // survive into makeClickable.
        val disclosureMessage = resources.getText(CardActivationStringIds.disclosureMessage)
        val disclosureLinkText = resources.getString(CardActivationStringIds.disclosureLinkText)
        // The terms URL is parsed once, when the cell is built, and captured by the click lambda.
        // A bad URL string therefore fails here rather than on tap.
        val stockBackRewardsTerms =
            URL(resources.getString(StringResources.stockBackRewardsTermsUrl))

        // makeClickable turns the disclosureLinkText part of the message into a link that hands
        // the terms URL to the caller.
        return StyledTextViewModel(
            layout = TextViewHolder.Layouts.BodySmall,
            text = spanUtils.makeClickable(
                text = disclosureMessage,
                clickableSubText = disclosureLinkText,
                onClickListener = {
                    onDisclosureClick(stockBackRewardsTerms)
                },
            ),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)
    }

}
