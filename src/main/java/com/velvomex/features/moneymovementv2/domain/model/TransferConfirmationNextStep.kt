package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Next step shown after a transfer, identified by its [type].
 */
@Parcelize
public data class TransferConfirmationNextStep(
    val type: TransferConfirmationNextStepType,
) : Parcelable
