/*
 * CellId singleton: private constructor, so INSTANCE is the only instance.
 */
package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellP extends CellId {
	public static final SingletonCellP INSTANCE = new SingletonCellP();
	private SingletonCellP() {
		super(null, 1, null);
	}
}
