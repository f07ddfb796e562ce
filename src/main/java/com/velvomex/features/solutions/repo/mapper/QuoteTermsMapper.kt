/*
 * Holds a SolutionsModelMapper as its only constructor dependency and declares no methods.
 */
package com.velvomex.features.solutions.repo.mapper

internal class QuoteTermsMapper(
    private val productCodeIdMapper: SolutionsModelMapper,
)
