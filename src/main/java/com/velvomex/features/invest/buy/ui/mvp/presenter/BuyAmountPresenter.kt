/*
 * Runs the amount-entry screen of a one-time buy. Keypad input edits an AmountInput, and each
 * change rebuilds the funding sources that can cover the amount and reselects one. onStart tracks
 * analytics, sets the toolbar, seeds the amount from the shared BuyFlowState and loads buy data.
 * The response fills buying power, portfolio and bank sources, then builds the cells and checks
 * the IRA yearly max. Continue checks the funding source, may fetch a transfer limit, runs the
 * purchase validator, and on acceptance writes BuyFlowArguments and the amount into the flow state
 * before handing off to BuyFlow.
 */
package com.velvomex.features.invest.buy.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.api.alnozo.model.Portfolio
import com.velvomex.base.factory.DialogFactory
import com.velvomex.base.util.AmountInput
import com.velvomex.base.util.ContributionLimitCalculator
import com.velvomex.base.util.purchase.PurchaseValidator
import com.velvomex.base.util.purchase.models.PurchaseResult
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.client.banklink.model.response.ManageBankAccountState
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.BuyOriginPropertiesMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.DestinationManagementTypeMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.productevents.DestinationMapper
import com.velvomex.features.invest.buy.domain.mapper.FundingSourceTypeMapper
import com.velvomex.features.invest.buy.domain.model.BuyOrder
import com.velvomex.features.invest.buy.domain.model.BuyTransactionModel
import com.velvomex.features.invest.buy.domain.model.FundingSource2
import com.velvomex.features.invest.buy.domain.repository.BuyRepository
import com.velvomex.features.invest.buy.ui.factory.BuyScreenItemsFactory
import com.velvomex.features.invest.buy.ui.factory.FundingSourceItemFactory
import com.velvomex.features.invest.buy.ui.factory.PurchaseAlertFactory
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyView
import com.velvomex.features.invest.buy.ui.mvp.flow.BuyFlow
import com.velvomex.features.invest.buy.ui.mvp.model.BuyAmountCellListModel
import com.velvomex.features.invest.buy.ui.mvp.model.BuyFlowArguments
import com.velvomex.features.invest.buy.ui.mvp.model.BuyFlowState
import com.velvomex.features.invest.buy.ui.mvp.model.ExternalBankData
import com.velvomex.features.invest.buy.util.FundingSourceFormatter
import com.velvomex.features.invest.buy.util.predicate.CashToInvestPredicate
import com.velvomex.features.invest.buy.util.predicate.FlaggedFundingSourcePredicate
import com.velvomex.features.invest.buy.util.predicate.FundingSourcePredicate
import com.velvomex.features.invest.buy.util.predicate.InternalBankPredicate
import com.velvomex.features.invest.common.domain.integration.mapper.StashAccountTypeMapper
import com.velvomex.features.invest.common.domain.repository.InvestLimitRepository
import com.velvomex.features.invest.common.model.limit.DestinationType
import com.velvomex.features.invest.common.model.limit.SourceType
import com.velvomex.features.invest.common.model.limit.Limit
import com.velvomex.internal.models.Money
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.buy.BuyEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.product.events.Events
import com.velvomex.product.v1.BuyAmountEntryViewedProperties
import com.velvomex.product.v1.buyAmountEntryViewed
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.extension.identity
import com.velvomex.utils.toLegacyMoney
import com.velvomex.utils.toMoney
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.rxSingle
import java.time.Year
import com.velvomex.features.invest.buy.analytics.BuyEventFactory as BuyAnalyticsEventFactory

/**
 * A presenter implementation for the amount screen of the buy flow.
 *
 * @param buyFlowModel Object that keeps track of all the states of a buy flow.
 */
class BuyAmountPresenter internal constructor(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val buyFlow: BuyFlow,
    private val bankInfo: ExternalBankAccountStore,
    private val buyFlowModel: BuyFlowState,
    private val resources: Resources,
    private val accountsManager: InvestAccountsStore,
    private val manifestManager: ManifestManager,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val brazeLogger: BrazeAnalyticsListener,
    private val eventFactory: BuyEventFactory,
    private val mixpanelBuyEventFactory: BuyAnalyticsEventFactory,
    private val bottomSheetModelFactory: FundingSourceItemFactory,
    private val viewUtils: ViewUtils,
    private val repo: BuyRepository,
    private val investCommonRepository: InvestLimitRepository,
    private val alertModelFactory: AlertModelFactory,
    private val iraConfiguration: ContributionLimitCalculator,
    private val glossaryViewModelFactory: DialogFactory,
    private val buyAmountCellFactory: BuyScreenItemsFactory,
    private val buyAmountFlags: PurchaseValidator,
    private val purchaseAmountFactory: PurchaseAlertFactory,
    private val buyFundingSourcePredicate: FundingSourcePredicate,
    private val internalBankFundingSourcePredicate: InternalBankPredicate,
    private val cashToInvestFundingSourcePredicate: CashToInvestPredicate,
    private val buyFlowUtil: FundingSourceFormatter,
    private val dynamicTransferLimitPredicate: FlaggedFundingSourcePredicate,
    private val accountDestinationTypeMapper: StashAccountTypeMapper,
    private val fundingSourceTypeMapper: FundingSourceTypeMapper,
    private val sharedFeatureFlags: SharedFeatureFlags,
) : BasePresenter {

    // Holder passed to the [view] delegate; onStop resets it, while the three disposables below
    // live until onDestroy.
    private val subscriptions = DelegateHolder()

    // Built only in setUpViews, after the buy data arrives. notifyAmountChanged, onContinueClick,
    // finishFundingSelection and notifyFundingSourceChanged read it, so calling them before the
    // first successful load throws UninitializedPropertyAccessException.
    internal lateinit var cellListModel: BuyAmountCellListModel

    internal var view: BuyView by LateInitProperty(subscriptions)

    // Created on first access, which onStart triggers through setAmountValue, and set up with the
    // manifest's max daily deposit.
    val amountModel: AmountInput by lazy { createAmountModel() }

    val noFundingSourceMessage: String by lazy {
        resources.getString(BuyStrings.buy_amount_amount_window_funding_source_error_none_selected)
    }
    val fundingSourceUnavailableMessage: String by lazy {
        resources.getString(BuyStrings.buy_amount_amount_window_funding_source_error_none_available)
    }

    // Stays true until the user picks a source in finishFundingSelection. While it is true, every
    // updateFundingSources call overwrites fundingSource with the first valid entry.
    private var autoSelectFundingSource = true

    // Only onContinueClick checks isInitialized. validateBuy, getSourceType,
    // notifyFundingSourceChanged and the analytics methods all assume it is already set.
    lateinit var fundingSource: FundingSource2

    // Read by setUpToolbar in onStart, so onNavigationIconChanged must run before onStart.
    lateinit var navigationIcon: NavigationIcon

    // Read by setUpViews, checkIraYearlyMaxReached, validateBuy and the rejection alert, so it
    // must be set before the buy data response is applied.
    lateinit var contributionYear: Year

    // Buying power from the last buy data response. It feeds the cash predicate, the IRA check,
    // the bottom sheet and the alerts.
    lateinit var availableCashToInvest: Money

    lateinit var portfolio: Portfolio

    // Null until a transfer limit loads. It is never reset, so a later validation reuses the last
    // fetched limit even for a source that does not fetch one.
    private var effectiveLimit: Float? = null

    // Both come from the buy data response. The external source is only used when the
    // manage-bank-account flag is on.
    private var internalBankSource: FundingSource2.InternalBank? = null
    private var externalBankSource: FundingSource2.ExternalBankNew? = null
    lateinit var validFundingSources: List<FundingSource2>

    // Each is passed back to subscribeWithDefaultProgress as the previous subscription and
    // replaced by its result. All three are disposed in onDestroy.
    private var loadBuyDataDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    private var transferLimitDisposable: Disposable? = null

    override fun onStart() {
        // Analytics run first because they only need the flow state. The toolbar needs
        // navigationIcon, and the saved buyAmount is restored before loading so returning to the
        // screen keeps the amount.
        trackEntryViewed()
        brazeLogger.attachListener(eventFactory.purchaseAmountScreenViewed())

        setUpToolbar()
        amountModel.setAmountValue(buyFlowModel.buyAmount)
        loadBuyData()
    }

    // Leaves in-flight loads running; they are only disposed in onDestroy.
    override fun onStop() {
        subscriptions.reset()
    }

    override fun onDestroy() {
        loadBuyDataDisposable?.dispose()
        loadBuyDataDisposable = null
        pendingDisposable?.dispose()
        pendingDisposable = null
        transferLimitDisposable?.dispose()
        transferLimitDisposable = null
    }

    fun attachView(view: BuyView) {
        this@BuyAmountPresenter.view = view
    }

    fun onNavigationIconChanged(navigationIcon: NavigationIcon) {
        this@BuyAmountPresenter.navigationIcon = navigationIcon
    }

    fun onContributionYearSelected(contributionYear: Year) {
        this@BuyAmountPresenter.contributionYear = contributionYear
    }

    fun onAmountEntered(number: String) {
        // Every keypress re-runs notifyAmountChanged, which recomputes the funding sources and may
        // auto-select a different one.
        amountModel.appendKey(number)
        notifyAmountChanged()
    }

    fun onAmountCleared() {
        amountModel.deleteDigit()
        notifyAmountChanged()
    }

    private fun createAmountModel(): AmountInput = AmountInput().apply {
        // Applies the configuration's max daily deposit to the new input before any amount is set.
        setRoundedAmount(manifestManager.getConfiguration().maxDailyDeposit)
    }

    // TODO: This method has a side-effect of setting the buy amount. Revisit
    fun onContinueClick() {
        // Checks run in order: a State Zero card skips them all, then no chosen source gives the
        // none-selected message, then a source the predicate rejects for this amount and cash
        // gives the unavailable message.
        val error = when {
            // State Zero transactions skip the funding source checks.
            buyFlowModel.card.isStateZeroTransaction -> null
            !this::fundingSource.isInitialized -> noFundingSourceMessage
            !(
                buyFundingSourcePredicate.isFundingSourceValid(
                    fundingSource,
                    amountModel.amount,
                    availableCashToInvest,
                    buyFlowModel.card,
                )
                ) -> fundingSourceUnavailableMessage

            else -> null
        }

        if (error != null) {
            // The message is shown on the funding source cell; nothing is validated or tracked on
            // this path.
            cellListModel.fundingSourceCell.state.errorMessage = error

            view.closeScreen()
        } else {
            // The tap-buy event is logged only once the funding source check passes.
            logFundingSourceSelected()

            // Flagged sources fetch a fresh limit, and onTransferLimitLoaded then calls
            // proceedIfValid. Other sources validate at once with whatever effectiveLimit already
            // holds.
            if (dynamicTransferLimitPredicate.isAllowedSource(fundingSource)) {
                getTransferLimit()
            } else proceedIfValid()
        }
    }

    // Rebuilds the list in a fixed order: cash, internal bank, then external bank. Order matters
    // because auto-selection takes the first entry. It also writes the current amount into
    // buyFlowModel.buyAmount.
    fun updateFundingSources() {
        val newFundingSources = mutableListOf<FundingSource2>()

        val amount = amountModel.amount
        buyFlowModel.buyAmount = amount

        // NoSource stands for paying from available cash and is offered only when the cash
        // predicate accepts this amount.
        if (
            cashToInvestFundingSourcePredicate.hasEnoughCash(
                amount,
                availableCashToInvest,
                buyFlowModel.card,
            )
        ) {
            newFundingSources += FundingSource2.NoSource
        }

        val internalBank = internalBankSource
        // Local copy so the smart-cast null check and the predicate see the same value.
        if (
            internalBank != null &&
            internalBankFundingSourcePredicate.isInternalBankUsable(amount, internalBank)
        ) {
            newFundingSources += internalBank
        }

        if (sharedFeatureFlags.isManageBankAccountEnabled()) {
            externalBankSource?.let {
                // Copies the linked external bank's name, id and state into a new ExternalBankNew
                // entry.
                val externalBank = FundingSource2.ExternalBankNew(
                    it.bankName,
                    it.fundingSourceId,
                    it.state,
                )
                newFundingSources += externalBank
            }

            // State Zero with the flag on also gets a pending placeholder bank with no funding
            // source id, alongside any linked bank.
            if (buyFlowModel.card.isStateZeroTransaction) {
                val stateZeroExtBank = FundingSource2.ExternalBankNew(
                    "",
                    null,
                    ManageBankAccountState.PENDING,
                )
                newFundingSources += stateZeroExtBank
            }
        } else {
            // With the flag off, a single ExternalBankExisting entry is offered when the bank
            // store reports active or the card is State Zero.
            if (bankInfo.isActive() || buyFlowModel.card.isStateZeroTransaction) {
                newFundingSources += FundingSource2.ExternalBankExisting
            }
        }

        validFundingSources = newFundingSources

        // Example: if the cash predicate accepts 20 but not 80, typing up to 80 drops NoSource,
        // and the auto-selected source moves to the next entry, such as the internal bank.
        if (autoSelectFundingSource && validFundingSources.isNotEmpty()) {
            fundingSource = validFundingSources.first()
            notifyFundingSourceChanged()
        }
        // TODO: Move this out of this method because it has nothing to do with valid funding
        // sources and it causes side effects like that of navigating to a different screen
        // TODO and also showing an alert.
        if (validFundingSources.isEmpty()) showExternalBankLinkAlert()
    }

    //region Amount screen helpers

    /**
     * Context: [amountModel] is updated with the latest dynamic amount state.
     */
    fun notifyAmountChanged() {
        cellListModel.amountCell.setText(amountModel.getFormattedAmount())
        // Clears any earlier funding source error, since the new amount may make the source valid
        // again.
        cellListModel.fundingSourceCell.state.errorMessage = null
        updateFundingSources()
        view.closeScreen()
    }

    fun refreshBuyState() {
        // setUpViews must run first because it creates cellListModel, which
        // notifyFundingSourceChanged writes to from updateFundingSources.
        setUpViews()
        checkIraYearlyMaxReached()
        updateFundingSources()
    }

    fun proceedIfValid() {
        // navigateToConfirm runs only when validation accepts. A rejection shows an alert instead.
        if (validateBuy()) navigateToConfirm()
    }

    /**
     * Checks if users can make this buy.
     *
     * @return true when valid.
     */
    fun validateBuy(): Boolean {
        // Wraps the raw float amount so it can be converted to the legacy money type the factory
        // expects.
        val amount = Money(amountModel.amount)

        // The cash flag is true only for NoSource. The dynamic limit is null unless a transfer
        // limit was fetched.
        val model = purchaseAmountFactory.createPurchaseModel(
            amount = amount.toLegacyMoney(),
            contributionYear = contributionYear,
            portfolio = portfolio,
            isFundingSourceCash = fundingSource == FundingSource2.NoSource,
            investmentType = buyFlowModel.card.investmentType,
            optionalDynamicLimit = effectiveLimit,
        )
        // Accepted yields true. Any rejection shows its alert and yields false through
        // onValidateAmountError.
        return when (val result = buyAmountFlags.checkPurchase(model)) {
            PurchaseResult.Accepted -> true
            is PurchaseResult.PurchaseRejection -> onValidateAmountError(result)
        }.identity()
    }

    /**
     * Handles cases where validations failed.
     *
     * @return always false.
     */
    fun onValidateAmountError(error: PurchaseResult.PurchaseRejection): Boolean {
        // The alert's OK action calls onAmountSet, so the alert can push a corrected amount back
        // into the input. effectiveLimit is passed as the buy amount.
        val alert = purchaseAmountFactory.createAlert(
            availableStashCash = availableCashToInvest.toLegacyMoney(),
            contributionYear = contributionYear,
            type = error,
            portfolio = portfolio,
            buyAmount = effectiveLimit,
            okListener = ::onAmountSet,
        )
        view.showAlert(alert)
        return false
    }

    /**
     * Handler for when a user selects an amount individually.
     *
     * @param newAmount The new pre-calculated amount a user would like to set.
     */
    internal fun onAmountSet(newAmount: Float) {
        // Goes through notifyAmountChanged, so the funding sources are recomputed for the
        // corrected amount.
        amountModel.setAmountValue(newAmount)
        notifyAmountChanged()
    }

    //endregion

    //region Funding source handlers

    internal fun onExternalBankClick() {
        view.dismiss()
        // With the flag on, "no bank" means externalBankSource is null. With it off, it means
        // bankInfo.getBankAccount() is null. In either case control passes to the bank-link flow
        // instead of selecting a source.
        if (sharedFeatureFlags.isManageBankAccountEnabled() && externalBankSource == null) {
            handOverFlowControl()
        } else if (
            sharedFeatureFlags.isManageBankAccountEnabled().not() && bankInfo.getBankAccount() == null
        ) {
            handOverFlowControl()
        } else {
            // A bank is known, so the default external source is selected and the sheet flow
            // finishes.
            applyDefaultFundingSource()
        }
    }

    fun applyDefaultFundingSource() {
        if (sharedFeatureFlags.isManageBankAccountEnabled()) {
            // With the flag on and no linked external bank, returns without selecting anything.
            val externalBank = externalBankSource ?: return
            setFundingSourceAndFinish(externalBank)
        } else {
            setFundingSourceAndFinish(FundingSource2.ExternalBankExisting)
        }
    }

    internal fun onStashBankClick() {
        view.dismiss()

        // Does nothing beyond dismissing when the response had no internal bank.
        internalBankSource?.let(::setFundingSourceAndFinish)
    }

    internal fun onCashToInvestClick() {
        view.dismiss()
        setFundingSourceAndFinish(FundingSource2.NoSource)
    }

    fun handOverFlowControl() {
        // Starts the bank-link flow instead of choosing a source on this screen.
        buyFlow.showExternalBankLink()
    }

    private fun setFundingSourceAndFinish(fundingSource: FundingSource2) {
        this.fundingSource = fundingSource

        // extraData is only filled by navigateToConfirm, so this updates the order only when
        // returning from a later screen.
        buyFlowModel.extraData?.order = fundingSource
        finishFundingSelection()
    }

    fun finishFundingSelection() {
        trackFundingSourceSelected()

        // Turned off so later amount changes keep the user's choice instead of auto-selecting the
        // first valid source.
        autoSelectFundingSource = false
        notifyFundingSourceChanged()
        cellListModel.fundingSourceCell.state.errorMessage = null
        view.closeScreen()
    }

    fun notifyFundingSourceChanged() {
        // Shows the chosen source's label on the cell. It requires both fundingSource and
        // cellListModel to be initialized.
        cellListModel.fundingSourceCell.state.message = buyFlowUtil.getFundingLabel(
            fundingSource,
        )
        view.closeScreen()
    }

    //endregion

    //region Data retrieval

    fun setUpViews() {
        // Remaining IRA room for the selected year, from the portfolio's current contributions,
        // shown in the contribution cell.
        val remainingLimit = iraConfiguration
            .getRemainingLimit(
                contributions = portfolio.currentContributions,
                year = contributionYear,
            )

        // Replaces the whole cell model on each refresh. The State Zero card hides the funding
        // source cell, matching the skipped checks in onContinueClick.
        cellListModel = buyAmountCellFactory.buildFormModel(
            cardName = buyFlowModel.card.name,
            accountTitle = accountsManager.getAccountById(
                buyFlowModel.requiredAccountId,
            ).shortTitle,
            amountDefault = amountModel.getFormattedAmount(),
            showIraContribution = accountsManager.getAccountById(
                buyFlowModel.requiredAccountId,
            ).isIra,
            contributionYear = contributionYear,
            remainingContribution = Money(remainingLimit).toMoney(),
            hideFundingSource = buyFlowModel.card.isStateZeroTransaction,
            onFundingSourcePickerClickListener = ::onFundingSourcePickerClick,
            onIraContributionTooltipClickListener = ::onIraContributionTooltipClick,
        )

        view.showContent()
        view.showItems(cellListModel.cells)
    }

    internal fun onIraContributionTooltipClick() {
        // Opens the glossary entry for the yearly maximum.
        view.onResult(glossaryViewModelFactory.fromKey("yearly_max"))
    }

    // TODO: Eliminate side-effects as much as possible
    fun checkIraYearlyMaxReached() {
        // Only IRA accounts have a yearly contribution limit to check.
        if (
            !accountsManager.getAccountById(
                buyFlowModel.requiredAccountId,
            ).isIra
        ) {
            return
        }
        val remainingLimit = iraConfiguration.getRemainingLimit(
            contributions = portfolio.currentContributions,
            year = contributionYear,
        )

        // Both conditions must hold. Example: remaining 0 and cash 0 shows the alert, while
        // remaining 0 with cash 10 does not. OK on the alert completes the flow.
        if (remainingLimit <= 0f && availableCashToInvest.value <= 0f) {
            val alertText = resources.getString(BuyStrings.buy_amount_ira_yearly_max)
            val depositOkAlert = alertModelFactory.textOkAlert(alertText, buyFlow::completeFlow)

            view.showAlert(depositOkAlert)
        }
    }

    fun navigateToConfirm() {
        // Replaces extraData with a snapshot of the current sources, choice, cash, internal bank
        // and year, discarding any earlier order set by setFundingSourceAndFinish.
        buyFlowModel.extraData =
            BuyFlowArguments(
                validFundingSources,
                fundingSource,
                availableCashToInvest,
                internalBankSource,
                contributionYear,
            )

        // Writes the amount again, because validation may have run without a fresh
        // updateFundingSources.
        buyFlowModel.buyAmount = amountModel.amount

        buyFlow.proceed()
    }

    internal fun loadBuyData() {
        val singleData = rxSingle {
            // The flag chooses between the validate and submit repository calls. Both take the
            // same order built from the account uuid and the card uuid.
            if (sharedFeatureFlags.isManageBankAccountEnabled()) {
                val buyOrder = BuyOrder(buyFlowModel.requiredAccountId.uuid)
                val cardUuid = buyFlowModel.card.cardUuid
                repo.validateBuyForCard(buyOrder, cardUuid)
            } else {
                val buyOrder = BuyOrder(buyFlowModel.requiredAccountId.uuid)
                val cardUuid = buyFlowModel.card.cardUuid
                repo.submitBuyForCard(buyOrder, cardUuid)
            }
        }

        // Passes the previous disposable in and stores the new one, so a retry reuses this field.
        loadBuyDataDisposable = viewUtils.subscribeWithDefaultProgress(
            loadBuyDataDisposable,
            singleData,
            ::onBuyDataResponse,
            view,
        )
    }

    internal fun onBuyDataResponse(
        response: Either<List<ErrorDetail>, BuyTransactionModel>,
    ) {
        when (response) {
            is Either.Right -> applyBuyTransactionModel(response.value)
            is Either.Left -> {
                // Retry repeats the whole load. Cancel fails the buy flow.
                view.showAlert(
                    alertModelFactory.errorsRetryAlert(
                        errors = response.value,
                        retryListener = ::loadBuyData,
                        cancelListener = buyFlow::onBuyFlowFailed,
                    ),
                )
            }
        }
    }

    fun applyBuyTransactionModel(buyTransactionModel: BuyTransactionModel) {
        // All four fields must be set before refreshBuyState, which reads them while rebuilding
        // the screen.
        availableCashToInvest = buyTransactionModel.buyingPower
        portfolio = buyTransactionModel.portfolio
        internalBankSource = buyTransactionModel.internalBankSource
        externalBankSource = buyTransactionModel.externalBankSource

        refreshBuyState()
    }

    internal fun getTransferLimit() {
        val single = rxSingle {
            // The source type comes from the chosen fundingSource and the destination type from
            // the account type.
            investCommonRepository.fetchLimit(getSourceType(), getDestinationType())
        }

        transferLimitDisposable = viewUtils.subscribeWithDefaultProgress(
            transferLimitDisposable,
            single,
            ::onTransferLimitsResponse,
            view,
        )
    }

    internal fun onTransferLimitsResponse(response: Either<List<ErrorDetail>, Limit>) {
        when (response) {
            is Either.Right -> onTransferLimitLoaded(response.value)
            is Either.Left -> onTransferLimitsError(response.value)
        }
    }

    fun onTransferLimitLoaded(limit: Limit) {
        // Stores the limit before validating, so validateBuy passes it as the dynamic limit.
        effectiveLimit = limit.effectiveLimit.value
        proceedIfValid()
    }

    private fun onTransferLimitsError(errors: List<ErrorDetail>) {
        // The alert's retry action fetches the limit again.
        val alert = alertModelFactory.errorsAlert(errors, ::getTransferLimit)
        view.showAlert(alert)
    }

    fun getDestinationType(): DestinationType {
        val accountId = buyFlowModel.requiredAccountId
        // Uses the required account id, the same account the cells and IRA check read.
        val account = accountsManager.getAccountById(accountId)
        val type = account.type

        return accountDestinationTypeMapper.toDestinationType(type)
    }

    fun getSourceType(): SourceType =
        fundingSourceTypeMapper.toSourceType(fundingSource)

    //endregion

    //region View binders

    fun setUpToolbar() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(navigationIcon))
    }

    internal fun showFundingSourceBottomSheet() {
        // Sheet entries come from the current validFundingSources. The click handlers dismiss the
        // sheet and set the source.
        val bottomSheet =
            bottomSheetModelFactory.buildFundingSourceSheet(
                externalBankData = createFundingSourceModel(),
                validFundingSources = validFundingSources,
                availableCashToInvest = availableCashToInvest,
                stashBankBalance = internalBankSource?.availableBalance,
                onCashToInvestClick = ::onCashToInvestClick,
                onStashBankClick = ::onStashBankClick,
                onExternalBankClick = ::onExternalBankClick,
            )

        view.setLayout(bottomSheet)
    }

    internal fun onFundingSourcePickerClick() {
        trackViewDisplayed()
        showFundingSourceBottomSheet()
    }

    // With the flag on, the name and linked state come from externalBankSource, falling back to
    // the default name. With it off, the bank store resolves both.
    fun createFundingSourceModel(): ExternalBankData = if (sharedFeatureFlags.isManageBankAccountEnabled()) {
        ExternalBankData(
            title = externalBankSource?.bankName
                ?: resources.getString(BuyStrings.buy_default_external_bank_name),
            hasBankAccount = externalBankSource != null,
        )
    } else {
        val defaultBankName = resources.getString(
            BuyStrings.buy_default_external_bank_name,
        )
        ExternalBankData(
            title = bankInfo.resolveBankName(defaultBankName),
            hasBankAccount = bankInfo.isConnected(),
        )
    }

    fun showExternalBankLinkAlert() {
        // Confirm opens the funding source sheet. Decline fails the buy flow.
        val externalBankConnectAlert =
            alertModelFactory.confirmAlert(
                title = BuyStrings.buy_amount_amount_window_ach_connect_alert_title,
                message = BuyStrings.buy_amount_amount_window_ach_connect_alert_body,
                positiveListener = ::showFundingSourceBottomSheet,
                negativeListener = buyFlow::onBuyFlowFailed,
            )

        view.showAlert(externalBankConnectAlert)
    }

    //endregion

    //region Analytics

    fun trackFundingSourceSelected() {
        mixpanelLogger.trackAnalyticsEvent(
            mixpanelBuyEventFactory.selectFundingSourceEvent(
                fundingSource = fundingSource,
            ),
        )
    }

    fun logFundingSourceSelected() {
        // Logs the tap-buy event with the raw amount and the chosen source; called from
        // onContinueClick after the source passes.
        mixpanelLogger.trackAnalyticsEvent(
            mixpanelBuyEventFactory.tapBuyEvent(
                amount = amountModel.getRawValue(),
                fundingSource = fundingSource,
            ),
        )
    }

    fun trackViewDisplayed() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelBuyEventFactory.tapFundingSourceEvent())
    }

    fun trackEntryViewed() {
        // Sends the Mixpanel load event, then the Segment event, which may be skipped.
        val card = buyFlowModel.card

        mixpanelLogger.trackAnalyticsEvent(
            mixpanelBuyEventFactory.amountLoadViewEvent(
                origin = buyFlowModel.origin,
                investmentType = card.investmentType,
                cardName = card.name,
                cardUuid = card.cardUuid,
            ),
        )

        trackEntryViewedEvent()
    }

    private fun trackEntryViewedEvent() {
        // Each step returns early on null, so the Segment event is sent only when the account, its
        // type and both mapped values exist.
        val id = buyFlowModel.accountId ?: return
        val account = accountsManager.findAccountById(id) ?: return
        val accountType = account.type ?: return
        val managementType = with(DestinationManagementTypeMapper) { accountType.toAmountEntryManagementType() } ?: return
        val destination = with(DestinationMapper) { account.type.toAmountEntryDestination() } ?: return

        segmentLogger.trackEvent(
            Events.buyAmountEntryViewed(
                destination,
                managementType,
                BuyAmountEntryViewedProperties.FrequencyType.ONE_TIME,
                with(BuyOriginPropertiesMapper) { buyFlowModel.buyOrigin.toAmountEntryOrigin() },
            ),
        )
    }

    //endregion
}
