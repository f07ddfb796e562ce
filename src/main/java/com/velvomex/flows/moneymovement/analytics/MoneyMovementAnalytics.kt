/*
 * Turns money movement UI actions into Mixpanel events. Each method asks the event factory for one
 * event, sometimes choosing it by the action, and hands that event to the logger. Schedule
 * frequencies pass through the mapper first, so the factory receives the analytics frequency type.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.velvomex.flows.moneymovement.analytics

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.flows.moneymovement.analytics.factory.MoneyMovementEventFactory
import com.velvomex.flows.moneymovement.analytics.model.AutoAddCashStatus
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementAction
import com.velvomex.mixpanel.MixpanelLogger

/**
 *  Houses all analytics needed for user behavior tracking of Money Movement flows.
 *
 *  Wrapper around MixPanel logger:
 *  [mixpanelLogger] general wrapper interface
 *  [mixpanelUtils] schedule frequency converter
 */
class MoneyMovementAnalytics(
    private val mixpanelLogger: MixpanelLogger,
    private val mixpanelUtils: ScheduleFrequencyMapper,
    private val eventFactory: MoneyMovementEventFactory
) {
    /**
     * The amount and action go into the amount-updated event. The Float is passed unchanged, with
     * no rounding.
     */
    fun logAmountAction(amount: Float, action: MoneyMovementAction) =
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.createAmountUpdatedEvent(amount, action)
        )

    /**
     * Tracks the factory's amount event built from the action.
     */
    fun logPrimaryAction(action: MoneyMovementAction) {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createAmountEvent(action))
    }

    /**
     * Tracks the choose-start-date event built from the action.
     */
    fun logSecondaryAction(action: MoneyMovementAction) =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createChooseStartDateEvent(action))

    fun logDefaultEvent() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createLearnMoreFromDestinationEvent())

    fun logTertiaryAction(action: MoneyMovementAction) =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createChooseDestinationEvent(action))

    fun logCancelEvent() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createTransferLimitsInfoEvent())

    /**
     * The domain frequency is mapped before the event is built, so BI_WEEKLY reaches the factory
     * as BiWeekly.
     */
    fun logScheduleFrequency(frequency: SetScheduleFrequency) =
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.createFrequencySelectedEvent(
                mixpanelUtils.toAnalyticsFrequency(frequency)
            )
        )

    fun logReviewAction(action: MoneyMovementAction) =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createChooseFrequencyEvent(action))

    fun logConfirmEvent() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createLearnMoreLimitsEvent())

    /**
     * Only Dismiss picks the outgoing limits event. Every other action, Continue or any AddCash,
     * picks the incoming limits event.
     */
    fun logToggleOne(action: MoneyMovementAction) =
        mixpanelLogger.trackAnalyticsEvent(
            if (action == MoneyMovementAction.Dismiss) eventFactory.createOutgoingLimitsEvent()
            else eventFactory.createIncomingLimitsEvent()
        )

    /**
     * Dismiss picks the external bank destination event, and any other action picks the source
     * event.
     */
    fun logToggleTwo(action: MoneyMovementAction) =
        mixpanelLogger.trackAnalyticsEvent(
            if (action == MoneyMovementAction.Dismiss) eventFactory.createLinkExternalBankDestinationEvent()
            else eventFactory.createLinkExternalBankSourceEvent()
        )

    /**
     * Dismiss picks the external debit destination event, and any other action picks the debit
     * source event.
     */
    fun logToggleThree(action: MoneyMovementAction) =
        mixpanelLogger.trackAnalyticsEvent(
            if (action == MoneyMovementAction.Dismiss) eventFactory.createLinkExternalDebitDestinationEvent()
            else eventFactory.createLinkExternalDebitSourceEvent()
        )

    /**
     * The boolean maps to ON or OFF, and the action then picks the event. For example, true with
     * Continue tracks the auto-invest enroll event with ON.
     */
    fun logAutoAddCashStatus(state: Boolean, action: MoneyMovementAction) {
        val status = when (state) {
            true -> AutoAddCashStatus.ON
            false -> AutoAddCashStatus.OFF
        }
        // Dismiss has no auto add cash event, so nothing is tracked for it
        val event = when (action) {
            is MoneyMovementAction.AddCash -> {
                // AddCash is matched by type, so any AddCash instance uses the auto add cash
                // enroll event.
                eventFactory.createAutoAddCashEnrollEvent(status)
            }
            MoneyMovementAction.Continue -> {
                eventFactory.createAutoInvestEnrollEvent(status)
            }
            MoneyMovementAction.Dismiss -> null
        }
        if (event != null) {
            mixpanelLogger.trackAnalyticsEvent(event)
        }
    }

    /**
     * The when covers Continue, Dismiss and AddCash with no else, so each action maps to exactly
     * one event.
     */
    fun logSetupAction(action: MoneyMovementAction) =
        mixpanelLogger.trackAnalyticsEvent(
            when (action) {
                MoneyMovementAction.Continue -> eventFactory.createInvestInSmartMixLoadEvent()
                MoneyMovementAction.Dismiss -> eventFactory.createCashOutLoadEvent()
                is MoneyMovementAction.AddCash -> eventFactory.createAddCashEvent()
            }
        )

    fun logCompletionEvent() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createLearnMoreAddCashEvent())

    fun logEditAction(action: MoneyMovementAction) =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createChooseSourceEvent(action))

    fun logDismissEvent() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createTradingWindowsInfoEvent())

    /**
     * The action is forwarded unchanged to the transfers CTA event.
     */
    fun logRetryAction(action: MoneyMovementAction) =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.createTransfersCtaEvent(action))

    /**
     * Dismiss tracks the source limits info event, and any other action tracks the destination
     * limits info event.
     */
    fun logSubmitAction(action: MoneyMovementAction) =
        mixpanelLogger.trackAnalyticsEvent(
            if (action == MoneyMovementAction.Dismiss) eventFactory.createSourceLimitsInfoEvent()
            else eventFactory.createDestinationLimitsInfoEvent()
        )
}
