/*
 * Builds Datadog analytics events for the MRDC flow, each filed under the MRDC event identity.
 * Each public method passes a lambda to DatadogEventBuilders.buildEvent, and that lambda has the
 * builder as its receiver. The lambda hands the builder to a private helper, which adds an action,
 * a status and, where there is one, an extra property. The companion's enums supply every event
 * name, property key and value.
 */
package com.velvomex.features.checking.mrdc.analytics

import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.datadog.builders.DatadogEventBuilders
import com.velvomex.analytics.api.datadog.builders.DatadogMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DialogModel

class MrdcDatadogEventFactory {

    private fun buildCompletedEvent(
        completeStatus: DialogModel,
        event: DatadogMixpanelEventBuilder,
    ) {
        // A completion always reports the Completed action, and the status comes from the dialog
        // model, so a Confirmed model gives the Confirmed status.
        event.addProperties(
            Keys.Properties.Action to Keys.State.Completed,
            Keys.Properties.Status to when (completeStatus) {
                is DialogModel.Confirmed -> Keys.Status.Confirmed
            }
        )
    }

    private fun buildFailedEvent(errorString: String, event: DatadogMixpanelEventBuilder) {
        // Failures also use the Completed action; only the Failed status and the attached error
        // text tell them apart from a success.
        event.addProperties(
            Keys.Properties.Action to Keys.State.Completed,
            Keys.Properties.Status to Keys.Status.Failed,
            Keys.Properties.Error to errorString
        )
    }

    private fun buildStartedEvent(origin: String, event: DatadogMixpanelEventBuilder) {
        // Started is used as both the action and the status, and the caller's origin string is
        // attached.
        event.addProperties(
            Keys.Properties.Action to Keys.State.Started,
            Keys.Properties.Status to Keys.Status.Started,
            Keys.Properties.Origin to origin
        )
    }

    fun completeEvent(completeStatus: DialogModel): DatadogEvent = DatadogEventBuilders.buildEvent(
        Keys.Event.MRDC,
        { buildCompletedEvent(completeStatus, this) }
    )

    fun failedEvent(errorString: String): DatadogEvent = DatadogEventBuilders.buildEvent(
        Keys.Event.MRDC,
        { buildFailedEvent(errorString, this) }
    )

    fun startedEvent(origin: String): DatadogEvent = DatadogEventBuilders.buildEvent(
        Keys.Event.MRDC,
        { buildStartedEvent(origin, this) }
    )

    /**
     * Object containing mapping of [MixpanelIdentity] enums for mixpanel event and properties.
     */
    companion object Keys {
        enum class Event : MixpanelIdentity {
            MRDC;

        }

        // In the builders above, Origin is set only on started events and Error only on failed
        // events.
        enum class Properties : MixpanelIdentity {
            Action,
            Origin,
            Status,
            Error;

        }

        enum class State : MixpanelIdentity {
            Started,
            Completed;

        }

        enum class Status : MixpanelIdentity {
            Started,
            Failed,
            Confirmed,
            Cancelled;

        }
    }
}
