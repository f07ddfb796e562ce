/*
 * Creates a new FieldValidatorFactory per call. Its FilterFactory is assigned separately by the
 * matching members injector.
 */
package com.velvomex.features.homeinsurance.ui.util;

import dagger.internal.Factory;

public abstract class HomeInsuranceHelperFactory implements Factory {


    public static FieldValidatorFactory provideHelper() {
        return new FieldValidatorFactory();
    }
}
