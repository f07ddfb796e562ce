/*
 * CellId singleton: private constructor, so INSTANCE is the only instance.
 */
package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellF extends CellId {
	public static final SingletonCellF INSTANCE = new SingletonCellF();
	private SingletonCellF() {
		super(null, 1, null);
	}
}
