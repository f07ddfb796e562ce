/*
 * Bundles source and destination URIs, an amount and a TransferType as a plain value that is not
 * Parcelable.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.utils.MoneyLegacy
import java.net.URI

data class Transfer(
        val sourceUri: URI,
        val destinationUri: URI,
        val amount: MoneyLegacy,
        val transferType: TransferType)
