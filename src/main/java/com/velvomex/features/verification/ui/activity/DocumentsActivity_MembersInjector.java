/*
 * Static setters that write three dependencies into a DocumentsActivity's fields: presenter,
 * flowView and documentVerificationFlowCompletePublisher. Each is a plain assignment with no
 * check, so any value passed, null included, replaces what the field held.
 */
package com.velvomex.features.verification.ui.activity;

import com.velvomex.features.verification.ui.mvp.flowview.DocumentVerificationFlowView;
import com.velvomex.features.verification.ui.mvp.presenter.DocumentsActivityPresenter;
import com.velvomex.features.verification.ui.mvp.publisher.VerificationStatusPublisher;

import dagger.MembersInjector;

public abstract class DocumentsActivity_MembersInjector implements MembersInjector {
    public static void injectPresenter(DocumentsActivity instance, DocumentsActivityPresenter documentsActivityPresenter) {
        instance.presenter = documentsActivityPresenter;
    }

    public static void injectFlowView(DocumentsActivity instance, DocumentVerificationFlowView documentVerificationFlowView) {
        instance.flowView = documentVerificationFlowView;
    }

    /**
     * The VerificationStatusPublisher is stored in the field named
     * documentVerificationFlowCompletePublisher, not in one called publisher.
     */
    public static void injectPublisher(DocumentsActivity instance, VerificationStatusPublisher verificationStatusPublisher) {
        instance.documentVerificationFlowCompletePublisher = verificationStatusPublisher;
    }
}
