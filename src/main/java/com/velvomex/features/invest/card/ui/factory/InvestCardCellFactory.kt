package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.factory.DialogFactory
import com.velvomex.base.resources.R as BaseR
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.PromotedBehaviorTileMediumViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.PromotedBehaviorTileMediumViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.card.R
import com.velvomex.features.invest.card.domain.model.Account2 as Account
import com.velvomex.features.invest.card.domain.model.AccountHistoryItem2 as AccountHistoryItem
import com.velvomex.features.invest.card.domain.model.AccountId2 as AccountId
import com.velvomex.features.invest.card.domain.model.AccountType
import com.velvomex.features.invest.card.domain.model.AutoStash
import com.velvomex.features.invest.card.domain.model.Card2 as Card
import com.velvomex.features.invest.card.domain.model.PositionMetrics
import com.velvomex.features.invest.card.ui.viewholder.PortfolioPositionViewHolder
import com.velvomex.features.invest.card.ui.viewholder.TransactionContainerViewHolder
import com.velvomex.features.invest.card.ui.viewmodel.PortfolioPositionViewModel
import com.velvomex.features.invest.card.ui.viewmodel.TransactionContainerViewModel
import com.velvomex.features.invest.card.ui.viewmodel.TransactionViewModel
import com.velvomex.features.invest.card.utils.InvestmentTextProvider
import com.velvomex.features.invest.card.utils.model.GlossaryModel
import com.velvomex.features.invest.card.utils.model.InvestmentPosition
import com.velvomex.features.invest.card.utils.predicate.CardItemsPredicate
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.ui.GlossaryState

/**
 * Builds recycler cells for the invest card: account positions with their AutoStash rows,
 * custodian accounts, and transaction sections. Returned lists may hold null entries where a cell
 * is left out, so callers must skip nulls.
 */
class InvestCardCellFactory(
    resources: Resources,
    private val cardInvestUtils: InvestmentTextProvider,
    private val spanUtils: SpanTextFormatter,
    private val investUtils: ReturnFormatter,
    private val glossaryModelFactory: DialogFactory,
    private val textFormatUtils: TextFormatter,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val autoStashPredicate: CardItemsPredicate,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
) {

    private val resources = resources
    /**
     * Builds [Cell]s for all provided [accounts].
     *
     * @param accounts List of [Account]s to build cells for.
     * @param autoStashUpSellListener Listener from auto stash container for interactions.
     * @param glossaryListener Listener invoked with the glossary model of a clicked info icon.
     */
    fun buildAccountCells(
        card: Card,
        accounts: List<Account>,
        autoStashUpSellListener: (AccountId, AutoStash?) -> Unit,
        glossaryListener: (GlossaryState) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit,
    ): List<Cell<*>?> {
        // partition keeps the input order inside each group. Every account whose type is not
        // CUSTODIAN goes into the first group, so custodian accounts always end up after all other
        // accounts.
        val (nonCustodianAccounts, custodianAccounts) = accounts.partition { it.type != AccountType.CUSTODIAN }

        // Accounts without a position produce null here and are dropped. Each remaining account
        // adds three entries, and some of them may be null.
        val cells = nonCustodianAccounts.mapNotNull { account ->
            buildAccountCell(
                card = card,
                account = account,
                autoStashUpSellListener = autoStashUpSellListener,
                glossaryListener = glossaryListener,
            )
        }.flatten()

        // Add custodian accounts to the bottom of the page with spacing and description
        val custodianCells = buildCustodianCells(
            card = card,
            accounts = custodianAccounts,
            autoStashUpSellListener = autoStashUpSellListener,
            glossaryListener = glossaryListener,
            onBottomSheetCtaClickListener = onBottomSheetCtaClickListener
        )

        // Custodian cells always follow the other accounts. When no custodian account has a
        // position, custodianCells is empty and nothing extra is added.
        return cells + custodianCells
    }

    fun createSpacer(): SpacingCellModel = SpacingCellModel(
        layout = SpacingViewHolder.Layout.SPACE_12X
    )

    /**
     * Accounts whose transactions are null or empty are filtered out first, so they add no header,
     * "see all" row or divider.
     */
    fun buildTransactionSections(
        accounts: List<Account>,
        itemClick: (AccountHistoryItem) -> Unit,
        allTransactionsListener: (Account) -> Unit
    ) = accounts.filter { it.transactions.isNullOrEmpty().not() }.mapNotNull { account ->
        val list: List<Cell<*>>? = buildTransactionSection(
            title = account.title,
            list = account.transactions,
            itemClickListener = itemClick,
            allTransactionsListener = { allTransactionsListener(account) }
        )

        // This is never null after the filter, because buildTransactionSection returns null only
        // for a null list.
        list
    }.flatten()

    /**
     * Returns null only when list is null. An empty list still yields the container, the "see all"
     * row, spacing and a divider.
     */
    fun buildTransactionSection(
        title: String,
        list: List<AccountHistoryItem>?,
        itemClickListener: (AccountHistoryItem) -> Unit,
        allTransactionsListener: () -> Unit,
    ): List<Cell<*>>? = list?.let {
        // A null value falls back to the shared placeholder string, so every row shows some
        // amount.
        val cells = list.map { accountHistoryResponse ->
            TransactionViewModel(
                name = accountHistoryResponse.title,
                description = accountHistoryResponse.subtitle.text,
                amount = accountHistoryResponse.value ?: resources.getString(BaseR.string.value_placeholder),
                date = textFormatUtils.formatLocalDate(accountHistoryResponse.createdAt),
            ) { itemClickListener(accountHistoryResponse) }
        }

        // The order is fixed: the container of rows, then the "see all" row, a small spacer, and
        // an inset divider that ends the section.
        listOf(
            TransactionContainerViewModel(
                title = title,
                description = resources.getString(R.string.accounts_header_description_history),
                models = cells,
                layout = TransactionContainerViewHolder.Layout.DEFAULT
            ),
            ListViewOneViewModel(
                header = resources.getString(R.string.account_see_all_transactions),
                onClick = allTransactionsListener,
                enabled = true
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            DividerCellModel(layout = DividerViewHolder.ThemedLayouts.Inset),
        )
    }

    /**
     * Builds the [Cell]s for an [Account] that holds an investment position, or null if it has none.
     *
     * Unless the account is a robo personal brokerage account, the [PortfolioPositionViewModel] is
     * followed by the active AutoStash as a [ListViewTwoViewModel] or by a
     * [PromotedBehaviorTileMediumViewModel] to upsell the AutoStash feature.
     *
     * @param card Details about the card the account data relates to.
     * @param account The account to build the cells for
     * @param autoStashUpSellListener Listener to perform actions associated with the AutoStash
     * feature.
     * @param glossaryListener Listener invoked with the glossary model of a clicked info icon.
     * @param type Layout of the position cell.
     */
    fun buildAccountCell(
        card: Card,
        account: Account,
        autoStashUpSellListener: (AccountId, AutoStash?) -> Unit,
        glossaryListener: (GlossaryState) -> Unit,
        type: PortfolioPositionViewHolder.Layout = PortfolioPositionViewHolder.Layout.DEFAULT,
    ): List<Cell<*>?>? = account.position?.let { position ->
        // Show position details
        val positionCell = PortfolioPositionViewModel(
            position = createPositionModel(
                card = card,
                investment = account.title,
                position = position,
            ),
            glossary = buildGlossaryActions(glossaryListener),
            layout = type,
        )
        /**
         * Show an upsell (if none is active) for AutoStash for this investment/position in the
         * ListView2 component. If AutoStash is already active the position will show the next
         * scheduled execution for that feature.
         */
        val autoStashCell = if (account.type == AccountType.ROBO_PERSONAL_BROKERAGE) {
            // AutoStash is not shown for robo personal brokerage accounts
            null
        } else {
            // The branch for an active AutoStash relies on test returning true only for a
            // non-null autoStash. A match on null would make the non-null assertion below throw.
            if (autoStashPredicate.test(account.autoStash)) {
                createAutoStashCell(
                    autoStash = account.autoStash!!,
                    accountId = account.id,
                    listener = autoStashUpSellListener
                )
            } else {
                // The upsell callback passes account.autoStash unchanged, so the listener may
                // receive null or an AutoStash that the predicate did not match.
                createPromotedTile {
                    autoStashUpSellListener(account.id, account.autoStash)
                }
            }
        }
        // There are always three entries: position, AutoStash cell, and divider. Entries two and
        // three can be null, so callers receive List<Cell<*>?>.
        listOf(
            positionCell,
            autoStashCell,
            /**
             * Add a divider unless the AutoStash upsell is a [PromotedBehaviorTileMediumViewModel].
             */
            if (autoStashCell is ListViewTwoViewModel || autoStashCell == null) {
                // Robo personal brokerage accounts have a null AutoStash cell, so they still get a
                // divider below the position.
                createDivider()
            } else {
                // The promoted tile gets no divider.
                null
            },
        )
    }

    /**
     * Builds the same per-account cells as the main list, but with the CUSTODIAN position layout
     * and a shared heading.
     */
    fun buildCustodianCells(
        card: Card,
        accounts: List<Account>,
        autoStashUpSellListener: (AccountId, AutoStash?) -> Unit,
        glossaryListener: (GlossaryState) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit,
    ): List<Cell<*>?> {
        val cells = accounts.mapNotNull { account ->
            buildAccountCell(
                card = card,
                account = account,
                autoStashUpSellListener = autoStashUpSellListener,
                glossaryListener = glossaryListener,
                type = PortfolioPositionViewHolder.Layout.CUSTODIAN
            )
        }.flatten()

        // The spacer and heading appear only when at least one custodian account has a position.
        // With no accounts, or no positions, the result is empty.
        return if (cells.isEmpty()) {
            emptyList()
        } else {
            // The heading sits above all custodian accounts once, not once per account.
            listOf(
                SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_6X),
                TextCellModel(
                    layout = TextViewHolder.ThemedLayouts.Headline4,
                    text = resources.getString(R.string.accounts_manage_or_view_in_separate_app)
                ),
            ) + cells
        }
    }

    /**
     * Build the glossary click actions from the click listener
     *
     * @param glossaryListener Listener invoked with the glossary model of a clicked info icon.
     *
     * @return [GlossaryModel] holding a click action for each info icon of a position.
     */
    private fun buildGlossaryActions(
        glossaryListener: (GlossaryState) -> Unit
    ) = GlossaryModel(
        valueListener = {
            glossaryListener(
                glossaryModelFactory.fromKey("current_value")
            )
        },
        amountInvestedListener = {
            glossaryListener(
                glossaryModelFactory.fromKey("you_invested")
            )
        },
        averagePriceListener = {
            glossaryListener(glossaryModelFactory.fromKey("average_price"))
        },
        percentageOfPortfolioListener = {
            glossaryListener(
                glossaryModelFactory.fromKey("percent_of_stash")
            )
        },
        sharesListener = {
            glossaryListener(
                glossaryModelFactory.fromKey("number_of_shares")
            )
        }
    )

    /**
     * This is the AutoStash upsell tile. The listener receives no arguments, so the caller binds
     * the account id and AutoStash in the closure.
     */
    fun createPromotedTile(listener: () -> Unit): Cell<*> {
        return PromotedBehaviorTileMediumViewModel(
            layout = PromotedBehaviorTileMediumViewHolder.Layout.CARD,
            header = resources.getString(R.string.accounts_autostash_feature_header),
            startIcon = IconResource.DrawableRes(DrawableResources.button),
            description = resources.getString(R.string.accounts_autostash_feature_description),
            image = IconResource.DrawableRes(DrawableResources.image),
            cta = resources.getString(R.string.accounts_autostash_feature_cta),
            listener = listener
        )
    }

    /**
     * Creates a [ListViewTwoViewModel] containing details of an [AutoStash] to display for an
     * investment.
     *
     * @param autoStash The autoStash to populate data from to be displayed in the cell.
     * @param accountId The account the autoStash belongs to.
     * @param listener Listener to perform actions associated with the AutoStash
     * feature.
     */
    fun createAutoStashCell(
        autoStash: AutoStash,
        accountId: AccountId,
        listener: (AccountId, AutoStash?) -> Unit
    ): Cell<*> {
        // Only the primary allocation's name appears in the description, even when the AutoStash
        // has several allocations.
        val stashAllocationName = cardInvestUtils.getPrimaryAllocationName(autoStash.allocations)

        // The description string takes two format arguments in order: the allocation name, then
        // the next execution date as a short month and day. The status tag is always ON.
        return listViewTwoCellFactory.createListViewTwoWithStatus(
            header = resources.getString(R.string.autostash_header),
            description = resources.getString(
                R.string.accounts_autostash_content_on_description,
                stashAllocationName,
                textFormatUtils.formatMonthDayShort(autoStash.nextExecution)
            ),
            status = ListViewTwoViewModel.EndViewModel.StatusTag.Status.ON,
            onClick = { listener(accountId, autoStash) },
            leadingIcon = IconResource.DrawableRes(
                DrawableResources.sign,
                IconSize.SIZE_32
            ),
        )
    }

    /**
     * Creates a long bottom sheet model from the given header and body.
     */
    private fun createBottomSheetModel(
        header: CharSequence,
        body: CharSequence,
    ): BottomSheetModel.LongSheet = bottomSheetModelFactoryNew.createSheet(
        header = header,
        body = body
    )

    /**
     * Creates a [DividerCellModel] model that represents a divider on the screen in a default layout.
     *
     * @return [DividerCellModel] representing the divider cell item.
     */
    fun createDivider(): DividerCellModel = DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)

    /**
     * Creates an [InvestmentPosition] model from the provided card investment attributes, with
     * bold titles for each formatted value.
     *
     * @param card Details about the card the position relates to.
     * @param investment The name of the investment to display.
     * @param position Position data for the given investment, such as the formatted current
     * value and rate of return.
     *
     * @return [InvestmentPosition] for the UI
     *
     * @see investUtils
     *
     */
    private fun createPositionModel(
        card: Card,
        investment: String,
        position: PositionMetrics,
    ) = InvestmentPosition(
        title = investment,
        currentValueTitle = spanUtils.bold(
            resources.getString(R.string.accounts_row_current_value)
        ),
        currentValue = position.currentValueFormatted,
        totalGain = position.totalGainFormatted,
        rateOfReturn = investUtils.formatSignedAmount(
            position.rateOfReturn.times(100)
        ),
        amountInvestedTitle = spanUtils.bold(
            resources.getString(R.string.accounts_row_amount_invested)
        ),
        amountInvested = position.initialInvestmentFormatted,
        averagePriceTitle = spanUtils.bold(
            resources.getString(R.string.accounts_row_average_price)
        ),
        averagePrice = position.averagePriceFormatted,
        percentOfPortfolioTitle = spanUtils.bold(
            resources.getString(R.string.accounts_row_percent_of_portfolio)
        ),
        percentOfPortfolioValue = position.percentOfStashFormatted,
        sharesTitle = spanUtils.bold(
            resources.getString(R.string.accounts_row_shares)
        ),
        sharesValue = position.positionFormatted,
        showPositiveColor = position.rateOfReturn >= 0F,
    )

    /**
     * Copies only the title and body of the CTA's bottom sheet into a long sheet model.
     */
    fun createBottomSheet(model: GlossaryState): BottomSheetModel.LongSheet =
        createBottomSheetModel(header = model.glossary.word, body = model.glossary.definition)

    companion object
}
