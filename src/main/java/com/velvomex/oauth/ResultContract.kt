/*
 * Passes an already-built authorization intent through the Activity Result API and sorts the
 * returned result into an OauthResult.
 */
package com.velvomex.oauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

class ResultContract : ActivityResultContract<Intent, OauthResult>() {

    override fun createIntent(context: Context, intent: Intent): Intent = intent

    override fun parseResult(resultCode: Int, intent: Intent?): OauthResult {
        // Any non-OK code counts as Cancelled, even when the returned intent carries data.
        if (resultCode != Activity.RESULT_OK) {
            return OauthResult.Cancelled
        }

        if (intent == null) {
            return OauthResult.MissingResponse
        }

        val response = AuthorizationResponse.fromIntent(intent)
        val ex = AuthorizationException.fromIntent(intent)
        // An exception takes precedence when the intent holds both. An intent holding neither
        // gives MissingData.
        return when {
            ex != null -> OauthResult.Failure(ex)
            response != null -> OauthResult.Success(response)
            else -> OauthResult.MissingData
        }
    }
}
