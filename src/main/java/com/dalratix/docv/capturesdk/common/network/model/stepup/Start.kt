/*
 * Holds the labels, button, icons and label string that make up a start screen, as one immutable
 * model.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

internal data class Start(
    val idDescription: Label,
    val button: Button,
    val instruction: Label,
    val header: Label,
    val description: Label,
    val selfieDescription: Label,
    val icons: Icons,
    val label: String
)
