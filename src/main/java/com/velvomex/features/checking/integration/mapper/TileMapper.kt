/*
 * Turns any client content reference into a domain Tile with a single when over its concrete
 * subtypes. Each tile kind has a content case, most kinds also have a failure case, and each has
 * an empty or placeholder case. Content and failure cases go to a dedicated injected mapper, while
 * empty cases become that kind's Unknown object directly. Partitions promo tiles are built inline
 * from their content id and use no mapper. The class keeps no state beyond its injected mappers,
 * so calls are independent of each other and of their order.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.ContentReference
import com.velvomex.features.checking.integration.model.AccountStatusInfoTileContent
import com.velvomex.features.checking.integration.model.AccountStatusTileContent
import com.velvomex.features.checking.integration.model.AsyncTileContent
import com.velvomex.features.checking.integration.model.BankCardTileContent
import com.velvomex.features.checking.integration.model.DisclosuresTileContent
import com.velvomex.features.checking.integration.model.DynamicQuickActionsTileContent
import com.velvomex.features.checking.integration.model.HighlightTilesTileContent
import com.velvomex.features.checking.integration.model.RecurringTransferTileContent
import com.velvomex.features.checking.integration.model.StockBackNoSpendStateTileContent
import com.velvomex.features.checking.integration.model.StockBackTrackerTileContent
import com.velvomex.features.checking.integration.model.ContentId
import com.velvomex.features.checking.integration.model.PartitionsPromoTileContent
import com.velvomex.features.checking.integration.model.Tile
import com.velvomex.features.checking.integration.model.TransactionsTileContent
import com.velvomex.client.checking.model.AccountStatusInfoTileContent as ClientAccountStatusInfoTileContent
import com.velvomex.client.checking.model.AccountStatusTileContent as ClientAccountStatusTileContent
import com.velvomex.client.checking.model.AsyncTileContent as ClientAsyncTileContent
import com.velvomex.client.checking.model.BankCardTileContent as ClientBankCardTileContent
import com.velvomex.client.checking.model.DisclosuresTileContent as ClientDisclosuresTileContent
import com.velvomex.client.checking.model.DynamicQuickActionsTileContent as ClientDynamicQuickActionsTileContent
import com.velvomex.client.checking.model.HighlightTilesTileContent as ClientHighlightTilesTileContent
import com.velvomex.client.checking.model.PartitionsPromoTileContent as ClientPartitionsPromoTileContent
import com.velvomex.client.checking.model.RecurringTransferTileContent as ClientRecurringTransferTileContent
import com.velvomex.client.checking.model.StockBackNoSpendStateTileContent as ClientStockBackNoSpendStateTileContent
import com.velvomex.client.checking.model.StockBackTrackerTileContent as ClientStockBackTrackerTileContent
import com.velvomex.client.checking.model.TransactionsTileContent as ClientTransactionsTileContent

/**
 * Holds one content mapper and one failure mapper for each tile kind, with two exceptions: async
 * has only a content mapper, and partitions promo needs none. Each field is used in exactly one
 * branch of mapTile. The recurring transfer failure mapper is typed as the generic
 * FailureTileContentMapper, unlike the kind-specific failure mappers.
 */
class TileMapper(
    private val accountStatusInfoTileContentAccountStatusInfoMapper: AccountStatusInfoTileContentMapper,
    private val accountStatusInfoTileContentFailureMapper: AccountStatusInfoTileContentFailureMapper,
    private val accountStatusTileContentAccountStatusMapper: AccountStatusTileContentMapper,
    private val accountStatusTileContentFailureMapper: AccountStatusFailureMapper,
    private val asyncTileContentAsyncMapper: AsyncTileContentMapper,
    private val bankCardTileContentBankCardMapper: BankCardTileContentMapper,
    private val bankCardTileContentFailureMapper: BankCardTileContentFailureMapper,
    private val disclosuresTileContentDisclosuresMapper: DisclosuresTileContentMapper,
    private val disclosuresTileContentFailureMapper: DisclosuresFailureMapper,
    private val highlightTilesTileContentFailureMapper: HighlightTilesFailureMapper,
    private val highlightTilesTileContentHighlightTilesMapper: HighlightTilesTileContentMapper,
    private val recurringTransferTileContentFailureMapper: FailureTileContentMapper,
    private val recurringTransferTileContentRecurringTransferMapper: RecurringTransferTileContentMapper,
    private val stockBackNoSpendStateTileContentFailureMapper: StockBackNoSpendStateTileContentFailureMapper,
    private val stockBackNoSpendStateTileContentStockBackNoSpendStateMapper: StockBackNoSpendStateTileContentMapper,
    private val stockBackTrackerTileContentFailureMapper: StockBackTrackerTileContentFailureMapper,
    private val stockBackTrackerTileContentStockBackTrackerMapper: StockBackTrackerTileContentMapper,
    private val transactionsTileContentFailureMapper: TransactionsTileContentFailureMapper,
    private val transactionsTileContentTransactionsMapper: TransactionsTileContentMapper,
    private val dynamicQuickActionsTileContentQuickActionsMapper: DynamicQuickActionsTileContentMapper,
    private val dynamicQuickActionsTileContentFailureMapper: DynamicQuickActionsTileContentFailureMapper,
) {
    // Returns a domain Tile whose concrete type follows the input's. For example, a client
    // BankCardTileContent.Placeholder yields BankCardTileContent.Unknown, so every Unknown
    // returned here has to be assignable to Tile.
    fun mapTile(clientModel: ContentReference): Tile {
        // The when is an expression with no else branch, so it compiles only because
        // ContentReference is sealed and every subtype has a branch. A new client tile kind or
        // case breaks the build until a branch is added here.
        return when (clientModel) {
            is ClientAccountStatusInfoTileContent.AccountStatusInfo -> accountStatusInfoTileContentAccountStatusInfoMapper.mapAccountStatusInfoTileContent(clientModel)
            is ClientAccountStatusInfoTileContent.Failure -> accountStatusInfoTileContentFailureMapper.mapAccountStatusInfoTileContentFailure(clientModel)
            // Empty cases are singleton objects, so they are matched by value without is. Each
            // maps to its own kind's Unknown, so an empty client tile keeps its kind in the domain
            // instead of collapsing to Tile.Unknown.
            ClientAccountStatusInfoTileContent.Empty -> AccountStatusInfoTileContent.Unknown
            is ClientAccountStatusTileContent.AccountStatus -> accountStatusTileContentAccountStatusMapper.toDomain(clientModel)
            is ClientAccountStatusTileContent.Failure -> accountStatusTileContentFailureMapper.toDomain(clientModel)
            ClientAccountStatusTileContent.Empty -> AccountStatusTileContent.Unknown
            is ClientAsyncTileContent.Async -> asyncTileContentAsyncMapper.toDomain(clientModel)
            // Async tiles have no failure branch, so only their content and empty cases are
            // handled.
            ClientAsyncTileContent.Empty -> AsyncTileContent.Unknown
            is ClientBankCardTileContent.BankCard -> bankCardTileContentBankCardMapper.fromClient(clientModel)
            is ClientBankCardTileContent.Failure -> bankCardTileContentFailureMapper.fromClient(clientModel)
            ClientBankCardTileContent.Placeholder -> BankCardTileContent.Unknown
            is ClientDisclosuresTileContent.Disclosures -> disclosuresTileContentDisclosuresMapper.toDomain(clientModel)
            is ClientDisclosuresTileContent.Failure -> disclosuresTileContentFailureMapper.toDomain(clientModel)
            // Disclosures name their empty case EmptyTileContent, and it maps to Unknown like the
            // other kinds.
            ClientDisclosuresTileContent.EmptyTileContent -> DisclosuresTileContent.Unknown
            is ClientDynamicQuickActionsTileContent.Failure -> dynamicQuickActionsTileContentFailureMapper.toDomain(clientModel)
            is ClientDynamicQuickActionsTileContent.QuickActions -> dynamicQuickActionsTileContentQuickActionsMapper.toDomain(clientModel)
            ClientDynamicQuickActionsTileContent.Empty -> DynamicQuickActionsTileContent.Unknown
            is ClientHighlightTilesTileContent.Failure -> highlightTilesTileContentFailureMapper.toHighlightTilesFailure(clientModel)
            is ClientHighlightTilesTileContent.HighlightTiles -> highlightTilesTileContentHighlightTilesMapper.toHighlightTilesTileContent(clientModel)
            ClientHighlightTilesTileContent.Empty -> HighlightTilesTileContent.Unknown
            is ClientRecurringTransferTileContent.Failure -> recurringTransferTileContentFailureMapper.toDomain(clientModel)
            is ClientRecurringTransferTileContent.RecurringTransfer -> recurringTransferTileContentRecurringTransferMapper.toDomain(clientModel)
            ClientRecurringTransferTileContent.Empty -> RecurringTransferTileContent.Unknown
            is ClientStockBackNoSpendStateTileContent.Failure -> stockBackNoSpendStateTileContentFailureMapper.toStockBackNoSpendStateTileContentFailure(clientModel)
            is ClientStockBackNoSpendStateTileContent.StockBackNoSpendState -> stockBackNoSpendStateTileContentStockBackNoSpendStateMapper.toStockBackNoSpendStateTileContent(clientModel)
            // In the stock-back tracker branches that follow, Empty is tested with is rather than
            // by value, so it matches any instance of that type. It still yields
            // StockBackTrackerTileContent.Unknown.
            ClientStockBackNoSpendStateTileContent.Empty -> StockBackNoSpendStateTileContent.Unknown
            is ClientStockBackTrackerTileContent.StockBackTracker -> stockBackTrackerTileContentStockBackTrackerMapper.toStockBackTrackerTileContent(clientModel)
            is ClientStockBackTrackerTileContent.Failure -> stockBackTrackerTileContentFailureMapper.toStockBackTrackerTileContentFailure(clientModel)
            is ClientStockBackTrackerTileContent.Empty -> StockBackTrackerTileContent.Unknown
            is ClientTransactionsTileContent.Failure -> transactionsTileContentFailureMapper.mapTransactionsTileContentFailure(clientModel)
            is ClientTransactionsTileContent.Transactions -> transactionsTileContentTransactionsMapper.mapTransactionsTileContent(clientModel)
            ClientTransactionsTileContent.Empty -> TransactionsTileContent.Unknown
            is ClientPartitionsPromoTileContent.PartitionsPromo -> PartitionsPromoTileContent.PartitionsPromo(ContentId(clientModel.contentId.id))
            is ClientPartitionsPromoTileContent.Failure -> PartitionsPromoTileContent.Failure(ContentId(clientModel.contentId.id))
            // The partitions promo content and failure branches above build their results inline
            // by wrapping the client contentId's id in a domain ContentId, and they copy no other
            // fields.
            ClientPartitionsPromoTileContent.Empty -> PartitionsPromoTileContent.Unknown
            // ContentReference.Empty is the reference-level empty and has no tile kind, so it
            // alone maps to the generic Tile.Unknown. For example, an empty reference gives
            // Tile.Unknown, while ClientTransactionsTileContent.Empty gives
            // TransactionsTileContent.Unknown.
            ContentReference.Empty -> Tile.Unknown
        }
    }
}
