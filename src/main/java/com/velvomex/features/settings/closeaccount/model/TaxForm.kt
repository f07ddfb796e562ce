/*
 * Parcelable federal and state withholding choices for one StashAccount, kept in
 * CloseAccountSavedState under "tax_form".
 */
package com.velvomex.features.settings.closeaccount.model

import android.os.Parcelable
import com.velvomex.internal.models.StashAccount
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxForm(
    val federalWithholdState: WithholdingChoice,
    val stateWithholdState: WithholdingChoice,
    val account: StashAccount
): Parcelable
