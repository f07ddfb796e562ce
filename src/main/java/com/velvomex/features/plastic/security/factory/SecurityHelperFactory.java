/*
 * create returns a new PlasticAuthorizationFactory per call without setting its plasticEncrypter
 * field.
 */
package com.velvomex.features.plastic.security.factory;

import dagger.internal.Factory;

public abstract class SecurityHelperFactory implements Factory {

    public static PlasticAuthorizationFactory create() {
        return new PlasticAuthorizationFactory();
    }
}
