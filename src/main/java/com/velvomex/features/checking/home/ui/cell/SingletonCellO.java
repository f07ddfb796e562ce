/*
 * CellId singleton: private constructor, so INSTANCE is the only instance.
 */
package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellO extends CellId {
	public static final SingletonCellO INSTANCE = new SingletonCellO();
	private SingletonCellO() {
		super(null, 1, null);
	}
}
