/*
 * Wraps a single FundingSourceNextStep in a Parcelable type with a generated Moshi adapter keyed
 * "nextStep".
 */
package com.velvomex.client.banklink.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FundingSourceNextStepDetails(val nextStep: FundingSourceNextStep) : Parcelable
