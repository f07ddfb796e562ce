/*
 * A value pair of a partner name and an optional product name.
 */
package com.velvomex.features.solutions.ui.mvp.model

data class SolutionsCenterBrazeModel(val partner: String, val product: String?)
