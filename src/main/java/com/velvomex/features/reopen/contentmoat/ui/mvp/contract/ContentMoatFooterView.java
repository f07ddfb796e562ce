/*
 * Footer contract: PresenterArgs plus a show and hide pair for the footer.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface ContentMoatFooterView extends PresenterArgs {
    // Views.
    void showFooter();
    void hideFooter();
}
