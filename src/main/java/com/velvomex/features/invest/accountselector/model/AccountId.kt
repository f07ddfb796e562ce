package com.velvomex.features.invest.accountselector.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/** The id of an account the selector offers. */
@Parcelize
data class AccountId(val id: UUID) : Parcelable
