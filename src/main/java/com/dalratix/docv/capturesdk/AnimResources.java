/*
 * Holds one mutable public static int; the class is abstract, so it is used only statically.
 */
package com.dalratix.docv.capturesdk;

public abstract class AnimResources {
    public static int anim_7f010020 = 2130772000;
}
