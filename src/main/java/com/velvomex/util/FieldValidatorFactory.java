/*
 * Builds FieldValidator objects for phone and email input. Each pairs the caller's value provider
 * and error holder with an error string from resources and a predicate from
 * FormFieldPredicateFactory. Member injection sets context and manifestManager after construction,
 * so the create methods need an injected instance.
 */
package com.velvomex.util;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.datamanager.manifest.ManifestManager;
import com.velvomex.alnozo.home.EditTextValueProvider;
import com.velvomex.alnozo.home.ErrorHolder;
import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A {@link javax.inject.Singleton} object that aids in creating {@link FieldValidator}s
 * by holding resource objects such as {@link Context} and {@link ManifestManager}
 */
@Singleton
public class FieldValidatorFactory
{
    @Inject
    ManifestManager manifestManager;

    @ForApplication
    @Inject
    Context context;

    @Inject
    public FieldValidatorFactory()
    {

    }

    public FieldValidator createPhoneValidator(EditTextValueProvider valueProvider, ErrorHolder errorHolder)
    {
        final String errorText =
                context.getString(R.string.personal_data_error_phone);
        return new FieldValidator(valueProvider, errorHolder,
                errorText, FormFieldPredicateFactory.phonePredicate());
    }

    public FieldValidator createEmailValidator(EditTextValueProvider valueProvider, ErrorHolder errorHolder)
    {
        // The email regex is read from the manifest configuration and compiled now, so existing
        // validators keep the pattern they were built with, and an invalid pattern throws
        // PatternSyntaxException here.
        final FormFieldPredicate predicate =
                FormFieldPredicateFactory.emailPredicate(manifestManager.getConfiguration().getEmailRegex());
        final String errorText =
                context.getString(R.string.create_account_error_email);

        return new FieldValidator(valueProvider, errorHolder, errorText, predicate);
    }

}
