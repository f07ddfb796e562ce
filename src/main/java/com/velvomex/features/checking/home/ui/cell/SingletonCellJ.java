/*
 * CellId singleton: private constructor, so INSTANCE is the only instance.
 */
package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellJ extends CellId {
	public static final SingletonCellJ INSTANCE = new SingletonCellJ();
	private SingletonCellJ() {
		super(null, 1, null);
	}
}
