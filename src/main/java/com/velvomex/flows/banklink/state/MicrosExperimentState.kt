/*
 * Two experiment arms: Control, and Variant1, which ExperimentStateMapper picks for one origin
 * only.
 */
package com.velvomex.flows.banklink.state

enum class MicrosExperimentState {
    Control,

    Variant1,
}
