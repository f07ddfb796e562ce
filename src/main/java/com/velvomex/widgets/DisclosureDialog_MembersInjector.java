/*
 * Fills the injected disclosuresLib field of a DisclosureDialog with a value taken from a Dagger
 * provider. create wraps the provider in a new injector, and injectMembers asks the provider for a
 * value on each call.
 */
package com.velvomex.widgets;

import com.velvomex.alnozo.disclosures.DisclosuresLib;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisclosureDialog_MembersInjector
    implements MembersInjector<DisclosureDialog> {
  private final Provider<DisclosuresLib> disclosuresLibProvider;

  public DisclosureDialog_MembersInjector(Provider<DisclosuresLib> disclosuresLibProvider) {
    assert disclosuresLibProvider != null;
    this.disclosuresLibProvider = disclosuresLibProvider;
  }

  public static MembersInjector<DisclosureDialog> create(
      Provider<DisclosuresLib> disclosuresLibProvider) {
    return new DisclosureDialog_MembersInjector(disclosuresLibProvider);
  }

  @Override
  public void injectMembers(DisclosureDialog instance) {
    // A null dialog is rejected with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disclosuresLib = disclosuresLibProvider.get();
  }

  public static void injectDisclosuresLib(
      DisclosureDialog instance, Provider<DisclosuresLib> disclosuresLibProvider) {
    // Unlike injectMembers, this static form makes no null check on the instance.
    instance.disclosuresLib = disclosuresLibProvider.get();
  }
}
