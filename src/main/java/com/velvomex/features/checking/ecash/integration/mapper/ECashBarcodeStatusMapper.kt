/*
 * Translates client barcode statuses into domain statuses, matching each of the five constants to
 * the domain constant with the same name.
 */
package com.velvomex.features.checking.ecash.integration.mapper

import com.velvomex.client.checking.model.ECashBarcodeStatus as ClientBarcodeStatus
import com.velvomex.features.checking.ecash.domain.model.ECashBarcodeStatus

class ECashBarcodeStatusMapper {

    /**
     * Because this when is the function's value, it must be exhaustive, so a new client status
     * without a branch stops compilation.
     */
    fun map(clientModel: ClientBarcodeStatus) =
        when (clientModel) {
            ClientBarcodeStatus.NEW -> ECashBarcodeStatus.NEW
            ClientBarcodeStatus.DECLINED -> ECashBarcodeStatus.DECLINED
            ClientBarcodeStatus.PROCESSING -> ECashBarcodeStatus.PROCESSING
            ClientBarcodeStatus.EXPIRED -> ECashBarcodeStatus.EXPIRED
            ClientBarcodeStatus.CONSUMED -> ECashBarcodeStatus.CONSUMED
        }
}
