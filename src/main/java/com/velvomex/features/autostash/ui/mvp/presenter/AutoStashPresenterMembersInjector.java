/*
 * Sets AutoStashPresenter's injected fields directly. Each static method writes one argument into
 * one field of the given presenter, with no null check, so those fields cannot be private.
 */
package com.velvomex.features.autostash.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.snackbar.factory.SnackbarFactory;

import dagger.MembersInjector;

public abstract class AutoStashPresenterMembersInjector implements MembersInjector<AutoStashPresenter> {
  public static void injectResources(AutoStashPresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectSnackBarModelFactory(AutoStashPresenter instance,
      SnackbarFactory snackbarFactory) {
    instance.snackBarModelFactory = snackbarFactory;
  }
}
