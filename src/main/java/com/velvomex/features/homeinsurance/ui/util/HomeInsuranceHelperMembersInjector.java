/*
 * Writes the FilterFactory that a FieldValidatorFactory uses into its validatorFactory field,
 * replacing any earlier value.
 */
package com.velvomex.features.homeinsurance.ui.util;

import com.velvomex.base.factory.FilterFactory;

import dagger.MembersInjector;

public abstract class HomeInsuranceHelperMembersInjector implements MembersInjector {


    public static void injectFactory(FieldValidatorFactory setTo, FilterFactory factory) {
        setTo.validatorFactory = factory;
    }

}
