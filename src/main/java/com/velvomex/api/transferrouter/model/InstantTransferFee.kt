/*
 * Pairs an instant-transfer fee amount with its tooltip; Parcelize generates the Parcelable code
 * for both fields.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcelable

import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.coremodels.model.Money

import kotlinx.parcelize.Parcelize

@Parcelize
data class InstantTransferFee(
    val amount: Money,
    val tooltip: ToolTip,
) : Parcelable
