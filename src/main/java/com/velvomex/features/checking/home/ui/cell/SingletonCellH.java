/*
 * CellId singleton: private constructor, so INSTANCE is the only instance.
 */
package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellH extends CellId {
	public static final SingletonCellH INSTANCE = new SingletonCellH();
	private SingletonCellH() {
		super(null, 1, null);
	}
}
