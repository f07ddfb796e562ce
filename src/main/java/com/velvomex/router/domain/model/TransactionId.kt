/*
 * A distinct Parcelable UUID type, so transaction IDs can't be swapped with others.
 */
package com.velvomex.router.domain.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionId(val uuid: UUID) : Parcelable
