/*
 * Pairs a barcode with its retailer in a single view.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECashBarcodeView(
    val barcode: ECashBarcode,
    val retailer: ECashRetailer,
)
