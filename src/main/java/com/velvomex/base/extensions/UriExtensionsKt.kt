/*
 * Flags a URI as a PDF when its string ends with .pdf, in any case.
 */
package com.velvomex.base.extensions

import android.net.Uri

fun Uri.isPdf(): Boolean =
    toString().endsWith(
        suffix = ".pdf",
        ignoreCase = true,
    )
