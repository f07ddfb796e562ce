package com.velvomex.features.auth;

import com.velvomex.app.R;

/**
 * Plural ids the landing sign-up presenter reads by name.
 */
public abstract class AuthPluralIds {
    public static int hodorRetryAfterMessage = R.plurals.oauth_server_error_subsequent_retry_message;
}
