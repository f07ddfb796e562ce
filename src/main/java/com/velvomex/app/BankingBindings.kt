/*
 * Wires by hand the objects behind the checking screens: one function assembles the bank home's
 * tile mappers into a TileMapper, three holder classes serve the banking, direct deposit and card
 * replacement activities, and small helpers cover the checking view models and the value prop
 * screen. Holder classes keep flows, models and result publishers in lazy properties. Every
 * activity and fragment injected from one holder therefore meets the same instances. Most
 * presenters, adapters and formatters are built fresh on each inject call. Because a lazy is built
 * on its first read, it does not matter which inject call reads it first.
 */
package com.velvomex.app

import com.velvomex.ui.core.savedstate.createSavedStateHandle
import com.velvomex.base.integration.mapper.checking.AccountStatusMapper
import com.velvomex.base.integration.mapper.checking.CheckingInternalAmountMapper
import com.velvomex.features.checking.integration.mapper.AccountBalanceMapper
import com.velvomex.features.checking.integration.mapper.AccountStatusActionMapper
import com.velvomex.features.checking.integration.mapper.AccountStatusCtaMapper
import com.velvomex.features.checking.integration.mapper.AccountStatusFailureMapper
import com.velvomex.features.checking.integration.mapper.AccountStatusInfoTileContentFailureMapper
import com.velvomex.features.checking.integration.mapper.AccountStatusInfoTileContentMapper
import com.velvomex.features.checking.integration.mapper.AccountStatusTileContentMapper
import com.velvomex.features.checking.integration.mapper.AccountTransactionsMapper
import com.velvomex.features.checking.integration.mapper.ActivationPolicyMapper
import com.velvomex.features.checking.integration.mapper.AsyncTileContentMapper
import com.velvomex.features.checking.integration.mapper.BankCardTileContentFailureMapper
import com.velvomex.features.checking.integration.mapper.BankCardTileContentMapper
import com.velvomex.features.checking.integration.mapper.BillsCategoryMapper
import com.velvomex.features.checking.integration.mapper.CardActionMapper
import com.velvomex.features.checking.integration.mapper.CardTrackerMapper
import com.velvomex.features.checking.integration.mapper.CardTrackerStatusMapper
import com.velvomex.features.checking.integration.mapper.ContentIdMapper
import com.velvomex.features.checking.integration.mapper.ContentTextStyleMapper
import com.velvomex.features.checking.integration.mapper.ContentTextStyleTypeMapper
import com.velvomex.features.checking.integration.mapper.DefaultStockBackMapper
import com.velvomex.features.checking.integration.mapper.DisclosuresFailureMapper
import com.velvomex.features.checking.integration.mapper.DisclosuresTileContentMapper
import com.velvomex.features.checking.integration.mapper.DynamicQuickActionMapper
import com.velvomex.features.checking.integration.mapper.DynamicQuickActionsTileContentFailureMapper
import com.velvomex.features.checking.integration.mapper.DynamicQuickActionsTileContentMapper
import com.velvomex.features.checking.integration.mapper.EntertainmentCategoryMapper
import com.velvomex.features.checking.integration.mapper.FailureTileContentMapper
import com.velvomex.features.checking.integration.mapper.FoodCategoryMapper
import com.velvomex.features.checking.integration.mapper.GroceriesCategoryMapper
import com.velvomex.features.checking.integration.mapper.HighlightTileCtaMapper
import com.velvomex.features.checking.integration.mapper.HighlightTileMapper
import com.velvomex.features.checking.integration.mapper.HighlightTileTypeMapper
import com.velvomex.features.checking.integration.mapper.HighlightTileUrgencyMapper
import com.velvomex.features.checking.integration.mapper.HighlightTilesFailureMapper
import com.velvomex.features.checking.integration.mapper.HighlightTilesTileContentMapper
import com.velvomex.features.checking.integration.mapper.HomeRecurringTransferMapper
import com.velvomex.features.checking.integration.mapper.MoneyMapper
import com.velvomex.features.checking.integration.mapper.MonthSpendInsightMapper
import com.velvomex.features.checking.integration.mapper.PaymentInstrumentActionCardMapper
import com.velvomex.features.checking.integration.mapper.PaymentInstrumentIdMapper
import com.velvomex.features.checking.integration.mapper.PaymentInstrumentMapper
import com.velvomex.features.checking.integration.mapper.PaymentInstrumentStatusMapper
import com.velvomex.features.checking.integration.mapper.PaymentInstrumentTypeMapper
import com.velvomex.features.checking.integration.mapper.QuickActionIdMapper
import com.velvomex.features.checking.integration.mapper.RecurringTransferStatusMapper
import com.velvomex.features.checking.integration.mapper.RecurringTransferTileContentMapper
import com.velvomex.features.checking.integration.mapper.ShoppingCategoryMapper
import com.velvomex.features.checking.integration.mapper.StockBackIdMapper
import com.velvomex.features.checking.integration.mapper.StockBackInsightsMapper
import com.velvomex.features.checking.integration.mapper.StockBackMapper
import com.velvomex.features.checking.integration.mapper.StockBackNoSpendStateMapper
import com.velvomex.features.checking.integration.mapper.StockBackNoSpendStateTileContentFailureMapper
import com.velvomex.features.checking.integration.mapper.StockBackNoSpendStateTileContentMapper
import com.velvomex.features.checking.integration.mapper.StockBackTrackerTileContentFailureMapper
import com.velvomex.features.checking.integration.mapper.StockBackTrackerTileContentMapper
import com.velvomex.features.checking.integration.mapper.StockBackTrackerTileStockMapper
import com.velvomex.features.checking.integration.mapper.TextContentMapper
import com.velvomex.features.checking.integration.mapper.TileIdMapper
import com.velvomex.features.checking.integration.mapper.TileMapper
import com.velvomex.features.checking.integration.mapper.TileValueMapper
import com.velvomex.features.checking.integration.mapper.TotalRewardsEarnedMapper
import com.velvomex.features.checking.integration.mapper.TransactionCategoryMapper
import com.velvomex.features.checking.integration.mapper.TransactionCategoryMiscellaneousMapper
import com.velvomex.features.checking.integration.mapper.TransactionCategoryTypeMapper
import com.velvomex.features.checking.integration.mapper.TransactionMapper
import com.velvomex.features.checking.integration.mapper.TransactionStatusTypeMapper
import com.velvomex.features.checking.integration.mapper.TransactionsTileContentFailureMapper
import com.velvomex.features.checking.integration.mapper.TransactionsTileContentMapper
import com.velvomex.features.checking.integration.mapper.TransportationCategoryMapper
import com.velvomex.features.checking.integration.mapper.VirtualCardDataMapper
import com.velvomex.features.checking.transactions.shared.mapper.TransactionIdMapper
import com.velvomex.features.checking.integration.mapper.BankHomeMapper
import com.velvomex.features.checking.integration.mapper.HomeNextStepMapper

// the DI root's bindings for the checking screens, in Dagger's generated style.

/** The bank home's tiles, each family through its content and failure mappers. */
internal fun createTileMapper(): TileMapper {
    // This one ContentIdMapper goes to every tile content and failure mapper below. Each val in
    // this function is built once and handed to all its consumers rather than rebuilt per
    // consumer. Kotlin requires a local to be declared before it is read, so leaf mappers come
    // first and TileMapper comes last.
    val contentIdMapper = ContentIdMapper()
    val contentTextStyleTypeMapper = ContentTextStyleTypeMapper()
    // Text styling is layered: the style type mapper feeds the style mapper, which feeds
    // TextContentMapper. The resulting textContentMapper is read twice, by the account status info
    // tile and later by the stock back no-spend state mapper.
    val contentTextStyleMapper = ContentTextStyleMapper(contentTextStyleTypeMapper = contentTextStyleTypeMapper)
    val textContentMapper = TextContentMapper(contentTextStyleMapper = contentTextStyleMapper)
    val accountStatusActionMapper = AccountStatusActionMapper()
    // The CTA mapper wraps the action mapper built on the line above. The info tile then combines
    // it with the shared id and text mappers.
    val accountStatusCtaMapper = AccountStatusCtaMapper(accountStatusActionMapper = accountStatusActionMapper)
    val accountStatusInfoTileContentMapper = AccountStatusInfoTileContentMapper(contentIdMapper = contentIdMapper, textContentMapper = textContentMapper, accountStatusCtaMapper = accountStatusCtaMapper)
    // Like the other failure mappers in this function, this one is given nothing but the shared
    // content id mapper.
    val accountStatusInfoTileContentFailureMapper = AccountStatusInfoTileContentFailureMapper(contentIdMapper = contentIdMapper)
    // This MoneyMapper instance is shared by the account status tile, the balance mapper,
    // recurring transfers, the transaction mapper, the month spend insight and the transactions
    // tile. The rewards total below is the one money consumer given a different mapper.
    val moneyMapper = MoneyMapper()
    val accountStatusMapper = AccountStatusMapper()
    // The account status tile draws on three collaborators: the shared id mapper, the shared money
    // mapper and the account status mapper built just above.
    val accountStatusTileContentMapper = AccountStatusTileContentMapper(contentIdMapper = contentIdMapper, moneyMapper = moneyMapper, accountStatusMapper = accountStatusMapper)
    val accountStatusFailureMapper = AccountStatusFailureMapper(contentIdMapper = contentIdMapper)
    // AsyncTileContentMapper is the only tile family here with a single mapper. TileMapper
    // accordingly takes one async argument but a content and failure pair for every other family.
    val asyncTileContentMapper = AsyncTileContentMapper(contentIdMapper = contentIdMapper)
    // The balance mapper reuses the shared moneyMapper, so balances and the other amounts on the
    // home go through one instance.
    val accountBalanceMapper = AccountBalanceMapper(moneyMapper = moneyMapper)
    val cardTrackerStatusMapper = CardTrackerStatusMapper()
    // The card tracker nests its status mapper. The tracker mapper is then used only by the bank
    // card tile below.
    val cardTrackerMapper = CardTrackerMapper(cardTrackerStatusMapper = cardTrackerStatusMapper)
    val paymentInstrumentIdMapper = PaymentInstrumentIdMapper()
    val paymentInstrumentTypeMapper = PaymentInstrumentTypeMapper()
    val paymentInstrumentStatusMapper = PaymentInstrumentStatusMapper()
    val activationPolicyMapper = ActivationPolicyMapper()
    // A payment instrument is mapped from four leaf mappers: id, type, status and activation
    // policy. The bank card tile does not get this mapper directly; it reaches it through the
    // action card mapper on the next lines.
    val paymentInstrumentMapper = PaymentInstrumentMapper(paymentInstrumentIdMapper = paymentInstrumentIdMapper, paymentInstrumentTypeMapper = paymentInstrumentTypeMapper, paymentInstrumentStatusMapper = paymentInstrumentStatusMapper, activationPolicyMapper = activationPolicyMapper)
    val cardActionMapper = CardActionMapper()
    // The action card mapper pairs the payment instrument mapper with the card action mapper.
    val paymentInstrumentActionCardMapper = PaymentInstrumentActionCardMapper(paymentInstrumentMapper = paymentInstrumentMapper, cardActionMapper = cardActionMapper)
    val virtualCardDataMapper = VirtualCardDataMapper()
    val defaultStockBackMapper = DefaultStockBackMapper()
    // The bank card tile has the widest set of collaborators of any tile: the shared id mapper,
    // balance, card tracker, action card, virtual card data and default stock back. All of them
    // except the id mapper were built for this tile alone.
    val bankCardTileContentMapper = BankCardTileContentMapper(contentIdMapper = contentIdMapper, accountBalanceMapper = accountBalanceMapper, cardTrackerMapper = cardTrackerMapper, paymentInstrumentActionCardMapper = paymentInstrumentActionCardMapper, virtualCardDataMapper = virtualCardDataMapper, defaultStockBackMapper = defaultStockBackMapper)
    val bankCardTileContentFailureMapper = BankCardTileContentFailureMapper(contentIdMapper = contentIdMapper)
    val disclosuresTileContentMapper = DisclosuresTileContentMapper(contentIdMapper = contentIdMapper)
    val disclosuresFailureMapper = DisclosuresFailureMapper(contentIdMapper = contentIdMapper)
    // The highlight failure mapper is declared ahead of the pieces of its content mapper. Order
    // among these lines only matters where one val reads another, so reordering independent lines
    // is harmless.
    val highlightTilesFailureMapper = HighlightTilesFailureMapper(contentIdMapper = contentIdMapper)
    val highlightTileTypeMapper = HighlightTileTypeMapper()
    val tileIdMapper = TileIdMapper()
    val highlightTileCtaMapper = HighlightTileCtaMapper()
    val highlightTileUrgencyMapper = HighlightTileUrgencyMapper()
    // A tile value gets its id, CTA and urgency from three separate mappers. HighlightTileMapper
    // then pairs tile values with the tile type, and the highlight tiles content mapper wraps that
    // with the shared id mapper.
    val tileValueMapper = TileValueMapper(tileIdMapper = tileIdMapper, highlightTileCtaMapper = highlightTileCtaMapper, highlightTileUrgencyMapper = highlightTileUrgencyMapper)
    val highlightTileMapper = HighlightTileMapper(highlightTileTypeMapper = highlightTileTypeMapper, tileValueMapper = tileValueMapper)
    val highlightTilesTileContentMapper = HighlightTilesTileContentMapper(contentIdMapper = contentIdMapper, highlightTileMapper = highlightTileMapper)
    // The recurring transfer family has no failure mapper of its own. This generic
    // FailureTileContentMapper fills its failure slot in the TileMapper call below.
    val failureTileContentMapper = FailureTileContentMapper(contentIdMapper = contentIdMapper)
    val recurringTransferStatusMapper = RecurringTransferStatusMapper()
    // Recurring transfers map their amounts through the shared moneyMapper and their status
    // through a mapper of their own.
    val homeRecurringTransferMapper = HomeRecurringTransferMapper(moneyMapper = moneyMapper, recurringTransferStatusMapper = recurringTransferStatusMapper)
    val recurringTransferTileContentMapper = RecurringTransferTileContentMapper(contentIdMapper = contentIdMapper, homeRecurringTransferMapper = homeRecurringTransferMapper)
    val stockBackNoSpendStateTileContentFailureMapper = StockBackNoSpendStateTileContentFailureMapper(contentIdMapper = contentIdMapper)
    val stockBackIdMapper = StockBackIdMapper()
    // Stock back mapping nests three levels deep: the id mapper feeds StockBackMapper, which feeds
    // the insights mapper. The insights mapper and the shared text mapper then feed the no-spend
    // state mapper.
    val stockBackMapper = StockBackMapper(stockBackIdMapper = stockBackIdMapper)
    val stockBackInsightsMapper = StockBackInsightsMapper(stockBackMapper = stockBackMapper)
    val stockBackNoSpendStateMapper = StockBackNoSpendStateMapper(textContentMapper = textContentMapper, stockBackInsightsMapper = stockBackInsightsMapper)
    val stockBackNoSpendStateTileContentMapper = StockBackNoSpendStateTileContentMapper(contentIdMapper = contentIdMapper, stockBackNoSpendStateMapper = stockBackNoSpendStateMapper)
    val stockBackTrackerTileContentFailureMapper = StockBackTrackerTileContentFailureMapper(contentIdMapper = contentIdMapper)
    val stockBackTrackerTileStockMapper = StockBackTrackerTileStockMapper()
    // The rewards total is the one money consumer not given the shared MoneyMapper. It receives
    // this CheckingInternalAmountMapper through its moneyMapper parameter, so swapping the shared
    // MoneyMapper does not change it.
    val checkingInternalAmountMapper = CheckingInternalAmountMapper()
    val totalRewardsEarnedMapper = TotalRewardsEarnedMapper(moneyMapper = checkingInternalAmountMapper)
    // The tracker tile joins three mappers: the shared id mapper, the per-stock mapper and the
    // rewards total mapper.
    val stockBackTrackerTileContentMapper = StockBackTrackerTileContentMapper(contentIdMapper = contentIdMapper, stockBackTrackerTileStockMapper = stockBackTrackerTileStockMapper, totalRewardsEarnedMapper = totalRewardsEarnedMapper)
    val transactionsTileContentFailureMapper = TransactionsTileContentFailureMapper(contentIdMapper = contentIdMapper)
    val transactionIdMapper = TransactionIdMapper()
    val transactionStatusTypeMapper = TransactionStatusTypeMapper()
    // Seven category mappers are built, one per named category plus a miscellaneous one. Each goes
    // by name into TransactionCategoryTypeMapper and is used nowhere else.
    val foodCategoryMapper = FoodCategoryMapper()
    val groceriesCategoryMapper = GroceriesCategoryMapper()
    val billsCategoryMapper = BillsCategoryMapper()
    val shoppingCategoryMapper = ShoppingCategoryMapper()
    val transportationCategoryMapper = TransportationCategoryMapper()
    val entertainmentCategoryMapper = EntertainmentCategoryMapper()
    val transactionCategoryMiscellaneousMapper = TransactionCategoryMiscellaneousMapper()
    val transactionCategoryTypeMapper = TransactionCategoryTypeMapper(foodMapper = foodCategoryMapper, groceriesMapper = groceriesCategoryMapper, billsMapper = billsCategoryMapper, shoppingMapper = shoppingCategoryMapper, transportationMapper = transportationCategoryMapper, entertainmentMapper = entertainmentCategoryMapper, miscellaneousMapper = transactionCategoryMiscellaneousMapper)
    // This category mapper is read by both TransactionMapper and MonthSpendInsightMapper. A
    // transaction's category and the month's spend breakdown therefore go through the same type
    // mapper instance.
    val transactionCategoryMapper = TransactionCategoryMapper(transactionCategoryTypeMapper = transactionCategoryTypeMapper)
    // The transaction mapper needs four collaborators: the id mapper, the status type mapper, the
    // shared money mapper and the category mapper.
    val transactionMapper = TransactionMapper(transactionIdMapper = transactionIdMapper, transactionStatusTypeMapper = transactionStatusTypeMapper, moneyMapper = moneyMapper, transactionCategoryMapper = transactionCategoryMapper)
    // TransactionMapper is used twice: wrapped here by AccountTransactionsMapper and passed
    // directly to the transactions tile.
    val accountTransactionsMapper = AccountTransactionsMapper(transactionMapper = transactionMapper)
    val monthSpendInsightMapper = MonthSpendInsightMapper(moneyMapper = moneyMapper, transactionCategoryMapper = transactionCategoryMapper)
    // The shared moneyMapper arrives under the parameter name moneyLegacyMapper; it is the same
    // instance the other tiles use.
    val transactionsTileContentMapper = TransactionsTileContentMapper(contentIdMapper = contentIdMapper, transactionMapper = transactionMapper, accountTransactionsMapper = accountTransactionsMapper, moneyLegacyMapper = moneyMapper, monthSpendInsightMapper = monthSpendInsightMapper)
    val quickActionIdMapper = QuickActionIdMapper()
    // Quick actions nest only an id mapper. The content mapper and the failure mapper both take
    // the shared content id mapper.
    val dynamicQuickActionMapper = DynamicQuickActionMapper(quickActionIdMapper = quickActionIdMapper)
    val dynamicQuickActionsTileContentMapper = DynamicQuickActionsTileContentMapper(contentIdMapper = contentIdMapper, dynamicQuickActionMapper = dynamicQuickActionMapper)
    val dynamicQuickActionsTileContentFailureMapper = DynamicQuickActionsTileContentFailureMapper(contentIdMapper = contentIdMapper)
    // TileMapper takes 21 named mappers: a content and failure pair for each of ten tile families,
    // plus a lone content mapper for async tiles. Named arguments keep each pair visible. The
    // recurring transfer failure slot gets failureTileContentMapper, and the account status
    // failure slot gets accountStatusFailureMapper.
    val tileMapper = TileMapper(accountStatusInfoTileContentAccountStatusInfoMapper = accountStatusInfoTileContentMapper, accountStatusInfoTileContentFailureMapper = accountStatusInfoTileContentFailureMapper, accountStatusTileContentAccountStatusMapper = accountStatusTileContentMapper, accountStatusTileContentFailureMapper = accountStatusFailureMapper, asyncTileContentAsyncMapper = asyncTileContentMapper, bankCardTileContentBankCardMapper = bankCardTileContentMapper, bankCardTileContentFailureMapper = bankCardTileContentFailureMapper, disclosuresTileContentDisclosuresMapper = disclosuresTileContentMapper, disclosuresTileContentFailureMapper = disclosuresFailureMapper, highlightTilesTileContentFailureMapper = highlightTilesFailureMapper, highlightTilesTileContentHighlightTilesMapper = highlightTilesTileContentMapper, recurringTransferTileContentFailureMapper = failureTileContentMapper, recurringTransferTileContentRecurringTransferMapper = recurringTransferTileContentMapper, stockBackNoSpendStateTileContentFailureMapper = stockBackNoSpendStateTileContentFailureMapper, stockBackNoSpendStateTileContentStockBackNoSpendStateMapper = stockBackNoSpendStateTileContentMapper, stockBackTrackerTileContentFailureMapper = stockBackTrackerTileContentFailureMapper, stockBackTrackerTileContentStockBackTrackerMapper = stockBackTrackerTileContentMapper, transactionsTileContentFailureMapper = transactionsTileContentFailureMapper, transactionsTileContentTransactionsMapper = transactionsTileContentMapper, dynamicQuickActionsTileContentQuickActionsMapper = dynamicQuickActionsTileContentMapper, dynamicQuickActionsTileContentFailureMapper = dynamicQuickActionsTileContentFailureMapper)
    // Only the TileMapper leaves this function, and every other mapper is reachable only through
    // it. Each call to createTileMapper therefore produces an independent graph with its own
    // shared ContentIdMapper and MoneyMapper.
    return tileMapper
}

/**
 * A new HomeNextStepMapper is built on each call, while the TileMapper comes from the caller.
 * Several BankHomeMappers share one tile graph only if they are given the same createTileMapper()
 * result.
 */
internal fun createBankHomeMapper(tileMapper: TileMapper) = BankHomeMapper(HomeNextStepMapper(), tileMapper)

/** What the checking screens' activities and fragments get, one set per activity (as its activity component would hold it). */
internal class BankingActivityBindings(
    private val singletonC: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
) {
    // push provisioning: the activity, its flow and the Google Pay fragment share one result flow and one flow
    private val provisioningResults by lazy { com.velvomex.features.checking.pushprovision.injection.module.ProvisioningFlowModule().provideFlow() }
    // This flow receives the provisionEventBus and a publisher contract built over
    // provisioningResults. The result flow it publishes to is therefore the object that
    // ProvisioningActivity and DigitalWalletSetupFlow also receive.
    private val googlePayProvisioningFlow by lazy {
        com.velvomex.features.checking.pushprovision.ui.mvp.flow.GooglePayProvisioningFlow(
            singletonC.provisionEventBus,
            com.velvomex.features.checking.pushprovision.injection.module.FlowPublisherModule().providePublisherContract(provisioningResults),
        )
    }

    // One flow view exists per bindings object, built over the shared flow and the fragment
    // navigator. ProvisioningActivity and the DigitalWalletSetupFlowCoordinator both receive this
    // instance.
    private val googlePayProvisioningFlowView by lazy {
        com.velvomex.features.checking.pushprovision.ui.mvp.flowview.GooglePayProvisioningFlowViewImpl(googlePayProvisioningFlow, fragmentNavigator)
    }

    // Only the ProvisioningWalletPresenter is new on each call. The result flow and the flow view
    // come from the lazy properties, so a second inject on the same bindings object reconnects to
    // the same objects.
    fun inject(activity: com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningActivity) {
        com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningActivityMembersInjector.injectPresenter(
            activity, com.velvomex.features.checking.pushprovision.ui.mvp.presenter.ProvisioningWalletPresenter(),
        )
        com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningActivityMembersInjector.injectFlow(activity, provisioningResults)
        com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningActivityMembersInjector.injectFlowView(activity, googlePayProvisioningFlowView)
    }

    // The fragment's presenter holds googlePayProvisioningFlow, the same flow its flow view wraps,
    // so fragment and activity act on one flow. The ProgressFactory gets its resources through
    // apply before the presenter receives it.
    fun inject(fragment: com.velvomex.features.checking.pushprovision.ui.fragment.GooglePayProvisioningFragment) {
        com.velvomex.features.checking.pushprovision.ui.fragment.GooglePayProvisioningFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.pushprovision.ui.mvp.presenter.GooglePayProvisioningPresenter(
                singletonC.pushProvisionService, com.velvomex.ui.core.alert.AlertModelFactory(), googlePayProvisioningFlow,
                com.velvomex.ui.core.extensions.ViewUtils(), singletonC.checkingAccountStore,
                com.velvomex.ui.core.progress.ProgressFactory().apply { resources = singletonC.resources },
                singletonC.checkingService, singletonC.userManager, singletonC.sessionTimer,
            ),
        )
    }

    // setting the virtual card's PIN, then the wallet: one PIN result flow, gateway publisher and PIN create flow per activity
    private val pinResults by lazy { com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultFlowPublisher() }
    // The gateway publisher gets the crash logger injected inside also, before any consumer can
    // read the lazy. It is shared by three consumers: SetVirtualPinFlow as its PIN publisher, the
    // PIN management gateway presenter as its repository, and ResetPinFlow as its publisher.
    private val pinGatewayResults by lazy {
        com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultPublisher().also {
            com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PublisherMembersInjector.injectLogger(it, singletonC.crashLogger)
        }
    }
    // pinCreateResults is the completion listener of pinCreateFlow. The same object is also
    // injected as the publisher of SetVirtualPinFlow and of CardActivationFlow, so both flows hold
    // what the PIN create flow reports its completion to.
    private val pinCreateResults by lazy { com.velvomex.pin.ui.mvp.publisher.ResultPublisher() }
    // Reading pinCreateFlow also builds pinCreateResults, since the listener is assigned inside
    // this initializer. Every PIN create and confirm presenter in this class holds this flow,
    // except the reset ones, which use resetPinFlow. Both PinCreateFlowNavigators built here hold
    // it too.
    private val pinCreateFlow by lazy {
        com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter().also { it.flowCompleteListener = pinCreateResults }
    }
    // This PaymentInstrumentPinState is held both by SetVirtualPinFlow as its model and by the
    // virtual card PIN confirm presenter, so both work on one state object.
    private val pinState by lazy { com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinState() }
    // SetVirtualPinFlow is built inside this initializer and never stored separately. It can be
    // reached only through the flow view, which exists once per bindings object and is handed to
    // SetVirtualPinActivity and to the digital wallet setup coordinator.
    private val setVirtualPinFlowView by lazy {
        val flow = com.velvomex.features.checking.pinmanagement.ui.mvp.flow.SetVirtualPinFlow().also {
            // The flow's view slot is pinResults, the same publisher that SetVirtualPinActivity
            // and DigitalWalletSetupFlow receive.
            com.velvomex.features.checking.pinmanagement.ui.mvp.flow.SetVirtualPinFlowMembersInjector.injectView(it, pinResults)
            com.velvomex.features.checking.pinmanagement.ui.mvp.flow.SetVirtualPinFlowMembersInjector.injectModel(it, pinState)
            // The flow is given two publishers: pinCreateResults, which pinCreateFlow reports to,
            // and pinGatewayResults, which the PIN gateway and reset flows share.
            com.velvomex.features.checking.pinmanagement.ui.mvp.flow.SetVirtualPinFlowMembersInjector.injectPublisher(it, pinCreateResults)
            com.velvomex.features.checking.pinmanagement.ui.mvp.flow.SetVirtualPinFlowMembersInjector.injectPinPublisher(it, pinGatewayResults)
        }
        com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.SetVirtualPinFlowView().also {
            com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.SetVirtualPinFlowViewMembersInjector.injectFlow(it, flow)
            com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.SetVirtualPinFlowViewMembersInjector.injectActivityUtil(it, fragmentNavigator)
            // The view slot gets a fresh PinCreateFlowNavigator over the shared pinCreateFlow and
            // the fragment navigator. Card activation builds a second navigator over the same
            // flow, so the two navigators are distinct objects.
            com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.SetVirtualPinFlowViewMembersInjector.injectView(
                it, com.velvomex.pin.ui.mvp.flowview.PinCreateFlowNavigator().also { navigator ->
                    navigator.pinCreateFlow = pinCreateFlow
                    navigator.transactionManager = fragmentNavigator
                },
            )
        }
    }

    // The activity receives pinResults and the shared setVirtualPinFlowView. Only
    // SetVirtualPinPresenter is new on each call.
    fun inject(activity: com.velvomex.features.checking.pinmanagement.ui.activity.SetVirtualPinActivity) {
        com.velvomex.features.checking.pinmanagement.ui.activity.SetVirtualPinActivityMembersInjector.injectPublisher(activity, pinResults)
        com.velvomex.features.checking.pinmanagement.ui.activity.SetVirtualPinActivityMembersInjector.injectFlowView(activity, setVirtualPinFlowView)
        com.velvomex.features.checking.pinmanagement.ui.activity.SetVirtualPinActivityMembersInjector.injectPresenter(
            activity, com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.SetVirtualPinPresenter(),
        )
    }

    // The presenter is completed by member injection before it is handed to the fragment, so the
    // fragment never holds a partly set presenter. Its repository slot gets pinGatewayResults.
    fun inject(fragment: com.velvomex.features.checking.pinmanagement.ui.fragment.PinManagementGatewayFragment) {
        val presenter = com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.PinManagementGatewayPresenter()
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.PinManagementGatewayPresenterMembersInjector.injectCheckingAccount(presenter, singletonC.checkingAccountStore)
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.PinManagementGatewayPresenterMembersInjector.injectAlert(presenter, com.velvomex.ui.core.alert.AlertModelFactory())
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.PinManagementGatewayPresenterMembersInjector.injectCheckingService(presenter, singletonC.checkingService)
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.PinManagementGatewayPresenterMembersInjector.injectPinManagementRepository(presenter, pinGatewayResults)
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.PinManagementGatewayPresenterMembersInjector.injectViewUtils(presenter, com.velvomex.ui.core.extensions.ViewUtils())
        com.velvomex.features.checking.pinmanagement.ui.fragment.PinManagementGatewayFragmentMembersInjector.injectPresenter(fragment, presenter)
    }

    /** The card PIN create presenters (the virtual card's, the reset's, the card activation's), by their keys, for the app's PIN create fragment. */
    fun pinCreatePresenters() = mapOf<Class<*>, javax.inject.Provider<*>>(
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinCreatePresenter.Tag::class.java to javax.inject.Provider { resetPinCreatePresenter() },
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinCreatePresenter.Tag::class.java to javax.inject.Provider { cardActivationPinCreatePresenter() },
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinCreatePresenter.Tag::class.java to javax.inject.Provider {
            // Each Provider call builds a new presenter. Two lookups of this key yield two
            // presenters over the one shared pinCreateFlow. The model factory and event factory
            // are fresh per presenter, while the toolbar factory and logger come from singletonC.
            com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinCreatePresenter().also {
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinCreatePresenterMembersInjector.injectFlow(it, pinCreateFlow)
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinCreatePresenterMembersInjector.injectToolbarBinderFactory(it, singletonC.toolbarModelFactory())
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinCreatePresenterMembersInjector.injectPinCreateModelFactory(it, com.velvomex.pin.ui.factory.PinModelFactory())
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinCreatePresenterMembersInjector.injectMixpanelLogger(it, singletonC.mixpanelLogger)
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinCreatePresenterMembersInjector.injectEventFactory(it, com.velvomex.mobile.shared.analytics.mixpanel.checking.VirtualCardEventFactory())
            }
        },
    )

    /** The card PIN confirm presenters, by their keys, for the app's PIN confirm fragment: each sets the card's PIN at the bank. */
    fun pinConfirmPresenters() = mapOf<Class<*>, javax.inject.Provider<*>>(
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenter.Tag::class.java to javax.inject.Provider { resetPinConfirmPresenter() },
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenter.Tag::class.java to javax.inject.Provider { cardActivationPinConfirmPresenter() },
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenter.Tag::class.java to javax.inject.Provider {
            // The confirm presenter shares pinCreateFlow with the create presenter and pinState
            // with SetVirtualPinFlow. Its disposable container, error classifier, alert factory
            // and view utils are new for each presenter.
            com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenter().also {
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectResources(it, singletonC.resources)
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectFlow(it, pinCreateFlow)
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectPinCreateModelFactory(it, com.velvomex.pin.ui.factory.PinModelFactory())
                // A CompositeDisposable per presenter means disposing one presenter's
                // subscriptions leaves those of other presenters untouched.
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectDisposables(it, io.reactivex.disposables.CompositeDisposable())
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectModel(it, pinState)
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectViewUtils(it, com.velvomex.ui.core.extensions.ViewUtils())
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectCheckingService(it, singletonC.checkingService)
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectCheckingAccount(it, singletonC.checkingAccountStore)
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectToolbarBinderFactory(it, singletonC.toolbarModelFactory())
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectErrorHandler(it, com.velvomex.repo.shared.error.ErrorClassifier())
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectAlert(it, com.velvomex.ui.core.alert.AlertModelFactory())
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectEventFactory(it, com.velvomex.mobile.shared.analytics.mixpanel.checking.VirtualCardEventFactory())
                com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenterMembersInjector.injectMixpanelLogger(it, singletonC.mixpanelLogger)
            }
        },
    )

    // resetting the plastic card's PIN: the reset flow, the screen's presenter that ends it, and the reset presenters of the PIN screens
    private val pinModel by lazy { com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinModel() }
    // ResetPinPresenter is used twice: as ResetPinActivity's presenter and as ResetPinFlow's view.
    // The flow reaches the activity's presenter through this one object.
    private val resetPinPresenter by lazy { com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinPresenter() }
    // resetPinFlow is held by four consumers: the reset flow view, the reset create presenter, the
    // reset confirm presenter and the reset success presenter. It shares pinModel with the confirm
    // presenter and writes to the same gateway publisher as the PIN management gateway.
    private val resetPinFlow by lazy {
        com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlow().also {
            com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlowMembersInjector.injectAlert(it, com.velvomex.ui.core.alert.AlertModelFactory())
            com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlowMembersInjector.injectView(it, resetPinPresenter)
            com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlowMembersInjector.injectModel(it, pinModel)
            com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlowMembersInjector.injectPublisher(it, pinGatewayResults)
            com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlowMembersInjector.injectResources(it, singletonC.resources)
        }
    }

    // The flow view is new on each call, while the presenter and the flow come from the lazy
    // properties.
    fun inject(activity: com.velvomex.features.checking.pinmanagement.ui.activity.ResetPinActivity) {
        com.velvomex.features.checking.pinmanagement.ui.activity.ResetPinActivityMembersInjector.injectPresenter(activity, resetPinPresenter)
        com.velvomex.features.checking.pinmanagement.ui.activity.ResetPinActivityMembersInjector.injectFlowView(
            activity,
            com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.ResetPinFlowView().also {
                // The parameter named activity shadows the bindings' activity property.
                // this.activity therefore selects the FragmentActivity given to the bindings, not
                // the ResetPinActivity being injected.
                com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.ResetPinFlowViewMembersInjector.injectFragmentManager(it, this.activity)
                com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.ResetPinFlowViewMembersInjector.injectAlert(it, com.velvomex.designcomponents.components.ui.NotificationDialogAlerts())
                com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.ResetPinFlowViewMembersInjector.injectFlow(it, resetPinFlow)
                com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.ResetPinFlowViewMembersInjector.injectActivityUtil(it, fragmentNavigator)
            },
        )
    }

    // This presenter is reached only through the pinCreatePresenters map. Each call makes a new
    // presenter with its own CompositeDisposable over the shared resetPinFlow.
    private fun resetPinCreatePresenter() = com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinCreatePresenter().also {
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinCreatePresenterMembersInjector.injectCompositeDisposable(it, io.reactivex.disposables.CompositeDisposable())
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinCreatePresenterMembersInjector.injectFlow(it, resetPinFlow)
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinCreatePresenterMembersInjector.injectMixpanelLogger(it, singletonC.mixpanelLogger)
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinCreatePresenterMembersInjector.injectPinCreateModelFactory(it, com.velvomex.pin.ui.factory.PinModelFactory())
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinCreatePresenterMembersInjector.injectToolbarBinderFactory(it, singletonC.toolbarModelFactory())
    }

    // This presenter is reached only through the pinConfirmPresenters map. It holds the same
    // resetPinFlow and pinModel that ResetPinFlow itself holds.
    private fun resetPinConfirmPresenter() = com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenter().also {
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenterMembersInjector.injectCheckingAccount(it, singletonC.checkingAccountStore)
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenterMembersInjector.injectAlert(it, com.velvomex.ui.core.alert.AlertModelFactory())
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenterMembersInjector.injectCheckingService(it, singletonC.checkingService)
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenterMembersInjector.injectDisposables(it, io.reactivex.disposables.CompositeDisposable())
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenterMembersInjector.injectErrorHandler(it, com.velvomex.repo.shared.error.ErrorClassifier())
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenterMembersInjector.injectFlow(it, resetPinFlow)
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenterMembersInjector.injectModel(it, pinModel)
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenterMembersInjector.injectMixpanelLogger(it, singletonC.mixpanelLogger)
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenterMembersInjector.injectPinCreateModelFactory(it, com.velvomex.pin.ui.factory.PinModelFactory())
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenterMembersInjector.injectResources(it, singletonC.resources)
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenterMembersInjector.injectViewUtils(it, com.velvomex.ui.core.extensions.ViewUtils())
    }

    /** The value prop screens' presenters of the checking flows, by their keys: the PIN reset's success screen. */
    fun valuePropPresenters() = mapOf<Class<*>, javax.inject.Provider<*>>(
        com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinSuccessPresenter.Tag::class.java to javax.inject.Provider {
            // The reset success presenter holds resetPinFlow. It therefore shares state with the
            // reset screens only when it is looked up from the same bindings object as
            // ResetPinActivity.
            com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinSuccessPresenter(
                resetPinFlow, singletonC.resources, singletonC.toolbarModelFactory(), singletonC.mixpanelLogger,
                com.velvomex.features.checking.pinmanagement.ui.factory.PinManagementStringProvider(singletonC.resources),
            )
        },
    )

    // activating the plastic card: one completion publisher, flow and models per activity; the PIN screens come first when the card has no PIN
    private val cardActivationComplete by lazy { com.velvomex.features.checking.cardactivation.ui.mvp.contract.CompletePublisher() }
    // CardActivationDetails is injected into CardActivationFlow as its second model and into the
    // card activation PinConfirmPresenter. The CardActivationModel is created inside the flow
    // initializer and is held by nothing else.
    private val cardActivationDetails by lazy { com.velvomex.features.checking.cardactivation.ui.mvp.model.CardActivationDetails() }
    private val cardActivationFlow by lazy {
        com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlow().also {
            // The alert factory handed to the flow wraps an InAppErrorFactory over the resources
            // and a new AlertModelFactory.
            com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlowMembersInjector.injectFactory(
                it, com.velvomex.features.checking.cardactivation.ui.factory.CardActivationAlertFactory(com.velvomex.base.integration.error.InAppErrorFactory(singletonC.resources), com.velvomex.ui.core.alert.AlertModelFactory()),
            )
            // The flow's contract is cardActivationComplete, which is also the view of
            // CardActivationActivityPresenter. That publisher connects the flow and the activity's
            // presenter.
            com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlowMembersInjector.injectContract(it, cardActivationComplete)
            com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlowMembersInjector.injectModel(it, com.velvomex.features.checking.cardactivation.ui.mvp.model.CardActivationModel())
            com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlowMembersInjector.injectRouterMapper(it, com.velvomex.router.mapper.CheckingAccountMapper())
            com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlowMembersInjector.injectCheckingAccount(it, singletonC.checkingAccountStore)
            com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlowMembersInjector.injectModelSecond(it, cardActivationDetails)
            // pinCreateResults is the completion listener of pinCreateFlow. Card activation
            // therefore holds the publisher the PIN create screens report to.
            com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlowMembersInjector.injectPublisher(it, pinCreateResults)
        }
    }

    // Everything built here is new per call, except cardActivationFlow, pinCreateFlow and
    // cardActivationComplete, which every card activation screen in this class shares.
    fun inject(activity: com.velvomex.features.checking.cardactivation.ui.activity.CardActivationActivity) {
        com.velvomex.features.checking.cardactivation.ui.activity.CardActivationActivity_MembersInjector.injectCheckingRouter(
            activity, com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(singletonC.uriBuilder, singletonC.intentUtils)),
        )
        // ContactUtil's context is the CardActivationActivity passed in. The flow view below uses
        // this.activity, the bindings' FragmentActivity, instead.
        com.velvomex.features.checking.cardactivation.ui.activity.CardActivationActivity_MembersInjector.injectAppUtils(activity, com.velvomex.utils.ContactUtil().also { it.context = activity })
        com.velvomex.features.checking.cardactivation.ui.activity.CardActivationActivity_MembersInjector.injectFlowView(
            activity,
            com.velvomex.features.checking.cardactivation.ui.mvp.flowview.CardActivationFlowView().also {
                com.velvomex.features.checking.cardactivation.ui.mvp.flowview.CardActivationFlowViewMembersInjector.injectFragmentManager(it, this.activity)
                com.velvomex.features.checking.cardactivation.ui.mvp.flowview.CardActivationFlowViewMembersInjector.injectAlertPresenter(it, com.velvomex.designcomponents.components.ui.NotificationDialogAlerts())
                com.velvomex.features.checking.cardactivation.ui.mvp.flowview.CardActivationFlowViewMembersInjector.injectCardActivationFlow(it, cardActivationFlow)
                // The flow view holds both pinCreateFlow and a new navigator over it. This
                // navigator is a separate instance from the one inside setVirtualPinFlowView.
                com.velvomex.features.checking.cardactivation.ui.mvp.flowview.CardActivationFlowViewMembersInjector.injectPinFlow(it, pinCreateFlow)
                com.velvomex.features.checking.cardactivation.ui.mvp.flowview.CardActivationFlowViewMembersInjector.injectPinFlowView(
                    it, com.velvomex.pin.ui.mvp.flowview.PinCreateFlowNavigator().also { navigator ->
                        navigator.pinCreateFlow = pinCreateFlow
                        navigator.transactionManager = fragmentNavigator
                    },
                )
                com.velvomex.features.checking.cardactivation.ui.mvp.flowview.CardActivationFlowViewMembersInjector.injectActivityUtil(it, fragmentNavigator)
            },
        )
        com.velvomex.features.checking.cardactivation.ui.activity.CardActivationActivity_MembersInjector.injectPresenter(
            activity,
            com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationActivityPresenter().also {
                // The presenter's view is cardActivationComplete, the same object injected as the
                // flow's contract.
                com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationActivityPresenterMembersInjector.injectView(it, cardActivationComplete)
                com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationActivityPresenterMembersInjector.injectFactory(it, com.velvomex.features.checking.cardactivation.factory.CardActivationContractFactory())
                com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationActivityPresenterMembersInjector.injectResources(it, singletonC.resources)
            },
        )
    }

    // The gateway presenter is given cardActivationFlow as its event handler. The activate,
    // success and failed presenters below hold that same flow.
    fun inject(fragment: com.velvomex.features.checking.cardactivation.ui.fragment.PaymentInstrumentsGatewayFragment) {
        com.velvomex.features.checking.cardactivation.ui.fragment.PaymentInstrumentsGatewayFragment_MembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PaymentInstrumentsGatewayPresenter().also {
                com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PaymentInstrumentsGatewayPresenterMembersInjector.injectAccount(it, singletonC.checkingAccountStore)
                com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PaymentInstrumentsGatewayPresenterMembersInjector.injectAlert(it, com.velvomex.ui.core.alert.AlertModelFactory())
                com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PaymentInstrumentsGatewayPresenterMembersInjector.injectService(it, singletonC.checkingService)
                com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PaymentInstrumentsGatewayPresenterMembersInjector.injectEventHandler(it, cardActivationFlow)
                com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PaymentInstrumentsGatewayPresenterMembersInjector.injectViewUtils(it, com.velvomex.ui.core.extensions.ViewUtils())
            },
        )
    }

    // Three locals are each read twice. bottomSheets goes to the fragment's menu and to the
    // glossary controller. sheetContent goes to the glossary controller and to the presenter.
    // strings goes to the field factory and to the presenter. Being locals, they are rebuilt on
    // every inject call.
    fun inject(fragment: com.velvomex.features.checking.cardactivation.ui.fragment.ActivateCardFragment) {
        val bottomSheets = com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView())
        val sheetContent = com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(singletonC.resources)
        val strings = com.velvomex.features.checking.cardactivation.ui.util.CardActivationStringProvider(singletonC.resources)
        // Fields are assigned directly rather than through members injectors. The two DiffAdapters
        // are separate because the cell list and the footer list each need an adapter of their
        // own.
        fragment.bottomSheetMenu = bottomSheets
        fragment.cellAdapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.footerCellAdapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.glossaryViewController = com.velvomex.base.ui.controller.GlossaryBottomSheetController(singletonC.resources, singletonC.manifestManager, bottomSheets, sheetContent)
        fragment.keyboardUtils = com.velvomex.utils.KeyboardUtils()
        fragment.toolbarBinderFactory = singletonC.toolbarModelFactory()
        // ActivateCardPresenter takes its arguments by position, so their order here must match
        // its constructor. The FilterFactory is completed inside also, gaining context, predicate
        // factory and manifest manager, before the presenter receives it.
        fragment.presenter = com.velvomex.features.checking.cardactivation.ui.mvp.presenter.ActivateCardPresenter(
            cardActivationFlow, singletonC.mixpanelLogger,
            com.velvomex.base.factory.FilterFactory().also {
                com.velvomex.base.factory.FilterFactoryMembersInjector.injectContext(it, singletonC.context)
                com.velvomex.base.factory.FilterFactoryMembersInjector.injectStashFactory(
                    it, com.velvomex.utils.factory.PredicateFactory(com.velvomex.utils.DateUtils(), singletonC.resources, com.velvomex.utils.PhoneNumberFormatter()),
                )
                com.velvomex.base.factory.FilterFactoryMembersInjector.injectManifestManager(it, singletonC.manifestManager)
            },
            com.velvomex.utils.ValidatorGroup(), com.velvomex.utils.Defaults(),
            com.velvomex.features.checking.cardactivation.ui.factory.CardActivationFieldFactory(strings).also {
                // The field factory gets its span formatter and resources by assignment after
                // construction. This happens before the presenter receives it.
                it.spanUtils = com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager)
                it.resources = singletonC.resources
            },
            com.velvomex.ui.core.extensions.ViewUtils(), com.velvomex.utils.DateUtils(),
            com.velvomex.features.checking.shared.ui.factory.CheckingDialogFactory(com.velvomex.base.factory.DialogFactory(singletonC.context, singletonC.manifestManager), singletonC.resources),
            singletonC.checkingAccountStore, com.velvomex.ui.core.alert.AlertModelFactory(), singletonC.checkingService, singletonC.brazeTracker,
            com.velvomex.mobile.shared.analytics.braze.checking.HomeEventFactory(), com.velvomex.mobile.shared.analytics.mixpanel.checking.ActivateCardEventFactory(),
            com.velvomex.repo.shared.error.ErrorClassifier(), strings, sheetContent, com.velvomex.router.mapper.CheckingAccountMapper(),
        )
    }

    // The success presenter shares cardActivationFlow with the other card activation screens. Its
    // content factory gets a SpanTextFormatter of its own.
    fun inject(fragment: com.velvomex.features.checking.cardactivation.ui.fragment.CardActivationSuccessFragment) {
        fragment.adapter = com.velvomex.android.recyclerview.DiffAdapter()
        fragment.router = singletonC.appRouter
        fragment.presenter = com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationSuccessPresenter(
            singletonC.toolbarModelFactory(),
            com.velvomex.features.checking.cardactivation.ui.factory.CardActivationContentFactory(singletonC.resources, com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager)),
            cardActivationFlow, singletonC.checkingService, com.velvomex.ui.core.extensions.ViewUtils(), singletonC.checkingAccountStore,
            com.velvomex.ui.core.alert.AlertModelFactory(), com.velvomex.repo.shared.error.ErrorClassifier(), singletonC.mixpanelLogger,
        )
    }

    fun inject(fragment: com.velvomex.features.checking.cardactivation.ui.fragment.CardActivationFailedFragment) {
        // The failed presenter needs only the shared flow, the logger and a toolbar factory.
        com.velvomex.features.checking.cardactivation.ui.fragment.CardActivationFailedFragment_MembersInjector.injectPresenter(
            fragment, com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationFailedPresenter(cardActivationFlow, singletonC.mixpanelLogger, singletonC.toolbarModelFactory()),
        )
    }

    // This presenter is reached only through the pinCreatePresenters map. It holds the shared
    // pinCreateFlow and a fresh PinModelFactory.
    private fun cardActivationPinCreatePresenter() = com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinCreatePresenter().also {
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinCreatePresenterMembersInjector.injectFlow(it, pinCreateFlow)
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinCreatePresenterMembersInjector.injectToolbarBinderFactory(it, singletonC.toolbarModelFactory())
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinCreatePresenterMembersInjector.injectPinCreateModelFactory(it, com.velvomex.pin.ui.factory.PinModelFactory())
    }

    // This presenter is reached only through the pinConfirmPresenters map. It holds pinCreateFlow
    // and cardActivationDetails, the same details object CardActivationFlow holds as its second
    // model.
    private fun cardActivationPinConfirmPresenter() = com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenter().also {
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenterMembersInjector.injectResources(it, singletonC.resources)
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenterMembersInjector.injectFlow(it, pinCreateFlow)
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenterMembersInjector.injectModel(it, cardActivationDetails)
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenterMembersInjector.injectAccount(it, singletonC.checkingAccountStore)
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenterMembersInjector.injectAlert(it, com.velvomex.ui.core.alert.AlertModelFactory())
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenterMembersInjector.injectService(it, singletonC.checkingService)
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenterMembersInjector.injectErrorHandler(it, com.velvomex.repo.shared.error.ErrorClassifier())
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenterMembersInjector.injectDisposables(it, io.reactivex.disposables.CompositeDisposable())
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenterMembersInjector.injectToolbarBinderFactory(it, singletonC.toolbarModelFactory())
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenterMembersInjector.injectViewUtils(it, com.velvomex.ui.core.extensions.ViewUtils())
        com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PinConfirmPresenterMembersInjector.injectModelFactory(it, com.velvomex.pin.ui.factory.PinModelFactory())
    }

    // walletIntents reads the bindings' activity property for its package manager. It is built
    // once and handed to every WalletDetector in this class and to ProvisioningNavigationActivity.
    private val walletIntents by lazy {
        com.velvomex.features.checking.integration.pushprovision.PushProvisionFactory.newInstance().also {
            com.velvomex.features.checking.integration.pushprovision.PushProvisionMembersInjector.injectPackageManager(it, activity.packageManager)
            com.velvomex.features.checking.integration.pushprovision.PushProvisionMembersInjector.injectResources(it, singletonC.resources)
        }
    }

    // DigitalWalletSetupFlow takes pinResults and provisioningResults, the result publishers of
    // the virtual PIN and provisioning flows. The coordinator receives both shared flow views.
    // This WalletDetector is new and reads NFC and packages from the activity parameter, unlike
    // the lazy walletDetector further down.
    fun inject(activity: com.velvomex.features.checking.digitalwalletsetup.ui.activity.DigitalWalletSetupActivity) {
        val flow = com.velvomex.features.checking.digitalwalletsetup.ui.mvp.flow.DigitalWalletSetupFlow(
            pinResults, provisioningResults, com.velvomex.router.mapper.CheckingAccountMapper(),
            com.velvomex.features.checking.integration.pushprovision.WalletDetector(
                activity.getSystemService(android.content.Context.NFC_SERVICE) as android.nfc.NfcManager,
                activity.packageManager, singletonC.resources, walletIntents,
            ),
        )
        com.velvomex.features.checking.digitalwalletsetup.ui.activity.DigitalWalletSetupMembersInjector.injectFlowView(
            activity,
            com.velvomex.features.checking.digitalwalletsetup.ui.mvp.flowview.DigitalWalletSetupFlowCoordinator(flow, setVirtualPinFlowView, googlePayProvisioningFlowView, activity),
        )
    }

    // The activity receives the shared walletIntents and a presenter over a new WalletDetector
    // built from the activity parameter.
    fun inject(activity: com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningNavigationActivity) {
        com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningNavigationActivityMembersInjector.injectIntegration(activity, walletIntents)
        com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningNavigationActivityMembersInjector.injectPresenter(
            activity,
            com.velvomex.features.checking.pushprovision.ui.mvp.presenter.ProvisioningNavigationPresenter(
                com.velvomex.features.checking.integration.pushprovision.WalletDetector(
                    activity.getSystemService(android.content.Context.NFC_SERVICE) as android.nfc.NfcManager,
                    activity.packageManager, singletonC.resources, walletIntents,
                ),
            ),
        )
    }

    // the checking home: the account gateway, the error screen and the bank home with its redux store, on the
    // activity's HomeFlow (the one its HomeFlowNavigator drives)
    private val homeFlowState by lazy { com.velvomex.features.checking.home.ui.mvp.flow.HomeFlowState() }
    // This one SpanTextFormatter serves the content text formatter, the error screen's cell
    // factory, the account status tile mapper and the account text formatter in tileCells.
    private val spans by lazy { com.velvomex.utils.span.SpanTextFormatter(singletonC.context, singletonC.themeManager) }
    // contentText is shared by StockBackCellFactory and the second account status tile mapper.
    private val contentText by lazy { com.velvomex.features.checking.home.util.ContentTextFormatter().also { it.spanUtils = spans } }
    // One event factory serves the tile cells, the store enhancers and BankHomePresenter.
    private val homeEvents by lazy { com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory() }
    // This detector is built from the bindings' activity. It is shared by disclaimers(), the
    // digital wallet cell factory and BankCardTileMapper2.
    private val walletDetector by lazy {
        com.velvomex.features.checking.integration.pushprovision.WalletDetector(
            activity.getSystemService(android.content.Context.NFC_SERVICE) as android.nfc.NfcManager,
            activity.packageManager, singletonC.resources, walletIntents,
        )
    }
    // The AppetizerUriBuilder gets its resources and an external RouteUriBuilder by assignment.
    // Both stock back tile factories share it.
    private val appetizer by lazy {
        com.velvomex.features.checking.shared.appetizer.AppetizerUriBuilder().also {
            it.resources = singletonC.resources
            it.externalUriBuilder = com.velvomex.router.RouteUriBuilder().also { r -> r.resources = singletonC.resources }
        }
    }
    // A new TextFormatter is built on each call, so tileCells ends up with four separate
    // instances.
    private fun textFormatter() = com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils())
    // A new DisclaimerCellFactory is built on each call. The bank card list builder and the
    // disclosures builder receive different instances over the shared walletDetector.
    private fun disclaimers() = com.velvomex.features.checking.home.ui.cell.factory.DisclaimerCellFactory(singletonC.resources, walletDetector)

    // Each call builds a new TileCellFactory with its own money formatter, cell factories and
    // category mappers; only the lazy properties are shared with other calls. bankFeedStores is
    // its only caller.
    private fun tileCells(): com.velvomex.features.checking.home.ui.cell.factory.TileCellFactory {
        val r = singletonC.resources
        val money = com.velvomex.utils.MoneyFormatter()
        val cells = com.velvomex.designcomponents.cells.factory.CellListFactory()
        val listViewTwo = com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory()
        val icons = com.velvomex.features.checking.transactions.shared.ui.factory.TransactionCategoryIconMapper()
        // This is the transactions.shared.api mapper, not the integration
        // TransactionCategoryTypeMapper of createTileMapper. The spend pie chart and the
        // transaction category mapper share it, and icons is likewise shared by the pie chart
        // factory and PieChartDataMapper.
        val categoryTypes = com.velvomex.features.checking.transactions.shared.api.mapper.TransactionCategoryTypeMapper()
        val stockBack = com.velvomex.features.checking.home.ui.cell.factory.StockBackCellFactory(r, money, cells, contentText)
        // The eleven arguments are positional, one per tile kind in the order the constructor
        // declares. They run: account status, transactions, bank card, quick actions, highlights,
        // recurring transfer, disclosures, stock back no-spend, stock back tracker, async, and a
        // second account status mapper.
        return com.velvomex.features.checking.home.ui.cell.factory.TileCellFactory(
            com.velvomex.features.checking.home.model.accountStatus.AccountStatusTileMapper(r, spans, textFormatter(), money, homeEvents, singletonC.destinationRegistry),
            com.velvomex.features.checking.home.model.transactions.TransactionsTileCellMapper(
                r, cells,
                com.velvomex.features.checking.transactions.shared.ui.factory.TransactionListItemFactory().also {
                    it.resources = r
                    it.textFormatUtils = textFormatter()
                    it.moneyUtils = money
                    it.indicatorFactory = com.velvomex.features.checking.transactions.shared.ui.factory.CategoryStyleFactory()
                },
                money, com.velvomex.features.checking.home.ui.factory.SpendPieChartFactory(icons, categoryTypes), homeEvents,
                com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper(),
                com.velvomex.features.checking.transactions.shared.ui.util.PieChartDataMapper(icons),
                com.velvomex.features.checking.transactions.shared.api.mapper.TransactionMapper(
                    com.velvomex.features.checking.transactions.shared.api.mapper.TransactionStatusTypeMapper(),
                    com.velvomex.features.checking.transactions.shared.api.mapper.MoneyMapper(),
                    com.velvomex.features.checking.transactions.shared.api.mapper.TransactionCategoryMapper(categoryTypes),
                ),
            ),
            com.velvomex.features.checking.home.model.bankcard.BankCardTileMapper(
                com.velvomex.features.checking.home.model.bankcard.BankCardListBuilder(
                    r, disclaimers(), com.velvomex.features.checking.home.util.VirtualCardFeatureChecker(singletonC.checkingAccountStore), listViewTwo, cells,
                    homeEvents, com.velvomex.features.checking.home.ui.cell.factory.DigitalWalletCellFactory(r, walletDetector),
                    com.velvomex.router.mapper.CheckingAccountMapper(),
                ),
                com.velvomex.features.checking.home.model.bankcard.BankCardTileMapper2(
                    r, money, textFormatter(), homeEvents, com.velvomex.features.checking.shared.util.AccountTextFormatter().also { it.spanUtils = spans },
                    singletonC.userPreferences, walletDetector,
                ),
            ),
            com.velvomex.features.checking.home.model.quickActions.QuickActionsCellBuilder(r, homeEvents),
            com.velvomex.features.checking.home.model.highlight.HighlightTileCellBuilder(homeEvents),
            com.velvomex.features.checking.home.model.recurringTransfer.RecurringTransferTileFactory(
                r, singletonC.checkingAccountStore, cells, listViewTwo, money, textFormatter(), homeEvents,
            ),
            com.velvomex.features.checking.home.model.dislcosures.DisclosuresCellBuilder(disclaimers(), singletonC.checkingAccountStore),
            com.velvomex.features.checking.home.model.stockback.StockBackNoSpendTileFactory(stockBack, homeEvents, appetizer),
            com.velvomex.features.checking.home.model.stockback.StockBackTrackerTileFactory(
                homeEvents, appetizer, stockBack, com.velvomex.features.checking.home.analytics.CheckingSprigEventFactory(),
            ),
            com.velvomex.features.checking.home.model.async.AsyncTileMapper(),
            com.velvomex.features.checking.home.model.accountStatus.AccountStatusTileMapper2(singletonC.destinationRegistry, contentText),
        )
    }

    // Each call builds a new reducer, a new TileCellFactory through tileCells() and a new set of
    // enhancers. homeFlowState, homeEvents and the singletonC services are the only parts shared
    // between calls.
    private fun bankFeedStores(): com.velvomex.features.checking.home.store.factory.BankFeedStoreFactory {
        // alerts is shared by the effects enhancer, the payment instrument enhancer and the
        // message factory. snackbars is shared by the latter two.
        val alerts = com.velvomex.ui.core.alert.AlertModelFactory()
        val snackbars = com.velvomex.snackbar.factory.SnackbarFactory()
        return com.velvomex.features.checking.home.store.factory.BankFeedStoreFactory(
            com.velvomex.features.checking.home.store.CheckingHomeReducer(),
            com.velvomex.features.checking.home.store.factory.BankFeedEnhancerFactory(
                com.velvomex.features.checking.home.store.enhancer.HomeEffectsEnhancer(
                    alerts, singletonC.checkingService, singletonC.checkingAccountStore, tileCells(), com.velvomex.base.util.ResponseFlattener(),
                ),
                com.velvomex.features.checking.home.store.enhancer.CheckingBrazeEnhancer(
                    com.velvomex.mobile.shared.analytics.braze.navigation.MainNavigationEventFactory(), singletonC.brazeTracker,
                ),
                com.velvomex.features.checking.home.store.enhancer.MixpanelEnhancer(singletonC.mixpanelLogger, homeEvents),
                com.velvomex.features.checking.home.store.enhancer.DeeplinkEnhancer(com.velvomex.router.checking.DeeplinkRouter(singletonC.homeRouteResolver)),
                com.velvomex.features.checking.home.store.enhancer.PaymentInstrumentEnhancer(
                    singletonC.checkingService, singletonC.checkingAccountStore, alerts,
                    com.velvomex.utils.ClipboardHelper().also {
                        it.resources = singletonC.resources
                        // The clipboard is looked up with getSystemService by class on the
                        // singletonC context, not on the activity.
                        it.clipboard = singletonC.context.getSystemService(android.content.ClipboardManager::class.java)
                    },
                    snackbars, singletonC.pushProvisionService,
                    com.velvomex.features.checking.home.util.CheckingHomeMessageFactory(singletonC.resources, alerts, snackbars),
                ),
                com.velvomex.features.checking.home.store.enhancer.UserPreferencesEnhancer(singletonC.userPreferences),
                com.velvomex.features.checking.home.store.enhancer.AsyncTileEnhancer(singletonC.checkingService, singletonC.checkingAccountStore)
                    .also { it.compositeDisposable = io.reactivex.disposables.CompositeDisposable() },
                com.velvomex.features.checking.home.store.enhancer.HomeFlowEnhancer(homeFlowState),
                com.velvomex.features.checking.home.store.enhancer.SprigEnhancer(
                    singletonC.sprig, com.velvomex.features.checking.home.analytics.CheckingSprigEventFactory(), activity,
                ),
            ),
        )
    }

    // Unlike the flows above, the HomeFlow is a parameter that this bindings object never stores.
    // The caller must pass it to every home fragment inject.
    fun inject(fragment: com.velvomex.features.checking.home.ui.fragment.AccountGatewayFragment, flow: com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow) {
        com.velvomex.features.checking.home.ui.fragment.AccountGatewayFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.home.ui.mvp.presenter.AccountGatewayPresenter(
                com.velvomex.ui.core.extensions.ViewUtils(), flow, singletonC.toolbarModelFactory(),
                com.velvomex.features.checking.integration.aggregator.AccountGatewayAggregator(singletonC.checkingService),
                com.velvomex.ui.core.progress.ProgressFactory().apply { resources = singletonC.resources },
            ),
        )
    }

    fun inject(fragment: com.velvomex.features.checking.home.ui.fragment.ErrorFragment, flow: com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow) {
        // The error fragment receives a new DiffAdapter. Its presenter gets the caller's flow and
        // a cell factory over the shared spans.
        com.velvomex.features.checking.home.ui.fragment.ErrorFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.home.ui.fragment.ErrorFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.home.ui.mvp.presenter.ErrorFragmentPresenter(
                flow, com.velvomex.features.checking.home.ui.factory.CheckingHomeCellFactory(singletonC.resources, spans),
            ),
        )
    }

    // the checking home's open-account value prop (a customer without checking); its CTA goes to the flow's registration publisher
    fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropFragment, flow: com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow) {
        // r is singletonC.resources. disclosures feeds both the disclosure cells factory and the
        // bottom sheet factory.
        val r = singletonC.resources
        val disclosures = com.velvomex.features.checking.registration.ui.factory.DisclosureTextFactory(r)
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setPresenter(
            fragment,
            com.velvomex.features.checking.registration.ui.mvp.presenter.RegistrationValuePropPresenter(
                flow.registrationValuePropCtaPublisher, singletonC.brazeTracker, singletonC.mixpanelLogger, singletonC.toolbarModelFactory(),
                com.velvomex.features.checking.registration.ui.factory.DisclosureCellsFactory(r, disclosures),
                com.velvomex.features.checking.registration.ui.factory.BottomSheetFactory(com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(r), disclosures),
                singletonC.checkingAccountStore, com.velvomex.features.checking.registration.analytics.RegistrationEventFactory(),
            ),
        )
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setRouter(fragment, singletonC.appRouter)
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setCheckingRouter(
            fragment, com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(singletonC.uriBuilder, singletonC.intentUtils)),
        )
        // Two separate DiffAdapters are used, one for the primary list and one for the secondary
        // list.
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setSecondaryAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setBottomSheetView(
            fragment, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
        )
    }

    // the fields are set as declared, as BankHomeFragmentMembersInjector sets them
    fun inject(fragment: com.velvomex.features.checking.home.ui.fragment.BankHomeFragment, flow: com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow) {
        // chatEvents is shared by the experiment checker and BankHomePresenter.
        val chatEvents = com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory()
        fragment.snackbarView = com.velvomex.snackbar.ui.SnackbarView(singletonC.snackbarQueue)
        fragment.chatExperiment = com.velvomex.features.ai.chat.util.AiChatExperimentChecker(singletonC.launchDarkly, singletonC.mixpanelLogger, chatEvents)
        // bankFeedStores() runs here, so each injection builds a fresh store factory and tile cell
        // factory. homeFlowState is the same object HomeFlowEnhancer holds inside that store.
        fragment.presenter = com.velvomex.features.checking.home.ui.mvp.presenter.BankHomePresenter(
            singletonC.toolbarModelFactory(), bankFeedStores(), flow, homeFlowState, flow.navigationEventPublisher,
            singletonC.mixpanelLogger, homeEvents, chatEvents,
        )
        // The sheet presenter wraps a cell view whose DelegatingPresenter forwards to a
        // BottomSheetCellPresenter assigned inside also.
        fragment.bottomSheetMenu = com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter(
            com.velvomex.designcomponents.bottomsheet.ui.mvp.view.BottomSheetCellView(
                com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.DelegatingPresenter().also {
                    it.delegatePresenter = com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellPresenter()
                },
            ),
            com.velvomex.features.bottomsheet.ui.factory.BottomSheetCellModelFactory(),
        )
        fragment.checkingRouter = com.velvomex.router.checking.RouteLauncher(
            com.velvomex.router.checking.CheckingIntentBuilder(singletonC.uriBuilder, singletonC.intentUtils),
        )
        fragment.router = singletonC.appRouter
    }
}

/** The checking screens' view models. */
internal val bankingViewModelKeys = mapOf<Class<*>, Boolean>(
    com.velvomex.features.checking.digitalwalletsetup.ui.mvvm.viewmodel.DigitalWalletSetupActivityViewModel::class.java to true,
)

/**
 * handle may be null. requireNotNull runs only when the provider is called, so building the map
 * always succeeds and asking for the view model with a null handle throws
 * IllegalArgumentException.
 */
internal fun bankingViewModels(handle: androidx.lifecycle.SavedStateHandle?) = mapOf<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>>(
    com.velvomex.features.checking.digitalwalletsetup.ui.mvvm.viewmodel.DigitalWalletSetupActivityViewModel::class.java to javax.inject.Provider {
        com.velvomex.features.checking.digitalwalletsetup.ui.mvvm.viewmodel.DigitalWalletSetupActivityViewModel(requireNotNull(handle))
    },
)

/** The app's value prop screen (onboarding's ValuePropFragment) with the presenters [presenters] names by key. */
internal fun injectValueProp(
    s: DaggerAppComponent.SingletonCImpl,
    fragment: com.velvomex.features.valueprop.ui.fragment.ValuePropFragment,
    presenters: Map<Class<*>, javax.inject.Provider<*>>,
) {
    // ContactUtil here gets singletonC's context, not an activity.
    com.velvomex.features.valueprop.ui.fragment.ValuePropFragmentMembersInjector.injectUtils(fragment, com.velvomex.utils.ContactUtil().also { it.context = s.context })
    com.velvomex.features.valueprop.ui.fragment.ValuePropFragmentMembersInjector.injectBaseUtil(
        fragment,
        com.velvomex.base.util.HelpDialogLauncher().also {
            it.router = s.appRouter
            // The dialog button factory's four fields are set inside one lambda. Its contactUtil
            // is read from profile and is not the ContactUtil built above for injectUtils.
            it.helpViewModelsFactory = com.velvomex.base.factory.DialogButtonFactory().also { f -> f.resources = s.resources; f.webViewModels = s.destinationRegistry; f.contactUtil = s.profile.contactUtil }
        },
    )
    com.velvomex.features.valueprop.ui.fragment.ValuePropFragmentMembersInjector.injectToolbar(fragment, s.toolbarModelFactory())
    com.velvomex.features.valueprop.ui.fragment.ValuePropFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    com.velvomex.features.valueprop.ui.fragment.ValuePropFragmentMembersInjector.injectBottomSheetView(
        fragment, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
    )
    // The map is injected as given. The fragment receives whatever keys the caller supplies, such
    // as the valuePropPresenters maps of the bindings classes.
    com.velvomex.features.valueprop.ui.fragment.ValuePropFragmentMembersInjector.injectMap(fragment, presenters)
}

/** Direct deposit: the activity's presenter, the flow and its model, and the payroll link flow, one set per activity. */
internal class DirectDepositBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
    private val alerts: com.velvomex.ui.core.alert.AlertDisplayer,
    private val progress: com.velvomex.ui.core.progress.InlineProgressController,
) {
    /**
     * The activity presenter is shared by the activity and DirectDepositFlow, which receives it as
     * its first argument.
     */
    private val activityPresenter by lazy { com.velvomex.features.checking.directdeposit.ui.mvp.presenter.DirectDepositActivityPresenter() }
    /**
     * The saved state handle is created inside a lambda, so building the model does not call
     * createSavedStateHandle. The model is shared by the flow, the funding methods presenter and
     * the home presenter.
     */
    private val model by lazy {
        com.velvomex.features.checking.directdeposit.ui.mvp.model.DirectDepositHomeModel(
            com.velvomex.ui.core.savedstate.LazyStateProvider { activity.createSavedStateHandle() },
        )
    }
    /**
     * The repository is shared by the flow and the home presenter.
     */
    private val repository by lazy {
        com.velvomex.features.checking.directdeposit.integration.DirectDepositRepositoryImpl(
            s.checkingService, com.velvomex.features.checking.directdeposit.domain.factory.DirectDepositStatusFactory(),
        )
    }
    /**
     * The flow takes the activity presenter, model and repository, plus a dispatcher provider. The
     * payroll link flow, the flow view and the funding and home presenters all hold this one flow.
     */
    private val flow by lazy {
        com.velvomex.features.checking.directdeposit.ui.mvp.flow.DirectDepositFlow(
            activityPresenter, com.velvomex.ui.core.extensions.ViewUtils(), com.velvomex.ui.core.alert.AlertModelFactory(),
            model, repository, com.velvomex.utils.coroutine.DefaultDispatcherProvider(),
        )
    }
    /**
     * The payroll link flow wraps the direct deposit flow and a transact gateway over the
     * bindings' activity. The payroll link flow view and the value prop, link and success
     * presenters share it.
     */
    private val payrollLinkFlow by lazy {
        com.velvomex.features.checking.directdeposit.ui.mvp.flow.PayrollLinkFlowPresenter(flow, com.velvomex.atomic.AtomicTransactGateway(activity))
    }
    private val strings by lazy { com.velvomex.features.checking.directdeposit.util.PayrollStringProvider(s.resources) }
    /**
     * spans, bottomSheets and events are get() properties. Each read builds a new object, so the
     * home and account number fragments never share a bottom sheet controller.
     */
    private val spans get() = com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager)
    private val bottomSheets get() = com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView())
    private val events get() = com.velvomex.mobile.shared.analytics.mixpanel.checking.DirectDepositEventFactory()

    /**
     * The flow view is new on each call. It receives the shared flow, this.activity, the fragment
     * navigator, the alerts and progress controllers passed to the bindings, and a payroll link
     * flow view.
     */
    fun inject(activity: com.velvomex.features.checking.directdeposit.ui.activity.DirectDepositActivity) {
        com.velvomex.features.checking.directdeposit.ui.activity.DirectDepositMembersInjector.injectPresenter(activity, activityPresenter)
        com.velvomex.features.checking.directdeposit.ui.activity.DirectDepositMembersInjector.injectFlowView(
            activity,
            com.velvomex.features.checking.directdeposit.ui.mvp.flowview.DirectDepositFlowView(
                flow, this.activity, fragmentNavigator, s.appRouter,
                com.velvomex.features.checking.shared.router.CheckingRouter().also {
                    // The CheckingRouter and its intent factory both get this.activity as context.
                    // The transaction mapper is set by assignment.
                    it.context = this.activity
                    it.intentFactory = com.velvomex.features.checking.shared.router.CheckingIntentFactory().also { f -> f.context = this.activity; f.resources = s.resources }
                    it.transactionMapper = com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper()
                },
                alerts, progress,
                com.velvomex.features.checking.directdeposit.ui.mvp.flowview.PayrollLinkFlowView(payrollLinkFlow, progress, alerts, this.activity, fragmentNavigator),
            ),
        )
    }

    fun inject(fragment: com.velvomex.features.checking.directdeposit.ui.fragment.FundingMethodsFragment) {
        com.velvomex.features.checking.directdeposit.ui.fragment.FundingMethodsFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.directdeposit.ui.fragment.FundingMethodsFragmentMembersInjector.injectHeaderAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.directdeposit.ui.fragment.FundingMethodsFragmentMembersInjector.injectSnackbar(fragment, com.velvomex.snackbar.ui.SnackbarView(s.snackbarQueue))
        // The funding methods presenter shares flow and model with the home screen. Its deposit
        // option factory reads the lazy strings.
        com.velvomex.features.checking.directdeposit.ui.fragment.FundingMethodsFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.directdeposit.ui.mvp.presenter.FundingMethodsPresenter(
                s.toolbarModelFactory(), s.resources,
                com.velvomex.features.checking.directdeposit.ui.factory.DepositOptionFactory(
                    s.resources, com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory(), com.velvomex.designcomponents.cells.factory.CellListFactory(), strings,
                ),
                com.velvomex.ui.core.extensions.ViewUtils(), s.checkingService, s.checkingAccountStore, com.velvomex.snackbar.factory.SnackbarFactory(),
                com.velvomex.ui.core.alert.AlertModelFactory(), flow, s.mixpanelLogger, events, model,
            ),
        )
    }

    fun inject(fragment: com.velvomex.features.checking.directdeposit.ui.fragment.DirectDepositHomeFragment) {
        com.velvomex.features.checking.directdeposit.ui.fragment.DirectDepositHomeFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.directdeposit.ui.fragment.DirectDepositHomeFragmentMembersInjector.injectHeaderAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.directdeposit.ui.fragment.DirectDepositHomeFragmentMembersInjector.injectBottomSheet(fragment, bottomSheets)
        // The home presenter gets both the flow and the repository the flow holds. Its account
        // cell factory uses two separate date utilities.
        com.velvomex.features.checking.directdeposit.ui.fragment.DirectDepositHomeFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.directdeposit.ui.mvp.presenter.DirectDepositHomePresenter(
                s.toolbarModelFactory(),
                com.velvomex.features.checking.directdeposit.ui.factory.AccountCellFactory(
                    s.resources, com.velvomex.utils.MoneyFormatter(), com.velvomex.utils.DateUtils2(), com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils()), strings,
                ),
                com.velvomex.features.checking.directdeposit.ui.factory.BottomSheetFactory(s.resources),
                flow, model, events, s.mixpanelLogger, repository, com.velvomex.ui.core.alert.AlertModelFactory(),
            ),
        )
    }

    fun inject(fragment: com.velvomex.features.checking.shared.ui.fragment.AccountAndRoutingNumbersFragment) {
        com.velvomex.features.checking.shared.ui.fragment.AccountAndRoutingNumbersFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.shared.ui.fragment.AccountAndRoutingNumbersFragmentMembersInjector.injectBottomSheetView(fragment, bottomSheets)
        com.velvomex.features.checking.shared.ui.fragment.AccountAndRoutingNumbersFragmentMembersInjector.injectSnackbar(fragment, com.velvomex.snackbar.ui.SnackbarView(s.snackbarQueue))
        // The presenter's ClipboardHelper is built here. Its clipboard is looked up by class on
        // the singletonC context.
        com.velvomex.features.checking.shared.ui.fragment.AccountAndRoutingNumbersFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.shared.ui.mvp.presenter.AccountAndRoutingNumbersPresenter(
                com.velvomex.utils.ClipboardHelper().also {
                    it.resources = s.resources
                    it.clipboard = s.context.getSystemService(android.content.ClipboardManager::class.java)
                },
                s.checkingAccountStore, s.mixpanelLogger, s.toolbarModelFactory(), s.brazeTracker, com.velvomex.snackbar.factory.SnackbarFactory(), s.resources,
                com.velvomex.features.checking.shared.ui.factory.AccountDetailsCellFactory(
                    com.velvomex.features.checking.shared.util.AccountTextFormatter().also { it.spanUtils = spans },
                    com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory(), s.resources,
                ),
            ),
        )
    }

    fun inject(fragment: com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkValuePropFragment) {
        com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkValuePropFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkValuePropFragmentMembersInjector.injectBottomSheet(fragment, bottomSheets)
        com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkValuePropFragmentMembersInjector.injectRouter(fragment, s.appRouter)
        // The value prop presenter holds payrollLinkFlow and reads strings twice: directly and
        // through the disclosure cell factory.
        com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkValuePropFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.directdeposit.ui.mvp.presenter.PayrollLinkValuePropPresenter(
                s.toolbarModelFactory(), com.velvomex.features.checking.directdeposit.ui.factory.DisclosureCellFactory(s.resources, spans, strings),
                com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources), s.resources, payrollLinkFlow, events, s.mixpanelLogger, strings,
            ),
        )
    }

    fun inject(fragment: com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkFragment) {
        // The transact launcher is built from singletonC.appConfig.
        com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkFragmentMembersInjector.injectAtomicViewPresenter(fragment, com.velvomex.atomic.TransactLauncher(s.appConfig))
        // The link presenter holds payrollLinkFlow and the checking services.
        com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.directdeposit.ui.mvp.presenter.PayrollLinkPresenter(
                payrollLinkFlow, s.checkingService, s.checkingAccountStore, com.velvomex.ui.core.extensions.ViewUtils(), com.velvomex.ui.core.alert.AlertModelFactory(),
            ),
        )
    }

    fun inject(fragment: com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkSuccessFragment) {
        com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkSuccessFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        // The success presenter holds payrollLinkFlow and a header cell factory over a new spans
        // instance.
        com.velvomex.features.checking.directdeposit.ui.fragment.PayrollLinkSuccessFragmentMembersInjector.injectPresenter(
            fragment,
            com.velvomex.features.checking.directdeposit.ui.mvp.presenter.PayrollLinkSuccessPresenter(
                s.toolbarModelFactory(), com.velvomex.features.checking.directdeposit.ui.factory.HeaderCellFactory(s.resources, spans),
                payrollLinkFlow, events, s.mixpanelLogger,
            ),
        )
    }
}

/**
 * Replacing the plastic card: one flow, flow model and flow view per activity; the gateway finds the replaceable
 * card, the confirm address screen shows the account's primary address, the reasons screen sends the replacement and the
 * app's value prop screen shows its success (CardReplacementSuccessPresenter.Tag).
 */
internal class CardReplacementBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
    private val alertDisplayer: com.velvomex.ui.core.alert.AlertDisplayer,
) {
    /**
     * The activity presenter is the activity's presenter and also, through CardReplacementModule,
     * the listener of the flow.
     */
    private val activityPresenter by lazy { com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementActivityPresenter() }
    /**
     * The flow model is shared by the flow, the gateway, the confirm address presenter and the
     * choose reason presenter.
     */
    private val flowModel by lazy { com.velvomex.features.checking.cardreplacement.ui.mvp.model.CardReplacementFlowModel() }
    /**
     * addressPublisher is the flow's address view and the address flow presenter's completion
     * publisher, so the address flow and the replacement flow share it.
     */
    private val addressPublisher by lazy { com.velvomex.flows.address.ui.mvp.contract.ResultEmitter() }
    /**
     * Reading flow also builds flowModel, addressPublisher and activityPresenter, since each is
     * read inside this initializer.
     */
    private val flow by lazy {
        com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlow().also {
            com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlowInjector.injectModel(it, flowModel)
            com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlowInjector.injectCheckingFactory(it, com.velvomex.features.checking.integration.factory.AddressFactory())
            com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlowInjector.injectAddressView(it, addressPublisher)
            com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlowInjector.injectAlertHelper(it, com.velvomex.ui.core.alert.AlertModelFactory())
            com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlowInjector.injectListener(
                it, com.velvomex.features.checking.cardreplacement.injection.module.CardReplacementModule.provideCardReplacementContract(
                    com.velvomex.features.checking.cardreplacement.injection.module.CardReplacementPresenterModule(), activityPresenter,
                ),
            )
            com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlowInjector.injectAddressFactory(
                it, com.velvomex.flows.address.factory.AddressFlowItemFactory().also { f -> f.resources = s.resources },
            )
        }
    }
    /**
     * The flow view is built once per bindings object. Its address presenter model calls
     * createSavedStateHandle on the bindings' activity when this lazy is first read.
     */
    private val flowView by lazy {
        com.velvomex.features.checking.cardreplacement.ui.mvp.flowview.CardReplacementFlowViewImpl().also {
            com.velvomex.features.checking.cardreplacement.ui.mvp.flowview.CardReplacementFlowViewInjector.injectFragment(it, activity)
            com.velvomex.features.checking.cardreplacement.ui.mvp.flowview.CardReplacementFlowViewInjector.injectAlertHelper(it, alertDisplayer)
            com.velvomex.features.checking.cardreplacement.ui.mvp.flowview.CardReplacementFlowViewInjector.injectFlow(it, flow)
            com.velvomex.features.checking.cardreplacement.ui.mvp.flowview.CardReplacementFlowViewInjector.injectActivityUtil(it, fragmentNavigator)
            com.velvomex.features.checking.cardreplacement.ui.mvp.flowview.CardReplacementFlowViewInjector.injectAddressView(
                it, com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl().also { v ->
                    v.addressFlow = com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter().also { p ->
                        p.model = com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.Model(activity.createSavedStateHandle())
                        p.completePublisher = addressPublisher
                    }
                    v.fragmentTransactionManager = fragmentNavigator
                },
            )
        }
    }
    /**
     * disclosureFactory, cellFactory and bottomSheets are get() properties, so each read builds a
     * new object. Every cellFactory read also builds its own DisclosureFactory.
     */
    private val disclosureFactory get() = com.velvomex.features.checking.cardreplacement.ui.factory.DisclosureFactory(s.resources)
    private val cellFactory
        get() = com.velvomex.features.checking.cardreplacement.ui.factory.CardReplacementFactoryProvider.createFactory().also {
            com.velvomex.features.checking.cardreplacement.ui.factory.CardReplacementFactoryMembersInjector.injectResources(it, s.resources)
            com.velvomex.features.checking.cardreplacement.ui.factory.CardReplacementFactoryMembersInjector.injectDisclosureFactory(it, disclosureFactory)
            com.velvomex.features.checking.cardreplacement.ui.factory.CardReplacementFactoryMembersInjector.injectCellFactory(it, com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory())
            com.velvomex.features.checking.cardreplacement.ui.factory.CardReplacementFactoryMembersInjector.injectFormatUtils(
                it, com.velvomex.features.checking.shared.util.AccountTextFormatter().also { f -> f.spanUtils = com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager) },
            )
        }
    private val bottomSheets get() = com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView())

    /**
     * The activity receives the shared activity presenter and flow view.
     */
    fun inject(activity: com.velvomex.features.checking.cardreplacement.ui.activity.CardReplacementActivity) {
        com.velvomex.features.checking.cardreplacement.ui.activity.CardReplacementActivityMembersInjector.injectPresenter(activity, activityPresenter)
        com.velvomex.features.checking.cardreplacement.ui.activity.CardReplacementActivityMembersInjector.injectFlowView(activity, flowView)
    }

    fun inject(fragment: com.velvomex.features.checking.cardreplacement.ui.fragment.CardReplacementGatewayFragment) {
        // The gateway presenter comes from its factory and is completed by member injection before
        // the fragment receives it.
        val presenter = com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementGatewayPresenterFactory.create()
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementGatewayPresenterInjector.injectAccountRepository(presenter, s.checkingAccountStore)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementGatewayPresenterInjector.injectAlertHelper(presenter, com.velvomex.ui.core.alert.AlertModelFactory())
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementGatewayPresenterInjector.injectCheckingService(presenter, s.checkingService)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementGatewayPresenterInjector.injectFlow(presenter, flow)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementGatewayPresenterInjector.injectModel(presenter, flowModel)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementGatewayPresenterInjector.injectViewUtils(presenter, com.velvomex.ui.core.extensions.ViewUtils())
        com.velvomex.features.checking.cardreplacement.ui.fragment.CardReplacementGatewayFragmentMembersInjector.injectPresenter(fragment, presenter)
    }

    fun inject(fragment: com.velvomex.features.checking.cardreplacement.ui.fragment.ConfirmAddressFragment) {
        // The presenter is completed before it is injected into the fragment. It receives
        // cellFactory and disclosureFactory, two separate DisclosureFactory instances, since each
        // getter builds its own.
        val presenter = com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterFactory.create()
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectAccountRepository(presenter, s.checkingAccountStore)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectAlertHelper(presenter, com.velvomex.ui.core.alert.AlertModelFactory())
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectBottomSheetFactory(
            presenter, com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources),
        )
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectEditFactory(presenter, cellFactory)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectCheckingService(presenter, s.checkingService)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectFactory(presenter, disclosureFactory)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectFlow(presenter, flow)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectModel(presenter, flowModel)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectAnalytics(presenter, s.mixpanelLogger)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectResources(presenter, s.resources)
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectToolbarHelper(presenter, s.toolbarModelFactory())
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenterInjector.injectViewUtils(presenter, com.velvomex.ui.core.extensions.ViewUtils())
        com.velvomex.features.checking.cardreplacement.ui.fragment.ConfirmAddressFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.cardreplacement.ui.fragment.ConfirmAddressFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.cardreplacement.ui.fragment.ConfirmAddressFragmentMembersInjector.injectFooterAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.cardreplacement.ui.fragment.ConfirmAddressFragmentMembersInjector.injectBottomSheetMenu(fragment, bottomSheets)
    }

    fun inject(fragment: com.velvomex.features.checking.cardreplacement.ui.fragment.ChooseReasonFragment) {
        // The presenter is wrapped by ChooseReasonModule with a new view module. It takes the
        // shared flow and model, a new SingleSelectionGroup, and fresh cell and disclosure
        // factories.
        val presenter = com.velvomex.features.checking.cardreplacement.injection.module.ChooseReasonModule.provideChooseReasonContract(
            com.velvomex.features.checking.cardreplacement.injection.module.CardReplacementViewModule(),
            com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ChooseReasonPresenter(
                s.resources, flow, cellFactory, s.checkingAccountStore, flowModel, com.velvomex.ui.core.extensions.ViewUtils(),
                com.velvomex.ui.core.alert.AlertModelFactory(), com.velvomex.designcomponents.cells.utils.SingleSelectionGroup(), s.mixpanelLogger,
                s.toolbarModelFactory(), s.checkingService, disclosureFactory,
                com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources),
            ),
        )
        com.velvomex.features.checking.cardreplacement.ui.fragment.ChooseReasonFragmentMembersInjector.injectPresenter(fragment, presenter)
        com.velvomex.features.checking.cardreplacement.ui.fragment.ChooseReasonFragmentMembersInjector.injectAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.cardreplacement.ui.fragment.ChooseReasonFragmentMembersInjector.injectFooterAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.cardreplacement.ui.fragment.ChooseReasonFragmentMembersInjector.injectBottomSheetMenu(fragment, bottomSheets)
    }

    /** The success screen, on the app's value prop screen under its key. */
    fun valuePropPresenters() = mapOf<Class<*>, javax.inject.Provider<*>>(
        com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementSuccessPresenter.Tag::class.java to javax.inject.Provider {
            // Each Provider call builds a new success presenter over the shared flow and wraps it
            // through CardReplacementSuccessModule.
            com.velvomex.features.checking.cardreplacement.injection.module.CardReplacementSuccessModule.provideCardReplacementSuccessContract(
                com.velvomex.features.checking.cardreplacement.injection.module.CardReplacementViewModule(),
                com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementSuccessPresenter(s.resources, flow, s.toolbarModelFactory(), s.mixpanelLogger),
            )
        },
    )
}
