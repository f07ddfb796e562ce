/*
 * Groups Braze property keys, and the builder reports each constant by its name.
 */
package com.velvomex.analytics.api.braze

object BrazeKeys {
    enum class CommonKey : Named {
        screen_name
    }
}
