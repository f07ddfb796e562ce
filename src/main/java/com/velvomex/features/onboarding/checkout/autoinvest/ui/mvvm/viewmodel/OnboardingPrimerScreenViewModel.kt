/*
 * Drives the auto-invest primer screen. Each user action logs a Mixpanel event and then posts a
 * one-shot UiEvent into one of five MutableStateFlows. uiState combines those flows and, on every
 * change, rebuilds the model from resource ids and copies in the pending events. The tertiary
 * button depends on a plain investEnabled flag rather than a flow, so it is only re-read when a
 * model is built. Dialog and bottom-sheet callbacks loop back into this class's handlers, which
 * emit navigation statuses.
 */
package com.velvomex.features.onboarding.checkout.autoinvest.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.UiEvent
import com.velvomex.android.navigation.event.dismissEvent
import com.velvomex.android.navigation.event.newUiEvent
import com.velvomex.android.navigation.event.emitEvent as sendEvent
import com.velvomex.api.brokerage.model.category.InvestmentSecurityId
import com.velvomex.base.resources.CommonStrings
import com.velvomex.designcomponents.dialog.model.DialogButtons
import com.velvomex.designcomponents.components.model.NotificationDialogModel as DialogModel
import com.velvomex.features.autostash.shared.setschedule.ui.factory.SecurityIdFactory
import com.velvomex.features.onboarding.checkout.autoinvest.AutoInvestResIds
import com.velvomex.features.onboarding.checkout.autoinvest.factory.OnboardingDisclosureFactory
import com.velvomex.features.onboarding.checkout.autoinvest.ui.mvvm.contract.AutoInvestContractStatus
import com.velvomex.features.onboarding.checkout.autoinvest.ui.mvvm.model.AutoInvestPrimerUiModel
import com.velvomex.features.onboarding.checkout.linkbank.LinkBankResIds
import com.velvomex.features.onboarding.checkout.linkbank.analytics.LinkBankEventFactory
import com.velvomex.features.onboarding.shared.factory.OnboardingBottomSheetFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AutoInvestSetScheduleEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingAddCashEventFactory
import com.velvomex.toolbar.AppBarModel as ToolbarBinder2
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.extensions.stateInWithInitial
import com.velvomex.ui.core.viewmodel.Cta as ActionButton
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.span.SpanUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class OnboardingPrimerScreenViewModel(
    toolbarBinderFactory: ToolbarBinderFactory,
    private val eventFactory: AutoInvestSetScheduleEventFactory,
    private val addCashEventFactory: OnboardingAddCashEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val onboardingBottomSheetFactory: OnboardingBottomSheetFactory,
    private val investFactory: SecurityIdFactory,
    private val spanUtils: SpanUtils,
    private val resources: Resources,
    private val onboardingDisclosureFactory: OnboardingDisclosureFactory,
    private val linkBankEventFactory: LinkBankEventFactory
) : ViewModel() {

    /**
     * Created once, so every model built by buildUiModel carries this same toolbar instance.
     */
    private val toolbar: ToolbarBinder2 = toolbarBinderFactory.createToolbarBinder()

    /**
     * Inside this class, only sendEvent and dismissEvent write to these event flows. Each flow
     * holds a single nullable pending event that the screen consumes.
     */
    private val tooltipSheetEvents: MutableStateFlow<UiEvent<BottomSheetModel.OnboardingBottomSheet>?> =
        newUiEvent()
    private val tooltipDismissEvents: MutableStateFlow<UiEvent<Unit>?> = newUiEvent()
    private val navigationEvents: MutableStateFlow<UiEvent<AutoInvestContractStatus>?> =
        newUiEvent()
    private val investSecurityEvents: MutableStateFlow<UiEvent<InvestmentSecurityId>?> =
        newUiEvent()
    private val dialogEvents: MutableStateFlow<UiEvent<DialogModel>?> = newUiEvent()

    /**
     * Selects the tertiary button. Because uiState does not observe it, a change takes effect only
     * on the next emission or the next direct buildUiModel call.
     */
    private var investEnabled = false

    // Rebuilds the model from the current value of every event flow whenever one of them changes.
    val uiState: StateFlow<AutoInvestPrimerUiModel> = combine(
        tooltipSheetEvents,
        tooltipDismissEvents,
        investSecurityEvents,
        dialogEvents,
        navigationEvents
    ) {
        // Static fields and the tertiary button are rebuilt from scratch, and then all five event
        // slots are overwritten with each flow's current value, including events that did not
        // trigger this emission.
        buildUiModel().copy(
            tooltipSheetEvents = tooltipSheetEvents.value,
            tooltipDismissEvents = tooltipDismissEvents.value,
            investSecurityEvents = investSecurityEvents.value,
            dialogEvents = dialogEvents.value,
            navigationEvents = navigationEvents.value
        )
    }.stateInWithInitial(viewModelScope, buildUiModel())

    /**
     * Runs once per ViewModel instance, so recreating the view without recreating the ViewModel
     * does not log the primer view again.
     */
    init {
        logPrimerViewed()
    }

    private fun logAddCashPrimaryEvent() =
        mixpanelLogger.logEvent(addCashEventFactory.dialogContinueTapped())

    private fun logAddCashSecondaryEvent() =
        mixpanelLogger.logEvent(addCashEventFactory.dialogSkipTapped())

    internal fun logAddCashDialogViewed() =
        mixpanelLogger.logEvent(addCashEventFactory.dialogViewed())

    fun logAutoInvestContinueEvent() = mixpanelLogger.logEvent(eventFactory.continueTapped())

    fun logPrimerViewed() = mixpanelLogger.logEvent(eventFactory.primerViewed())

    fun logTooltipViewed() = mixpanelLogger.logEvent(eventFactory.tooltipViewed())

    fun logAddCashTapped() = mixpanelLogger.logEvent(eventFactory.addCashTapped())

    fun logLinkBankClicked() = mixpanelLogger.logEvent(linkBankEventFactory.linkBankTapped())

    /**
     * The analytics event is logged before the navigation event is posted, so it is recorded even
     * if navigation tears the screen down.
     */
    fun onContinueClicked() {
        logAutoInvestContinueEvent()
        navigationEvents.sendEvent(AutoInvestContractStatus.Continue)
    }

    /**
     * This handler and the skip handler below are passed as callbacks into the add-cash dialog
     * built in onAddCashClicked. Each turns a dialog choice into a navigation status.
     */
    internal fun onContinueDialogClick() {
        logAddCashPrimaryEvent()
        navigationEvents.sendEvent(AutoInvestContractStatus.AddCash)
    }

    internal fun onSkipDialogClick() {
        logAddCashSecondaryEvent()
        navigationEvents.sendEvent(AutoInvestContractStatus.SkipAddCash)
    }

    /**
     * The tertiary button reaches this handler when investEnabled is false.
     */
    internal fun onLinkBankClicked() {
        logLinkBankClicked()
        navigationEvents.sendEvent(AutoInvestContractStatus.LinkBank)
    }

    /**
     * Resolves the four dialog strings eagerly from resources and spans the title and description.
     * It passes the viewed logger and the continue and skip handlers to DialogButtons
     * positionally, so their order must match that constructor's parameters.
     */
    internal fun onAddCashClicked() {
        logAddCashTapped()
        val title = resources.getString(AutoInvestResIds.add_cash_dialog_title)
        val subtitle = resources.getString(AutoInvestResIds.add_cash_dialog_description)
        val primaryButton =
            resources.getString(AutoInvestResIds.add_cash_continue_button)
        val secondaryButton =
            resources.getString(AutoInvestResIds.add_cash_skip_button)

        dialogEvents.sendEvent(
            DialogModel(
                title = spanUtils.toSpannable(title),
                description = spanUtils.toSpannable(subtitle),
                primaryButtonText = primaryButton,
                secondaryButtonText = secondaryButton,
                disclosure = onboardingDisclosureFactory.create(),
                isCancelable = true,
                dialogButtons = DialogButtons(
                    ::logAddCashDialogViewed,
                    ::onContinueDialogClick,
                    ::onSkipDialogClick
                )
            )
        )
    }

    /**
     * Unlike the other handlers, this one logs nothing. It wraps whatever the factory returns as
     * the default ticker and emits it.
     */
    fun onInvestSecurityClicked() {
        val preselectedTicker = investFactory.defaultSecurityId()
        investSecurityEvents.sendEvent(InvestmentSecurityId(preselectedTicker))
    }

    fun onTooltipClicked() {
        logTooltipViewed()
        // The sheet's dismiss action writes to tooltipDismissEvents, not tooltipSheetEvents, so
        // closing the sheet surfaces as a separate event in the next model.
        val bottomSheet = onboardingBottomSheetFactory.createInfoBottomSheet(
            titleResId = CommonStrings.tooltip_title,
            bodyResId = AutoInvestResIds.bottom_sheet_info_1,
            bottomText = CommonStrings.tooltip_button
        ) { tooltipDismissEvents.dismissEvent() }
        tooltipSheetEvents.sendEvent(bottomSheet)
    }

    fun setInvestEnabled(bool: Boolean) {
        investEnabled = bool
    }

    /**
     * With investEnabled true, the button shows the add-cash label and opens the add-cash dialog;
     * with false, it shows the link-bank label and emits LinkBank.
     */
    fun buildTertiaryButton(): ActionButton {
        return if (investEnabled) {
            ActionButton(
                text = UiText.UiTextResource(AutoInvestResIds.add_cash_here_button),
                clickListener = ::onAddCashClicked
            )
        } else {
            ActionButton(
                text = UiText.UiTextResource(LinkBankResIds.link_bank_button),
                clickListener = ::onLinkBankClicked
            )
        }
    }

    /**
     * Holds resource ids rather than resolved strings, apart from the tertiary button's UiText, so
     * the model stays independent of configuration until the view renders it.
     */
    private fun buildUiModel() =
        AutoInvestPrimerUiModel(
            icon = AutoInvestResIds.primer_icon,
            title = CommonStrings.primer_title,
            subtitle = AutoInvestResIds.primer_subtitle,
            tooltipText = AutoInvestResIds.primer_tooltip,
            primaryButtonText = AutoInvestResIds.primer_button,
            tertiaryButton = buildTertiaryButton(),
            toolbar = toolbar
        )
}
