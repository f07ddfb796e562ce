/*
 * Each static create call builds a new AddressCompletenessChecker through its no-argument
 * constructor; the class is abstract, so create is called on the class.
 */
package com.velvomex.features.onboarding.signup.address.util;

import dagger.internal.Factory;

public abstract class AddressFactory implements Factory<AddressCompletenessChecker> {
  public static AddressCompletenessChecker create() {
    return new AddressCompletenessChecker();
  }
}
