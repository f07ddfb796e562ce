/*
 * Holds one public, reassignable static int field named color.
 */
package com.velvomex.designcomponents.views;

public abstract class ColorResources {

    public static int color = 2131099835;
}
