/*
 * Supplies RestrictionHandler instances by pulling the application context, user manager and
 * messages service from their providers each time get is called. No instance is cached here. The
 * static create method wraps the constructor.
 */
package com.velvomex.alnozo.appstate;

import android.content.Context;

import com.velvomex.alnozo.api.service.StatusMessagesService;
import com.velvomex.alnozo.common.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestrictionHandler_Factory implements Factory<RestrictionHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<StatusMessagesService> messagesServiceProvider;

  public RestrictionHandler_Factory(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<StatusMessagesService> messagesServiceProvider) {
    // These checks run only with JVM assertions enabled. Otherwise a null provider shows up later
    // as a NullPointerException inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert messagesServiceProvider != null;
    this.messagesServiceProvider = messagesServiceProvider;
  }

  @Override
  public RestrictionHandler get() {
    // Each new handler starts with no restriction recorded and is not listening to user changes
    // until setListenUserChanges(true) is called on it.
    return new RestrictionHandler(
        contextProvider.get(), userManagerProvider.get(), messagesServiceProvider.get());
  }

  public static Factory<RestrictionHandler> create(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<StatusMessagesService> messagesServiceProvider) {
    return new RestrictionHandler_Factory(contextProvider, userManagerProvider, messagesServiceProvider);
  }
}
