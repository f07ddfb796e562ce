/*
 * Builds the content of a five-page onboarding guide as lists of recycler cells, reading all text,
 * image URLs and pixel sizes from the injected Resources. The public buildGuideItems calls one
 * private section builder per page and wraps each returned list in a GuideListViewModel. Each
 * builder adds a fixed sequence of cells: a carousel image, spacers, a title, then bullets or body
 * text, and on two pages a link-style CTA row or a primary button. Click callbacks are never
 * invoked here; they are only stored in the cells that own them. Nothing is cached, so each call
 * rebuilds every cell from Resources.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextColor.TEXT_PRIMARY
import com.velvomex.android.components.viewholder.TextViewHolder.TextColor.TEXT_TERTIARY
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle.REGULAR
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.StyledTextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.BaseStrings
import com.velvomex.designcomponents.cells.holder.BulletViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_0_5X
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_12X
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_1X
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_2X
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_3X
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_4X
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_5X
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_6X
import com.velvomex.designcomponents.cells.model.BulletCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.onboarding.checkout.guide.GuideDimens
import com.velvomex.features.onboarding.checkout.guide.GuideStrings
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewholder.GuideCarouselImageViewHolder
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel.GuideCarouselImageItem
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel.GuideListViewModel
import com.velvomex.theme.rise.ThemeDrawableIds.contentBanner
import com.velvomex.theme.rise.ThemeDrawableIds.imageBanner
import java.net.URL

/**
 * Holds no state besides resources, and every builder reads strings and dimensions at call time,
 * so the cells follow whatever Resources was passed at construction.
 */
internal class GuideCellFactory(private val resources: Resources) {

    /**
     * Makes a tertiary-coloured BodyMedium text whose trailing CTA label always comes from
     * BaseStrings.ctaLinkText, whatever the text is. onClick is kept as the listener, not called.
     * Only the disclosure and stock-back CTA rows use this.
     */
    private fun createBodyText(text: String, onClick: () -> Unit): TextViewModel {
        return TextViewModel(
            layout = Layouts.BodyMedium,
            text = text,
            ctaText = resources.getString(BaseStrings.ctaLinkText),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            colorRes = 2,
            listener = onClick,
        )
    }

    /**
     * Each bullet uses the CheckComplete layout and already carries imageBanner bottom spacing, so
     * callers only add the spacer cells between bullets.
     */
    private fun createBulletCell(text: CharSequence): Cell<*> {
        return BulletCellModel(BulletViewHolder.Layouts.CheckComplete, text).withBottomSpacing(imageBanner)
    }

    /**
     * The string is parsed with java.net.URL while the cell is built, so a malformed URL resource
     * throws MalformedURLException and the whole section build fails instead of yielding an empty
     * image. The viewport fractions and peek padding are passed through unchanged, and null
     * fractions are accepted.
     */
    private fun createCarouselImage(
        imageUrl: String,
        minViewportFraction: Float?,
        maxViewportFraction: Float?,
        peekPaddingPx: Int,
    ): GuideCarouselImageItem {
        return GuideCarouselImageItem(
            GuideCarouselImageViewHolder.Layouts.DEFAULT,
            imageUrl = URL(imageUrl),
            minViewportFraction = minViewportFraction,
            maxViewportFraction = maxViewportFraction,
            peekPaddingPx = peekPaddingPx,
        )
    }

    /**
     * The label is fixed to GuideStrings.primaryCtaText. Only the stock-back section adds this
     * button.
     */
    private fun createPrimaryButton(onClick: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(GuideStrings.primaryCtaText),
            listener = onClick,
        )
    }

    /**
     * Each spacer is a cell of its own, so a gap such as SPACE_1X followed by SPACE_0_5X is made
     * of two cells, one after the other in the list.
     */
    private fun createSpacer(layout: SpacingViewHolder.Layout) = SpacingCellModel(layout)

    /**
     * Unlike createTitleCell, this adds no bottom spacing and leaves it to the caller. Both
     * callers, the disclosure and fees sections, add contentBanner.
     */
    private fun createStyledText(
        layout: Layouts,
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle,
        textColor: TextViewHolder.TextColor,
    ): Cell<*> {
        return StyledTextViewModel(
            layout = layout,
            text = text,
            textStyle = textStyle,
            textColor = textColor,
        )
    }

    /**
     * Titles are bold TitleMedium capped at three lines, and they already get imageBanner bottom
     * spacing here. Every section builder then wraps the result again with contentBanner, so each
     * title carries both.
     */
    private fun createTitleCell(text: CharSequence): Cell<*> {
        return StyledTextViewModel(
            layout = Layouts.TitleMedium,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD,
            maxLines = 3,
        ).withBottomSpacing(imageBanner)
    }

    /**
     * Produces 14 cells: the image, two spacers, the title, two spacers, then three bullets
     * separated by two-spacer pairs, and a closing SPACE_3X. This is the only section that sets
     * minViewportFraction while leaving the maximum null.
     */
    private fun buildStepsSection(): List<Cell<*>> {
        return buildList {
            add(
                createCarouselImage(
                    imageUrl = resources.getString(GuideStrings.stepsImageUrl),
                    minViewportFraction = 100f,
                    maxViewportFraction = null,
                    peekPaddingPx = (resources.getDimensionPixelSize(GuideDimens.guideMarginSmall)),
                ),
            )

            add(createSpacer(SPACE_2X))
            add(createSpacer(SPACE_12X))

            add(createTitleCell(resources.getString(GuideStrings.stepsTitle)).withBottomSpacing(contentBanner))

            add(createSpacer(SPACE_1X))

            add(createSpacer(SPACE_0_5X))

            add(createBulletCell(resources.getString(GuideStrings.stepsFirstBullet)))

            add(createSpacer(SPACE_0_5X))
            add(createSpacer(SPACE_1X))

            add(createBulletCell(resources.getString(GuideStrings.stepsSecondBullet)))

            add(createSpacer(SPACE_1X))
            add(createSpacer(SPACE_0_5X))

            add(createBulletCell(resources.getString(GuideStrings.stepsThirdBullet)))

            add(createSpacer(SPACE_3X))
        }
    }

    /**
     * Has the same 14-cell shape as the steps section, with three differences. The image gets no
     * viewport fractions and uses guideMarginMedium as its peek padding. The gap under it is
     * SPACE_12X plus SPACE_4X. The section ends with SPACE_2X.
     */
    private fun buildDetailsSection(): List<Cell<*>> {
        return buildList {
            add(
                createCarouselImage(
                    imageUrl = resources.getString(GuideStrings.detailsImageUrl),
                    minViewportFraction = null,
                    maxViewportFraction = null,
                    peekPaddingPx = (resources.getDimensionPixelSize(GuideDimens.guideMarginMedium)),
                ),
            )

            add(createSpacer(SPACE_12X))
            add(createSpacer(SPACE_4X))

            add(createTitleCell(resources.getString(GuideStrings.detailsTitle)).withBottomSpacing(contentBanner))

            add(createSpacer(SPACE_1X))

            add(createSpacer(SPACE_0_5X))

            add(createBulletCell(resources.getString(GuideStrings.detailsFirstBullet)))

            add(createSpacer(SPACE_1X))
            add(createSpacer(SPACE_0_5X))

            add(createBulletCell(resources.getString(GuideStrings.detailsSecondBullet)))

            add(createSpacer(SPACE_1X))
            add(createSpacer(SPACE_0_5X))

            add(createBulletCell(resources.getString(GuideStrings.detailsThirdBullet)))

            add(createSpacer(SPACE_2X))
        }
    }

    /**
     * Produces 9 cells: the image, SPACE_6X and SPACE_4X, the title, a two-spacer gap, a
     * primary-coloured regular body, SPACE_5X and the CTA row. onClick reaches only that last row;
     * the body text is given no listener here.
     */
    private fun buildDisclosureSection(onClick: () -> Unit): List<Cell<*>> {
        return buildList {
            add(
                createCarouselImage(
                    imageUrl = resources.getString(GuideStrings.disclosureImageUrl),
                    minViewportFraction = null,
                    maxViewportFraction = null,
                    peekPaddingPx = (resources.getDimensionPixelSize(GuideDimens.guideMarginLarge)),
                ),
            )

            add(createSpacer(SPACE_6X))
            add(createSpacer(SPACE_4X))

            add(createTitleCell(resources.getString(GuideStrings.disclosureTitle)).withBottomSpacing(contentBanner))

            add(createSpacer(SPACE_1X))
            add(createSpacer(SPACE_0_5X))

            add(
                createStyledText(
                    layout = Layouts.BodyMedium,
                    text = resources.getString(GuideStrings.disclosureBody),
                    textStyle = REGULAR,
                    textColor = TEXT_PRIMARY,
                ).withBottomSpacing(contentBanner),
            )

            add(createSpacer(SPACE_5X))

            // The CTA row is the last cell, so its contentBanner spacing forms the bottom of the
            // page; no closing spacer follows it.
            add(
                createBodyText(resources.getString(GuideStrings.disclosureCtaText), onClick)
                    .withBottomSpacing(contentBanner),
            )
        }
    }

    /**
     * Produces 14 cells: the image with guidePaddingSmall as peek padding, a single SPACE_12X, the
     * title, three bullets with two-spacer gaps, SPACE_5X, and a tertiary-coloured footnote last.
     * No callback is taken, so no cell here gets a listener.
     */
    private fun buildFeesSection(): List<Cell<*>> {
        return buildList {
            add(
                createCarouselImage(
                    imageUrl = resources.getString(GuideStrings.feesImageUrl),
                    minViewportFraction = null,
                    maxViewportFraction = null,
                    peekPaddingPx =
                        (resources.getDimensionPixelSize(GuideDimens.guidePaddingSmall)),
                ),
            )

            add(createSpacer(SPACE_12X))

            add(createTitleCell(resources.getString(GuideStrings.feesTitle)).withBottomSpacing(contentBanner))

            add(createSpacer(SPACE_1X))

            add(createSpacer(SPACE_0_5X))

            add(createBulletCell(resources.getString(GuideStrings.feesFirstBullet)))

            add(createSpacer(SPACE_1X))
            add(createSpacer(SPACE_0_5X))

            add(createBulletCell(resources.getString(GuideStrings.feesSecondBullet)))

            add(createSpacer(SPACE_1X))
            add(createSpacer(SPACE_0_5X))

            add(createBulletCell(resources.getString(GuideStrings.feesThirdBullet)))

            add(createSpacer(SPACE_5X))

            add(
                createStyledText(
                    layout = Layouts.BodyMedium,
                    text = resources.getString(GuideStrings.feesFootnote),
                    textStyle = REGULAR,
                    textColor = TEXT_TERTIARY,
                ).withBottomSpacing(contentBanner),
            )
        }
    }

    /**
     * Produces 16 cells, the most of any section, and is the only one with two callbacks: onClick
     * goes to the CTA text row and onPrimaryClick to the closing button. The gap after the first
     * bullet is SPACE_2X plus SPACE_0_5X, while the gap after the second is SPACE_1X plus
     * SPACE_0_5X.
     */
    private fun buildStockBackSection(
        onClick: () -> Unit,
        onPrimaryClick: () -> Unit,
    ): List<Cell<*>> {
        return buildList {
            add(
                createCarouselImage(
                    imageUrl = resources.getString(GuideStrings.stockBackImageUrl),
                    minViewportFraction = 50f,
                    maxViewportFraction = 20f,
                    peekPaddingPx = (resources.getDimensionPixelSize(GuideDimens.guidePaddingLarge)),
                ),
            )

            add(createSpacer(SPACE_3X))

            add(createTitleCell(resources.getString(GuideStrings.stockBackTitle)).withBottomSpacing(contentBanner))

            add(createSpacer(SPACE_1X))
            add(createSpacer(SPACE_0_5X))

            add(createBulletCell(resources.getString(GuideStrings.stockBackFirstBullet)))

            add(createSpacer(SPACE_2X))
            add(createSpacer(SPACE_0_5X))

            add(createBulletCell(resources.getString(GuideStrings.stockBackSecondBullet)))

            add(createSpacer(SPACE_1X))
            add(createSpacer(SPACE_0_5X))

            add(createBulletCell(resources.getString(GuideStrings.stockBackThirdBullet)))

            add(createSpacer(SPACE_3X))

            add(
                createBodyText(resources.getString(GuideStrings.stockBackCtaText), onClick)
                    .withBottomSpacing(contentBanner),
            )

            add(createSpacer(SPACE_3X))

            // The button is the final cell; the SPACE_3X above it separates it from the CTA row.
            add(createPrimaryButton(onPrimaryClick).withBottomSpacing(contentBanner))
        }
    }

    /**
     * Returns exactly five pages in the order disclosure, fees, details, steps, stock back, which
     * is not the order the builders are declared in; a page index into the result follows this
     * order. Each call builds new cells bound to the lambdas passed on that call. A failing
     * resource lookup or URL parse propagates, and no list is returned.
     */
    fun buildGuideItems(
        onDisclosureCtaClick: () -> Unit,
        onStockBackDisclosureCtaClick: () -> Unit,
        onPrimaryCtaClick: () -> Unit,
    ): List<GuideListViewModel> {
        return listOf(
            GuideListViewModel(buildDisclosureSection(onDisclosureCtaClick)),
            GuideListViewModel(buildFeesSection()),
            GuideListViewModel(buildDetailsSection()),
            GuideListViewModel(buildStepsSection()),
            GuideListViewModel(
                buildStockBackSection(
                    onClick = onStockBackDisclosureCtaClick,
                    onPrimaryClick = onPrimaryCtaClick,
                ),
            ),
        )
    }

    companion object
}
