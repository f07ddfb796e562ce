/*
 * Copies text to the clipboard as plain text. Both lateinit fields must be set before
 * copyToClipboard, or it throws.
 */
package com.velvomex.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.Resources

class ClipboardHelper {

    lateinit var resources: Resources

    lateinit var clipboard: ClipboardManager

    fun copyToClipboard(text: CharSequence) {
        val clip = ClipData.newPlainText(resources.getString(StringIds.labelCancel), text)
        clipboard.setPrimaryClip(clip)
    }
}
