package com.velvomex.features.autostash.shared;

/**
 * Plain non-final static ints, so they are not compile-time constants and cannot be switch labels.
 */
public abstract class AttrIds {
  public static int attrId01 = 2130903041;

  public static int attrId02 = 2130903042;
}
