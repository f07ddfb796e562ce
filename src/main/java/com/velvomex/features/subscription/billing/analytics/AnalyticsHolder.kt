/*
 * Declares an empty class whose only member is a private, empty companion object, so it carries no
 * state or behaviour.
 */
package com.velvomex.features.subscription.billing.analytics

class AnalyticsHolder {
    private companion object
}
