/*
 * Holds the body and footer cell lists for the account-not-open screen; both are empty by default.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.recyclerview.Cell

data class AccountNotOpenCellListModel(
    val body: List<Cell<*>> = emptyList(),
    val footer: List<Cell<*>> = emptyList()
)
