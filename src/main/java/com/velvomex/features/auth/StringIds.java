package com.velvomex.features.auth;

import com.velvomex.app.R;

/**
 * String ids the landing sign-up presenter reads by name: the same texts the sign-up OAuth screen
 * shows for a missing browser and a server error.
 */
public abstract class StringIds {
    public static int authErrorTitle = R.string.oauth_error_title;
    public static int authErrorMessage = R.string.oauth_error_message;
    public static int authErrorRetry = R.string.oauth_error_action;
    public static int authErrorRetryMessage = R.string.google_play_stash_address;
    public static int hodorRetryMessage = R.string.oauth_server_error_first_retry_message;
}
