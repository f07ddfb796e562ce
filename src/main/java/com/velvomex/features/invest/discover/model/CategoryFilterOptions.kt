package com.velvomex.features.invest.discover.model

/**
 * The category filter's options as the category sheet applies them: the sheet publishes them, the all-investments screen
 * keeps the checked ones.
 */
data class CategoryFilterOptions(val options: List<DiscoverFilterOption>)
