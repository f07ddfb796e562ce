/*
 * CellId singleton: private constructor, so INSTANCE is the only instance.
 */
package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellK extends CellId {
	public static final SingletonCellK INSTANCE = new SingletonCellK();
	private SingletonCellK() {
		super(null, 1, null);
	}
}
