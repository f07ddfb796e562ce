/*
 * Groups seven required values, six Label fields and one Buttons, into one immutable data value.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class FarSelfie(
    val header2: Label,
    val buttons: Buttons,
    val instructionLine1: Label,
    val header: Label,
    val description: Label,
    val instructionLine3: Label,
    val instructionLine2: Label
)
