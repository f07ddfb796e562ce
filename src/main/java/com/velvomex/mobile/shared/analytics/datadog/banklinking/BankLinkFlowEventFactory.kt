/*
 * Builds Datadog events for linking a bank and for creating the bank account afterwards. Every
 * public method emits the same BankLinkFlow event name, and stages are told apart only by the
 * properties that a matching private builder extension adds inside buildEvent's addEventProperties
 * block. The nested enums supply both the property keys and their values. Some values are added as
 * the enum constant and others as its name string.
 */
package com.velvomex.mobile.shared.analytics.datadog.banklinking

import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.datadog.builders.DatadogEventBuilders
import com.velvomex.analytics.api.datadog.builders.DatadogMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

class BankLinkFlowEventFactory {

    companion object Keys {

        enum class BankType: MixpanelIdentity { Plaid, Micros ;
        }

        enum class FlowName: MixpanelIdentity { BankLinkFlow;
        }

        enum class FlowStatus: MixpanelIdentity { Initiated, Complete;
        }

        enum class MethodKeys: MixpanelIdentity { GET, POST ;
        }

        /**
         * These keys are used in addProperties, but not every stage sets every key. The
         * link-complete event has only BankType and Status, while a create-account error adds
         * Method, Url, Message and Status.
         */
        enum class Properties: MixpanelIdentity {
            Method,
            Url,
            Status,
            BankType,
            BankSelected,
            BankConnected,
            Message;
        }

        enum class Status: MixpanelIdentity {
            Success,
            Skipped,
            Error;
        }

        /**
         * Helpers add stringValue, not the constant itself, so Launch is reported in Url as
         * /link/plaid/launch.
         */
        enum class Url(val stringValue: String): MixpanelIdentity {
            Launch("/link/plaid/launch"),
            Linked("/link/plaid/UUID"),
            CreateBankAccount("/bank_accounts");
        }
    }

    /**
     * Complete comes from FlowStatus, while error and skipped come from Status. The Status
     * property of this one event therefore takes values from either enum.
     */
    private fun DatadogMixpanelEventBuilder.applyBankLinkComplete() {
        addProperties(
            Keys.Properties.BankType to Keys.BankType.Plaid,
            Keys.Properties.Status to Keys.FlowStatus.Complete
        )
    }

    private fun DatadogMixpanelEventBuilder.applyBankLinkError() {
        addProperties(
            Keys.Properties.BankType to Keys.BankType.Plaid,
            Keys.Properties.Status to Keys.Status.Error
        )
    }

    /**
     * This is the only link-stage helper that also records the HTTP method and URL, here POST and
     * the launch path. Its status is the name string Initiated, where the other link helpers pass
     * the constant itself.
     */
    private fun DatadogMixpanelEventBuilder.applyBankLinkInitiated() {
        addProperties(
            Keys.Properties.BankType to Keys.BankType.Plaid,
            Keys.Properties.Status to Keys.FlowStatus.Initiated.name,
            Keys.Properties.Method to Keys.MethodKeys.POST,
            Keys.Properties.Url to Keys.Url.Launch.stringValue,
        )
    }

    private fun DatadogMixpanelEventBuilder.applyBankLinkSkipped() {
        addProperties(
            Keys.Properties.BankType to Keys.BankType.Plaid,
            Keys.Properties.Status to Keys.Status.Skipped
        )
    }

    /**
     * The caller's failure text goes under Message. Method and status are added as name strings,
     * POST and Error, next to the /bank_accounts path.
     */
    private fun DatadogMixpanelEventBuilder.applyCreateBankAccountError(message: String) {
        addProperties(
            Keys.Properties.Method to Keys.MethodKeys.POST.name,
            Keys.Properties.Url to Keys.Url.CreateBankAccount.stringValue,
            Keys.Properties.Message to message,
            Keys.Properties.Status to Keys.Status.Error.name,
        )
    }

    /**
     * Same fields as the error helper minus Message, with Status set to the name Success.
     */
    private fun DatadogMixpanelEventBuilder.applyCreateBankAccountSuccess() {
        addProperties(
            Keys.Properties.Method to Keys.MethodKeys.POST.name,
            Keys.Properties.Url to Keys.Url.CreateBankAccount.stringValue,
            Keys.Properties.Status to Keys.Status.Success.name,
        )
    }

    fun bankLinkComplete(): DatadogEvent {
        return DatadogEventBuilders.buildEvent(
            eventName = Keys.FlowName.BankLinkFlow,
            addEventProperties = { applyBankLinkComplete() }
        )
    }

    fun bankLinkError(): DatadogEvent {
        return DatadogEventBuilders.buildEvent(
            eventName = Keys.FlowName.BankLinkFlow,
            addEventProperties = { applyBankLinkError() }
        )
    }

    fun bankLinkInitiated(): DatadogEvent {
        return DatadogEventBuilders.buildEvent(
            eventName = Keys.FlowName.BankLinkFlow,
            addEventProperties = { applyBankLinkInitiated() }
        )
    }

    fun bankLinkSkipped(): DatadogEvent {
        return DatadogEventBuilders.buildEvent(
            eventName = Keys.FlowName.BankLinkFlow,
            addEventProperties = { applyBankLinkSkipped() }
        )
    }

    fun bankAccountCreateError(message: String): DatadogEvent {
        return DatadogEventBuilders.buildEvent(
            eventName = Keys.FlowName.BankLinkFlow,
            addEventProperties = { applyCreateBankAccountError(message) }
        )
    }

    fun bankAccountCreateSuccess(): DatadogEvent {
        return DatadogEventBuilders.buildEvent(
            eventName = Keys.FlowName.BankLinkFlow,
            addEventProperties = { applyCreateBankAccountSuccess() }
        )
    }
}
