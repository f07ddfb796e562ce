/*
 * Drives an amount-entry screen for setting, changing or pausing a recurring investment schedule
 * for one account and one funding source. At construction it loads the account's schedule and
 * picks out the allocation that matches the source. Depending on a shared flag, it then either
 * fetches a transfer limit or builds the screen at once. updateScreen writes the cell model and
 * toolbar, whose callbacks send key presses and button clicks back here. Those inputs, progress
 * and repository results go into separate state flows, which are merged into the single uiState.
 * Each repository call shows progress while it runs, and each failure raises a retry alert that
 * either repeats the same call or dismisses the screen.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.android.components.viewmodel.keyboard.AmountKeyboardViewModel.AmountKey
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.features.invest.common.domain.integration.mapper.StashAccountTypeMapper
import com.velvomex.features.invest.common.domain.repository.InvestLimitRepository
import com.velvomex.features.invest.common.model.limit.DestinationType
import com.velvomex.features.invest.common.model.limit.Limit as Limit2
import com.velvomex.features.invest.common.model.limit.SourceType
import com.velvomex.features.invest.setschedule.analytics.SetAutoInvestEventFactory
import com.velvomex.features.invest.setschedule.analytics.model.SetAutoInvestType
import com.velvomex.features.invest.setschedule.domain.mapper.SourceTypeMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.BuyEventOriginMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.DestinationManagementTypeMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.DestinationMapper
import com.velvomex.features.invest.setschedule.domain.model.Allocation2
import com.velvomex.features.invest.setschedule.domain.model.CardId2
import com.velvomex.features.invest.setschedule.domain.model.SetSchedule2
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleResult
import com.velvomex.features.invest.setschedule.domain.repository.SetScheduleRepository
import com.velvomex.features.invest.setschedule.ui.factory.SetScheduleViewModelFactory
import com.velvomex.features.invest.setschedule.ui.mvvm.model.AmountEntryCellListModel
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestAmountEntryModel
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestAmountEntryUiState
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestOrigin
import com.velvomex.features.invest.setschedule.StringIds
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.BuyAmountEntryViewedProperties
import com.velvomex.product.v1.buyAmountEntryViewed
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.R
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.utils.extension.exhaustive
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Keeps the loaded schedule in plain mutable fields that only onSetScheduleLoaded and
 * applyTransferLimit write. Any reader that runs before a load succeeds, such as onPrimaryCtaClick
 * or getAmountTitle, sees their defaults (null, 0f or false).
 */
internal class SetAutoInvestAmountEntryViewModel(

    savedStateHandle: SavedStateHandle,
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val factory: SetScheduleViewModelFactory,
    private val manifestManager: ManifestManager,
    private val repo: SetScheduleRepository,
    private val investCommonRepo: InvestLimitRepository,
    private val eventFactory: SetAutoInvestEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val bankInfo: ExternalBankAccountStore,
    private val accountsManager: InvestAccountsStore,
    private val sharedFeatureFlags: SharedFeatureFlags,
    private val fundingSourceTypeMapper: SourceTypeMapper,
    private val stashAccountsManager: InvestAccountsStore,
    private val accountDestinationTypeMapper: StashAccountTypeMapper,
) : ViewModel() {

    /**
     * Read from saved state, with no default given. Its id picks the matching allocation and forms
     * the card id sent when pausing, and its kind chooses the display name.
     */
    private val source: TransactionSource by savedStateHandle.savedStateProperty("source")

    private val accountId: StashAccountId2 by savedStateHandle.savedStateProperty("account_id")

    private val navigationIconStyle: NavigationIcon by savedStateHandle.savedStateProperty("nav_icon_style")

    /**
     * Falls back to UNKNOWN when the key is absent, and is only read when building the analytics
     * event in trackScreenViewed.
     */
    private var origin: SetAutoInvestOrigin by savedStateHandle.savedStateProperty(
        "origin",
        SetAutoInvestOrigin.UNKNOWN,
    )

    /**
     * Looks up the account by accountId and maps its type to the destination type, which
     * fetchTransferLimits sends along with the source type.
     */
    fun getDestinationType(): DestinationType {
        val accountType = stashAccountsManager.getAccountById(accountId).type
        return accountDestinationTypeMapper.toDestinationType(accountType)
    }

    /**
     * Amount already allocated to this source, or 0f when none exists. onAmountUpdate treats 0f as
     * "new schedule" and any other value as "editing an existing amount".
     */
    private var selectedAmount = 0f

    /**
     * Null either before loading or when the account has no schedule. onPrimaryCtaClick uses that
     * to choose Set over Update.
     */
    private var setSchedule: SetSchedule2? = null

    private var selectedOption: Allocation2? = null

    /**
     * Copied from the schedule's enabled flag, and false when there is no schedule; it is passed
     * on in the primary CTA model.
     */
    private var isActive = false
    /**
     * Set from a fetched transfer limit; while it is null, maxAmount falls back to the manifest's
     * daily deposit maximum.
     */
    private var limitOverride: Float? = null

    /**
     * Re-read on every access, so updateScreen after applyTransferLimit sees the new cap. For
     * example, a fetched limit of 500f makes maxAmount 500f whatever the manifest holds.
     */
    val maxAmount: Float
        get() = limitOverride ?: manifestManager.getConfiguration().maxDailyDeposit

    val minAmount: Float
        get() = manifestManager.getConfiguration().autoStashConfig.minAmount

    /**
     * Initial flat app bar; it also seeds viewState and is replaced by a titled toolbar in
     * updateScreen.
     */
    private val toolbarState: AppBarModel = toolbarBinderFactory.makeFlatAppBar(navigationIconStyle)
    private val toolbarStateFlow: MutableStateFlow<AppBarModel> = createStateFlow(toolbarState)

    /**
     * Each of these one-shot event flows backs exactly one field of the UI state built in
     * combinedState.
     */
    private val numericKeyEvents = createEmptyStateFlow<Int>()
    private val zeroKeyEvents = createEmptyStateFlow<Int>()
    private val deleteKeyEvents = createEmptyStateFlow<Unit>()
    private val invalidAmountEvents = createEmptyStateFlow<Unit>()
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val pendingEvents = createEmptyStateFlow<AmountEntryCellListModel?>()
    private val amountUpdatedEvents = createEmptyStateFlow<Unit>()
    private val progressState: MutableStateFlow<ProgressViewModel?> = createStateFlow(null)
    private val dismissEvents = createEmptyStateFlow<Unit>()
    private val ctaEvents = createEmptyStateFlow<SetAutoInvestAmountEntryModel>()
    private val removeEvents = createEmptyStateFlow<SetScheduleResult>()
    /**
     * Stays null until updateScreen runs, and the null check also decides whether the screen view
     * has been tracked yet.
     */
    var screenState: MutableStateFlow<AmountEntryCellListModel?> = createStateFlow(null)
        private set

    /**
     * Template that every emission copies, and also the initial value of uiState.
     */
    private val viewState = SetAutoInvestAmountEntryUiState(
        toolbarModel = toolbarState,
    )

    /**
     * Re-emits whenever any of the thirteen flows emits. The lambda reads each flow's current
     * value instead of its arguments, so each emission carries the latest value of every source.
     */
    private val combinedState = combine(
        toolbarStateFlow,
        progressState,
        screenState,
        numericKeyEvents,
        zeroKeyEvents,
        deleteKeyEvents,
        invalidAmountEvents,
        alertEvents,
        dismissEvents,
        pendingEvents,
        amountUpdatedEvents,
        ctaEvents,
        removeEvents,
    ) {
        viewState.copy(
            toolbarModel = toolbarStateFlow.value,
            progressModel = progressState.value,
            cellModels = screenState.value,
            onKeyboardAppend = numericKeyEvents.value,
            onKeyboardShift = zeroKeyEvents.value,
            onKeyboardDelete = deleteKeyEvents.value,
            onValidation = invalidAmountEvents.value,
            alertModel = alertEvents.value,
            notifyCellsChanged = pendingEvents.value,
            notifyFooterCellsChanged = amountUpdatedEvents.value,
            navigateBack = dismissEvents.value,
            onAmountEntryComplete = ctaEvents.value,
            onDeleteComplete = removeEvents.value,
        )
    }

    // Logs the screen view once, as soon as the screen model is available.
    private val loggedScreenViewed = AtomicBoolean(false)
    /**
     * The second combined input only attaches the tracking side effect to screenState; the lambda
     * drops its value and passes combinedState's output through unchanged.
     */
    val uiState: StateFlow<SetAutoInvestAmountEntryUiState> = combine(
        combinedState,
        screenState.onEach {
            // Once a non-null model has been tracked, the flag stays true and later emissions skip
            // tracking. A null model leaves it false, so the first real model still gets tracked.
            if (loggedScreenViewed.get().not()) {
                val loaded = screenState.value != null
                if (loaded) trackScreenViewed()
                loggedScreenViewed.set(loaded)
            }
        },
    ) { state, _ -> state }
        .catch { loggedScreenViewed.set(false) }
        .onStart {
            // Covers the case where the screen model already exists when collection starts, since
            // screenState may then not re-emit a change.
            if (loggedScreenViewed.get().not()) {
                val loaded = screenState.value != null
                if (loaded) trackScreenViewed()
                loggedScreenViewed.set(loaded)
            }
        }
        .stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = viewState,
        )

    init {
        // Loading begins at construction, before any UI collects uiState.
        getSetScheduleInformation()
    }

    /**
     * The finally block clears progress even if loadSchedules throws, but the result is only
     * handled when the call returns normally.
     */
    internal fun getSetScheduleInformation() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(parentViewGroupId = R.id.secondary_container)
            val result = try {
                repo.loadSchedules(accountId)
            } finally {
                progressState.value = null
            }
            onGetSetScheduleResponse(result)
        }
    }

    /**
     * Any missing piece falls back to the external bank type. This covers no schedule, no funding
     * source type, or a mapper result of null; for example, a null schedule yields
     * PATH_TYPE_EXTERNAL_BANK.
     */
    fun toSourceType(setSchedule: SetSchedule2?): SourceType {
        return setSchedule?.fundingSourceType?.let {
            fundingSourceTypeMapper.toSourceType(it)
                ?: SourceType.PATH_TYPE_EXTERNAL_BANK
        } ?: SourceType.PATH_TYPE_EXTERNAL_BANK
    }

    /**
     * Same progress pattern as the schedule load; a successful limit is what finally builds the
     * screen when the flag path is taken.
     */
    fun fetchTransferLimits(setSchedule: SetSchedule2?) {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(parentViewGroupId = R.id.secondary_container)
            val result = try {
                investCommonRepo.fetchLimit(
                    sourceType = toSourceType(setSchedule),
                    destinationType = getDestinationType(),
                )
            } finally {
                progressState.value = null
            }
            onTransferLimitsResponse(result)
        }
    }

    /**
     * The Mixpanel event is always sent. The Segment event is sent only if the account is found,
     * has a type, and both mappers return non-null values.
     */
    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.loadAmountView())
        accountsManager.getAccountById(accountId)?.let { account ->
            account.type?.let { accountType ->
                with(DestinationManagementTypeMapper) { accountType.toAmountEntryViewed() }?.let { destinationManagement ->
                    with(DestinationMapper) { account.type.toAmountEntryViewed() }?.let { destination ->
                        segmentLogger.trackEvent(
                            Events.buyAmountEntryViewed(
                                destination = destination,
                                destinationManagementType = destinationManagement,
                                frequencyType = BuyAmountEntryViewedProperties.FrequencyType.AUTO,
                                origin = with(BuyEventOriginMapper) { origin.toBuyAmountEntryOrigin() },
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * A card source shows its ticker symbol, falling back to the card name when the ticker is
     * null.
     */
    fun getSourceName(): String {
        return when (source) {
            is TransactionSource.Card -> {
                val card = (source as TransactionSource.Card).transactionCard
                card.tickerSymbol ?: card.name
            }
            is TransactionSource.EmptySource -> resources.getString(StringIds.emptySourceName)
            else -> resources.getString(StringIds.defaultSourceName)
        }
    }

    /**
     * The existing-amount title is used only for an allocation with a non-zero amount. For
     * example, 25f gets that title, while no allocation or 0f gets the new-amount title formatted
     * with the source name.
     */
    fun getAmountTitle(): String {
        val option = selectedOption
        return if (option != null && option.amount != 0f) {
            resources.getString(StringIds.existingAmountTitle)
        } else {
            resources.getString(StringIds.newAmountTitle, getSourceName())
        }
    }

    /**
     * In new mode (selectedAmount 0f), typing 15 enables the primary button and sets its text to
     * the formatted 15. In edit mode with 25 saved, typing 25 or 0 disables the end button and
     * typing 30 enables it.
     */
    internal fun onAmountUpdate(amount: Float) {
        when (selectedAmount) {
            0f -> {
                screenState.value?.primaryCta?.setEnabled(amount != 0f)
                screenState.value?.primaryCta?.setText(factory.formatAmount(amount))
            }
            else -> screenState.value?.buttonStack?.setEndEnabled(
                isEndEnabled = amount != selectedAmount && amount != 0f,
            )
        }
        // Emitted after the button changes so the UI rebinds the footer cells.
        emitEvent(amountUpdatedEvents)
    }

    fun onTransferLimitsResponse(response: Either<List<ErrorDetail>, Limit2>) {
        when (response) {
            is Either.Right -> applyTransferLimit(response.value)
            is Either.Left -> showTransferLimitErrors(response.value)
        }
    }

    /**
     * Retry re-fetches using the stored schedule, and cancel dismisses the screen.
     */
    fun showTransferLimitErrors(errors: List<ErrorDetail>) {
        emitValueEvent(
            stateFlow = alertEvents,
            value = alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = { fetchTransferLimits(setSchedule) },
                cancelListener = { emitEvent(dismissEvents) },
            ),
        )
    }

    /**
     * Storing the override before updateScreen lets the rebuilt model and its validation use the
     * fetched cap.
     */
    fun applyTransferLimit(limit: Limit2) {
        limitOverride = limit.effectiveLimit.value
        updateScreen()
    }

    fun onGetSetScheduleResponse(response: Either<List<ErrorDetail>, SetSchedule2?>) {
        when (response) {
            is Either.Right -> onSetScheduleLoaded(response.value)
            is Either.Left -> showGetSetScheduleErrors(response.value)
        }
    }

    /**
     * Cancelling the load alert closes the screen, because there is no schedule data to show.
     */
    internal fun onGetSetScheduleResponseFailure() {
        emitEvent(dismissEvents)
    }

    fun showGetSetScheduleErrors(errors: List<ErrorDetail>) {
        emitValueEvent(
            stateFlow = alertEvents,
            value = alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = { getSetScheduleInformation() },
                cancelListener = { onGetSetScheduleResponseFailure() },
            ),
        )
    }

    /**
     * Uses the first allocation whose card id equals the source id. When the flag is on, the
     * screen is built only after the limit fetch succeeds; a failed fetch shows only the retry
     * alert.
     */
    fun onSetScheduleLoaded(schedule: SetSchedule2?) {
        setSchedule = schedule
        selectedOption = schedule?.allocations?.find { it.cardId.id == source.id.id }
        selectedAmount = selectedOption?.amount ?: 0f
        isActive = schedule?.enabled ?: false
        when (sharedFeatureFlags.isEnabled()) {
            true -> fetchTransferLimits(schedule)
            false -> updateScreen()
        }
    }

    /**
     * Digits 1 to 9 emit their integer value, the zero keys emit how many zeros to shift in (1 or
     * 2), and delete emits Unit. exhaustive makes the when cover every AmountKey.
     */
    internal fun onKeyPressed(amountKey: AmountKey) {
        when (amountKey) {
            AmountKey.OneKey, AmountKey.TwoKey,
            AmountKey.ThreeKey, AmountKey.FourKey,
            AmountKey.FiveKey, AmountKey.SixKey,
            AmountKey.SevenKey, AmountKey.EightKey,
            AmountKey.NineKey,
            -> emitValueEvent(numericKeyEvents, amountKey.text.toString().toInt())
            AmountKey.ZeroKey -> emitValueEvent(zeroKeyEvents, 1)
            AmountKey.DoubleZeroKey -> emitValueEvent(zeroKeyEvents, 2)
            AmountKey.DeleteKey -> emitEvent(deleteKeyEvents)
        }.exhaustive
    }

    /**
     * Both bounds are inclusive. With min 5 and max 500, 4.99 raises the invalid event while 5 and
     * 500 proceed; a missing model or amount is also treated as invalid.
     */
    internal fun onPrimaryCtaClick() {
        val amount = screenState.value?.amountCell?.amount
        if (amount != null && amount >= minAmount && amount <= maxAmount) {
            val autoInvestType =
                if (setSchedule != null) {
                    SetAutoInvestType.Update
                } else {
                    SetAutoInvestType.Set
                }
            mixpanelLogger.trackAnalyticsEvent(eventFactory.amountPrimaryCta(autoInvestType, amount, source))
            // True only for a card source marked as a state-zero transaction while no external
            // bank account is active; every other source gives false.
            val fromExternalAccount = (source as? TransactionSource.Card)?.transactionCard?.let { card ->
                card.isStateZeroTransaction && !bankInfo.isActive()
            } ?: false
            emitValueEvent(
                stateFlow = ctaEvents,
                value = SetAutoInvestAmountEntryModel(amount, fromExternalAccount, isActive),
            )
        } else {
            emitEvent(invalidAmountEvents)
        }
    }

    internal fun onRemoveCtaClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.amountSecondaryCta(source))
        removeAutoInvest()
    }

    /**
     * Pauses only this source's allocation, identified by the source id wrapped as a card id.
     */
    internal fun removeAutoInvest() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(parentViewGroupId = R.id.secondary_container)
            val result = try {
                repo.pauseSchedule(accountId, CardId2(source.id.id))
            } finally {
                progressState.value = null
            }
            onRemoveAutoInvestResponse(result)
        }
    }

    fun onRemoveAutoInvestResponse(response: Either<List<ErrorDetail>, Unit>) {
        when (response) {
            is Either.Right -> onRemoveAutoInvestSuccess(response.value)
            is Either.Left -> showRemoveErrors(response.value)
        }
    }

    /**
     * Cancelling the remove alert closes the screen.
     */
    internal fun onRemoveAutoInvestResponseFailure() {
        emitEvent(dismissEvents)
    }

    fun showRemoveErrors(errors: List<ErrorDetail>) {
        emitValueEvent(
            stateFlow = alertEvents,
            value = alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = { removeAutoInvest() },
                cancelListener = { onRemoveAutoInvestResponseFailure() },
            ),
        )
    }

    /**
     * A success emits the delete result only when both the allocation amount and the schedule
     * frequency are known; otherwise it produces no event.
     */
    fun onRemoveAutoInvestSuccess(ignored: Unit) {
        val dollarAmount = selectedOption?.amount
        val frequency = setSchedule?.frequency
        if (dollarAmount != null && frequency != null) {
            emitValueEvent(
                stateFlow = removeEvents,
                value = SetScheduleResult.DeleteSuccess(dollarAmount, frequency),
            )
        }
    }

    /**
     * Rebuilds the whole cell model from the current allocation and limits, wiring each callback
     * back into this view model. The amount starts at the saved allocation or 0f.
     */
    fun updateScreen() {
        screenState.update {
            factory.buildModel(
                amount = selectedOption?.amount ?: 0f,
                allocation = selectedOption,
                minAmount = minAmount,
                maxAmount = maxAmount,
                onKeyPressed = this::onKeyPressed,
                onAmountUpdateListener = { onAmountUpdate(it.toFloat()) },
                onPrimaryCtaClickListener = this::onPrimaryCtaClick,
                onRemoveCtaClickListener = this::onRemoveCtaClick,
            )
        }
        // The title is computed after the model is built, since getAmountTitle depends on
        // selectedOption and the source name.
        toolbarStateFlow.update {
            toolbarBinderFactory.makeFlatToolbar(
                title = getAmountTitle(),
                icon = navigationIconStyle,
            )
        }
    }

    private companion object
}
