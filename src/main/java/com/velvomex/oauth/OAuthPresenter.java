/*
 * Contract for a presenter that serves an OAuthView: a view is attached, intents and action
 * results are passed in, outcomes come back through a callback, and screens and authentications
 * are reported for tracking. Because it extends DefaultLifecycleObserver, a presenter can also
 * receive lifecycle events.
 */
package com.velvomex.oauth;

import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.velvomex.oauth.analytics.OAuthEventFactory;
import com.velvomex.oauth.model.AuthenticationType;
import com.velvomex.oauth.model.OauthError;
import com.velvomex.oauth.model.OauthSuccess;

import java.util.Map;

import arrow.core.Either;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Extends DefaultLifecycleObserver; whatever that contract requires applies to every presenter implementation as well.
 */
public interface OAuthPresenter extends DefaultLifecycleObserver {

    void attachView(OAuthView view);

    /**
     * The callback gets an Either whose left side holds an OauthError and whose right side holds
     * an OauthSuccess.
     */
    void runAction(OauthResult result, Function1<? super Either<OauthError, OauthSuccess>, Unit> callback);

    void trackScreen(OAuthView view, OAuthEventFactory.Keys.Screen screen);

    /**
     * The int value and the string map are passed along with the authentication type.
     */
    void trackAuthentication(OAuthView view, AuthenticationType authenticationType, int value, Map<String, String> map);

    void handleIntent(OAuthView view, Intent intent);
}
