package com.velvomex.alnozo.ui.factory;

public abstract class FactoryModule implements dagger.internal.Factory {

    /**
     *
     * @return A new instance of the factory
     */
    public static DiscountCellFactory createFactory() {
        // Each call returns a new DiscountCellFactory; nothing is cached.
        return new DiscountCellFactory();
    }
}
