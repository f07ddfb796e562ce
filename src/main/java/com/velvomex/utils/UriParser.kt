/*
 * Parses a string into an android.net.Uri through Uri.parse.
 */
package com.velvomex.utils

import android.net.Uri

class UriParser {
    fun parseUri(path: String): Uri = Uri.parse(path)
}
