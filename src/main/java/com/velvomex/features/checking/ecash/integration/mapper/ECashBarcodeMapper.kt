/*
 * Converts a client barcode into the domain barcode, copying its fields, translating its status,
 * and attaching a drawable that was rendered earlier.
 */
package com.velvomex.features.checking.ecash.integration.mapper

import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.client.checking.model.ECashBarcode
import com.velvomex.features.checking.ecash.domain.model.ECashBarcode as ECashBarcode2

class ECashBarcodeMapper(
    private val eCashBarcodeStatusMapper: ECashBarcodeStatusMapper,
) {

    /**
     * The drawable is not derived from clientModel; the caller supplies it, and the result stores
     * it unchanged.
     */
    fun map(clientModel: ECashBarcode, barcodeResource: IconResource) =
        ECashBarcode2(
            expiresOn = clientModel.expiresOn,
            humanReadable = clientModel.humanReadable,
            status = eCashBarcodeStatusMapper.map(clientModel.status),
            value = clientModel.value,
            barcodeDrawable = barcodeResource,
        )
}
