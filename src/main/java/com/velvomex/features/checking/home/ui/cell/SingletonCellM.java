/*
 * CellId singleton: private constructor, so INSTANCE is the only instance.
 */
package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellM extends CellId {
	public static final SingletonCellM INSTANCE = new SingletonCellM();
	private SingletonCellM() {
		super(null, 1, null);
	}
}
