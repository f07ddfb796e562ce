/*
 * Holds one e-cash barcode: its expiry, a human-readable form, its status and the raw value.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ECashBarcode(
    val expiresOn: ZonedDateTime,
    val humanReadable: String,
    val status: ECashBarcodeStatus,
    val value: String,
)
