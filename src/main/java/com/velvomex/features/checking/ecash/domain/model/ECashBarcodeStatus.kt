/*
 * Lists the five statuses a barcode can have.
 */
package com.velvomex.features.checking.ecash.domain.model

enum class ECashBarcodeStatus {
    NEW,
    DECLINED,
    PROCESSING,
    EXPIRED,
    CONSUMED,
}
