/*
 * Singleton CheckingModel; the private constructor leaves INSTANCE as its only instance.
 */
package com.velvomex.client.checking.model;

public final class CheckingUnknown implements CheckingModel {
    public static final CheckingUnknown INSTANCE = new CheckingUnknown();

    private CheckingUnknown() {
    }
}
