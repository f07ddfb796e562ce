/*
 * View contract for the opening screen of a stock party, covering opening, details, summary,
 * loading, error and empty states and hiding the screen, with retry and presenter-lifecycle hooks
 * inherited. DefaultImpls lets callers leave out isError by passing a bit mask and a null marker;
 * it then resolves the default and forwards to showStockPartyOpeningScreen.
 */
package com.velvomex.features.stockparty.ui.mvp.contract;

import com.velvomex.features.stockparty.model.StockPartyResponse;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface StockPartyOpeningScreenView extends CombinedView,
    PresenterLifecycle,
    AlertView, 
    Retryable {
    void showStockPartyOpeningScreen(StockPartyResponse model, boolean isError);

    void showStockPartyDetails(StockPartyResponse model);

    void showStockPartyLoading();

    void hideStockPartyOpeningScreen();

    void showStockPartyError(StockPartyResponse model);

    void showStockPartyEmpty();

    void showStockPartySummary(StockPartyResponse stockPartyResponse);

    abstract class DefaultImpls {
        // Bit 2 of the mask means isError was omitted and defaults to false.
        public static void showOpeningScreenWithDefaults(StockPartyOpeningScreenView view, StockPartyResponse model, boolean isError, int mask, Object marker) {
            // A non-null marker always throws, so only calls that pass a null marker reach the
            // view.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showStockPartyOpeningScreen");
            } else {
                // Only the bit with value 2 is kept. For example, mask 3 becomes 2, which forces
                // isError to false, while mask 1 becomes 0, so the caller's isError is passed
                // through unchanged.
                mask &= 2;
                if(mask != 0) {
                    isError = false;
                }

                view.showStockPartyOpeningScreen(model, isError);
            }
        }
    }
}
