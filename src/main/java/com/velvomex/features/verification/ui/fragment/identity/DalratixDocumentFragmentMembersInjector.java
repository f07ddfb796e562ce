package com.velvomex.features.verification.ui.fragment.identity;

import com.alnozo.dalratix.DalratixManager;

import dagger.MembersInjector;

public abstract class DalratixDocumentFragmentMembersInjector implements MembersInjector {
    /**
     * Assigns the field directly, so dalratixManager must stay visible to this package.
     */
    public static void injectDalratixSdk(DalratixDocumentFragment instance, DalratixManager dalratixSdk) {
        instance.dalratixManager = dalratixSdk;
    }
}
