package com.velvomex.flows.oauth.analytics

import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.datadog.builders.event

/**
 * Datadog analytics event builders for the OAuth login flow.
 */
class OauthAnalyticsEvents {
    /**
     * Event for a successful OAuth login.
     */
    fun loginSuccessEvent(): DatadogEvent =
        event(EVENT_LOGIN_SUCCESS) {}

    /**
     * Event for a failed OAuth login.
     */
    fun loginErrorEvent(): DatadogEvent =
        event(EVENT_LOGIN_ERROR) {}

    /**
     * Event for a dismissed OAuth login.
     */
    fun loginDismissEvent(): DatadogEvent =
        event(EVENT_LOGIN_DISMISS) {}

    /**
     * Event for a profile creation.
     */
    fun profileCreateEvent(): DatadogEvent =
        event(EVENT_PROFILE_CREATE) {}

    /**
     * These strings are the event names sent to Datadog. Renaming one separates its data from
     * everything recorded under the old name. Each builder passes an empty block, so no attributes
     * are attached.
     */
    companion object {
        private const val EVENT_LOGIN_SUCCESS = "login_success"
        private const val EVENT_LOGIN_ERROR = "login_error"
        private const val EVENT_LOGIN_DISMISS = "login_dismiss"
        private const val EVENT_PROFILE_CREATE = "profile_create"
    }
}
