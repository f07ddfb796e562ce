/*
 * View ID resources for the snackbar layout; SnackbarBinding.bind finds its four child views by
 * these IDs.
 */
package com.velvomex.designcomponents.snackbar;

public abstract class SnackbarIdRes {
   public static int cardViewId = R.id.cardViewId;
   public static int animationViewId = R.id.animationViewId;
   public static int titleViewId = R.id.titleViewId;
   public static int messageViewId = R.id.messageViewId;
}
