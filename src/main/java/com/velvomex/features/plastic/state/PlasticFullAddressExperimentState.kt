/*
 * Outcome of the full-address flag: Control when it reads false, Variant when it reads true.
 */
package com.velvomex.features.plastic.state

enum class PlasticFullAddressExperimentState {
    Control, Variant
}
