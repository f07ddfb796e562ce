/*
 * Bundles nine read-only Label values, one per button property, into a data class.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

/**
 * Every parameter is non-null with no default, so construction needs all nine Labels.
 */
data class Buttons(
                    val continueButton: Label,
                    val helpButton: Label,
                    val retakeButton: Label,
                    val noMRZRetakeButton: Label,
                    val needHelpButton: Label,
                    val yesAndContinueButon: Label,
                    val verticalIDSelectionButton: Label,
                    val horizontalIDSelectionButton: Label,
                    val noBarCodeButton: Label
)
