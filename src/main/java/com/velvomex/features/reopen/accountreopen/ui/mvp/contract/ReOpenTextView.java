/*
 * Declares a text-only reopen view whose presenter sets each text part separately.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface ReOpenTextView extends PresenterArgs, CombinedView, AlertView, ToolbarEventListener {

    /**
     * Title and message each take either a resource id or a CharSequence. Button text and subtitle
     * accept only a CharSequence.
     */
    void setTitleResId(int titleResId);

    void setTitle(CharSequence title);

    void setMessageResId(int messageResId);

    void setMessage(CharSequence message);

    void setButtonText(CharSequence buttonText);

    void setSubtitle(CharSequence text);

}
