/*
 * Runs the buy flow for a single card as a presenter. It checks trading eligibility, loads the
 * portfolio for the chosen account, places the order, logs analytics, and on success picks an end
 * screen from the account type and its auto-stash schedule. Everything reads and writes one
 * mutable BuyFlowState. setupBuy or setupStateZeroBuy must fill it, and attachView must supply the
 * view, before onStartFlow or onShowBuyScreen runs. Orders and fund checks run as coroutines in
 * scope, while portfolio, schedule, timer and bank-link results come through Rx subscriptions held
 * in nullable Disposable fields. Order results and bank-link results both arrive as Either values
 * and are folded into a left handler and a right handler.
 */
package com.velvomex.features.invest.buy.ui.mvp.flow

import androidx.fragment.app.FragmentActivity
import arrow.core.Either
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.api.alnozo.model.Portfolio
import com.velvomex.api.alnozo.model.PortfolioResponse
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.api.alnozo.model.TransactionResponseNew
import com.velvomex.base.integration.service.UserService
import com.velvomex.base.util.RequestErrorMessageResolver
import com.velvomex.base.util.predicate.ContributionLimitPredicate
import com.velvomex.base.util.predicate.InvestAccountPredicate
import com.velvomex.base.util.toDoubleValue
import com.velvomex.coremodels.model.Money
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleMapper
import com.velvomex.features.autostash.repo.domain.model.SetSchedule
import com.velvomex.features.autostash.repo.service.AutoStashService
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.invest.accountselector.model.AccountSelected
import com.velvomex.features.invest.accountselector.model.AccountSelectorDestination
import com.velvomex.features.invest.buy.analytics.BuyEventFactory
import com.velvomex.features.invest.buy.analytics.BuyHealthLogger
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.BuyOriginPropertiesMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.DepositSetupDestinationMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.DepositSetupManagementTypeMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.DepositSetupOriginMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.DestinationManagementTypeMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.DestinationMapper
import com.velvomex.features.invest.buy.domain.model.FundingSourceId2
import com.velvomex.features.invest.buy.domain.model.BuyOrder
import com.velvomex.features.invest.buy.domain.model.FundingSource2
import com.velvomex.features.invest.buy.domain.model.FundingSourceType
import com.velvomex.features.invest.buy.domain.model.Order
import com.velvomex.features.invest.buy.domain.model.FundingSource3
import com.velvomex.features.invest.buy.domain.model.SecurityId2
import com.velvomex.features.invest.buy.domain.repository.BuyRepository
import com.velvomex.features.invest.buy.ui.factory.TransactionLoaderModelFactory
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyBasePresenter
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyModelCallback
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyTransactionsView
import com.velvomex.features.invest.buy.ui.mvp.model.BuyFlowArguments
import com.velvomex.features.invest.buy.ui.mvp.model.BuyFlowState
import com.velvomex.features.invest.buy.ui.mvp.model.BuyOrigin
import com.velvomex.features.invest.buy.ui.mvp.model.BuySuccessNavigation
import com.velvomex.features.invest.buy.util.predicate.InvestBankAccessPredicate
import com.velvomex.features.invest.common.ui.mvp.flow.FlowPublisher
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.internal.models.StashAccountId
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.sprig.invest.InvestEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.BuyFailedProperties
import com.velvomex.product.v1.BuySubmittedProperties
import com.velvomex.product.v1.BuySucceededProperties
import com.velvomex.product.v1.DepositSetupFailedProperties
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties
import com.velvomex.product.v1.buyFailed
import com.velvomex.product.v1.buySubmittedEvent
import com.velvomex.product.v1.buySucceededEvent
import com.velvomex.product.v1.createDepositSetupFailedEvent
import com.velvomex.product.v1.createDepositSetupSubmittedEvent
import com.velvomex.product.v1.createDepositSetupSucceededEvent
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.utils.CountdownTimer
import com.velvomex.utils.DateUtils
import com.velvomex.utils.Durations
import com.datamanager.flagging.SharedFeatureFlags
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.time.Year
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class BuyFlow internal constructor(
    private val bankInfo: ExternalBankAccountStore,
    private val buyFlowModel: BuyFlowState,
    private val flowCompleteListener: BuyModelCallback,
    private val bankLinkConfigurationFactory: BankLinkFlowFactory,
    private val activity: FragmentActivity,
    private val viewUtils: ViewUtils,
    private val repo: BuyRepository,
    private val userService: UserService,
    private val autoStashService: AutoStashService,
    private val yearSelectorVisibilityPredicate: ContributionLimitPredicate,
    private val accountsManager: InvestAccountsStore,
    private val userManager: UserManager,
    private val allowTradingForUserPredicate: InvestAccountPredicate,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val sprigLogger: AnalyticsLogger,
    private val sprigInvestEventFactory: InvestEventFactory,
    private val buyHealthLogger: BuyHealthLogger,
    private val buyEventFactory: BuyEventFactory,
    private val setScheduleMapper: SetScheduleMapper,
    private val alertModelFactory: AlertModelFactory,
    private val errorMessageUtil: RequestErrorMessageResolver,
    private val transactionLoaderModelFactory: TransactionLoaderModelFactory,
    private val bankLinkCompletePublisher: BankLinkResultRelay,
    private val transactionErrorFlowCompletePublisher: FlowPublisher,
    private val sharedFeatureFlags: SharedFeatureFlags,
    private val bankLinkFlowPredicate: InvestBankAccessPredicate,
) : BuyBasePresenter() {
    // Each request kind keeps its own handle, which is passed back into subscribeOnce or
    // subscribeWithDefaultProgress as the previous subscription. loadPortfolio and
    // loadPortfolioForCongratsScreen share this one. onDestroy disposes and clears all five
    // handles.
    private var portfolioDisposable: Disposable? = null
    private var timerDisposable: Disposable? = null
    private var scheduleDisposable: Disposable? = null
    private var bankLinkDisposable: Disposable? = null
    private var startDisposable: Disposable? = null
    // The view property below is registered with this holder, and onStop calls reset on it.
    private val disposableManager = DelegateHolder()
    // Every method that touches view needs attachView to have run first.
    internal var view: BuyTransactionsView by LateInitProperty<BuyTransactionsView>(disposableManager)
    // Gives the delay in milliseconds that onBuySucceeded waits before it moves on to the end
    // screens.
    private val delayProvider = CountdownTimer(Durations.retryDelayMs)

    // The old subscription is disposed first, so a repeated onStart leaves only one listener.
    // After that, each completion of the error flow calls onErrorFlowComplete.
    override fun onStart() {
        startDisposable?.dispose()
        startDisposable = transactionErrorFlowCompletePublisher.observeCompletion {
            onErrorFlowComplete()
        }
    }

    fun attachView(view: BuyTransactionsView) {
        this.view = view
    }

    // Entry point of the flow. The start event is logged before the eligibility check, so it fires
    // even when the user is sent Home.
    fun onStartFlow() {
        trackBuyStarted()
        checkTradingEligibility()
    }

    // The event combines the origin string with the card's investment type, name and UUID.
    fun trackBuyStarted() {
        val card = buyFlowModel.card
        mixpanelLogger.track(
                buyEventFactory.buyLoadViewEvent(buyFlowModel.origin, card.investmentType, card.name, card.cardUuid)
        )
    }

    // Without an account the card alone is shown. onAccountSelected later stores the picked
    // account and calls loadPortfolio.
    fun ensureAccountThenLoad() {
        if (buyFlowModel.accountId != null) {
            loadPortfolio()
        } else {
            view.showCard(buyFlowModel.card)
        }
    }

    fun onBuyFlowFailed() {
        completeFlow()
    }

    // The loader model is built from the card, the buy amount and the current user's IRA
    // eligibility. It is shown before submitBuy starts the order request.
    fun onShowBuyScreen() {
        view.showLoaderModel(transactionLoaderModelFactory.createLoaderModel(
            buyFlowModel.card, buyFlowModel.buyAmount, userManager.requireUser().isIraEligible))
        submitBuy()
    }

    // When the predicate accepts the current contributions, the transactions are shown with buying
    // power as a float. Otherwise the year selector is set to the current year through
    // updateContributionYear.
    fun onPortfolioLoaded(portfolio: Portfolio) {
        if (yearSelectorVisibilityPredicate.test(portfolio.currentContributions)) {
            view.showTransactions(portfolio.currentContributions,
                    portfolio.buyingPower.rawValueAsFloat)
        } else {
            updateContributionYear(DateUtils.currentYear())
        }
    }

    // currentContributions is passed on as null when the response carries no portfolio.
    internal fun onPortfolioForCongratsScreenResponse(portfolioResponse: PortfolioResponse) {
        view.showList(portfolioResponse.portfolio?.currentContributions)
    }

    // The message is stored before branching. IRA accounts reload the portfolio for the congrats
    // list, and all other accounts look up the auto-stash schedule.
    fun saveMessageAndContinue(message: String) {
        buyFlowModel.successMessage = message
        val TransactionInfo = accountsManager.getAccountById(buyFlowModel.requiredAccountId)
        if (TransactionInfo.isIra) {
            loadPortfolioForCongratsScreen()
        } else {
            loadSetSchedule()
        }
    }

    // Logs buy success and then, for external funding, deposit-setup success. After the delay it
    // continues with the response message, or with an empty string when the message is null.
    fun onBuySucceeded(response: TransactionResponseNew) {
        logBuySucceeded()
        logDepositSetupSucceeded(getFundingSourceType())
        timerDisposable = viewUtils.subscribeOnce(timerDisposable,
                Single.timer(delayProvider.delay, TimeUnit.MILLISECONDS)) {
            saveMessageAndContinue(response.message ?: "")
        }
    }

    // Only EXTERNAL funding sources log this. The event is skipped when there is no account id,
    // when the account isn't found, when its type is UNKNOWN, or when either mapper returns null.
    // Otherwise it sends the amount as a double in USD with a ONE_TIME frequency.
    fun logDepositSetupSucceeded(fundingSourceType: FundingSourceType) {
        if (fundingSourceType == FundingSourceType.EXTERNAL) {
            val account = buyFlowModel.accountId?.let { accountsManager.findAccountById(it) }
            if (account?.type != StashAccountType.UNKNOWN && account != null) {
                val depositSetupManagementType = with(DepositSetupManagementTypeMapper) { account.type.toSucceededManagementType() } ?: return
                val provider = with(DepositSetupDestinationMapper) { account.type.toSucceededDestination() } ?: return
                val origin = with(DepositSetupOriginMapper) { buyFlowModel.buyOrigin.toSucceededOrigin() }
                segmentLogger.trackEvent(
                        Events.createDepositSetupSucceededEvent(
                                buyFlowModel.buyAmount.toDoubleValue(),
                                "USD",
                                provider,
                                depositSetupManagementType,
                                frequencyType = DepositSetupSucceededProperties.FrequencyType.ONE_TIME,
                                flowType = null,
                                frequencySchedule = null,
                                origin = origin
                        )
                )
            }
        }
    }

    // A left list of errors goes to the error path, and a right response goes to the success path.
    fun onBuyResponse(response: Either<List<ErrorDetail>, TransactionResponseNew>) {
        response.fold(::onBuySubmitError, ::onBuySucceeded)
    }

    // Logs the failure events, then shows only the first error detail along with the card's name
    // and ticker symbol.
    fun onBuySubmitError(errors: List<ErrorDetail>) {
        logBuyFailure()
        logDepositSetupFailed(getFundingSourceType())
        view.showErrorDialog(errors.first(), buyFlowModel.card.name, buyFlowModel.card.tickerSymbol)
    }

    // The left value goes to onBankLinkError, which dismisses the flow. The right value goes to
    // onBankLinkSuccess.
    internal fun onBankLinkFlowComplete(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {
        result.fold(::onBankLinkError, ::onBankLinkSuccess)
    }

    // The argument is not read. Only completePurchaseOnBankLink decides whether the empty state or
    // the loading state is hidden.
    fun onBankLinkSuccess(result: BankLinkFailureStatus?) {
        if (buyFlowModel.completePurchaseOnBankLink) {
            view.hideEmpty()
        } else {
            view.hideLoading()
        }
    }

    // Only AccountSelected is acted on. Any other destination leaves the state unchanged and loads
    // nothing.
    fun onAccountSelected(result: AccountSelectorDestination) {
        when (result) {
            is AccountSelected -> {
                buyFlowModel.accountId = StashAccountId(result.account.id)
                loadPortfolio()
            }
        }
    }

    // The health failure is always logged. The Segment event always carries API_ERROR, whatever
    // the cause.
    fun logBuyFailure() {
        buyHealthLogger.logFailure()
        segmentLogger.trackEvent(
                Events.buyFailed(
                        BuyFailedProperties.ErrorType.API_ERROR,
                        with(BuyOriginPropertiesMapper) { buyFlowModel.buyOrigin.toFailedOrigin() }
                )
        )
    }

    // fetchAvailableFunds runs inside the view's progress wrapper, and its result is then handed
    // on whether it succeeded or not.
    fun confirmOneTimeScheduled() {
        scope.launch {
            view.executeWithProgress {
                repo.fetchAvailableFunds()
            }.let(::onOneTimeScheduleConfirmed)
        }
    }

    // The response is not inspected, so success and error both end on the completion screen.
    fun onOneTimeScheduleConfirmed(response: Either<List<ErrorDetail>, Any>) {
        showCompletion()
    }

    // A failed schedule lookup goes straight to the one-time completion. A successful one, even
    // with a null schedule, updates the auto-stash model.
    internal fun onGetSetScheduleResponse(response: Either<List<ErrorDetail>, SetSchedule?>) {
        response.fold({ showOneTimeCompletion() }, ::updateAutoStashSchedule)
    }

    // The domain schedule is mapped to the API form, and a null schedule stays null. For example,
    // allocations for card ids 7 and 9 with card.id 9 give isAutoStashOff false,
    // isAutoStashOnForCard true and the schedule's own frequency. A null schedule gives true,
    // false and WEEKLY. State-zero cards with the shared flag enabled go through the one-time
    // confirmation first.
    fun updateAutoStashSchedule(schedule: SetSchedule?) {
        val setSchedule = schedule?.let(setScheduleMapper::toApiSchedule)

        val contAvailable =
                setSchedule?.allocations?.any { it.cardId == buyFlowModel.card.id } ?: false
        buyFlowModel.buyFlowAutoStashModel.isAutoStashOff = setSchedule == null
        buyFlowModel.buyFlowAutoStashModel.isAutoStashOnForCard = contAvailable
        buyFlowModel.buyFlowAutoStashModel.autoStashFrequency = setSchedule?.frequency
                ?: SetScheduleFrequency.WEEKLY
        val card = buyFlowModel.card
        if (card.isStateZeroTransaction && sharedFeatureFlags.isEnabled()) {
            confirmOneTimeScheduled()
        } else {
            showCompletion()
        }
    }

    // Shows the same empty state as showOneTimeCompletion.
    fun showCompletion() {
        view.showEmpty()
    }

    fun showOneTimeCompletion() {
        view.showEmpty()
    }

    // Looks up the set schedule for the required account. The result goes to
    // onGetSetScheduleResponse.
    fun loadSetSchedule() {
        scheduleDisposable = viewUtils.subscribeOnce(scheduleDisposable,
                autoStashService.getSetSchedule(buyFlowModel.requiredAccountId)) {
            onGetSetScheduleResponse(it)
        }
    }

    // The request shows the default progress on the view and sends its result to
    // onPortfolioResponse.
    internal fun loadPortfolio() {
        portfolioDisposable = viewUtils.subscribeWithDefaultProgress(portfolioDisposable,
                userService.getPortfolio(buyFlowModel.requiredAccountId), ::onPortfolioResponse, view)
    }

    // Users without an invest account are sent Home unless the card is a state-zero transaction.
    // State-zero cards continue even without an account.
    fun checkTradingEligibility() {
        if (!allowTradingForUserPredicate.hasInvestAccount()
                && !buyFlowModel.card.isStateZeroTransaction) {
            flowCompleteListener.onModelReady(BuySuccessNavigation.Home)
        } else {
            ensureAccountThenLoad()
        }
    }

    // The !! relies on hasError being true only when requestError is set. In the retry alert, the
    // first action reloads the portfolio and the second dismisses the flow.
    internal fun onPortfolioResponse(portfolioResponse: PortfolioResponse) {
        if (!portfolioResponse.hasError()) {
            onPortfolioLoaded(portfolioResponse.portfolio)
        } else {
            val alertModel = alertModelFactory.retryAlert(
                    errorMessageUtil.getMessageForResource(portfolioResponse.requestError!!),
                    {
                        loadPortfolio()
                    },
                    {
                        onBuyFlowFailed()
                    }
            )
            view.showAlert(alertModel)
        }
    }

    // Uses the same portfolio request as loadPortfolio but sends the result to the congrats list
    // handler, and it reuses the same disposable handle.
    fun loadPortfolioForCongratsScreen() {
        portfolioDisposable = viewUtils
                .subscribeWithDefaultProgress(portfolioDisposable,
                        userService.getPortfolio(buyFlowModel.requiredAccountId),
                        ::onPortfolioForCongratsScreenResponse, view)
    }

    // Both submit events are logged before the request. The order takes the card UUID as the
    // security, the buy amount as Money, the funding source id and type, and the optional
    // contribution year from extraData.
    fun submitBuy() {
        logBuySubmitted()
        logDepositSetupSubmitted(getFundingSourceType())

        val extraData = buyFlowModel.extraData
        val orderRequest = Order(
                SecurityId2(buyFlowModel.card.cardUuid.value),
                Money(buyFlowModel.buyAmount),
                FundingSource3(getFundingSource(), getFundingSourceType()),
                extraData?.year
        )
        // The order call runs in the presenter scope, and its Either result goes to onBuyResponse.
        scope.launch {
            repo.placeOrder(BuyOrder(buyFlowModel.requiredAccountId.uuid), orderRequest)
                    .let(::onBuyResponse)
        }
    }

    // InternalBank and ExternalBankNew use their own ids. ExternalBankExisting uses the stored
    // bank account's provider id as a string, or null when no bank account is stored. NoSource, or
    // missing extraData, gives null.
    private fun getFundingSource(): FundingSourceId2? {
        return when (val source = buyFlowModel.extraData?.order) {
            is FundingSource2.InternalBank ->
                toInternalFundingSource(source)

            is FundingSource2.ExternalBankExisting ->
                bankInfo.getBankAccount()?.fundingSourceProviderId?.value?.let { FundingSourceId2(it.toString()) }

            is FundingSource2.ExternalBankNew ->
                toExternalFundingSource(source)

            else -> null
        }
    }

    private fun getFundingSourceType(): FundingSourceType {
        // There is no else branch, so this covers every FundingSource2 subtype, and adding one
        // forces a branch here. The !! means extraData and its order must be set before any
        // submit, success or failure path runs. setupStateZeroBuy sets them; setupBuy does not.
        return when (buyFlowModel.extraData!!.order!!) {
            is FundingSource2.InternalBank -> FundingSourceType.INTERNAL
            is FundingSource2.ExternalBankNew, is FundingSource2.ExternalBankExisting -> FundingSourceType.EXTERNAL
            is FundingSource2.NoSource -> FundingSourceType.CASH_TO_INVEST
        }
    }

    // The event is skipped when there is no account id, when the account isn't found, when its
    // type is UNKNOWN, or when either mapper returns null.
    fun logBuySubmitted() {
        val account = buyFlowModel.accountId?.let { accountsManager.findAccountById(it) }
        if (account?.type != StashAccountType.UNKNOWN && account != null) {
            val managementType = with(DestinationManagementTypeMapper) { account.type.toSubmittedManagementType() } ?: return
            val destination = with(DestinationMapper) { account.type.toSubmittedDestination() } ?: return
            val origin = with(BuyOriginPropertiesMapper) { buyFlowModel.buyOrigin.toSubmittedOrigin() }
            segmentLogger.trackEvent(
                    Events.buySubmittedEvent(
                            buyFlowModel.buyAmount.toDoubleValue(),
                            "USD",
                            destination,
                            managementType,
                            frequencyType = BuySubmittedProperties.FrequencyType.ONE_TIME,
                            origin = origin
                    )
            )
        }
    }

    // Uses the same account guards as logBuySubmitted, but only for EXTERNAL funding, and with the
    // deposit-setup mappers and event.
    fun logDepositSetupSubmitted(fundingSourceType: FundingSourceType) {
        if (fundingSourceType == FundingSourceType.EXTERNAL) {
            val account = buyFlowModel.accountId?.let { accountsManager.findAccountById(it) }
            if (account?.type != StashAccountType.UNKNOWN && account != null) {
                val depositSetupManagementType = with(DepositSetupManagementTypeMapper) { account.type.toSubmittedManagementType() } ?: return
                val provider = with(DepositSetupDestinationMapper) { account.type.toSubmittedDestination() } ?: return
                val origin = with(DepositSetupOriginMapper) { buyFlowModel.buyOrigin.toSubmittedOrigin() }
                segmentLogger.trackEvent(
                        Events.createDepositSetupSubmittedEvent(
                                buyFlowModel.buyAmount.toDoubleValue(),
                                "USD",
                                provider,
                                depositSetupManagementType,
                                frequencyType = DepositSetupSubmittedProperties.FrequencyType.ONE_TIME,
                                origin = origin
                        )
                )
            }
        }
    }

    // The Sprig event and the health success are logged every time. The Segment event is still
    // subject to the account and mapper guards.
    fun logBuySucceeded() {
        sprigLogger.logEvent(activity, sprigInvestEventFactory.investmentBuyCompletedEvent()
        )
        buyHealthLogger.logSuccess()
        val account = buyFlowModel.accountId?.let { accountsManager.findAccountById(it) }
        if (account?.type != StashAccountType.UNKNOWN && account != null) {
            val managementType = with(DestinationManagementTypeMapper) { account.type.toSucceededManagementType() } ?: return
            val destination = with(DestinationMapper) { account.type.toSucceededDestination() } ?: return
            val origin = with(BuyOriginPropertiesMapper) { buyFlowModel.buyOrigin.toSucceededOrigin() }
            segmentLogger.trackEvent(
                    Events.buySucceededEvent(
                            buyFlowModel.buyAmount.toDoubleValue(),
                            "USD",
                            destination,
                            managementType,
                            frequencyType = BuySucceededProperties.FrequencyType.ONE_TIME,
                            origin = origin
                    )
            )
        }
    }

    // Unlike the succeeded and submitted variants, this one needs no account lookup. Only the
    // funding type decides whether it fires.
    fun logDepositSetupFailed(fundingSourceType: FundingSourceType) {
        if (fundingSourceType == FundingSourceType.EXTERNAL) {
            segmentLogger.trackEvent(
                    Events.createDepositSetupFailedEvent(
                            DepositSetupFailedProperties.ErrorType.API_ERROR,
                            origin = with(DepositSetupOriginMapper) { buyFlowModel.buyOrigin.toFailedOrigin() }
                    ))
        }
    }

    // Dismiss is the result for back presses, bank-link errors and a declined portfolio retry.
    // onCancelFlow sends Home instead.
    fun completeFlow() {
        flowCompleteListener.onModelReady(BuySuccessNavigation.Dismiss)
    }

    // Resets the selection to the current year. The second argument is true when the account
    // selector is hidden.
    fun onErrorFlowComplete() {
        val yearSelector = !buyFlowModel.showAccountSelector
        val year = DateUtils.currentYear()
        view.setYearSelected(year, yearSelector)
    }

    fun onCancelFlow() {
        flowCompleteListener.onModelReady(BuySuccessNavigation.Home)
    }

    // The !! requires a non-null year. For example, with the account selector hidden, origin
    // "Home" passes true and origin "State-Zero" passes false.
    fun updateContributionYear(year: Year?) {
        val showAccountSelector =
                (!buyFlowModel.showAccountSelector) && (buyFlowModel.origin != "State-Zero")
        view.setYearEnabled(year!!, showAccountSelector)
    }

    fun onContributionYearChanged(contributionYear: Year) {
        updateContributionYear(contributionYear)
    }

    fun onBackPressed() {
        completeFlow()
    }

    // Only the holder behind the view property is reset here. The subscriptions stay alive until
    // onDestroy.
    override fun onStop() {
        disposableManager.reset()
    }

    // Each handle is disposed and then nulled, so a later subscribeOnce call receives no stale
    // handle.
    override fun onDestroy() {
        super.onDestroy()
        portfolioDisposable?.dispose()
        portfolioDisposable = null
        timerDisposable?.dispose()
        timerDisposable = null
        scheduleDisposable?.dispose()
        scheduleDisposable = null
        bankLinkDisposable?.dispose()
        bankLinkDisposable = null
        startDisposable?.dispose()
        startDisposable = null
    }

    /**
     * Stores the card, origin, buy origin and buy amount for the buy. A given [accountId]
     * is stored as well and hides the account selector.
     */
    fun setupBuy(
            card: TransactionCard,
            accountId: StashAccountId?,
            buyAmount: Float,
            origin: String,
            buyOrigin: BuyOrigin,
    ) {
        buyFlowModel.apply {
            this.card = card
            this.origin = origin
            this.buyOrigin = buyOrigin
            this.buyAmount = buyAmount

            // A null accountId leaves any earlier account and the selector flag as they were.
            if (accountId != null) {
                this.accountId = accountId
                showAccountSelector = false
            }
        }
    }

    // Fixes the buy origin to STATE_ZERO and the funding source to an existing external bank for
    // the current year. getFundingSourceType therefore returns EXTERNAL, and the deposit-setup
    // events fire.
    fun setupStateZeroBuy(
            card: TransactionCard,
            accountId: StashAccountId?,
            buyAmount: Float,
            origin: String,
    ) {
        // A null accountId leaves any earlier account and the selector flag unchanged.
        if (accountId != null) {
            buyFlowModel.apply {
                this.accountId = accountId
                showAccountSelector = false
            }
        }

        buyFlowModel.apply {
            this.card = card
            this.origin = origin
            this.buyOrigin = BuyOrigin.STATE_ZERO
            this.buyAmount = buyAmount
            this.extraData = (
                    BuyFlowArguments(
                            order = FundingSource2.ExternalBankExisting,
                            year = DateUtils.currentYear()
                    )
            )
        }
    }

    // Subscribes to the bank-link result before the loading state appears, and replaces any
    // earlier subscription. The flag makes onBankLinkSuccess hide the empty state rather than the
    // loading state.
    fun startBankLink() {
        bankLinkDisposable?.dispose()
        bankLinkDisposable =
                bankLinkCompletePublisher.subscribeToResult {
                    onBankLinkFlowComplete(it)
                }
        buyFlowModel.completePurchaseOnBankLink = true
        view.showLoading()
    }

    // Unlike startBankLink, this leaves completePurchaseOnBankLink untouched. A success here hides
    // the loading state unless the flag was already set.
    fun showExternalBankLink() {
        bankLinkDisposable?.dispose()
        bankLinkDisposable =
                bankLinkCompletePublisher.subscribeToResult {
                    onBankLinkFlowComplete(it)
                }
        view.onBankLink(bankLinkConfigurationFactory.createOriginFlow(buyFlowModel.origin))
    }

    // The predicate receives the card's state-zero flag. When it refuses, the empty state is
    // hidden without starting a bank link.
    fun proceed() {
        val card = buyFlowModel.card
        if (bankLinkFlowPredicate.isAllowed(card.isStateZeroTransaction)) {
            startBankLink()
        } else {
            view.hideEmpty()
        }
    }

    // An instant click opens the change flow and a manual click opens the micros flow, both for
    // the stored origin.
    fun onBankLinkEntryResult(result: BankLinkEntryEvent) {
        when (result) {
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick ->
                view.onBankLink(bankLinkConfigurationFactory
                        .createChangeFlowForOrigin(buyFlowModel.origin))

            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick ->
                view.onBankLink(bankLinkConfigurationFactory
                        .createMicrosFlow(buyFlowModel.origin))
        }
    }

    // The outcome is not read. Any left result simply dismisses the flow.
    fun onBankLinkError(error: BankLinkFlowOutcome) {
        completeFlow()
    }

    private fun toInternalFundingSource(internalBankSource: FundingSource2.InternalBank): FundingSourceId2 = FundingSourceId2(internalBankSource.fundingSourceId.id)

    // The !! requires a new external bank source to already carry its funding source id.
    private fun toExternalFundingSource(externalBankSource: FundingSource2.ExternalBankNew): FundingSourceId2 {
        val id = externalBankSource.fundingSourceId!!.id
        return FundingSourceId2(id)
    }
}
