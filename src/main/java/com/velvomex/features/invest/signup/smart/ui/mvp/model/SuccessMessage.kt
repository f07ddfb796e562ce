/*
 * Holds a success screen's title and description plus optional error text, serializable through
 * Moshi and Parcelize.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SuccessMessage(
    val title: String,
    val description: String,
    val errorMessage: String?
) : Parcelable
