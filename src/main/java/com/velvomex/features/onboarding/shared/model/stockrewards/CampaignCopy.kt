/*
 * Sealed campaign copy type; DetailCopy is a Parcelable case carrying a title, subtitle and image
 * URL.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import android.os.Parcelable
import java.net.URL
import kotlinx.parcelize.Parcelize

sealed class CampaignCopy {

    @Parcelize
    data class DetailCopy(
        val title: String,
        val subtitle: String,
        val image: URL,
    ) : CampaignCopy(), Parcelable
}
