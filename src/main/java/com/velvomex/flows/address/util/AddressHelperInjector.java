/*
 * Gives a PlaceAddressConverter its AddressUtils by writing the converter's addressUtils field
 * directly, with no check on the argument.
 */
package com.velvomex.flows.address.util;

import dagger.MembersInjector;

public abstract class AddressHelperInjector implements MembersInjector {

    public static void injectFormatter(final PlaceAddressConverter converter, final AddressUtils formatter) {
        converter.addressUtils = formatter;
    }
}
