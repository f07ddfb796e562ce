/*
 * Holds a single style resource ID, addressTheme, for the address feature.
 */
package com.velvomex.features.profile.address;

public abstract class AddressStyles {
  public static int addressTheme = 2131951682;

}
