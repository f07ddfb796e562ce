package com.velvomex.designcomponents.recyclerview;

/**
 * Inset dimension id of list rows, kept as a non-final static like RecyclerViewDimenRes.
 */
public abstract class RecyclerDimens {
   public static int insetSize = R.dimen.inset_size;
}
