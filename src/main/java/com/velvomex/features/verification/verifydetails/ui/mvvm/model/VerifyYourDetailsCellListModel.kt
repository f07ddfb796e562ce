/*
 * Cell models for the verify-details list, split into a body and a footer, both empty by default.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.model

import com.velvomex.android.recyclerview.CellModel

internal data class VerifyYourDetailsCellListModel(
    val body: List<CellModel> = emptyList(),
    val footer: List<CellModel> = emptyList(),
)
