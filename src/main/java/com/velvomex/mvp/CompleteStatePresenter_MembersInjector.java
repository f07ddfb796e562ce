/*
 * Fills the six injected fields of a CompleteStatePresenter from Providers. The constructor, or
 * create, stores one Provider per field. injectMembers then asks each Provider for a value and
 * writes it straight into the package-visible presenter field. The static inject methods do the
 * same for one field at a time. Each Provider's get is called again on every injection, so whether
 * two presenters share a value depends on the binding behind that Provider.
 */
package com.velvomex.mvp;

import android.content.Context;

import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.util.SchedulersFactory;
import com.velvomex.util.SnackbarStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Subscription;

public final class CompleteStatePresenter_MembersInjector
    implements MembersInjector<CompleteStatePresenter> {
  /**
   * Each Provider pairs with the presenter field of the same name; all six are final and set once
   * in the constructor.
   */
  private final Provider<UserAppState> userAppStateProvider;

  private final Provider<Subscription> userAppStateSubscriptionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SnackbarView> snackbarViewProvider;

  private final Provider<SchedulersFactory> schedulersFactoryProvider;

  private final Provider<SnackbarStyle> snackbarStyleProvider;

  public CompleteStatePresenter_MembersInjector(
      Provider<UserAppState> userAppStateProvider,
      Provider<Subscription> userAppStateSubscriptionProvider,
      Provider<Context> contextProvider,
      Provider<SnackbarView> snackbarViewProvider,
      Provider<SchedulersFactory> schedulersFactoryProvider,
      Provider<SnackbarStyle> snackbarStyleProvider) {
    // These checks reject null Providers only when assertions are enabled; otherwise a null
    // Provider surfaces later as a NullPointerException inside injectMembers.
    assert userAppStateProvider != null;
    this.userAppStateProvider = userAppStateProvider;
    assert userAppStateSubscriptionProvider != null;
    this.userAppStateSubscriptionProvider = userAppStateSubscriptionProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert snackbarViewProvider != null;
    this.snackbarViewProvider = snackbarViewProvider;
    assert schedulersFactoryProvider != null;
    this.schedulersFactoryProvider = schedulersFactoryProvider;
    assert snackbarStyleProvider != null;
    this.snackbarStyleProvider = snackbarStyleProvider;
  }

  /**
   * Takes the Providers in the same order as the constructor and passes them through unchanged.
   */
  public static MembersInjector<CompleteStatePresenter> create(
      Provider<UserAppState> userAppStateProvider,
      Provider<Subscription> userAppStateSubscriptionProvider,
      Provider<Context> contextProvider,
      Provider<SnackbarView> snackbarViewProvider,
      Provider<SchedulersFactory> schedulersFactoryProvider,
      Provider<SnackbarStyle> snackbarStyleProvider) {
    return new CompleteStatePresenter_MembersInjector(
        userAppStateProvider,
        userAppStateSubscriptionProvider,
        contextProvider,
        snackbarViewProvider,
        schedulersFactoryProvider,
        snackbarStyleProvider);
  }

  @Override
  public void injectMembers(CompleteStatePresenter instance) {
    // A null instance fails at once with a NullPointerException, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order and no presenter method runs here. The presenter
    // should not be started before this call completes, or onStart would find userAppState and
    // schedulersFactory still null.
    instance.userAppState = userAppStateProvider.get();
    instance.userAppStateSubscription = userAppStateSubscriptionProvider.get();
    instance.context = contextProvider.get();
    instance.snackbarView = snackbarViewProvider.get();
    instance.schedulersFactory = schedulersFactoryProvider.get();
    instance.snackbarStyle = snackbarStyleProvider.get();
  }

  /**
   * Each static inject method assigns one field from its Provider, so a caller can inject fields
   * individually without a MembersInjector. Unlike injectMembers, these do not check the instance
   * for null, so a null instance fails on the assignment itself.
   */
  public static void injectUserAppState(
      CompleteStatePresenter instance, Provider<UserAppState> userAppStateProvider) {
    instance.userAppState = userAppStateProvider.get();
  }

  public static void injectUserAppStateSubscription(
      CompleteStatePresenter instance,
      Provider<Subscription> userAppStateSubscriptionProvider) {
    instance.userAppStateSubscription = userAppStateSubscriptionProvider.get();
  }

  public static void injectContext(
      CompleteStatePresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectSnackbarView(
      CompleteStatePresenter instance, Provider<SnackbarView> snackbarViewProvider) {
    instance.snackbarView = snackbarViewProvider.get();
  }

  public static void injectSchedulersFactory(
      CompleteStatePresenter instance,
      Provider<SchedulersFactory> schedulersFactoryProvider) {
    instance.schedulersFactory = schedulersFactoryProvider.get();
  }

  public static void injectSnackbarStyle(
      CompleteStatePresenter instance, Provider<SnackbarStyle> snackbarStyleProvider) {
    instance.snackbarStyle = snackbarStyleProvider.get();
  }
}
