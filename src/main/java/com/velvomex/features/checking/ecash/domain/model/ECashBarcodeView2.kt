package com.velvomex.features.checking.ecash.domain.model

/**
 * Pairs a barcode with the retailer it is shown for.
 */
internal data class ECashBarcodeView(
    val barcode: ECashBarcode,
    val retailer: ECashRetailer,
)
