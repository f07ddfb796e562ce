/*
 * Groups the buttons, header and description labels of TwoSelfieHelpScreen.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

internal data class TwoSelfieHelpScreen(
    val buttons: Buttons,
    val header: Label,
    val description: Label
)
