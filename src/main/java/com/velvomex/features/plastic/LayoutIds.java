/*
 * Static, non-final layout ids; the binding classes inflate plasticLayout and plasticEditLayout.
 */
package com.velvomex.features.plastic;

public abstract class LayoutIds {
    public static int plasticLayout = 2131559171;
    public static int plasticEditLayout = 2131559172;
    public static int plasticInfoLayout = 2131559173;
}
