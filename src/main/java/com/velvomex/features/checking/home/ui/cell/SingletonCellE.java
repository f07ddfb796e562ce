/*
 * CellId singleton: private constructor, so INSTANCE is the only instance.
 */
package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellE extends CellId {
	public static final SingletonCellE INSTANCE = new SingletonCellE();
	private SingletonCellE() {
		super(null, 1, null);
	}
}
