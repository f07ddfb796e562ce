/*
 * Builds a view intent for the user-profile URI from UriBuilder, limited to this app's package,
 * with the Route and origin as extras.
 */
package com.velvomex.router.userprofile

import android.content.Context
import android.content.Intent
import com.velvomex.router.UriBuilder
import com.velvomex.utils.IntentUtils

class IntentFactory {
    /**
     * All three lateinit fields must be set before buildIntent runs, or it throws.
     */
    lateinit var context: Context

    lateinit var uriBuilder: UriBuilder

    lateinit var intentUtils: IntentUtils

    fun buildIntent(
        entry: Route,
        origin: String? = null,
    ): Intent = Intent(android.content.Intent.ACTION_VIEW, uriBuilder.userProfile).apply {
        setPackage(context.packageName)
        addCategory(Intent.CATEGORY_BROWSABLE)
        putExtra("route", entry)
        putExtra("origin", origin)
        intentUtils.prepare(context, this)
    }
}
