/*
 * Holds display values for one row; the icon is nullable and may be absent.
 */
package com.velvomex.features.home.domain.model

import androidx.compose.ui.graphics.vector.ImageVector

data class AutoStashRowItem(
    val icon: ImageVector?,
    val title: String,
    val amountAndFrequency: String,
)
