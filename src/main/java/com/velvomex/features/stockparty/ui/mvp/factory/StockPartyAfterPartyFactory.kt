/*
 * Builds the ordered cell models for the stock party after-party screen from a StockPartyModel.
 * buildCells is the public entry point. It stacks spacers around a full-screen hero image, a
 * reward summary card and an invite-friends section, and it passes the caller's listener to the
 * invite cell. createStockPartyCell builds the reward card as five text and spacing cells, and the
 * cell factory wraps them in a material card under a header. All text comes from resources, and
 * the highlight colour is read from the context theme once.
 */
package com.velvomex.features.stockparty.ui.mvp.factory

import android.content.Context
import android.content.res.Resources
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.base.util.TextUtils
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.CellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel as ImageCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.stockparty.StockPartyStrings
import com.velvomex.features.stockparty.model.StockPartyModel
import com.velvomex.theme.ThemeColors
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.uicore.extensions.getColorFromAttr
import com.velvomex.utils.DateUtils
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils

class StockPartyAfterPartyFactory(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory,
    private val moneyUtils: MoneyUtils,
    private val textUtils: TextUtils,
    private val dateUtils: DateUtils,
    private val spanUtils: SpanUtils,
    private val context: Context
) {

    /**
     * This value is resolved from the theme attribute on first use and reused for every later
     * build. It only tints the formatted amount in the reward title.
     */
    private val highLightColor by lazy {
        context.getColorFromAttr(ThemeColors.highlight_color)
    }

    private fun createTitleCell() = CellUtils.toCell(
        TextViewModel(
            layout = Layouts.TitleSmall,
            textValue = resources.getString(StockPartyStrings.stock_party_after_party_title),
            textStyle = TextStyle.BOLD
        )
    )

    private fun createInviteFriendsCell(
        clickListener: () -> Unit
    ): CellModel = CellModel(
        label = null,
        title = resources.getString(StockPartyStrings.stock_party_invite_friends_title),
        cellResource = ImageResource.IdResource(ThemeAssets.invite_friends_icon),
        cellDescription = resources.getString(StockPartyStrings.stock_party_invite_friends_description),
        clickListener = clickListener
    )

    private fun createStockPartyCell(
        stockPartyModel: StockPartyModel
    ): CellRecyclerViewModel {
        // The same formatted string is inserted into the title and later passed as the substring
        // to colour, so it must stay one value rather than being formatted twice.
        val fractionalAmount =
            moneyUtils.formatMoney(stockPartyModel.amount.value)
        val totalAmount = stockPartyModel.totalAmount
        val partyDate =
            textUtils.format(stockPartyModel.partyDate)
        // The title template takes three arguments in this order: the formatted amount, the raw
        // total amount and the formatted party date.
        val cellTitle = resources.getString(
            StockPartyStrings.stock_party_after_party_reward_title,
            fractionalAmount,
            totalAmount,
            partyDate
        )
        // A null share count falls back to a default resource string, so the share line always has
        // a value to insert.
        val stockPartyShareCount = stockPartyModel.shareCount
            ?: resources.getString(StockPartyStrings.stock_party_default_share_count)
        // A null share name selects the smaller secondary body layout. Any non-null name, even an
        // empty one, selects the title layout.
        val middleTitleMediumLayout =
            if (stockPartyModel.shareName == null) Layouts.BodySecondaryLarge else Layouts.TitleSmall

        val listCells = listOf(
            CellUtils.toCell(
                TextViewModel(
                    layout = Layouts.TitleSecondarySmall,
                    textValue = spanUtils.colorSubstring(
                        highLightColor,
                        cellTitle,
                        fractionalAmount
                    ),
                    textStyle = TextStyle.BOLD
                )
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),

            CellUtils.toCell(
                TextViewModel(
                    layout = middleTitleMediumLayout,
                    textValue = resources.getString(
                        StockPartyStrings.stock_party_share_count,
                        stockPartyShareCount
                    ),
                    textStyle = TextStyle.BOLD
                )
            ),

            CellUtils.toCell(
                TextViewModel(
                    layout = Layouts.BodySecondaryMedium,
                    textValue = stockPartyModel.claimedAt?.let {
                        // A missing claimedAt gives an empty text cell instead of removing the
                        // row, so the card always holds five cells.
                        dateUtils.formatDate(it)
                    } ?: ""
                )
            ),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

        )
        // The five cells go into a material-card list with a Header2 after-party header.
        return cellRecyclerViewModelFactory.makeTileListHeaderFooterCell(
            cellHeader = resources.getString(StockPartyStrings.stock_party_after_party_header),
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            headerLayout = TableHeaderViewHolder.Layout.Header2,
            cells = listCells
        )
    }

    private fun createHeroImageCell() = CellUtils.toStyledCell(
        ImageCellModel(
            layout = ImageViewHolderNew.Layouts.FULL_SCREEN,
            imageViewResource = ImageResource.IdResource(ThemeAssets.stock_party_hero_image)
        ), RiseTheme.image_cell_style
    )

    /**
     * The order is fixed: a 3x spacer, the hero image, a 2x spacer, the reward card, a 6x spacer,
     * the invite title and the invite cell. The list is typed Any because it mixes spacing models,
     * styled cells, a card view model and a CellModel. Each call builds new cell objects.
     */
    fun buildCells(
        stockPartyModel: StockPartyModel,
        iviteFriendsClickListener: () -> Unit
    ): List<Any> {
        val list = mutableListOf<Any>()
        list.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        list.add(createHeroImageCell())
        list.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        list.add(createStockPartyCell(stockPartyModel))
        list.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X))
        list.add(createTitleCell())
        list.add(createInviteFriendsCell(iviteFriendsClickListener))
        return list
    }

}
