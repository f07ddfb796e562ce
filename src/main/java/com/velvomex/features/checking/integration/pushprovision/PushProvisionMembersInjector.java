/*
 * Gives an existing DigitalWalletIntentFactory its Android PackageManager and Resources by
 * assigning each one to a field. The two setters touch separate fields, so their call order does
 * not matter.
 */
package com.velvomex.features.checking.integration.pushprovision;

import android.content.pm.PackageManager;
import android.content.res.Resources;

public abstract class PushProvisionMembersInjector implements dagger.MembersInjector {

  public static void injectPackageManager(DigitalWalletIntentFactory instance,
      PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  public static void injectResources(DigitalWalletIntentFactory instance, Resources resources) {
    instance.resources = resources;
  }
}
