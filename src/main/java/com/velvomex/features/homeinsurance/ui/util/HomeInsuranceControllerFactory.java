/*
 * Returns a new HomeInsuranceFormBuilder on every call and leaves its dependencies to be set later
 * by field injection.
 */
package com.velvomex.features.homeinsurance.ui.util;

import dagger.internal.Factory;

public abstract class HomeInsuranceControllerFactory implements Factory {


    public static HomeInsuranceFormBuilder provideController() {
        return new HomeInsuranceFormBuilder();
    }
}
