package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;

/**
 * Common registration view for any view that displays a field value.
 *
 */
public interface RegistrationFieldView extends PresenterArgs, ToolbarEventListener {

    /**
     * Shows a resource for the title field.
     *
     * @param field resource id to display
     */
    void showTitleError(int field);

    /**
     * Shows a resource for a subtitle field.
     *
     * @param field resource id to display
     */
    void showSubtitleError(int field);

    /**
     * Shows the account display data.
     *
     * @param webViewModel {@link WebViewModel} for WebView to display
     */
    void showAccountInfo(WebViewModel webViewModel);

    /**
     * Shows a resource for the label field.
     *
     * @param field resource id to display
     */
    void showLabel(int field);

    /**
     * Shows a resource for the hint field.
     *
     * @param field resource id to display
     */
    void showHint(int field);

    /**
     * Shows an icon using the given resource.
     *
     * @param field resource id to display
     */
    void showIcon(int field);

    /**
     * Shows a resource for the body field.
     *
     * @param field resource id to display
     */
    void showMessage(int field);
}
