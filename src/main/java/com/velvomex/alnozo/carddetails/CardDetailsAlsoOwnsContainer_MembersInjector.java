/*
 * Dagger members injector that sets the manifestManager field of CardDetailsAlsoOwnsContainer from
 * a provider, either through injectMembers or through the static injectManifestManager; create is
 * a factory for the injector.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.api.service.ManifestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailsAlsoOwnsContainer_MembersInjector implements MembersInjector<CardDetailsAlsoOwnsContainer> {
  private final Provider<ManifestManager> manifestManagerProvider;

  public CardDetailsAlsoOwnsContainer_MembersInjector(
      Provider<ManifestManager> manifestManagerProvider) {
    // The assert checks the provider only when assertions are enabled.
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
  }

  public static MembersInjector<CardDetailsAlsoOwnsContainer> create(
      Provider<ManifestManager> manifestManagerProvider) {
    return new CardDetailsAlsoOwnsContainer_MembersInjector(manifestManagerProvider);
  }

  @Override
  public void injectMembers(CardDetailsAlsoOwnsContainer instance) {
    // A null target throws NullPointerException; otherwise each call asks the provider again.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectManifestManager(CardDetailsAlsoOwnsContainer instance,
      Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }
}
