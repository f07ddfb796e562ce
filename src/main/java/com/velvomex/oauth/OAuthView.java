/*
 * View side of the OAuth contract: a lifecycle owner that can launch or show intents, show an
 * error result and supply its current context.
 */
package com.velvomex.oauth;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.velvomex.oauth.model.OauthError;

public interface OAuthView extends LifecycleOwner {

    void startIntent(Intent intent);

    void showIntent(Intent intent);

    void showResult(OauthError error);

    Context currentContext();

}
