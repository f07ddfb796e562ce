/*
 * View contract for a screen that switches between a spinner, content, an empty state and a
 * warning, shows a summary for a FlowType and a list of items, and sets two button enabled flags
 * separately. DefaultImpls lets a caller leave showFooter out of showCrossSell and still reach the
 * single abstract method.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.flows.banklink.ui.mvp.model.FlowType;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Retryable;
import java.util.List;

public interface MicroDepositRoutingView extends CombinedView, PresenterLifecycle, Retryable, AlertView {

    public void showSpinner();

    public void showContent();

    public void showSummary(FlowType flowType, String summary);

    /**
     * The List is raw, so the element type is not checked at this boundary.
     */
    public void showItems(List list);

    public void setButtonsEnabled(boolean primaryEnabled, boolean secondaryEnabled);

    public void hideContent();

    public void showWarning(String message);

    public void showEmptyState();

    public void setLoading(boolean loading);

    public void showCrossSell(String title, String description, String buttonTitle, boolean showFooter);

    /**
     * Static helper for callers that omit optional arguments: bits set in mask mark omitted
     * parameters, and the helper then forwards to view.showCrossSell.
     */
    abstract class DefaultImpls {
        public static void showCrossSell$default(
                MicroDepositRoutingView view,
                String title,
                String description,
                String buttonTitle,
                boolean showFooter,
                int mask,
                Object extra) {
            // A non-null extra marks an unsupported call form and always throws, so showCrossSell
            // is never reached on that path.
            if (extra != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: showCrossSell");
            } else {
                // bit 3 of the mask means showFooter was omitted, so it defaults to false
                if ((mask & 0b1000) != 0) {
                    // For example, a mask of 8 with showFooter true forwards false, while a mask
                    // of 0 forwards the caller's value. Other bits change nothing, because title,
                    // description and buttonTitle always pass through unchanged.
                    showFooter = false;
                }
                view.showCrossSell(title, description, buttonTitle, showFooter);
            }
        }
    }
}
