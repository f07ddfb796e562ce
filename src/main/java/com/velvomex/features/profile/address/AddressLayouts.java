/*
 * Holds the layout resource IDs that the address screen, edit and list bindings inflate.
 */
package com.velvomex.features.profile.address;

public abstract class AddressLayouts {
  public static int addressScreenLayout = 2131559215; // Layout

  public static int addressEditLayout = 2131559216; // Layout

  public static int addressListLayout = 2131559217; // Layout

}
