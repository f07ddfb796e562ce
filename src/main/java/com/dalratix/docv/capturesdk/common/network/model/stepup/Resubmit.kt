/*
 * Holds a Button together with two plain strings, message and label, in read-only properties.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class Resubmit(
    val button: Button,
    val message: String,
    val label: String
)
