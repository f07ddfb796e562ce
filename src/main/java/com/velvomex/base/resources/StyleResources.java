package com.velvomex.base.resources;

/**
 * The field is static but not final, so any code can reassign it, and it cannot be used as a
 * switch case label.
 */
public abstract class StyleResources {

    public static int style1 = 2131951624;

    /** The success animation (the disputes' success screen; invest screens name it too). */
    public static int successAnimation = com.velvomex.app.R.raw.success_animation;

    // smartsignup: the managed portfolio's intro animation
    public static int headerAnimation = com.velvomex.app.R.raw.style_resources_header_animation;
}
