/*
 * Parcelable transfer destination: its URI, display name, account and fund type, expected
 * processing speed and required user action; description and errorMessage are nullable and may be
 * absent.
 */
package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.net.URI

@Parcelize
data class Destination2(
    val uri: URI,
    val name: String,
    val description: String?,
    val type: AccountType,
    val estimatedProcessingTime: EstimatedProcessingTime,
    val actionRequired: ActionRequired,
    val fundType: FundType,
    val errorMessage: String?,
) : Parcelable {
    /**
     * Prints under the name Destination rather than Destination2, including every constructor
     * property, with nullable ones shown as null.
     */
    override fun toString(): String =
        "Destination(uri=$uri, name=$name, description=$description, type=$type, " +
            "estimatedProcessingTime=$estimatedProcessingTime, actionRequired=$actionRequired, " +
            "fundType=$fundType, errorMessage=$errorMessage)"
}
