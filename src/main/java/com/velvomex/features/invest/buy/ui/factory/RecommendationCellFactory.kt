/*
 * Builds the cell lists for the purchase success screen. buildContent assembles the scrolling
 * body: an animation, a bold centred title and the given description, separated by spacing cells.
 * For purchases not funded by cash it also adds a recommendation tile. It then picks a button
 * section and returns both lists in a SuccessCellListModel. When no recommendation is supplied,
 * the tile falls back to a fixed resource-based tile, and its click reports either the
 * recommendation or null. Button cells carry stable itemIds, while spacing, text and image cells
 * get none here.
 */
package com.velvomex.features.invest.buy.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.base.resources.StyleResources
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_2X
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_3X
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.PromotedBehaviorTileMediumViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toButtonCell
import com.velvomex.designcomponents.cells.utils.toTextCell
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.features.invest.buy.ui.mvp.model.SuccessCellListModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.assets.StringResources
import com.velvomex.ui.core.extensions.setUniqueKey
import java.util.UUID

internal class RecommendationCellFactory(private val resources: Resources) {

    /**
     * Each key object draws its random idString once, on first use, so a button keeps the same
     * itemId for the life of the process and across factory instances.
     */
    private sealed class ViewKey {
        object PrimaryKey : ViewKey()
        object SecondaryKey : ViewKey()

        val idString: String = UUID.randomUUID().toString()
    }

    fun createImageCell() =
        ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.AnimationResource(StyleResources.successAnimation)
        )

    /**
     * Shares PrimaryKey with primaryCtaCell; buildContent puts only one of the two into any button
     * list, so the ids never meet in one list.
     */
    fun doneCtaCell(
        onCtaClickListener: () -> Unit
    ): Cell<*> {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(CommonStrings.done),
            listener = onCtaClickListener
        ).toButtonCell().apply {
            itemId = ViewKey.PrimaryKey.idString
        }
    }

    fun primaryCtaCell(
        onCtaClickListener: () -> Unit
    ): Cell<*> {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(BuyStrings.primaryCta),
            listener = onCtaClickListener
        ).toButtonCell().apply {
            itemId = ViewKey.PrimaryKey.idString
        }
    }

    /**
     * The tile's own listener takes no argument, so it is wrapped to hand the captured model to
     * clickListener; the icon is loaded from model.icon at the 96 size.
     */
    fun recommendationCell(
        model: Recommendation,
        clickListener: (Recommendation) -> Unit
    ) = PromotedBehaviorTileMediumViewModel(
        header = null,
        description = model.title,
        cta = model.cta,
        image = IconResource.UrlResource(url = model.icon, iconsSize = IconSize.SIZE_96),
        listener = { clickListener(model) }
    )

    fun fallbackCell(listener: () -> Unit) =
        PromotedBehaviorTileMediumViewModel(
            header = null,
            description = resources.getString(BuyStrings.fallbackRecommendationTitle),
            image = IconResource.DrawableRes(
                DrawableResources.fallbackRecommendationIcon
            ),
            cta = resources.getString(BuyStrings.fallbackRecommendationCta),
            listener = listener
        )

    fun secondaryCtaCell(
        onCtaClickListener: () -> Unit
    ): Cell<*> {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY,
            text = resources.getString(BuyStrings.secondaryCta),
            listener = onCtaClickListener
        ).toButtonCell().apply {
            itemId = ViewKey.SecondaryKey.idString
        }
    }

    /**
     * Produces five cells: spacing, primary button, spacing, secondary button, spacing, with every
     * spacing at the 2x layout.
     */
    fun ctaCells(
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit
    ): List<Cell<*>> =
        buildList {
            this += SpacingCellModel(layout = SPACE_2X)

            this += primaryCtaCell(onPrimaryCtaClickListener)
            this += SpacingCellModel(layout = SPACE_2X)

            this += secondaryCtaCell(onSecondaryCtaClickListener)
            this += SpacingCellModel(layout = SPACE_2X)
        }

    /**
     * Produces three cells: spacing, done button, spacing; the done button calls whichever
     * listener is passed in.
     */
    fun primaryCtaCells(onPrimaryCtaClickListener: () -> Unit): List<Cell<*>> =
        buildList {
            this += SpacingCellModel(layout = SPACE_2X)

            this += doneCtaCell(onPrimaryCtaClickListener)
            this += SpacingCellModel(layout = SPACE_2X)
        }

    /**
     * The body text is centred horizontally to match the centred title above it.
     */
    fun descriptionCell(description: String): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = description,
            gravity = Gravity.CENTER_HORIZONTAL
        ).toTextCell()
    }

    fun titleCell(): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = resources.getString(BuyStrings.successTitle),
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER_HORIZONTAL
        ).toTextCell()
    }

    fun optionalRecommendationCell(
        recommendation: Recommendation?,
        onRecommendationClickListener: (Recommendation?) -> Unit
    ): PromotedBehaviorTileMediumViewModel {
        // A null recommendation gives the fallback tile, whose click calls
        // onRecommendationClickListener with null, so the caller can tell the two cases apart.
        return recommendation?.let {
            recommendationCell(recommendation) {
                onRecommendationClickListener(recommendation)
            }
        } ?: fallbackCell { onRecommendationClickListener(null) }
    }

    fun buildContent(
        recommendation: Recommendation?,
        isCashFunded: Boolean,
        description: String,
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
        onRecommendationClickListener: (Recommendation?) -> Unit
    ): SuccessCellListModel {
        val content = buildList {
            add(SpacingCellModel(layout = SPACE_3X))
            add(createImageCell())
            add(SpacingCellModel(layout = SPACE_2X))
            add(titleCell())
            add(SpacingCellModel(layout = SPACE_2X))
            add(descriptionCell(description))
            add(SpacingCellModel(layout = SPACE_3X))

            // Cash-funded purchases show no recommendation tile. For example, with isCashFunded
            // true the body has seven cells; otherwise it has nine, the seven plus the tile and a
            // 2x spacing.
            if (!isCashFunded) {
                add(
                    optionalRecommendationCell(
                        recommendation,
                        onRecommendationClickListener = onRecommendationClickListener
                    )
                )
                add(SpacingCellModel(layout = SPACE_2X))
            }
        }.toList()

        // For cash-funded purchases the button section is the single done button, wired to
        // onSecondaryCtaClickListener. Otherwise it holds the primary and secondary buttons, each
        // with its own listener.
        with(
            when (isCashFunded) {
                true -> primaryCtaCells(onSecondaryCtaClickListener)
                false -> ctaCells(onPrimaryCtaClickListener, onSecondaryCtaClickListener)
            }
        ) {
            return SuccessCellListModel(content, this)
        }
    }
}
