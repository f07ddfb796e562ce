package com.velvomex.features.plastic.domain.model

/** The id of a funding source (a card on file), as the client's FundingSourceId carries it. */
data class FundingSourceId2(
    val id: String,
)
