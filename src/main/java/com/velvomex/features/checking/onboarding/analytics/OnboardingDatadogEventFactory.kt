/*
 * Builds the Datadog event for a checking onboarding error raised by a money movement next step.
 * The nested Keys enums supply the event name, the property keys and the fixed error value, all as
 * MixpanelIdentity constants.
 */
package com.velvomex.features.checking.onboarding.analytics

import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.datadog.builders.DatadogEventBuilders
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementFlowContract

class OnboardingDatadogEventFactory {
    fun checkingOnboardingError(nextStep: MoneyMovementFlowContract.NextStep): DatadogEvent =
        DatadogEventBuilders.buildEvent(Keys.Event.CheckingOnboardingError) {
            // The error value is always UnexpectedMoneyMovementNextStep, so only NextStep, taken
            // from nextStep.name, differs between events.
            addProperties(
                Keys.Properties.Error to Keys.ErrorValue.UnexpectedMoneyMovementNextStep,
                Keys.Properties.NextStep to nextStep.name,
            )
        }

    companion object Keys {
        enum class Event : MixpanelIdentity {
            CheckingOnboardingError,
        }

        enum class Properties : MixpanelIdentity {
            Error,
            NextStep,
        }

        enum class ErrorValue : MixpanelIdentity {
            UnexpectedMoneyMovementNextStep,
        }
    }
}
