/*
 * Reports two in-app review outcomes as events through the injected DatadogLogger's logException
 * call: the dialog being viewed, and the flow completing with an error code. The nested enums
 * provide the event and property keys.
 */
package com.velvomex.features.inappreview.analytics

import com.velvomex.analytics.api.datadog.builders.event
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.factory.DatadogLogger

class InAppReviewEventLogger(private val datadogEventLogger: DatadogLogger) {
    companion object Keys {
        enum class Event : MixpanelIdentity {
            InAppReviewViewed,
            InAppReviewComplete,
        }

        enum class Extra : MixpanelIdentity {
            ERROR_CODE,
        }
    }

    /**
     * errorCode is attached under the ERROR_CODE key, while logReviewViewed sends its event with
     * no properties.
     */
    fun logReviewComplete(errorCode: Int) {
        datadogEventLogger.logException(
            event(Keys.Event.InAppReviewComplete) {
                addProperties(Keys.Extra.ERROR_CODE to errorCode)
            },
        )
    }

    fun logReviewViewed() {
        datadogEventLogger.logException(event(Keys.Event.InAppReviewViewed) { })
    }
}
