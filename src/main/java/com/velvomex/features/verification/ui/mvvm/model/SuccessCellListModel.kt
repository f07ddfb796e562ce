/*
 * Holds body and footer cell lists of any type, both empty by default.
 */
package com.velvomex.features.verification.ui.mvvm.model

data class SuccessCellListModel(
    val body: List<Any> = emptyList(),
    val footer: List<Any> = emptyList(),
)
