/*
 * Holds the poison pill screen's layout resource ID in a static field.
 */
package com.velvomex.features.poisonpill;

public abstract class PoisonPillLayouts {
  public static int layout = 2131559181; // Layout

}
