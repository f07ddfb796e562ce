/*
 * Static helper Dagger calls to give an AddressModelFactory its ManifestManager by writing the
 * field directly.
 */
package com.velvomex.flows.address.factory;

import com.velvomex.datamanager.manifest.ManifestManager;

import dagger.MembersInjector;

public abstract class AddressFactoryMembersInjector implements MembersInjector<AddressModelFactory> {

  public static void injectManifestManager(AddressModelFactory instance, ManifestManager manifestManager) {
    instance.manifestManager = manifestManager;
  }
}
