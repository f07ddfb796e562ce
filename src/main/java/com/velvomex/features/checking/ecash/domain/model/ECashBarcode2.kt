/*
 * Holds one barcode with its expiry time, readable text, status, encoded value and drawable.
 */
package com.velvomex.features.checking.ecash.domain.model

import com.velvomex.android.components.core.resources.IconResource
import java.time.ZonedDateTime

data class ECashBarcode(
    val expiresOn: ZonedDateTime,
    val humanReadable: String,
    val status: ECashBarcodeStatus,
    val value: String,
    val barcodeDrawable: IconResource,
)
