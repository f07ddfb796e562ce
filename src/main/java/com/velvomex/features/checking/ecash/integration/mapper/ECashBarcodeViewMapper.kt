/*
 * Builds the domain barcode view from the client view by delegating its barcode and its retailer
 * to their own mappers.
 */
package com.velvomex.features.checking.ecash.integration.mapper

import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.client.checking.model.ECashBarcodeView
import com.velvomex.features.checking.ecash.domain.model.ECashBarcodeView as ECashBarcodeView2

class ECashBarcodeViewMapper(
    private val eCashBarcodeMapper: ECashBarcodeMapper,
    private val eCashRetailerMapper: ECashRetailerMapper,
) {
    /**
     * Only the barcode part receives barcodeResource, while the retailer is mapped exactly as in
     * the retailer list.
     */
    fun map(clientModel: ECashBarcodeView, barcodeResource: IconResource) =
        ECashBarcodeView2(
            barcode = eCashBarcodeMapper.map(clientModel.barcode, barcodeResource),
            retailer = eCashRetailerMapper.map(clientModel.retailer),
        )
}
