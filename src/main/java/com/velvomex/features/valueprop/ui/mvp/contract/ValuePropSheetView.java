/*
 * View contract for the sheet. Its text setters take plain String, not CharSequence as the
 * fragment and scroll views do, and showSkeleton is a separate display call.
 */
package com.velvomex.features.valueprop.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface ValuePropSheetView extends PresenterArgs {

    void setIconRes(int iconRes);
    void setHeaderText(String headerText);
    void showDescriptionText(String descriptionText);
    void showFooterText(String footerText);
    void showSkeleton();
}
