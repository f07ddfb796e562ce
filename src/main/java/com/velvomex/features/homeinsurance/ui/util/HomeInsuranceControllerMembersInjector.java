/*
 * Static setters that fill three fields of a HomeInsuranceFormBuilder: the
 * RegistrationFieldFactory stored as cellFactory, the FieldValidatorFactory, and a raw Provider of
 * validators. Each setter simply assigns its argument, so passing null leaves that field null.
 */
package com.velvomex.features.homeinsurance.ui.util;

import com.velvomex.features.homeinsurance.ui.factory.RegistrationFieldFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public abstract class HomeInsuranceControllerMembersInjector implements MembersInjector {


    public static void injectViewFactory(HomeInsuranceFormBuilder setTo, RegistrationFieldFactory factory) {
        setTo.cellFactory = factory;
    }

    public static void injectHelper(HomeInsuranceFormBuilder setTo, FieldValidatorFactory factory) {
        setTo.fieldValidatorFactory = factory;
    }

    public static void injectProvider(HomeInsuranceFormBuilder setTo, Provider provider) {
        setTo.fieldsValidatorProvider = provider;
    }
}
