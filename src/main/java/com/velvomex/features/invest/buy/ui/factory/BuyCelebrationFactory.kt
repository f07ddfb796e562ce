package com.velvomex.features.invest.buy.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.base.resources.BaseResources
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel as ImageCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.features.invest.buy.R
import com.velvomex.features.invest.buy.ui.mvp.model.CelebrationContent
import com.velvomex.theme.assets.AssetIcons
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.ui.core.extensions.setUniqueKey as setUniqueId
import java.util.UUID

/**
 * Creates the cells to be added to the recycler view of the buy celebration screen.
 */
class BuyCelebrationFactory(
    private val resources: Resources,
) {

    /**
     * Creates a hero image cell model to be added to the recycler view.
     *
     * This function generates a centered animated image cell for the celebration screen.
     *
     * @return An [ImageCellModel] configured for the celebration screen.
     */
    fun createHeroImageCell(): ImageCellModel =
        ImageCellModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            imageResource = ImageResource.AnimatedResource(
                assetResId = BaseResources.celebrationAnimation,
                fallbackDrawableResId = AssetIcons.celebrationImage,
            ),
        )

    /**
     * Creates a primary button cell model to be added to the recycler view.
     *
     * This function creates a button cell model to be added to the recycler view.
     *
     * @param onPrimaryCtaClickListener The listener to be called when the button is clicked.
     *
     * @return A [RecyclerCell] configured for the primary button.
     */
    fun createPrimaryButtonCell(
        onPrimaryCtaClickListener: () -> Unit,
    ): RecyclerCell =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            textRes = resources.getString(BanjoStrings.primaryCta),
            clickListener = onPrimaryCtaClickListener,
        ).toCell().also { cell ->
            cell.setUniqueId(PrimaryUniqueId.uuidString)
        }

    /**
     * Creates a buy button cell model to be added to the recycler view.
     *
     * This function creates a buy button cell model to be added to the recycler view.
     *
     * @param onPrimaryCtaClickListener The listener to be called when the button is clicked.
     *
     * @return A [RecyclerCell] configured for the buy button.
     */
    fun createBuyButtonCell(
        onPrimaryCtaClickListener: () -> Unit,
    ): RecyclerCell =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            textRes = resources.getString(R.string.buy_celebration_buy_cta),
            clickListener = onPrimaryCtaClickListener,
        ).toCell().also { cell ->
            cell.setUniqueId(PrimaryUniqueId.uuidString)
        }

    /**
     * Builds the recommendation cell model to be added to the recycler view.
     *
     * If the recommendation isn't available, a fallback promo cell is created instead.
     *
     * @param recommendation The recommendation, if available.
     * @param onRecommendationClickListener Listener for the click event on the recommendation
     * cell; receives the clicked [recommendation] (null when the fallback cell is tapped).
     *
     * @return A [CellModel] for the recommendation section.
     */
    fun showPromoCell(
        recommendation: Recommendation?,
        onRecommendationClickListener: (Recommendation?) -> Unit,
    ): CellModel =
        recommendation?.let {
            // The lambda argument is ignored because `recommendation` is the same non-null value
            // here, so the listener receives the recommendation itself. A null recommendation
            // falls through to the fallback cell, whose tap reports null.
            makeRecommendationCell(it) { onRecommendationClickListener(recommendation) }
        } ?: createFallbackPromoCell { onRecommendationClickListener(null) }

    /**
     * Creates a recommendation cell model to be added to the recycler view.
     *
     * This function generates a recommendation cell from the recommendation.
     *
     * @param model The recommendation to be displayed.
     * @param clickListener The listener to be called when the cell is clicked.
     *
     * @return A [CellModel] configured for the recommendation.
     */
    fun makeRecommendationCell(
        model: Recommendation,
        clickListener: (Recommendation) -> Unit,
    ): CellModel =
        CellModel(
            labelText = null,
            titleText = model.title,
            subtitleText = model.cta,
            imageResource = ImageResource.IconSource(
                icon = model.icon,
                iconSize = IconSize.SIZE_96,
            ),
            clickListener = { clickListener(model) },
        )

    /**
     * Creates the promo cell shown when no recommendation is available.
     *
     * @param listener A callback that executes once the promotional cell is clicked.
     */
    fun createFallbackPromoCell(
        listener: () -> Unit,
    ): CellModel =
        CellModel(
            labelText = null,
            titleText = resources.getString(R.string.buy_celebration_promo_title),
            imageResource = ImageResource.IdResource(
                resId = ThemeAssets.promoIcon,
            ),
            subtitleText = resources.getString(R.string.buy_celebration_promo_subtitle),
            clickListener = listener,
        )

    /**
     * Builds the secondary button cell model to be added to the recycler view.
     *
     * This button is displayed below the buy button.
     *
     * @param onCtaClickListener The listener to be called when the button is clicked.
     *
     * @return A [RecyclerCell] configured for the secondary button.
     */
    fun createSecondaryButtonCell(
        onCtaClickListener: () -> Unit,
    ): RecyclerCell =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY,
            textRes = resources.getString(R.string.buy_celebration_secondary_cta),
            clickListener = onCtaClickListener,
        ).toCell().also { cell ->
            cell.setUniqueId(SecondaryUniqueId.uuidString)
        }

    /**
     * Creates the CTA cells to be added to the recycler view.
     *
     * This function creates a list of recycler cells to be added to the recycler view.
     * It consists of a spacer, a buy button cell, another spacer, a secondary button cell
     * and a final spacer.
     *
     * @param onPrimaryCtaClickListener The listener to be called when the buy button is clicked.
     * @param onSecondaryCtaClickListener The listener to be called when the secondary button is clicked.
     *
     * @return A list of [RecyclerCell] that combines each of the individual
     * cells together into a single entity that can be added to the recycler view.
     */
    fun createCtaCells(
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
    ): List<RecyclerCell> {
        // Cells are added in display order: spacer, buy button, spacer, secondary button, spacer.
        // Every gap uses the same SPACE_2X layout.
        val cells: MutableList<RecyclerCell> = mutableListOf()
        val spacingLayout = SpacingViewHolder.Layout.SPACE_2X

        cells += SpacingCellModel(layout = spacingLayout)
        // The buy button reuses PrimaryUniqueId, the same id given to the lone button in the
        // single-button layout, so the main button carries one id whichever layout is shown.
        cells += createBuyButtonCell(onPrimaryCtaClickListener)

        cells += SpacingCellModel(layout = spacingLayout)
        cells += createSecondaryButtonCell(onSecondaryCtaClickListener)

        cells += SpacingCellModel(layout = spacingLayout)

        // Returns a read-only copy, so callers cannot append to the builder list.
        return cells.toList()
    }

    /**
     * Builds the CTA section when only a single button should be shown.
     *
     * @param onPrimaryCtaClickListener The listener to be called when the button is clicked.
     *
     * @return A list of [RecyclerCell] for the simplified CTA content.
     */
    fun createSingleCtaCells(
        onPrimaryCtaClickListener: () -> Unit,
    ): List<RecyclerCell> {
        // Three cells: the primary button with a SPACE_2X spacer on each side.
        val cells: MutableList<RecyclerCell> = mutableListOf()
        val spacingLayout = SpacingViewHolder.Layout.SPACE_2X

        cells += SpacingCellModel(layout = spacingLayout)
        // The label comes from BanjoStrings.primaryCta, not from the buy-button string used in the
        // two-button layout.
        cells += createPrimaryButtonCell(onPrimaryCtaClickListener)
        cells += SpacingCellModel(layout = spacingLayout)

        return cells.toList()
    }

    /**
     * Creates a description cell model to be added to the recycler view.
     *
     * This function creates the description cell shown below the title
     * of the celebration screen.
     *
     * @param description The description to be displayed.
     *
     * @return A [RecyclerCell] configured for the description.
     */
    fun createDescriptionCell(
        description: String,
    ): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = description,
            gravity = 1,
        ).toCell()

    /**
     * Creates the celebration content to be added to the recycler view.
     *
     * This function combines all the cells created by other factory methods into a single
     * [CelebrationContent] container that can be easily added to the recycler view.
     *
     * @param recommendation The recommendation, if available.
     * @param singleCta Whether the CTA content should render as a single button.
     * @param description The description text to be displayed on the celebration screen.
     * @param onPrimaryCtaClickListener The listener to be called when the buy button is clicked.
     * @param onSecondaryCtaClickListener The listener to be called when the secondary button,
     * or the single button, is clicked.
     * @param onRecommendationClickListener A listener for recommendation clicks, or the fallback cell.
     *
     * @return A [CelebrationContent] that contains all of the individual cells within a
     * single entity that can be added to the recycler view.
     */
    fun createCelebrationContent(
        recommendation: Recommendation?,
        singleCta: Boolean,
        description: String,
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
        onRecommendationClickListener: (Recommendation?) -> Unit,
    ): CelebrationContent {
        val cells: MutableList<RecyclerCell> = mutableListOf()
        // SPACE_3X separates sections (above the hero image and after the description). SPACE_2X
        // separates items inside the hero block.
        val spacingLarge = SpacingViewHolder.Layout.SPACE_3X
        val spacingSmall = SpacingViewHolder.Layout.SPACE_2X

        // Top spacer to push content down a bit
        cells += SpacingCellModel(layout = spacingLarge)

        // Main content
        cells += createHeroImageCell()
        cells += SpacingCellModel(layout = spacingSmall)
        cells += createTitleCell()
        cells += SpacingCellModel(layout = spacingSmall)
        cells += createDescriptionCell(description)
        cells += SpacingCellModel(layout = spacingLarge)

        // The recommendation slot appears only in the two-button layout. With singleCta, the
        // recommendation and its listener have no effect on the result.
        if (!singleCta) {
            cells += showPromoCell(recommendation, onRecommendationClickListener)
            // Adds a SPACE_2X gap after the promo cell, so the main content ends with a spacer in
            // both modes.
            cells += SpacingCellModel(layout = spacingSmall)
        }

        // Snapshot taken before the CTA cells are built. Buttons go only into stickyContent and
        // never into mainContent.
        val mainContent = cells.toList()

        // CTA content
        val stickyContent = if (singleCta) {
            // In single-button mode the only button calls onSecondaryCtaClickListener, as the
            // parameter docs above describe. onPrimaryCtaClickListener is wired only in the
            // two-button layout.
            createSingleCtaCells(onSecondaryCtaClickListener)
        } else {
            createCtaCells(onPrimaryCtaClickListener, onSecondaryCtaClickListener)
        }

        // Return the celebration content
        return CelebrationContent(
            mainContent = mainContent,
            stickyContent = stickyContent,
        )
    }

    /**
     * Creates a title cell model to be added to the recycler view.
     *
     * This function creates a title cell model to be added to the recycler view.
     *
     * @return A [RecyclerCell] configured for the title.
     */
    fun createTitleCell(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = resources.getString(R.string.buy_celebration_title),
            style = TextViewHolder.TextStyle.BOLD,
            gravity = 1,
        ).toCell()

    companion object {
        // Each object gets its own random UUID when first accessed. The id stays fixed for the
        // rest of the process, so cells rebuilt later keep matching ids, but the value differs
        // between launches.
        object PrimaryUniqueId : UniqueId()

        object SecondaryUniqueId : UniqueId()

        /**
         * Unique ids used to identify the CTA cells.
         */
        sealed class UniqueId(
            private val uuid: UUID = UUID.randomUUID()
        ) {
            /**
             * Converts the UUID on every read. The string is always the same for a given object.
             */
            val uuidString: String
                get() = uuid.toString()
        }
    }
}
