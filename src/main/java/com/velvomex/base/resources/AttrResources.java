package com.velvomex.base.resources;

/**
 * Fields are static but not final, so they are not compile-time constants. Callers read the
 * current value at runtime, and the fields cannot be used as switch case labels.
 */
public abstract class AttrResources {
    public static int FADE_IN_ANIMATION = android.R.anim.fade_in;
    public static int FADE_OUT_ANIMATION = R.anim.fade_out;
    public static int enter = R.anim.slide_in_right;
    public static int exit = R.anim.slide_out_left;
    public static int popEnter = R.anim.slide_in_left;
    public static int popExit = R.anim.slide_out_right;

    public static int attr1 = 2130772000;
    public static int attr2 = 2130772001;
    public static int attr3 = 2130772033;
    public static int attr4 = 2130772034;
    public static int attr5 = 2130772035;
    public static int attr6 = 2130772036;

    // money: the ids its callers read
    public static int e = R.anim.slide_in_right;
    public static int transitionAnimation = R.anim.slide_in_right;

    // the checking entry forwards to another screen and finishes, so it shows no transition of its own
    public static int enterAnimation = R.anim.no_anim;
    public static int exitAnimation = R.anim.no_anim;

    // the recurring transfer flow's exit while it loads
    public static int loading = R.anim.fade_out;

    // checkout: the smart portfolio's slide back to an earlier screen
    public static int SlideFragmentAnim = com.velvomex.app.R.anim.attr_resources_slide_fragment_anim;
}
