package com.velvomex.mobile.shared.analytics.braze.common.model

/** A Braze property key: a named Braze identity. */
typealias BrazeProperty = com.velvomex.analytics.api.braze.BrazeIdentity

object BrazeKeys {
    /**
     * Braze Properties used to be sent along with common events.
     */
    enum class CommonKey : BrazeProperty {
        /**
         * Kept in snake case; renaming the constant changes its name() value.
         */
        screen_name
    }
}
