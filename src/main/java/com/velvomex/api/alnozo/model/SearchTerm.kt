/*
 * Holds a search term with its ticker and investment type.
 */
package com.velvomex.api.alnozo.model

data class SearchTerm (
        val term: String,
        val ticker: String,
        val investmentType: InvestmentType
)
