/*
 * Static creator that returns a new DigitalWalletIntentFactory on every call, using its
 * no-argument constructor.
 */
package com.velvomex.features.checking.integration.pushprovision;

public abstract class PushProvisionFactory implements dagger.internal.Factory {

  public static DigitalWalletIntentFactory newInstance() {
    return (new DigitalWalletIntentFactory());
  }
}
