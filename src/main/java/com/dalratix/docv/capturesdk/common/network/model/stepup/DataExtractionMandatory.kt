/*
 * Wraps a single required BarcodeOrMRZ value in a data class.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class DataExtractionMandatory(
    val barcodeOrMRZ: BarcodeOrMRZ
)
