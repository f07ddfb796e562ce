/*
 * CellId singleton: private constructor, so INSTANCE is the only instance.
 */
package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellG extends CellId {
	public static final SingletonCellG INSTANCE = new SingletonCellG();
	private SingletonCellG() {
		super(null, 1, null);
	}
}
