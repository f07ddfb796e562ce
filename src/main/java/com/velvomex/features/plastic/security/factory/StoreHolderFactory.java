/*
 * create returns a fresh PlasticCipherFactory on each call, leaving algorithmParameterSpecFactory
 * unset.
 */
package com.velvomex.features.plastic.security.factory;

import dagger.internal.Factory;

public abstract class StoreHolderFactory implements Factory {

    public static PlasticCipherFactory create() {
        return new PlasticCipherFactory();
    }
}
