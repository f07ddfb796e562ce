/*
 * Holds layout resource ids as mutable static ints; CardRecyclerBinding.inflate inflates
 * fragmentLayoutId.
 */
package com.velvomex.features.checking.shared;

public abstract class LayoutIds {
  
  static public int emptyLayoutId = 2131558688;

  static public int fragmentLayoutId = 2131558705;
}
