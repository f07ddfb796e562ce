package com.velvomex.api.transferrouter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/** An account taking part in a transfer. */
@Parcelize
data class AccountId(val uuid: UUID) : Parcelable
