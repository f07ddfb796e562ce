package com.velvomex.api.brokerage.model.collection

import java.io.Serializable
import java.util.UUID

/**
 * Not Parcelable. Serializable, as the account portfolio summaries that hold it are.
 */
data class InvestmentCollectionId(
    val value: UUID
) : Serializable
