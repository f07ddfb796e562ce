/*
 * CellId singleton: private constructor, so INSTANCE is the only instance.
 */
package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellI extends CellId {
	public static final SingletonCellI INSTANCE = new SingletonCellI();
	private SingletonCellI() {
		super(null, 1, null);
	}
}
