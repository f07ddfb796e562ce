/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.velvomex.alnozo;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE="com.velvomex.alnozo.permission.C2D_MESSAGE";
  }
}
