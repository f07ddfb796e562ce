/*
 * Declares KeysHolder, an empty class whose only member is an empty companion object.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

class KeysHolder {
    companion object
}
