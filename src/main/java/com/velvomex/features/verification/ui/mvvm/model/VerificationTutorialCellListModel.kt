/*
 * Keeps the tutorial screen's cells as an untyped list, empty by default.
 */
package com.velvomex.features.verification.ui.mvvm.model

data class VerificationTutorialCellListModel(
    val body: List<Any> = emptyList()
)
