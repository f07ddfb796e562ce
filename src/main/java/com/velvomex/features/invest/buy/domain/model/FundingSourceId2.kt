package com.velvomex.features.invest.buy.domain.model

/** The id of the funding source an order is paid from. */
data class FundingSourceId2(val value: String)
