/*
 * Adds one call that shows a link URL to the combined, finishable and alert view contracts.
 */
package com.velvomex.referral.ui.mvp.contract;

import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;

import java.net.URL;

public interface ReferralLinkView extends CombinedView, Finishable, AlertView {
    void showLink(URL link);
}
