/*
 * CellId singleton: private constructor, so INSTANCE is the only instance.
 */
package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellL extends CellId {
	public static final SingletonCellL INSTANCE = new SingletonCellL();
	private SingletonCellL() {
		super(null, 1, null);
	}
}
