/*
 * Each static method writes one dependency straight into a PhotoInstructionsPresenter field, so an
 * instance from PresenterFactory.newInstance is only fully set up after all four have run. The
 * fields are assigned directly from this package, so they must not be private. No method checks
 * for null, and calling one again overwrites the earlier value.
 */
package com.velvomex.features.verification.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.features.verification.ui.mvp.flow.DocumentVerificationFlow;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class PresenterMembersInjector implements MembersInjector {

    public static void injectFlow(PhotoInstructionsPresenter photoInstructionsPresenter, DocumentVerificationFlow documentVerificationFlow) {
        photoInstructionsPresenter.flow = documentVerificationFlow;
    }

    public static void injectResources(PhotoInstructionsPresenter photoInstructionsPresenter, Resources resources) {
        photoInstructionsPresenter.resources = resources;
    }

    /**
     * The value goes into the field spanUtils, whose name does not match the method name.
     */
    public static void injectSpanHelper(PhotoInstructionsPresenter photoInstructionsPresenter, SpanTextFormatter spanTextFormatter) {
        photoInstructionsPresenter.spanUtils = spanTextFormatter;
    }

    /**
     * The value goes into the field toolbarBinderFactory, which is typed as ToolbarModelFactory
     * despite its name.
     */
    public static void injectToolbar(PhotoInstructionsPresenter photoInstructionsPresenter, ToolbarModelFactory toolbarModelFactory) {
        photoInstructionsPresenter.toolbarBinderFactory = toolbarModelFactory;
    }
}
