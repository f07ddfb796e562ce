package com.velvomex.features.checking.home.ui.cell;

public final class SingletonCellD extends CellId {
	/**
	 * The private constructor leaves INSTANCE as the only object of this type.
	 */
	public static final SingletonCellD INSTANCE = new SingletonCellD();
	private SingletonCellD() {
		super(null, 1, null);
	}
}
