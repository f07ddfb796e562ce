/*
 * Turns the home screen's tiles into recycler view cells by dispatching each tile on its content
 * type to a dedicated mapper or builder. The results are flattened in tile order. Each content
 * type is a sealed hierarchy with a success variant and usually Failure and Unknown. The per-type
 * methods decide which variants produce cells: some render fallbacks, most return an empty list.
 * The dispatcher is threaded through so cells can send HomeStoreAction back to the store. The
 * card-management flag acts twice: it first filters the tiles, then it is forwarded to the bank
 * card mapper.
 */
package com.velvomex.features.checking.home.ui.cell.factory

import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.model.accountStatus.AccountStatusTileMapper2
import com.velvomex.features.checking.home.model.accountStatus.AccountStatusTileMapper
import com.velvomex.features.checking.home.model.async.AsyncTileMapper
import com.velvomex.features.checking.home.model.bankcard.BankCardTileMapper
import com.velvomex.features.checking.home.model.dislcosures.DisclosuresCellBuilder
import com.velvomex.features.checking.home.model.highlight.HighlightTileCellBuilder
import com.velvomex.features.checking.home.model.quickActions.QuickActionsCellBuilder
import com.velvomex.features.checking.home.model.recurringTransfer.RecurringTransferTileFactory
import com.velvomex.features.checking.home.model.stockback.StockBackNoSpendTileFactory
import com.velvomex.features.checking.home.model.stockback.StockBackTrackerTileFactory
import com.velvomex.features.checking.home.model.transactions.TransactionsTileCellMapper
import com.velvomex.features.checking.integration.model.AccountStatusInfoTileContent
import com.velvomex.features.checking.integration.model.AccountStatusTileContent
import com.velvomex.features.checking.integration.model.AsyncTileContent
import com.velvomex.features.checking.integration.model.BankCardTileContent
import com.velvomex.features.checking.integration.model.DisclosuresTileContent
import com.velvomex.features.checking.integration.model.DynamicQuickActionsTileContent
import com.velvomex.features.checking.integration.model.HighlightTilesTileContent
import com.velvomex.features.checking.integration.model.HomeNextStep
import com.velvomex.features.checking.integration.model.RecurringTransferTileContent
import com.velvomex.features.checking.integration.model.StockBackNoSpendStateTileContent
import com.velvomex.features.checking.integration.model.StockBackTrackerTileContent
import com.velvomex.features.checking.integration.model.PartitionsPromoTileContent
import com.velvomex.features.checking.integration.model.Tile
import com.velvomex.features.checking.integration.model.TransactionsTileContent

class TileCellFactory(
    private val accountStatusCellFactory: AccountStatusTileMapper,
    private val transactionsCellFactory: TransactionsTileCellMapper,
    private val bankCardCellFactory: BankCardTileMapper,
    private val dynamicQuickActionsCellFactory: QuickActionsCellBuilder,
    private val highlightTileCellFactory: HighlightTileCellBuilder,
    private val recurringTransferCellFactory: RecurringTransferTileFactory,
    private val disclosuresCellFactory: DisclosuresCellBuilder,
    private val stockBackNoSpendStateCellFactory: StockBackNoSpendTileFactory,
    private val stockBackTrackerCellFactory: StockBackTrackerTileFactory,
    private val asyncCellFactory: AsyncTileMapper,
    private val accountStatusInfoCellFactory: AccountStatusTileMapper2
) {

    fun createAllCells(
        dispatcher: (HomeStoreAction) -> Unit,
        tiles: List<Tile>,
        homeNextStep: HomeNextStep,
        enableManageMyCardsEntryPoint: Boolean,
        enableCsatSurveyBanner: Boolean,
        hasDownloadedDebitCard: Boolean
    ): List<Cell<*>> = tiles.filterForCardManagement(enableManageMyCardsEntryPoint)
            .flatMap {
                // flatMap concatenates each tile's cells in tile order, and a tile yielding an
                // empty list contributes nothing. For example, [AccountStatus,
                // Transactions.Failure] becomes the account status cell followed by the
                // transactions failure cells.
                createTileCells(
                    dispatcher = dispatcher,
                    tile = it,
                    homeNextStep = homeNextStep,
                    enableManageMyCardsEntryPoint = enableManageMyCardsEntryPoint,
                    enableCsatSurveyBanner = enableCsatSurveyBanner,
                    hasDownloadedDebitCard = hasDownloadedDebitCard
                )
            }

    /**
     * When the card management entry point is enabled, only bank card tiles are kept.
     */
    fun <T> Iterable<T>.filterForCardManagement(
        enableManageMyCardsEntryPoint: Boolean
    ): List<T> =
        if (!enableManageMyCardsEntryPoint) {
            // With the flag off, every tile is kept in its original order.
            toList()
        } else {
            // filterIsInstance keeps only elements that are BankCardTileContent. For example,
            // [AccountStatus, BankCard, Transactions] becomes [BankCard].
            filterIsInstance(BankCardTileContent::class.java) as List<T>
        }

    /**
     * The when has no else branch, so it must cover every Tile subtype. A new subtype fails to
     * compile until a branch is added here.
     */
    fun createTileCells(
        dispatcher: (HomeStoreAction) -> Unit,
        tile: Tile,
        homeNextStep: HomeNextStep,
        enableManageMyCardsEntryPoint: Boolean,
        enableCsatSurveyBanner: Boolean,
        hasDownloadedDebitCard: Boolean
    ): List<Cell<*>> = when (tile) {
        is AccountStatusTileContent -> createAccountStatusCells(dispatcher, tile)
        is AsyncTileContent -> createAsyncCells(tile)
        is BankCardTileContent -> createBankCardCells(dispatcher, tile, homeNextStep, enableManageMyCardsEntryPoint, enableCsatSurveyBanner, hasDownloadedDebitCard)
        is DisclosuresTileContent -> createDisclosuresCells(dispatcher, tile)
        is HighlightTilesTileContent -> createHighlightCells(dispatcher, tile)
        is DynamicQuickActionsTileContent -> toQuickActionCells(dispatcher, tile)
        is RecurringTransferTileContent -> createRecurringTransferCells(dispatcher, tile)
        is TransactionsTileContent -> createTransactionsCells(dispatcher, tile)
        is StockBackNoSpendStateTileContent -> createStockBackNoSpendCells(dispatcher, tile)
        is StockBackTrackerTileContent -> createStockBackTrackerCells(dispatcher, tile)
        is AccountStatusInfoTileContent -> createAccountStatusInfoCells(dispatcher, tile)
        // The partitions promo tile gets its cell from the partitions part's own factory, not from this one.
        is PartitionsPromoTileContent -> emptyList()
        // An unrecognised tile produces no cells rather than an error.
        Tile.Unknown -> emptyList()
    }

    fun createAccountStatusInfoCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: AccountStatusInfoTileContent
    ): List<Cell<*>> = when (content) {
        is AccountStatusInfoTileContent.AccountStatusInfo -> {
            // Only the AccountStatusInfo variant produces cells. Failure and Unknown hide the tile
            // entirely.
            accountStatusInfoCellFactory.buildTileItems(dispatcher, content)
        }
        is AccountStatusInfoTileContent.Failure -> emptyList()
        AccountStatusInfoTileContent.Unknown -> emptyList()
    }

    fun createStockBackTrackerCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: StockBackTrackerTileContent
    ): List<Cell<*>> = when (content) {
        is StockBackTrackerTileContent.StockBackTracker -> {
            // Unlike most tiles, a StockBack tracker that failed or is unknown still renders
            // fallback cells. Both cases share createFallbackCells, which receives the content so
            // it can tell them apart.
            stockBackTrackerCellFactory.createCells(dispatcher, content)
        }
        is StockBackTrackerTileContent.Failure,
        StockBackTrackerTileContent.Unknown -> {
            stockBackTrackerCellFactory.createFallbackCells(dispatcher, content)
        }
    }

    fun createStockBackNoSpendCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: StockBackNoSpendStateTileContent
    ): List<Cell<*>> = when (content) {
        is StockBackNoSpendStateTileContent.StockBackNoSpendState -> {
            // The no-spend StockBack tile follows the same pattern. Its success variant goes to
            // createCells, and Failure and Unknown go to createFallbackCells with the content
            // itself.
            stockBackNoSpendStateCellFactory.createCells(dispatcher, content)
        }
        is StockBackNoSpendStateTileContent.Failure,
        StockBackNoSpendStateTileContent.Unknown -> {
            stockBackNoSpendStateCellFactory.createFallbackCells(dispatcher, content)
        }
    }

    fun createTransactionsCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: TransactionsTileContent
    ): List<Cell<*>> = when (content) {
        is TransactionsTileContent.Transactions -> {
            // Failure has its own mapper method, so a failed transactions load still yields
            // whatever cells mapFailure builds. Only Unknown is hidden.
            transactionsCellFactory.mapTransactions(dispatcher, content)
        }
        is TransactionsTileContent.Failure -> {
            transactionsCellFactory.mapFailure(dispatcher, content)
        }
        TransactionsTileContent.Unknown -> emptyList()
    }

    fun createDisclosuresCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: DisclosuresTileContent
    ): List<Cell<*>> {
        // All three variants reach the same builder, which decides per variant what to show.
        // Listing them explicitly instead of using else makes a new variant a compile error here.
        return when (content) {
            is DisclosuresTileContent.Disclosures,
            is DisclosuresTileContent.Failure,
            DisclosuresTileContent.Unknown -> disclosuresCellFactory.createCells(dispatcher, content)
        }
    }

    /**
     * Only the BankCard variant renders, with the home next step and all three flags passed
     * unchanged. With enableManageMyCardsEntryPoint true and a bank card Failure, the whole list
     * is empty, because the filter already dropped every other tile.
     */
    fun createBankCardCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: BankCardTileContent,
        homeNextStep: HomeNextStep,
        enableManageMyCardsEntryPoint: Boolean,
        enableCsatSurveyBanner: Boolean,
        hasDownloadedDebitCard: Boolean
    ): List<Cell<*>> = when (content) {
        is BankCardTileContent.BankCard -> bankCardCellFactory
            .buildTileItems(dispatcher, content, homeNextStep, enableManageMyCardsEntryPoint, enableCsatSurveyBanner, hasDownloadedDebitCard)
        is BankCardTileContent.Failure,
        BankCardTileContent.Unknown -> emptyList()
    }

    fun createHighlightCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: HighlightTilesTileContent
    ): List<Cell<*>> = when (content) {
        is HighlightTilesTileContent.Failure -> emptyList()
        is HighlightTilesTileContent.HighlightTiles -> highlightTileCellFactory
            .createCells(dispatcher, content)
        // Only the HighlightTiles variant renders. Failure and Unknown yield nothing.
        HighlightTilesTileContent.Unknown -> emptyList()
    }

    /**
     * Failure and Unknown go to createSpacedCells, which takes content before dispatcher, the
     * reverse of createCells. Recurring transfers therefore always produce cells from the builder,
     * whatever the variant.
     */
    fun createRecurringTransferCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: RecurringTransferTileContent
    ): List<Cell<*>> = when (content) {
        is RecurringTransferTileContent.Failure,
        RecurringTransferTileContent.Unknown -> recurringTransferCellFactory
            .createSpacedCells(content, dispatcher)
        is RecurringTransferTileContent.RecurringTransfer -> recurringTransferCellFactory
            .createCells(dispatcher, content)
    }

    /**
     * The onClick parameter is the same dispatcher under another name. Only the QuickActions
     * variant yields cells.
     */
    private fun toQuickActionCells(
        onClick: (HomeStoreAction) -> Unit,
        tile: DynamicQuickActionsTileContent
    ): List<Cell<*>> = when (tile) {
        is DynamicQuickActionsTileContent.Failure,
        DynamicQuickActionsTileContent.Unknown -> emptyList()

        is DynamicQuickActionsTileContent.QuickActions -> dynamicQuickActionsCellFactory
            .createCells(onClick, tile)
    }

    /**
     * mapTile returns a single cell, which is wrapped in a one-element list to fit the flattened
     * result.
     */
    fun createAccountStatusCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: AccountStatusTileContent
    ): List<Cell<*>> = when (content) {
        is AccountStatusTileContent.AccountStatus -> listOf(accountStatusCellFactory.mapTile(dispatcher, content))
        is AccountStatusTileContent.Failure -> emptyList()
        AccountStatusTileContent.Unknown -> emptyList()
    }

    /**
     * Async tiles need no dispatcher, and this hierarchy has no Failure variant. Only Async
     * produces items.
     */
    fun createAsyncCells(content: AsyncTileContent): List<Cell<*>> = when (content) {
        is AsyncTileContent.Async -> asyncCellFactory.buildTileItems(content)
        AsyncTileContent.Unknown -> emptyList()
    }
}
