/*
 * Groups six Labels and one Buttons value in read-only properties; positional construction follows
 * the declared order, in which helpTextLine2 comes before helpTextLine1.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class OrientationPicker(
    val horizontalIdLabel: Label,
    val buttons: Buttons,
    val helpTextLine2: Label,
    val verticalIdLabel: Label,
    val helpTextLine1: Label,
    val header: Label,
    val description: Label
)
