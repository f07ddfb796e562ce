/*
 * Holds homeRawResource, one resource id kept as a mutable public static int.
 */
package com.velvomex.features.checking.home;

public abstract class HomeRawResources {
  public static int homeRawResource = 2131689480;
}
