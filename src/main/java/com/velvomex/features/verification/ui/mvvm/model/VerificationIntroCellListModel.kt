/*
 * Pairs untyped body and footer cell lists, each empty unless given.
 */
package com.velvomex.features.verification.ui.mvvm.model

data class VerificationIntroCellListModel(
    val body: List<Any> = emptyList(),
    val footer: List<Any> = emptyList(),
)
