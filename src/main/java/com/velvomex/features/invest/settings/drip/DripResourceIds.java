/*
 * Five public static int fields, not final, so any code may reassign them while running.
 */
package com.velvomex.features.invest.settings.drip;

public abstract class DripResourceIds {
  public static int buttonRes = 2132023353;

  public static int errorRes = 2132023355;

  public static int messageRes = 2132023354;

  public static int subtitleRes = 2132023352;

  public static int titleRes = 2132023351;
}
