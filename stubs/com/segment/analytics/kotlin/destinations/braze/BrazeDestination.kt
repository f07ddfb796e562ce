// Stand-in for Segment's Braze destination plugin (com.segment.analytics.kotlin.destinations:braze is not served): a
// destination that receives the events and forwards nothing.
package com.segment.analytics.kotlin.destinations.braze

import android.content.Context
import com.segment.analytics.kotlin.core.platform.DestinationPlugin

class BrazeDestination(private val context: Context) : DestinationPlugin() {
    override val key: String = "Appboy"
}
