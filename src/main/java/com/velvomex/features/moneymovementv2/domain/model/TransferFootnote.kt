package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A single footnote: an optional symbol, its [key] and its [body] segments.
 */
@Parcelize
public data class TransferFootnote(
    val symbol: String?,
    val key: TransferFootnoteKey,
    val body: List<FootnoteBody2>,
) : Parcelable
