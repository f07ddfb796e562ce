/*
 * Builds a VIEW intent for the auto-stash entry URI, limited to this app's package, carrying the
 * route as the "route" extra.
 */
package com.velvomex.router.autostash

import android.content.Context
import android.content.Intent
import com.velvomex.router.UriBuilder
import com.velvomex.utils.IntentUtils
import javax.inject.Inject

class AutoStashIntentFactory {
    /**
     * Set by injection; calling createIntent earlier throws, since both lateinit properties start
     * unset.
     */
    @set:Inject lateinit var uriBuilder : UriBuilder
    @set:Inject lateinit var intentUtils : IntentUtils

    fun createIntent(context: Context, entry: AutoStashRoute): Intent {
        return Intent(Intent.ACTION_VIEW, uriBuilder.autoSaveEntry).apply {
            setPackage(context.packageName)
            addCategory(Intent.CATEGORY_BROWSABLE)
            putExtra("route", entry)
            intentUtils.prepareIntent(context, this)
        }
    }

}
