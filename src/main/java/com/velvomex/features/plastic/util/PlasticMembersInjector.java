/*
 * Writes dependencies straight into a CardEncryptor's fields, with one static setter each for the
 * formatter, the RSA encrypter and the cipher factory. Each setter is a plain field write with no
 * null check, so calling one twice keeps the last value.
 */
package com.velvomex.features.plastic.util;

import com.velvomex.features.plastic.security.RsaEncrypter;
import com.velvomex.features.plastic.security.factory.PlasticCipherFactory;

import dagger.MembersInjector;

public abstract class PlasticMembersInjector implements MembersInjector<CardEncryptor> {

    public static void injectCardDataFormatter(CardEncryptor instance, CardDataFormatter formatter) {
        instance.cardDataFormatter = formatter;
    }

    public static void injectRsaEncryption(CardEncryptor instance, RsaEncrypter encrypter) {
        instance.encryption = encrypter;
    }

    public static void injectPlasticCipherFactory(CardEncryptor instance, PlasticCipherFactory factory) {
        instance.securityFactory = factory;
    }
}
