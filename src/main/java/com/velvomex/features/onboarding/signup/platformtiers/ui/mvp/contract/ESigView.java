/*
 * View contract that shows either a signature-required state or the signature step for a set of
 * account types plus a flag. DefaultImpls.showEsig fills in an omitted flag and then delegates to
 * the view.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountType;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

import java.util.Set;

public interface ESigView extends PresenterLifecycle, CombinedView, AlertView {
    void showEsigRequired();

    void showEsig(Set<StashAccountType> set, boolean flag);

    abstract class DefaultImpls {
        // Bit 2 of the mask marks the boolean argument as omitted, so it defaults to false.
        public static void showEsig(ESigView esigView, Set set, boolean flag, int mask, Object superCall) {
            // A non-null superCall is rejected with UnsupportedOperationException before any
            // delegation happens.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showEsig");
            }
            // Worked examples: with mask 2 and flag true, the view receives false; with mask 0 the
            // flag passes through unchanged.
            esigView.showEsig(set, (mask & 2) != 0 ? false : flag);
        }
    }
}
