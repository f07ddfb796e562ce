/*
 * Holds one public, reassignable static int field named drawable.
 */
package com.velvomex.designcomponents.views;

public abstract class DrawableResources {

    public static int drawable = 2131165335;
}
