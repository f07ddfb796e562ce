package com.velvomex.oauth.model

import android.net.Uri
import java.net.URL

/**
 * Configuration for the Oauth process including the URIs for connecting with the authorization server.
 */
data class OauthConfig(
    val clientId: String,
    val redirectUri: Uri,
    val loginUri: Uri,
    val signupUri: Uri,
    val tokenUri: Uri,
    val refreshBaseUrl: URL
)
