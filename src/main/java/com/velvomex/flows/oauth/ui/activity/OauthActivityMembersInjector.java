/*
 * Static helper that assigns an OAuthPresenter to the oauthManager field of an OauthActivity; it
 * holds no state.
 */
package com.velvomex.flows.oauth.ui.activity;

import com.velvomex.oauth.OAuthPresenter;

import dagger.MembersInjector;

public abstract class OauthActivityMembersInjector implements MembersInjector {

  public static void setOauthManager(OauthActivity instance, OAuthPresenter oauthManager) {
    instance.oauthManager = oauthManager;
  }
}
