package com.velvomex.flows.oauth.ui.activity;

/**
 * The object returned by generatedComponent() is cast to this type to inject the activity.
 */
public interface OauthActivityInjector {

    void injectOauthActivity(OauthActivity oauthActivity);
}
