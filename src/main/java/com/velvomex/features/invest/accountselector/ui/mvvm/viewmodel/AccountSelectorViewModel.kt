/*
 * Loads the card's account holdings as soon as it is created, filters and orders them according to
 * the selection mode read from saved state, and passes the result to the cell factory to build
 * radio-button cells. User actions (cell taps, the primary button, the robo tooltip and the
 * info-sheet buttons) write into private state flows. `state` combines all ten of those flows into
 * one copy of AccountSelectorUiState, so a change in any one of them republishes the whole state.
 * A failed load shows a retry alert: retry runs the load again, and cancel emits the navigate-back
 * signal.
 */
package com.velvomex.features.invest.accountselector.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel as RadioButtonViewModel
import com.velvomex.features.invest.accountselector.analytics.AccountSelectorEventFactory
import com.velvomex.features.invest.accountselector.analytics.SellInformationEventFactory
import com.velvomex.features.invest.accountselector.domain.model.AccountHoldingsRequest
import com.velvomex.features.invest.accountselector.domain.model.AccountList
import com.velvomex.features.invest.accountselector.domain.model.AccountType
import com.velvomex.features.invest.accountselector.domain.model.CurrentHoldingsAccount
import com.velvomex.features.invest.accountselector.domain.repository.AccountSelectorRepository
import com.velvomex.features.invest.accountselector.model.AccountSelectorMode as AccountSelectionMode
import com.velvomex.features.invest.accountselector.ui.factory.AccountSelectorCellFactory
import com.velvomex.features.invest.accountselector.ui.factory.AccountSelectorSheetFactory
import com.velvomex.features.invest.accountselector.ui.mvvm.model.AccountSelectorCellListModel
import com.velvomex.features.invest.accountselector.ui.mvvm.model.AccountSelectorUiState
import com.velvomex.features.invest.accountselector.ui.utils.predicate.AutoStashOrCardsPredicate
import com.velvomex.features.invest.accountselector.ui.utils.predicate.MonolithAccountPredicate
import com.velvomex.features.invest.accountselector.ui.utils.predicate.SupportedCardsAccountPredicate
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.router.domain.model.TransactionCard
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel as SheetModel
import com.velvomex.features.invest.accountselector.model.AccountId
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The three predicates decide which holdings appear. The Standard and Rollover modes use the cards
 * predicate on the account type, Standard also uses the incomplete-account predicate on the id,
 * and Review uses the auto-stash predicate on the whole account.
 */
internal class AccountSelectorViewModel(
    savedStateHandle: SavedStateHandle,
    toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val factory: AccountSelectorCellFactory,
    private val accountSelectorBottomSheetFactory: AccountSelectorSheetFactory,
    private val repo: AccountSelectorRepository,
    private val mixpanelLogger: MixpanelLogger,
    private val accountSelectorEventFactory: AccountSelectorEventFactory,
    private val sellInformationEventFactory: SellInformationEventFactory,
    private val webViewModels: DestinationRegistry,
    private val supportedAccountForCardsInvestmentPredicate: SupportedCardsAccountPredicate,
    private val isAccountIncompletePredicate: MonolithAccountPredicate,
    private val supportedAccountForAutoStashPredicate: AutoStashOrCardsPredicate,
) : ViewModel() {

    /**
     * Built once here with a back icon and kept in the base uiState, so every published state
     * carries the same toolbar.
     */
    private val toolbarBinder =
        toolbarBinderFactory.makeFlatAppBar(icon = NavigationIcon.BACK)

    /**
     * Read from saved state under the key "card"; its cardUuid is the value sent in the holdings
     * request.
     */
    private val card: TransactionCard by savedStateHandle.savedStateProperty("card")

    /**
     * Chooses which filter runs on the loaded accounts. In RolloverMode it also makes a cell tap
     * open the sell-info sheet.
     */
    private val mode: AccountSelectionMode by savedStateHandle.savedStateProperty("mode")

    /**
     * Stays null until a successful response builds the cells, so the published cellModels is null
     * while loading or after a failure.
     */
    private val uiModelState = createStateFlow<AccountSelectorCellListModel?>(null)
    /**
     * Emitted on every cell tap and exposed as notifyCellsChanged.
     */
    private val clearSelectionEvent = createEmptyStateFlow<Unit>()
    /**
     * Also emitted on every cell tap, but exposed as notifyFooterCellsChanged rather than as a
     * dismissal.
     */
    private val dismissEvent = createEmptyStateFlow<Unit>()

    /**
     * Base state that every combined emission copies from; it is also the initial value of
     * `state`.
     */
    private val uiState = AccountSelectorUiState(
        toolbarModel = toolbarBinder
    )

    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val bottomSheetEvent = createEmptyStateFlow<SheetModel>()

    private val infoSheetDismissEvent = createEmptyStateFlow<Unit>()
    /**
     * Holds a progress model only while a holdings request is running.
     */
    private val selectedAccountState = createStateFlow<ProgressViewModel?>(null)
    private val navigationEvent = createEmptyStateFlow<WebViewModel>()
    private val errorEvent = createEmptyStateFlow<Unit>()
    private val accountSelectedEvent = createEmptyStateFlow<AccountId>()

    /**
     * The transform ignores its arguments and reads each flow's current value directly. The flow
     * names differ from the state fields they fill: errorEvent becomes navigateBack,
     * infoSheetDismissEvent becomes onBottomSheetClose, and accountSelectedEvent becomes
     * onAccountSelectorComplete.
     */
    val state = combine(
        selectedAccountState,
        uiModelState,
        alertEvent,
        bottomSheetEvent,
        infoSheetDismissEvent,
        errorEvent,
        clearSelectionEvent,
        dismissEvent,
        accountSelectedEvent,
        navigationEvent,
    ) {
        uiState.copy(
            cellModels = uiModelState.value,
            progressModel = selectedAccountState.value,
            navigateBack = errorEvent.value,
            notifyCellsChanged = clearSelectionEvent.value,
            onBottomSheetClose = infoSheetDismissEvent.value,
            bottomSheetModel = bottomSheetEvent.value,
            notifyFooterCellsChanged = dismissEvent.value,
            alertModel = alertEvent.value,
            onAccountSelectorComplete = accountSelectedEvent.value,
            webViewModel = navigationEvent.value,
        )
    }.stateInWhileSubscribed(viewModelScope, uiState)

    /**
     * Tracking comes before loading, and both run when the view model is created, not when the
     * view first subscribes.
     */
    init {
        trackScreenView()
        getCurrentHoldings()
    }

    /**
     * A lower rank sorts first. UNKNOWN and ROBO_PERSONAL_BROKERAGE share Int.MAX_VALUE, so they
     * rank equal and go last. The when is a return expression, so it must cover every AccountType
     * and any new type needs a rank here.
     */
    fun getAccountTypeRank(accountType: AccountType): Int {
        return when (accountType) {
            AccountType.PERSONAL_BROKERAGE -> 0
            AccountType.ROTH_IRA -> 1
            AccountType.TRADITIONAL_IRA -> 2
            AccountType.CUSTODIAN -> 3
            AccountType.UNKNOWN -> Int.MAX_VALUE
            AccountType.ROBO_PERSONAL_BROKERAGE -> Int.MAX_VALUE
        }
    }

    internal fun getCurrentHoldings() {
        viewModelScope.launch {
            // The progress model is set before the request so the view shows loading for the whole
            // call.
            selectedAccountState.value = ProgressViewModel(parentViewGroupId = ImageResIds.secondResId)
            val response = try {
                repo.selectAccount(
                    AccountHoldingsRequest(card.cardUuid.value)
                )
            } finally {
                // Clears the progress even if selectAccount throws or the coroutine is cancelled.
                // In that case the exception propagates and no response is handled.
                selectedAccountState.value = null
            }
            // The response is handled only after the progress has been cleared.
            handleCurrentHoldingsResponse(response)
        }
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(accountSelectorEventFactory.enhancedLoadViewEvent())
    }

    fun trackSellInfoView() {
        mixpanelLogger.trackAnalyticsEvent(sellInformationEventFactory.loadViewEvent())
    }

    fun trackSellInfoClose() {
        mixpanelLogger.trackAnalyticsEvent(sellInformationEventFactory.continueEvent())
    }

    fun trackSellInfoDismiss() {
        mixpanelLogger.trackAnalyticsEvent(sellInformationEventFactory.learnMoreEvent())
    }

    /**
     * The Learn more option is offered only for ROTH_IRA, TRADITIONAL_IRA and PERSONAL_BROKERAGE
     * accounts. Got it leads to onGotItClick, and Learn more passes the sheet's account to
     * onLearnMoreClick.
     */
    fun makeSellAccountInfoBottomSheet(account: CurrentHoldingsAccount): BottomSheetModel.LongSheet {
        return accountSelectorBottomSheetFactory.buildAccountSheet(
            account = account,
            showLearnMore = account.type == AccountType.ROTH_IRA ||
                account.type == AccountType.TRADITIONAL_IRA ||
                account.type == AccountType.PERSONAL_BROKERAGE,
            onGotItClickListener = { onGotItClick() },
            onLearnMoreClickListener = { account -> onLearnMoreClick(account) },
        )
    }

    /**
     * Marks the tapped cell in the checkable group and enables the primary button, which is a
     * no-op until the cells exist. In RolloverMode the cell's tag must be a
     * CurrentHoldingsAccount, or the cast throws.
     */
    internal fun onAccountCellClick(checkedCell: RadioButtonViewModel) {
        uiModelState.value?.checkableGroup?.selectItem(checkedCell)
        uiModelState.value?.primaryCta?.setEnabled(true)
        emitEvent(dismissEvent)
        emitEvent(clearSelectionEvent)
        if (mode is AccountSelectionMode.RolloverMode) {
            trackSellInfoView()
            emitValueEvent(
                bottomSheetEvent,
                makeSellAccountInfoBottomSheet(
                    checkedCell.tag as CurrentHoldingsAccount
                )
            )
        }
    }

    fun handleCurrentHoldingsResponse(
        response: Either<List<ErrorDetail>, AccountList>,
    ) {
        // Right carries the account list to be shown; Left carries the errors for the retry alert.
        when (response) {
            is Either.Right -> {
                onAccountListResponse(response.value)
            }

            is Either.Left -> {
                onGetCurrentHoldingsResponseFailure(response.value)
            }
        }
    }

    /**
     * Runs on the alert's cancel path; the state exposes errorEvent as navigateBack.
     */
    internal fun onGetCurrentHoldingsResponseFailure() {
        emitEvent(errorEvent)
    }

    /**
     * Retry calls getCurrentHoldings again, which shows the progress model once more and repeats
     * the whole load.
     */
    fun onGetCurrentHoldingsResponseFailure(errors: List<ErrorDetail>) {
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = {
                getCurrentHoldings()
            },
            cancelListener = {
                onGetCurrentHoldingsResponseFailure()
            },
        )
        emitValueEvent(alertEvent, model)
    }

    fun onAccountListResponse(response: AccountList) {
        // StandardMode uses filter A, RolloverMode uses B and ReviewMode uses C. Each one ends in
        // setUpViews, which replaces the cell list.
        when (mode) {
            is AccountSelectionMode.StandardMode -> {
                setUpViewsForModeA(response.accounts)
            }

            is AccountSelectionMode.RolloverMode -> {
                setUpViewsForModeB(response.accounts)
            }

            is AccountSelectionMode.ReviewMode -> {
                setUpViewsForModeC(response.accounts)
            }
        }
    }

    internal fun onGotItClick() {
        trackSellInfoClose()
        emitEvent(infoSheetDismissEvent)
    }

    /**
     * ROTH_IRA, TRADITIONAL_IRA and PERSONAL_BROKERAGE open webViewModels.investmentsLink, and any
     * other type opens nothing. The sheet dismiss event fires in every case.
     */
    internal fun onLearnMoreClick(account: CurrentHoldingsAccount) {
        trackSellInfoDismiss()

        if (account.type == AccountType.ROTH_IRA ||
            account.type == AccountType.TRADITIONAL_IRA
        ) {
            emitValueEvent(
                navigationEvent,
                webViewModels.investmentsLink,
            )
        } else if (account.type == AccountType.PERSONAL_BROKERAGE) {
            emitValueEvent(
                navigationEvent,
                webViewModels.investmentsLink,
            )
        }
        emitEvent(infoSheetDismissEvent)
    }

    /**
     * Does nothing if no cell is selected or the selected cell has no tag. Otherwise it emits the
     * account id and then logs the tap with the account type's string form.
     */
    internal fun onPrimaryCtaClick() {
        (this.uiModelState.value?.checkableGroup?.selectedItem as RadioButtonViewModel?)?.let {
            (it.tag as CurrentHoldingsAccount?)?.let { account ->
                emitValueEvent(
                    accountSelectedEvent,
                    account.accountId,
                )

                mixpanelLogger.trackAnalyticsEvent(
                    accountSelectorEventFactory.tapCtaEvent(account.type.toString())
                )
            }
        }
    }

    /**
     * Opens a generic sheet that does not depend on any account.
     */
    internal fun onRoboTooltipClick() {
        emitValueEvent(
            bottomSheetEvent,
            accountSelectorBottomSheetFactory.buildGenericSheet()
        )
    }

    /**
     * Rebuilds the whole cell model with no account preselected, so any earlier selection is lost.
     * hasRobo decides whether the robo tooltip is shown.
     */
    fun setUpViews(
        accounts: List<CurrentHoldingsAccount>,
        hasRobo: Boolean,
    ) {
        uiModelState.update {
            factory.createHoldingsContent(
                transactionCard = card,
                selectorMode = mode,
                accounts = accounts,
                selectedAccountId = null,
                showRoboTooltip = hasRobo,
                onPrimaryCtaClickListener = { onPrimaryCtaClick() },
                onAccountCellClickListener = { originalModel -> onAccountCellClick(originalModel) },
                onRoboTooltipClickListener = { onRoboTooltipClick() },
            )
        }
    }

    /**
     * The robo flag is computed from the unfiltered list, so the tooltip shows whenever any robo
     * account exists, even if the filters drop it.
     */
    fun setUpViewsForModeA(accounts: List<CurrentHoldingsAccount>) {
        val filteredAccounts = accounts
            .filterNot { isAccountIncompletePredicate.test(it.accountId) }
            .filter { supportedAccountForCardsInvestmentPredicate.test(it.type) }
        val sortedAccounts = filteredAccounts.sortAccounts()
        setUpViews(sortedAccounts, accounts.any { it.type == AccountType.ROBO_PERSONAL_BROKERAGE })
    }

    /**
     * Keeps only accounts of supported types whose value is above 0.0, which also drops negative
     * values. The robo flag checks only the first robo account: a robo account worth 0.0 listed
     * first gives false, even if a later one holds value.
     */
    fun setUpViewsForModeB(accounts: List<CurrentHoldingsAccount>) {
        val filteredAccounts =
            accounts.filter {
                supportedAccountForCardsInvestmentPredicate.test(
                    it.type,
                ) && it.currentValue.value > 0.0f
            }
        val sortedAccounts = filteredAccounts.sortAccounts()
        setUpViews(
            sortedAccounts,
            accounts.firstOrNull {
                it.type == AccountType.ROBO_PERSONAL_BROKERAGE
            }.let { it != null && it.currentValue.value != 0.0f },
        )
    }

    /**
     * This predicate receives the whole account, not just its type or id. The robo flag again
     * comes from the unfiltered list.
     */
    fun setUpViewsForModeC(accounts: List<CurrentHoldingsAccount>) {
        val filteredAccounts = accounts
            .filter {
                supportedAccountForAutoStashPredicate.test(it)
            }
        val sortedAccounts = filteredAccounts.sortAccounts()
        setUpViews(sortedAccounts, accounts.any { it.type == AccountType.ROBO_PERSONAL_BROKERAGE })
    }

    // Orders by account type rank; accounts of the same type are ordered by current value.
    fun List<CurrentHoldingsAccount>.sortAccounts(): List<CurrentHoldingsAccount> =
        sortedWith { first, second ->
            if (first.type != second.type) {
                // Different types compare by rank. For example ROTH_IRA (1) sorts before CUSTODIAN
                // (3). UNKNOWN against ROBO_PERSONAL_BROKERAGE compares as 0, and because
                // sortedWith is stable they keep their input order.
                getAccountTypeRank(first.type).compareTo(getAccountTypeRank(second.type))
            } else {
                // Values sort in ascending order, so two brokerage accounts worth 500 and 200 come
                // out as 200 first, then 500.
                first.currentValue.value.compareTo(second.currentValue.value)
            }
        }
}
