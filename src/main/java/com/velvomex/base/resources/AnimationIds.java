package com.velvomex.base.resources;

/**
 * The slide-in-from-right navigation animations, in setCustomAnimations order. Static but not
 * final, like the other resource holders.
 */
public abstract class AnimationIds {
    public static int enter = R.anim.slide_in_right;
    public static int exit = R.anim.slide_out_left;
    public static int popEnter = R.anim.slide_in_left;
    public static int popExit = R.anim.slide_out_right;
}
