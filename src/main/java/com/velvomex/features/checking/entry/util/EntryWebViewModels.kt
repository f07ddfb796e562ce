/*
 * Builds, once at construction, the web page model for the entry screen from a string resource
 * path passed through UrlUtil.
 */
package com.velvomex.features.checking.entry.util

import android.content.res.Resources
import com.velvomex.features.checking.entry.EntryStringRes
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.UrlUtil

class EntryWebViewModels(
    urlUtil: UrlUtil,
    resources: Resources,
) {
    val model: WebViewModel

    init {
        val path = resources.getString(EntryStringRes.entryTitleRes)
        val url = urlUtil.buildUrl(path)
        model = WebViewModel(url = url)
    }
}
