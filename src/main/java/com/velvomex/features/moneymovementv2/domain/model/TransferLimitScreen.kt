package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcelable
import com.velvomex.internal.models.Money2
import kotlinx.parcelize.Parcelize

/**
 * Screen-level texts for the transfer limits screen.
 */
@Parcelize
public data class TransferLimitScreen(
    val pageTitle: String?,
    val pathTitle: String?,
    val pathSubtitle: String?,
    val primaryDisclosure: LimitDisclosure2?,

    val secondaryDisclosure: String,

    val errorMessage: String?,
    val maxTransferAmountText: String?,
    val maxTransferAmount: Money2?,
) : Parcelable
