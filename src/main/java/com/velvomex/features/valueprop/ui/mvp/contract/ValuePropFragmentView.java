/*
 * View contract for the ValueProp fragment screen. On top of its inherited alert, toolbar, result
 * and bottom sheet layout roles, it takes styling, CharSequence text blocks and a WebViewModel
 * item to show, and can be told to close.
 */
package com.velvomex.features.valueprop.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.utils.ui.ResultCallback;

public interface ValuePropFragmentView extends PresenterArgs, CombinedView, AlertView, ToolbarEventListener, ResultCallback, BottomSheetLayoutView {

    void setColor(int color);

    void setIconRes(int iconRes);

    void showTitle(CharSequence title);

    void showSubtitle(CharSequence subTitle);

    void showDescription(CharSequence description);

    void showButtonText(CharSequence text);

    void showFooter(CharSequence Footer);

    /**
     * Takes a whole WebViewModel rather than text, unlike the CharSequence setters above.
     */
    void showItem(WebViewModel item);

    void dismissView();
}
