package com.velvomex.flows.oauth.ui.activity;

/**
 * The object returned by rb() is cast to this type to inject the activity.
 */
public interface OauthActivityInjector {

    void injectOauthActivity(OauthActivity oauthActivity);
}
