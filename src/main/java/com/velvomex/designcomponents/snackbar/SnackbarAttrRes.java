package com.velvomex.designcomponents.snackbar;

/**
 * Attribute ids kept as non-final statics, so uses read them at run time.
 */
public abstract class SnackbarAttrRes {
   public static int animationIn = R.attr.animationIn;
   public static int animationOut = R.attr.animationOut;
}
