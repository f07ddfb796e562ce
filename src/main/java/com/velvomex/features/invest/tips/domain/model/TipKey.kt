package com.velvomex.features.invest.tips.domain.model

/** The slug that names a tip, as its route carries it; the tips repository asks for the tip by it. */
data class TipKey(val slug: String)
