/*
 * Holds one style resource id in a mutable public static field.
 */
package com.velvomex.flows.address;

public abstract class AddressStyles {
   public static int addressTheme = 2131951616;
}
