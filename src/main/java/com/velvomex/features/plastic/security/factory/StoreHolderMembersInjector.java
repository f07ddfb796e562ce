/*
 * injectStore writes the given AlgorithmParameterSpecFactory into the PlasticCipherFactory's
 * field, overwriting any previous value, with no null check.
 */
package com.velvomex.features.plastic.security.factory;

import dagger.MembersInjector;

public abstract class StoreHolderMembersInjector implements MembersInjector {

    public static void injectStore(PlasticCipherFactory instance, AlgorithmParameterSpecFactory algorithmParameterSpecFactory) {
        instance.algorithmParameterSpecFactory = algorithmParameterSpecFactory;
    }
}
