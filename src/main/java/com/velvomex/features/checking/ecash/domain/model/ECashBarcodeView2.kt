/*
 * Pairs a barcode with the retailer it belongs to.
 */
package com.velvomex.features.checking.ecash.domain.model

data class ECashBarcodeView(
    val barcode: ECashBarcode,
    val retailer: ECashRetailer,
)
