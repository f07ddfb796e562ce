/*
 * Holds three string resource ids as mutable static ints rather than final constants.
 */
package com.velvomex.features.transfer.robo;

public abstract class RoboStringIds {
   public static int stringRoboTitle=0x7f142006;

   public static int stringRoboMessage=0x7f142007;

   public static int stringRoboAction=0x7f142008;
}
