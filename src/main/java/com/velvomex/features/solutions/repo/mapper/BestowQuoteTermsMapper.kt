/*
 * Holds a SolutionsResponseMapper and a QuoteTermsMapper as constructor dependencies, with no
 * class body.
 */
package com.velvomex.features.solutions.repo.mapper

internal class BestowQuoteTermsMapper(
    private val bestowQuoteIdMapper: SolutionsResponseMapper,
    private val quoteTermsMapper: QuoteTermsMapper,
)
