/*
 * Pairs body and footer lists of untyped cell models, both empty by default.
 */
package com.velvomex.features.verification.ui.mvvm.model

data class LookOkCellListModel(
    val body: List<Any> = emptyList(),
    val footer: List<Any> = emptyList(),
)
