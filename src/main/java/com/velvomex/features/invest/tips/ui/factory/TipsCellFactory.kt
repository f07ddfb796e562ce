/*
 * Turns tip securities into a carousel adapter with one card per security. Each card is a cell
 * list in the material card layout. The stacked cells are: spacing, a security row (name, one-year
 * return, icon), an optional description, an optional featured-securities strip, and primary and
 * tertiary call-to-action buttons with spacing cells between them. The primary button passes the
 * whole security to its callback, and the secondary passes only the security's card uuid.
 */
package com.velvomex.features.invest.tips.ui.factory

import android.content.res.Resources
import android.text.TextUtils
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.invest.common.model.ReturnTimePeriod
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.features.invest.tips.TipsStrings
import com.velvomex.features.invest.tips.domain.model.TipFeaturedSecurityModel
import com.velvomex.features.invest.tips.domain.model.TipSecurity
import com.velvomex.router.domain.model.CardUuid2
import com.velvomex.features.invest.tips.ui.viewmodel.FeaturedSecurityAdapter
import com.velvomex.features.invest.tips.ui.viewmodel.CarouselAdapter
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.setUniqueKey
import java.util.UUID

internal class TipsCellFactory(
    private val resources: Resources,
    private val investUtils: ReturnFormatter,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val listViewTwoCellFactory: ListViewTwoModelFactory
) {

    companion object {

        /**
         * Each instance draws a random UUID when constructed. EmptyId is an object, so it is
         * created once per process and getValue returns the same string on every call.
         */
        sealed class UniqueId(private val uuid: UUID = UUID.randomUUID()) {

            fun getValue(): String = uuid.toString()

            object EmptyId : UniqueId()
        }
    }

    @Suppress("LongMethod")
    fun buildSecurityList(
        tipSecurities: List<TipSecurity>,
        onPrimaryCtaClickListener: (TipSecurity) -> Unit,
        onSecondaryCtaClickListener: (CardUuid2) -> Unit
    ): CarouselAdapter {
        val itemCells = tipSecurities.map { createItemCell(
            it,
            onPrimaryCtaClickListener,
            onSecondaryCtaClickListener,
        ) }
        return CarouselAdapter(viewModels = itemCells).apply {
            // The key comes from the EmptyId singleton, so every carousel built in the same
            // process gets the same key.
            setUniqueKey(UniqueId.EmptyId.getValue())
        }
    }

    /**
     * listOfNotNull drops null entries. The spacer and body cell appear only when description is
     * non-null. The extra-large spacer and featured strip appear only when featuredSecurities is
     * non-null and non-empty. With neither present the card has 7 cells: 1x space, security row,
     * 4x space, primary button, 2x space, secondary button, 3x space. With both present it has 11.
     */
    @Suppress("LongMethod")
    fun buildItemCells(
        item: TipSecurity,
        onPrimaryCtaClickListener: (TipSecurity) -> Unit,
        onSecondaryCtaClickListener: (CardUuid2) -> Unit
    ) = listOfNotNull(
            createSpaceSmall(),
            createSecurityCell(item),
            item.description?.let { createSpaceSmall() },
            item.description?.let { createBodyCell(it) },
            item.featuredSecurities?.takeIf { it.isNotEmpty() }?.let { createSpaceXLarge() },
            item.featuredSecurities?.takeIf { it.isNotEmpty() }?.let { createItemsCell(it) },
            createSpaceXLarge(),
            createPrimaryCta(
                onPrimaryCtaClickListener,
                item
            ),
            createSpaceMedium(),
            createSecondaryCta(
                onSecondaryCtaClickListener,
                item
            ),
            createSpaceLarge(),
    )

    /**
     * The item's cells are wrapped in one cell list in the material card layout, which is then
     * given bottom spacing.
     */
    fun createItemCell(
        item: TipSecurity,
        onPrimaryCtaClickListener: (TipSecurity) -> Unit,
        onSecondaryCtaClickListener: (CardUuid2) -> Unit
    ) = cellRecyclerViewModelFactory.buildCellList(
        buildItemCells(
            item,
            onPrimaryCtaClickListener,
            onSecondaryCtaClickListener
        ),
        cellRecyclerLayout = CellRecyclerViewHolder.Layout.MATERIAL_CARD
    ).withBottomSpacing(
        ThemeDrawableIds.imageBanner
    )

    /**
     * getText keeps any styling in the string resource as a CharSequence. The secondary button
     * uses getString, which returns plain text.
     */
    fun createPrimaryCta(
        onPrimaryCtaClickListener: (TipSecurity) -> Unit,
        item: TipSecurity
    ) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = resources.getText(TipsStrings.tipsString09),
        listener = { onPrimaryCtaClickListener(item) }
    ).withBottomSpacing(
        ThemeDrawableIds.imageBanner
    )

    fun createSecondaryCta(
        onSecondaryCtaClickListener: (CardUuid2) -> Unit,
        item: TipSecurity
    ) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.TERTIARY,
        text = resources.getString(TipsStrings.tipsString10),
        listener = { onSecondaryCtaClickListener(item.cardUuid) }
    )

    /**
     * The four spacing helpers map small, medium, large and extra large to the 1x, 2x, 3x and 4x
     * spacing layouts.
     */
    fun createSpaceSmall() =
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X)

    fun createSpaceMedium() =
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)

    fun createSpaceLarge() =
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X)

    fun createSpaceXLarge() = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X)

    /**
     * minLines and maxLines are both 3, so short text still takes three lines and longer text is
     * cut with an ellipsis at the end.
     */
    private fun createBodyCell(text: String): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = text,
            maxLines = 3,
            minLines = 3,
            ellipsize = TextUtils.TruncateAt.END,
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)
    }

    /**
     * Each featured security is mapped through toItemUi, and the strip gets the tipsString08
     * subtitle.
     */
    fun createItemsCell(items: List<TipFeaturedSecurityModel>): Cell<*> {
        val itemList = items.map { it.toItemUi() }
        return FeaturedSecurityAdapter(
            items = itemList,
            subtitle = resources.getString(TipsStrings.tipsString08)
            ).withBottomSpacing(ThemeDrawableIds.imageBanner)
    }

    /**
     * With no image URL, the item falls back to a drawable resource built from only the 32 size.
     */
    fun TipFeaturedSecurityModel.toItemUi() = FeaturedSecurityAdapter.FeaturedSecurityItem(
        name,
        imageUrl?.let {
            IconResource.UrlResource(
                url = it,
                isPreload = true,
                iconsSize = IconSize.SIZE_32
            )
        } ?: IconResource.DrawableResource(IconSize.SIZE_32)
    )

    /**
     * The description is null when oneYearReturn is null. Otherwise the value is converted to
     * Float and formatted with the one-year period. This cell's bottom spacing uses
     * dimenRadiusMedium, while the other cells use imageBanner.
     */
    private fun createSecurityCell(item: TipSecurity) = listViewTwoCellFactory.createListViewTwoModel(
            header = item.name,
            description = item.oneYearReturn?.let {
                investUtils.formatReturnWithPeriod(
                    it.toFloat(),
                    ReturnTimePeriod.ONE_YEAR
                )
            },
            leadingIcon = IconResource.UrlResource(
                url = item.imageUrl,
                isPreload = true,
                iconsSize = IconSize.SIZE_48
            )
    ).withBottomSpacing(ThemeDrawableIds.dimenRadiusMedium)
}
