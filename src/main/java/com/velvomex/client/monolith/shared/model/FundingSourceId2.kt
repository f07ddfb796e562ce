package com.velvomex.client.monolith.shared.model

/** A funding source's id, the string the server sends. */
data class FundingSourceId2(val value: String)

typealias FundingSourceId = FundingSourceId2
