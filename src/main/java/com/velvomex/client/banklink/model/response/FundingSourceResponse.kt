/*
 * Holds one required next-step details value from a JSON response, and can be passed between
 * Android components as a Parcelable.
 */
package com.velvomex.client.banklink.model.response

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.FundingSourceNextStepDetails
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FundingSourceResponse(
    val fundingSourceNextStepDetails: FundingSourceNextStepDetails,
) : Parcelable
