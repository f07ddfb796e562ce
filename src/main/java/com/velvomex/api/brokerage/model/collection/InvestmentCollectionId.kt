package com.velvomex.api.brokerage.model.collection

import java.util.UUID

/**
 * Not Parcelable, so it can't be written to a Parcel as is.
 */
data class InvestmentCollectionId(
    val value: UUID
)
