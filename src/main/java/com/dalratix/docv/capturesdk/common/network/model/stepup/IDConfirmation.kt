/*
 * Bundles three Label values and one Buttons, none of which may be null.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class IDConfirmation(
    val faceWarning: Label,
    val buttons: Buttons,
    val primaryText: Label,
    val header: Label
)
