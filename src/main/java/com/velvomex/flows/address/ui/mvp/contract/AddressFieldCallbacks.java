/*
 * Declares one callback for each address field (street, city, state and postal code), and each
 * callback receives that field's new text.
 */
package com.velvomex.flows.address.ui.mvp.contract;

public interface AddressFieldCallbacks {

    void onStreetChanged(final String streetAddress);

    void onCityChanged(final String city);

    void onStateChanged(final String state);

    void onPostalCodeChanged(final String postalCode);

}
