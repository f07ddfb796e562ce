/*
 * Builds the recycler-view cell models for a transaction details screen from a
 * TransactionDetailsView, plus a separate call-to-action block. buildDetailCells is the main
 * entry: it calls the per-row builders in a fixed order and drops any row that comes back null, so
 * a missing category, blank location, absent dispute or unsupported tile leaves no row. Rows that
 * depend on status use status.type to pick text and icon. Pending and unknown transactions instead
 * show an expected settlement date, compared against a lazily captured today and tomorrow. Click
 * handlers come from the caller and are only attached to cells here.
 */
package com.velvomex.features.checking.transactions.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.BaseStrings
import com.velvomex.base.util.PicassoImageLoader
import com.velvomex.configuration.AppConfig
import com.velvomex.designcomponents.cells.holder.ClickableViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ActionCellModel
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.features.checking.integration.model.StockBackReward
import com.velvomex.features.checking.integration.model.StockBackRewardContent
import com.velvomex.features.checking.integration.model.StockBackRewardStatus
import com.velvomex.features.checking.integration.model.TransactionCategory
import com.velvomex.features.checking.integration.model.TransactionDetailsStatus
import com.velvomex.features.checking.integration.model.TransactionDetailsTile
import com.velvomex.features.checking.integration.model.TransactionDetailsView
import com.velvomex.features.checking.integration.model.TransactionStatusType
import com.velvomex.features.checking.integration.model.TwoImageTile
import com.velvomex.features.checking.integration.model.TwoImageTileContent
import com.velvomex.features.checking.transactions.TransactionsStringIds
import com.velvomex.features.checking.transactions.ui.cell.ContentCardCell
import com.velvomex.features.checking.transactions.ui.cell.TransactionDetailsHeaderCell
import com.velvomex.features.checking.transactions.ui.cell.TwoImagesCell
import com.velvomex.features.checking.transactions.ui.cell.viewholder.ContentCardViewHolder
import com.velvomex.features.checking.transactions.util.TransactionsLabelProvider
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import java.net.URL
import java.time.LocalDate

class TransactionDetailsCellFactory(
    private val resources: Resources,
    private val textFormatUtils: TextFormatter,
    private val moneyUtils: MoneyFormatter,
    private val disclosureFactory: TransactionsLabelProvider,
    private val environmentConfiguration: AppConfig,
    private val stashImageLoader: PicassoImageLoader
) {

    /**
     * Computed once on first use and then kept for the life of the factory, so an instance held
     * past midnight still compares settlement dates against the earlier day.
     */
    private val today: LocalDate by lazy { LocalDate.now() }
    /**
     * Derived from the cached today, so the two always form a consistent pair; plusDays handles
     * month and year rollover.
     */
    private val tomorrow: LocalDate by lazy { today.plusDays(1) }

    // Cell Builders
    private fun categoryCell(
        category: TransactionCategory,
        onCategoryClick: (TransactionCategory) -> Unit,
        enabled: Boolean,
    ): ListViewOneViewModel {
        // When enabled is false, onClick is null and the row has no click action, though the
        // category name and icon still show.
        return ListViewOneViewModel(
            header = category.name,
            startIcon = IconResource.DrawableRes(DrawableResources.categoryIcon),
            onClick = if (enabled) {
                { onCategoryClick(category) }
            } else {
                null
            }
        )
    }

    /**
     * Resolves the string through Resources and adds a start icon only when iconRes is non-null;
     * statusCell builds most of its rows through this.
     */
    fun textCell(stringRes: Int, iconRes: Int? = null): ListViewOneViewModel {
        return ListViewOneViewModel(
            header = resources.getString(stringRes),
            startIcon = iconRes?.let { IconResource.DrawableRes(it) }
        )
    }

    /**
     * Title text comes from the label provider and the CTA label from the shared learn-more
     * string; tapping the CTA calls onDisclosureClick.
     */
    private fun disclosureCell(onDisclosureClick: () -> Unit): TextViewModel {
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodySmall,
            text = disclosureFactory.title,
            ctaText = resources.getString(BaseStrings.button_learn_more),
            colorRes = 2,
            listener = onDisclosureClick
        )
    }

    private fun secondaryButtonCell(onClicked: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY,
            text = resources.getString(TransactionsStringIds.ctaButton),
            listener = onClicked,
        )
    }

    /**
     * Returns null for undisputed transactions so listOfNotNull in buildDetailCells omits the
     * banner; a disputed one yields a disabled action cell with bottom spacing.
     */
    private fun disputeBannerCell(transaction: TransactionDetailsView): Cell<*>? {
        return if (transaction.disputeInfo.isDisputed) {
            ActionCellModel(layout = ClickableViewHolder.DisabledAction)
                .withBottomSpacing()
        } else null
    }

    // Helper Builders
    fun statusHeaderCell(status: TransactionDetailsStatus): ListViewOneViewModel {
        // The timestamp is formatted first. For COMPLETED it is then passed as the format argument
        // of the completed-on string; every other status shows the bare formatted date.
        var text = textFormatUtils.formatDateTime(status.updatedAt)

        when (status.type) {
            TransactionStatusType.COMPLETED ->
                text = resources.getString(
                    TransactionsStringIds.statusCompletedOn,
                    text
                )

            else -> Unit
        }

        return ListViewOneViewModel(
            header = text,
            startIcon = IconResource.DrawableRes(DrawableResources.statusUpdatedIcon)
        )
    }

    fun imageTileCell(
        content: TwoImageTileContent,
        onFrontImageClick: (URL) -> Unit,
        onBackImageClick: (URL) -> Unit
    ): TwoImagesCell {
        // Each preview URI is appended directly to baseUrl, so together they must form a valid
        // absolute URL; otherwise the URL constructor throws MalformedURLException.
        val baseUrl = environmentConfiguration.baseUrl
        return TwoImagesCell(
            url1 = URL("${baseUrl}${(content.image1).previewUri}"),
            url2 = URL("${baseUrl}${(content.image2).previewUri}"),
            imageLoader = stashImageLoader,
            clickListener1 = onFrontImageClick,
            clickListener2 = onBackImageClick
        )
    }

    // Builders
    fun buildDetailCells(
        transaction: TransactionDetailsView,
        onFrontImageClick: (URL) -> Unit,
        onBackImageClick: (URL) -> Unit,
        onCategoryClick: (TransactionCategory) -> Unit,
        stockBackListener: (Int) -> Unit,
        onDisclosureClick: () -> Unit
    ): List<Cell<*>> {
        // The category row is clickable only when at least one allowed category exists; the row
        // itself appears whenever transaction.category is non-null.
        val categoryListEnabled = transaction.allowedCategories.isNotEmpty()

        // Argument order is display order: amount header, dispute banner, category, status, status
        // timestamp, location, tiles, spacing, disclosure. Tile cells are spread in as varargs;
        // buildTileCells has already dropped its own nulls.
        return listOfNotNull(
            amountCell(transaction),
            disputeBannerCell(transaction),
            transaction.category?.let { category ->
                categoryCell(
                    category = category,
                    onCategoryClick = { onCategoryClick(category) },
                    enabled = categoryListEnabled
                )
            },
            statusCell(transaction.status),
            statusHeaderCell(transaction.status),
            locationCell(transaction.locationDescription),
            *buildTileCells(
                tiles = transaction.tiles,
                onFrontImageClick = onFrontImageClick,
                onBackImageClick = onBackImageClick, stockBackListener = stockBackListener
            ).toTypedArray(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            disclosureCell(onDisclosureClick).withTopSpacing()
        )
    }

    /**
     * A fixed three-cell block that does not depend on the transaction: 3x spacing, the secondary
     * button with top spacing, then 2x spacing.
     */
    fun buildCtaCells(
        onCtaClick: () -> Unit
    ): List<Cell<*>> = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        secondaryButtonCell(onCtaClick).withTopSpacing(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
    )

    /**
     * The amount goes through formatLegacyMoney; the description becomes the subtitle and the type
     * description is shown as the transaction type.
     */
    fun amountCell(transaction: TransactionDetailsView): TransactionDetailsHeaderCell {
        return TransactionDetailsHeaderCell(
            amount = moneyUtils.formatLegacyMoney(transaction.amount),
            subtitle = transaction.description,
            transactionType = transaction.typeDescription
        )
    }

    fun locationCell(location: String?): ListViewOneViewModel? {
        // isNullOrBlank covers null, empty and whitespace-only text, so any of these yields no
        // location row.
        return if (location.isNullOrBlank()) {
            null
        } else {
            ListViewOneViewModel(
                header = location,
                startIcon = IconResource.DrawableRes(DrawableResources.locationIcon)
            )
        }
    }

    fun settlementDateCell(date: LocalDate?): ListViewOneViewModel {
        // A null date is matched first; the others are compared by equality. If today is captured
        // as day D, then D+1 gives the tomorrow text, while D+2 or any past date falls to else and
        // is formatted numerically.
        val text = when (date) {
            null ->
                resources.getString(
                    TransactionsStringIds.settlementDateUnknown
                )

            today ->
                resources.getString(
                    TransactionsStringIds.settlementDateToday
                )

            tomorrow ->
                resources.getString(
                    TransactionsStringIds.settlementDateTomorrow
                )

            else -> resources.getString(
                TransactionsStringIds.settlementDate,
                textFormatUtils.formatNumericDate(date)
            )
        }

        return ListViewOneViewModel(
            header = text,
            startIcon = IconResource.DrawableRes(DrawableResources.pendingIcon)
        )
    }

    /**
     * The when covers every TransactionStatusType without an else branch, so a new enum value will
     * not compile until it is handled here. COMPLETED and REVERSED share the completed icon;
     * several statuses show no icon.
     */
    fun statusCell(status: TransactionDetailsStatus): ListViewOneViewModel {
        return when (status.type) {
            TransactionStatusType.COMPLETED -> textCell(
                TransactionsStringIds.statusCompleted,
                DrawableResources.completedIcon
            )

            TransactionStatusType.REVERSED -> textCell(
                TransactionsStringIds.statusReversed,
                DrawableResources.completedIcon
            )

            TransactionStatusType.DECLINED -> textCell(
                TransactionsStringIds.statusDeclined
            )

            TransactionStatusType.REMOVED -> textCell(
                TransactionsStringIds.statusRemoved
            )

            TransactionStatusType.EXPIRED -> textCell(
                TransactionsStringIds.statusExpired
            )

            TransactionStatusType.APPROVED -> textCell(
                TransactionsStringIds.statusApproved
            )

            TransactionStatusType.ON_HOLD -> textCell(
                TransactionsStringIds.statusOnHold
            )

            TransactionStatusType.REJECTED -> textCell(
                TransactionsStringIds.statusRejected
            )

            TransactionStatusType.CANCELED -> textCell(
                TransactionsStringIds.statusCanceled
            )

            TransactionStatusType.CLEARED -> textCell(
                TransactionsStringIds.statusCleared
            )

            TransactionStatusType.UNDER_REVIEW -> textCell(
                stringRes = TransactionsStringIds.statusUnderReview,
                iconRes = DrawableResources.pendingIcon
            )

            TransactionStatusType.DISALLOWED ->
                textCell(
                    stringRes = TransactionsStringIds.statusDisallowed,
                    iconRes = DrawableResources.disallowedIcon
                )

            // These two statuses show the expected settlement date instead of a status label; a
            // null expectedSettledOn gives the unknown-date text.
            TransactionStatusType.PENDING,
            TransactionStatusType.UNKNOWN,
            -> settlementDateCell(status.expectedSettledOn)
        }
    }

    /**
     * COMPLETE and PENDING build the same card except for the title string, and both pass
     * content.stockId to the listener when the CTA is tapped. UNKNOWN returns null, so
     * buildTileCells skips it.
     */
    fun stockRewardCell(
        content: StockBackRewardContent,
        listener: (Int) -> Unit
    ): ContentCardCell? {
        return when (content.status) {
            StockBackRewardStatus.COMPLETE -> ContentCardCell(
                layout = ContentCardViewHolder.Layouts.CLASSIC,
                title = resources.getString(
                    TransactionsStringIds.stockBackComplete,
                    moneyUtils.formatLegacyMoney(content.amount),
                    content.stockName
                ),
                message = null,
                resources = IconResource.DrawableRes(
                    drawableRes = DrawableResources.stockBackIcon,
                    colorResource = ResourceValue.Attribute(ThemeAttributes.stockBackIconTint)
                ),
                buttonViewModel = Cta2(
                    text = UiText.ResourceText(TransactionsStringIds.stockBackCta),
                    onClick = { listener(content.stockId) }
                )
            )

            StockBackRewardStatus.PENDING -> ContentCardCell(
                layout = ContentCardViewHolder.Layouts.CLASSIC,
                title = resources.getString(
                    TransactionsStringIds.stockBackPending,
                    moneyUtils.formatLegacyMoney(content.amount),
                    content.stockName
                ),
                message = null,
                resources = IconResource.DrawableRes(
                    drawableRes = DrawableResources.stockBackIcon,
                    colorResource = ResourceValue.Attribute(ThemeAttributes.stockBackIconTint)
                ),
                buttonViewModel = Cta2(
                    text = UiText.ResourceText(TransactionsStringIds.stockBackCta),
                    onClick = { listener(content.stockId) }
                )
            )
            StockBackRewardStatus.UNKNOWN -> null
        }
    }

    /**
     * Keeps tile order, mapping image tiles to image cells and reward tiles to reward cards; other
     * tile types and null cards are skipped by the ?.let. For example, [TwoImageTile, other,
     * StockBackReward with UNKNOWN] yields one cell.
     */
    fun buildTileCells(
        tiles: List<TransactionDetailsTile>,
        onFrontImageClick: (URL) -> Unit,
        onBackImageClick: (URL) -> Unit,
        stockBackListener: (Int) -> Unit,
    ): List<Cell<*>> {
        return mutableListOf<Cell<*>>().apply {
            tiles.forEach { tile ->
                when (tile) {
                    is TwoImageTile -> imageTileCell(
                        tile.content,
                        onFrontImageClick,
                        onBackImageClick
                    )
                    is StockBackReward -> stockRewardCell(tile.content, stockBackListener)
                    else -> null
                }?.let { add(it) }
            }
        }
    }

    companion object
}
