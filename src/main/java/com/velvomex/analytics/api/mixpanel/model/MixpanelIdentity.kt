/*
 * Something with a name string; the Mixpanel key aliases refer to this.
 */
package com.velvomex.analytics.api.mixpanel.model

interface MixpanelIdentity {
    val name: String
}
