/*
 * Static setters that fill the resources and snackbarModelFactory fields of a
 * PhoneVerificationSnackbarFactory. Each one writes its argument straight into the field, with no
 * null check.
 */
package com.velvomex.flows.phoneverification.ui.factory;

import android.content.res.Resources;

import com.velvomex.snackbar.factory.SnackbarFactory;

import dagger.MembersInjector;

public abstract class PhoneVerificationMembersInjector implements MembersInjector {

  public static void injectResources(PhoneVerificationSnackbarFactory instance,
      Resources resources) {
    instance.resources = resources;
  }

  public static void injectSnackbarModelFactory(PhoneVerificationSnackbarFactory instance,
      SnackbarFactory snackbarModelFactory) {
    instance.snackbarModelFactory = snackbarModelFactory;
  }
}
