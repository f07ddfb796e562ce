package com.velvomex.router.checking

import android.content.Context
import android.content.Intent
import com.velvomex.router.UriBuilder
import com.velvomex.utils.IntentUtils

/**
 * Creates an [Intent] to route to a [CheckingRoute].
 */
class CheckingIntentBuilder(
    private val uriBuilder: UriBuilder,
    private val intentUtils: IntentUtils
) {

    /**
     * Creates an [Intent] for the [entry].
     *
     * @property context The context used to generate the [Intent].
     * @property entry The destination of the [Intent].
     * @property origin The caller of the router to be included in the [Intent].
     * @return The [Intent] for the [entry].
     */
    fun createIntent(
        context: Context,
        route: CheckingRoute,
        origin: String? = null
    ): Intent {
        // The URI does not depend on route. The destination travels only in the "route" extra.
        val uri = uriBuilder.debitEntry
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Limits resolution to this app's own components.
            setPackage(context.applicationContext.packageName)
            addCategory(Intent.CATEGORY_BROWSABLE)
            putExtra("route", route)
            putExtra("origin", origin)
            // Runs after the package, category and extras are set.
            intentUtils.prepare(context, this)
        }
        return intent
    }
}
