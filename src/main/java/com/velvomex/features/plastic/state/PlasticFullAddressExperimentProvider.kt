/*
 * Maps a boolean flag read from the ValueStore to an experiment state: true gives Variant and
 * false gives Control.
 */
package com.velvomex.features.plastic.state

import com.velvomex.analytics.api.ValueStore

class PlasticFullAddressExperimentProvider(
    private val testRunner: ValueStore,
) {
    fun resolveState(): PlasticFullAddressExperimentState {
        // false is passed as the default, so Control is the fallback.
        val experiment = testRunner.getBoolean(IS_PLASTIC_FULL_ADDRESS_ENABLED_KEY, false)

        return if (experiment) PlasticFullAddressExperimentState.Variant else PlasticFullAddressExperimentState.Control
    }

    companion object {
        private const val IS_PLASTIC_FULL_ADDRESS_ENABLED_KEY = "2024-03-01-is-plastic-full-address-enabled"
    }
}
