/*
 * Parcelable UUID wrapper whose own type keeps it apart from other UUID-based IDs.
 */
package com.velvomex.router.domain.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInstrumentId(val uuid: UUID) : Parcelable
