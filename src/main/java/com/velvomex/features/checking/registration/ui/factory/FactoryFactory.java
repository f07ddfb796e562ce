/*
 * Each newFactory call builds a fresh ConfirmationCellFactory; nothing is cached or shared between
 * calls.
 */
package com.velvomex.features.checking.registration.ui.factory;

public abstract class FactoryFactory implements dagger.internal.Factory {
    public static ConfirmationCellFactory newFactory() {
        return new ConfirmationCellFactory();
    }
}
