/*
 * A Parcelable linked-account record whose display name joins name and mask with a space, so
 * "Checking" and "1234" give "Checking 1234".
 */
package com.velvomex.flows.banklink.model

import android.os.Parcelable
import com.velvomex.client.banklink.model.AccountType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaidAccountModel(
    val institutionName: String,
    val name: String,
    val accountMask: String,
    val id: String,
    val accountType: AccountType
) : Parcelable {
    fun getDisplayName(): String = "$name $accountMask"
}
