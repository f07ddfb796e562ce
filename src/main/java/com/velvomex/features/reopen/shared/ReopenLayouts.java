package com.velvomex.features.reopen.shared;

/**
 * Shared generic layouts for Reopen screens.
 */
public abstract class ReopenLayouts {
    /**
     * Primary backs ReopenTabsBinding; secondary backs ReopenListBinding.
     */
    public static int layoutReopenPrimary = 2131559243;
    public static int layoutReopenSecondary = 2131559244;
}
