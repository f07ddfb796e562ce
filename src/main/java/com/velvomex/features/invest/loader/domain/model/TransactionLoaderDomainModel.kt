/*
 * Holds four optional loader texts as a Parcelable value, so the object can be written into a
 * Parcel and rebuilt from it.
 */
package com.velvomex.features.invest.loader.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionLoaderDomainModel(
    val topText: String?,
    val bottomText: String?,
    val message: String?,
    val messageFooter: String?
) : Parcelable {
    // Printed under the name TransactionLoaderModel.
    override fun toString(): String =
        "TransactionLoaderModel(topText=$topText, bottomText=$bottomText, message=$message, messageFooter=$messageFooter)"
}
