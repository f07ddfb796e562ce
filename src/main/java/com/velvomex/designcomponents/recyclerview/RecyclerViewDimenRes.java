/*
 * Item spacing dimension resource ID, kept as a non-final static field.
 */
package com.velvomex.designcomponents.recyclerview;

public abstract class RecyclerViewDimenRes {
   public static int itemSpacing = R.dimen.itemSpacing;
}
