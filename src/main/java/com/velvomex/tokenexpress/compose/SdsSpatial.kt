package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Immutable

/**
 * Groups the content spacing, layout spacing and corner radius tokens together.
 */
@Immutable
data class SdsSpatial(
    val contentSpacer: ContentSpacer,
    val layoutSpacer: SdsLayoutSpacer,
    val cornerRadius: SdsCornerRadius
)
