package com.velvomex.features.appetizer.models

import android.net.Uri
import androidx.annotation.StringRes
import com.velvomex.features.appetizer.AppetizerStrings

/**
 * The appetizer pages the app knows by path, each with its toolbar title. A link to any other path is UNKNOWN: its
 * page and title come from the link itself (appetizer_view, appetizer_title).
 */
enum class AppetizerPage(val path: String, @StringRes val titleId: Int) {
    UNKNOWN("", AppetizerStrings.titleRes);

    companion object {
        fun getPageFromUri(uri: Uri): AppetizerPage =
            values().firstOrNull { it != UNKNOWN && uri.path?.trim('/') == it.path } ?: UNKNOWN
    }
}
