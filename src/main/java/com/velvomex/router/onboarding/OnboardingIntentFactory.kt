/*
 * Builds a view intent for an onboarding entry: the entry's type picks the Uri, and the entry
 * itself goes along as the "route" extra.
 */
package com.velvomex.router.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvomex.router.UriBuilder
import com.velvomex.utils.IntentUtils

class OnboardingIntentFactory internal constructor(
    private val uriBuilder: UriBuilder,
    private val intentUtils: IntentUtils,
) {
    private fun resolveUri(entry: OnboardingEntry): Uri {
        return when (entry) {
            is OnboardingEntry.SignUp -> uriBuilder.onboarding
            is OnboardingEntry.Checkout -> uriBuilder.checkout
        }
    }

    fun createIntent(context: Context, entry: OnboardingEntry): Intent {
        return Intent(Intent.ACTION_VIEW, resolveUri(entry)).apply {
            // Setting the package keeps the intent within this app instead of letting another app
            // handle the Uri.
            `package` = context.applicationContext.packageName
            addCategory(Intent.CATEGORY_BROWSABLE)
            // Works because every entry is Parcelable.
            putExtra("route", entry)
            intentUtils.applyDefaults(context, this)
        }
    }
}
