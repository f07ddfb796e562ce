package com.velvomex.ui.core.functional.view;

/**
 * A screen that shows progress and refreshes (the checking entry's view; its presenter hands it to
 * ViewUtils as a CombinedView, which calls only showProgress and refresh, and its activity shows no dialog).
 */
public interface FXOfferAwareView extends CombinedView {

    @Override
    default void hideDialog() {}
}
