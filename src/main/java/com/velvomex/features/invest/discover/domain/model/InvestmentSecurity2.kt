/*
 * Listing data for one security; oneYearReturn is nullable, so every consumer must handle a
 * missing figure.
 */
package com.velvomex.features.invest.discover.domain.model

import java.net.URL

data class InvestmentSecurity2(
    val id: InvestmentSecurityId2,
    val name: String,
    val imageUrl: URL,
    val oneYearReturn: Float?
) {

    override fun toString(): String =
        "InvestmentSecurity(id=$id, name=$name, imageUrl=$imageUrl, oneYearReturn=$oneYearReturn)"
}
