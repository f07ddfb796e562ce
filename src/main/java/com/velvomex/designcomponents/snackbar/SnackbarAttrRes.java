package com.velvomex.designcomponents.snackbar;

/**
 * The snackbar's enter and exit animations (AnimationUtils loads them as anim resources), kept as
 * non-final statics, so uses read them at run time.
 */
public abstract class SnackbarAttrRes {
   public static int animationIn = R.anim.snackbar_in;
   public static int animationOut = R.anim.fade_out;
}
