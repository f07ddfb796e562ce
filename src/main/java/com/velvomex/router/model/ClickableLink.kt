package com.velvomex.router.model

import android.os.Parcelable
import java.net.URL
import kotlinx.parcelize.Parcelize

/**
 * A link the user tapped in a text or a cell: the page to open and the title to show over it.
 */
@Parcelize
data class ClickableLink(
    val url: URL,
    val title: String = "",
) : Parcelable
