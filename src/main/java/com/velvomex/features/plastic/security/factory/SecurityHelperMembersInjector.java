/*
 * injectConfig assigns the given CardEncryptor directly to the instance's plasticEncrypter field,
 * replacing any earlier value; null is stored as passed.
 */
package com.velvomex.features.plastic.security.factory;

import com.velvomex.features.plastic.util.CardEncryptor;

import dagger.MembersInjector;

public abstract class SecurityHelperMembersInjector implements MembersInjector {

    public static void injectConfig(PlasticAuthorizationFactory instance, CardEncryptor plasticEncrypter) {
        instance.plasticEncrypter = plasticEncrypter;
    }
}
