/*
 * Builds analytics events for login success, error and dismissal and for profile creation, each
 * with a fixed name and an empty builder block.
 */
package com.velvomex.flows.oauth.analytics

import com.velvomex.analytics.api.datadog.builders.event

/**
 * Factory for OAuth-related analytics events.
 */
class OAuthEventFactory {

    fun logLoginSuccess() = event("login_success") { }

    fun logLoginError() = event("login_error") { }

    fun logLoginDismiss() = event("login_dismiss") { }

    fun logProfileCreate() = event("profile_create") { }

    companion object
}
