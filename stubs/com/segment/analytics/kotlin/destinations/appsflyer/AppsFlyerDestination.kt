// Stand-in for Segment's AppsFlyer destination plugin (com.segment.analytics.kotlin.destinations:appsflyer is not
// served): a destination that receives the events and forwards nothing.
package com.segment.analytics.kotlin.destinations.appsflyer

import android.content.Context
import com.segment.analytics.kotlin.core.platform.DestinationPlugin

class AppsFlyerDestination(
    private val context: Context,
    private val isDebug: Boolean = false,
) : DestinationPlugin() {
    override val key: String = "AppsFlyer"
}
