/*
 * Builds a new CardEncryptor on each providePlasticState call, so no instance is cached or shared.
 */
package com.velvomex.features.plastic.util;

import dagger.internal.Factory;

public abstract class PlasticProvidesModule implements Factory<CardEncryptor> {

    public static CardEncryptor providePlasticState() {
        return new CardEncryptor();
    }
}
