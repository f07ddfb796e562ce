/*
 * Parcelable success-screen content: body and disclosure default to null, while image, title and
 * call-to-action text must be supplied.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferSuccessScreen(
    val image: SuccessScreenImage,
    val title: String,
    val body: String? = null,
    val disclosure: String? = null,
    val cta: String
) : Parcelable
