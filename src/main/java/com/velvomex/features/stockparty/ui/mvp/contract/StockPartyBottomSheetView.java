/*
 * View contract for a bottom sheet that shows a stock party's title, count, id, image, message and
 * description, and can hide that content or dismiss itself. Alerts, toolbar events, bottom-sheet
 * layout behaviour and page-selection callbacks come from the interfaces it extends. A presenter
 * drives it only through these show, hide and dismiss calls, so the sheet keeps no stock-party
 * state of its own in this contract.
 */
package com.velvomex.features.stockparty.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

import java.net.URL;

public interface StockPartyBottomSheetView extends CombinedView,
    AlertView,
    ToolbarEventListener,
    BottomSheetLayoutView,
    StockPartyPageView {
    void showStockPartyTitle(String title);
    void showStockPartyCount(int count);
    void dismiss();
    void showStockPartyId(String id);
    void hideStockPartyContent();
    void showStockPartyImage(URL url);
    void showStockPartyMessage(boolean hasMessage, String message);
    void showStockPartyDescription(String description);
}
