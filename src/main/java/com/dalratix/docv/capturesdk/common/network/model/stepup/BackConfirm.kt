/*
 * Bundles seven read-only Label values and one Buttons value into a data class, whose generated
 * equals, hashCode and copy cover all eight.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class BackConfirm(
                        val faceWarning: Label,
                        val buttons: Buttons,
                        val noBarCodeDataText: Label,
                        val barcodeBlurText: Label,
                        val header: Label,
                        val confirmationText: Label,
                        val confirmationText2: Label,
                        val extractInfo: Label)
