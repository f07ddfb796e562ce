package com.velvomex.features.invest.tips.domain.model

/** A tip as the brokerage gives it: its details. */
data class TipResponse2(val tipDetails: TipDetailsModel)

/** A tip's details: the securities it suggests, in the brokerage's order. */
data class TipDetailsModel(val securities: List<TipSecurity>)

/** A security that a suggested one features: its name and its small image. */
data class TipFeaturedSecurityModel(val name: String, val imageUrl: java.net.URL?)
