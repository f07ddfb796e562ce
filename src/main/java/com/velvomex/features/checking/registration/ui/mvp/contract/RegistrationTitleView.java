package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;

/**
 * Registration view for any view that displays a title.
 *
 */
public interface RegistrationTitleView extends PresenterArgs, ToolbarEventListener {

    /**
     * Displays a title value
     *
     * @param charSequence {@link CharSequence} to display
     */
    void showText(CharSequence charSequence);
}
