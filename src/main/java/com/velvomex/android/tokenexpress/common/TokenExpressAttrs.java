/*
 * Holds attribute resource ids as mutable static ints: five fixed integers and two taken from the
 * Material library's attribute ids.
 */
package com.velvomex.android.tokenexpress.common;

public abstract class TokenExpressAttrs {

    /**
     * None of these fields is final, so any code can reassign them at run time.
     */
    public static int attrColor = 2130969958;

    public static int attrShape = 2130968578;

    public static int attrSize = 2130969956;

    public static int attrStyle = 2130969954;

    public static int attrTint = 2130968580;

    // start-home: the colours the home feed gives the system bars
    public static int SurfaceLowest = com.google.android.material.R.attr.colorSurfaceContainerLowest;

    public static int Surface = com.google.android.material.R.attr.colorSurface;

}
