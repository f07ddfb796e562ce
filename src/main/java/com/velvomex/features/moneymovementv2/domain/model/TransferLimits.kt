package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Transfer limits with the effective limit and an optional [screen] wrapper.
 */
@Parcelize
public data class TransferLimits(
    val limits: List<TransferLimit>,
    val effectiveLimit: EffectiveLimit2,
    val screen: TransferLimitScreen?,
) : Parcelable
