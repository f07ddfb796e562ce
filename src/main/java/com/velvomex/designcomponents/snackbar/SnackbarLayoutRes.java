/*
 * Layout resource ID of the snackbar, kept as a non-final static field.
 */
package com.velvomex.designcomponents.snackbar;

public abstract class SnackbarLayoutRes {
   public static int snackbarLayout = R.layout.snackbar_layout;
}
