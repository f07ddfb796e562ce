/*
 * Common property keys; each constant's enum name is the key string, e.g. "ScreenName".
 */
package com.velvomex.analytics.api.mixpanel.model

object MixpanelKeys {
    enum class CommonKey : MixpanelIdentity {
        ScreenName,
        Action,
        Origin
    }
}
