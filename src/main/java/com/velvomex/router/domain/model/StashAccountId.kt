/*
 * Typed Parcelable UUID wrapper; SIZE_BYTES is 16 because a UUID holds two 64-bit longs.
 */
package com.velvomex.router.domain.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class StashAccountId(val uuid: UUID) : Parcelable {
    companion object {
        /** A UUID's size. */
        const val SIZE_BYTES = 16
    }
}
