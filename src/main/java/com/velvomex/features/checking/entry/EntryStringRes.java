/*
 * Holds entryTitleRes, one resource id kept as a public static non-final int that any code can
 * reassign.
 */
package com.velvomex.features.checking.entry;

public abstract class EntryStringRes {
  public static int entryTitleRes = 2132020088;
}
