/*
 * Holds one view resource ID for the poison pill screen in a static field.
 */
package com.velvomex.features.poisonpill;

public abstract class PoisonPillViewIds {
  public static int viewId = 2131363444; // View

}
