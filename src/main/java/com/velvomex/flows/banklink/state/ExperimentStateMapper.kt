/*
 * Maps an origin to an experiment arm: only "OriginRegistration" yields Variant1, and every other
 * origin, including an empty one, yields Control.
 */
package com.velvomex.flows.banklink.state

class ExperimentStateMapper {

    fun resolveExperimentState(origin: String): MicrosExperimentState =
        when (origin) {
            "OriginRegistration" -> MicrosExperimentState.Variant1
            else -> MicrosExperimentState.Control
        }
}
