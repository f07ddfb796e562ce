package com.velvomex.flows.oauth.ui

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import arrow.core.Either
import com.velvomex.api.alnozo.model.nudata.NudataSession
import com.velvomex.flows.oauth.ui.activity.OauthActivity
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.oauth.model.OauthError
import com.velvomex.oauth.model.OauthToken

/**
 * The same keys are written by createIntent and createResultIntent and read by fromIntent.
 * AUTHENTICATION_TYPE appears in both the input and the result intent.
 */
private const val AUTHENTICATION_TYPE = "authenticationType"
private const val NUDATA_SESSION = "nudataSession"
private const val OAUTH_ERROR = "oauthError"
private const val OAUTH_TOKEN = "oauthToken"

class OauthActivityContract : ActivityResultContract<OauthActivityContract.OauthActivityInput, OauthActivityContract.OauthActivityResult?>() {

    override fun createIntent(context: Context, input: OauthActivityInput): Intent {
        return Intent(context, OauthActivity::class.java).apply {
            putExtra(AUTHENTICATION_TYPE, input.type)
            putExtra(NUDATA_SESSION, input.nudataSession)
        }
    }

    /**
     * A cancelled activity, or a result with no intent, yields null, so callers must treat null as
     * no result.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): OauthActivityResult? {
        return if (resultCode == RESULT_OK && intent != null) {
            OauthActivityResult.fromIntent(intent)
        } else {
            null
        }
    }

    /**
     * Input data for OauthActivity.
     *
     * @param type type of authentication
     * @param nudataSession NuData session, if any
     */
    data class OauthActivityInput(
        val type: AuthenticationType,
        val nudataSession: NudataSession?,
    )

    /**
     * Result data for OauthActivity.
     */
    data class OauthActivityResult(
        val type: AuthenticationType,
        val response: Either<OauthError, OauthToken>,
    ) {
        /**
         * Being a companion, these are called as OauthActivityResult.createResultIntent and
         * OauthActivityResult.fromIntent.
         */
        companion object OauthActivityResultFactory {

            /**
             * Creates Oauth result data to be attached to an intent.
             *
             * @param oauthError error generated during Oauth login
             * @param oauthToken token generated during Oauth login
             * @param type type of Oauth login
             * @return intent containing Oauth result data
             */
            fun createResultIntent(
                oauthError: OauthError?,
                oauthToken: OauthToken?,
                type: AuthenticationType,
            ): Intent = Intent().apply {
                // Either extra may be null. fromIntent checks the error first.
                putExtra(OAUTH_ERROR, oauthError)
                putExtra(OAUTH_TOKEN, oauthToken)
                putExtra(AUTHENTICATION_TYPE, type)
            }

            /**
             * Creates Oauth result data from a given intent.
             *
             * @param intent to convert into Oauth result data
             * @return result data object containing Oauth result data
             */
            fun fromIntent(intent: Intent): OauthActivityResult {
                val oauthError = intent.getParcelableExtra<OauthError>(OAUTH_ERROR)
                val oauthToken = intent.getParcelableExtra<OauthToken>(OAUTH_TOKEN)
                // The cast is to a non-null type, so a result intent without the authentication
                // type throws here.
                val authenticationType = intent.getSerializableExtra(
                    AUTHENTICATION_TYPE,
                ) as AuthenticationType

                // If both an error and a token are present, the error wins and the token is
                // ignored.
                return if (oauthError != null) {
                    OauthActivityResult(
                        type = authenticationType,
                        response = Either.Left(oauthError),
                    )
                } else {
                    // If neither an error nor a token was put in the intent, the !! throws. Every
                    // result intent must carry one of them.
                    OauthActivityResult(
                        type = authenticationType,
                        response = Either.Right(oauthToken!!),
                    )
                }
            }
        }
    }
}
