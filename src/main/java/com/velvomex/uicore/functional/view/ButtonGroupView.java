package com.velvomex.uicore.functional.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A primary and a secondary button: labels, click actions and the primary button's enabled state.
 */
public interface ButtonGroupView {
    void setPrimaryButton(int labelResourceId, Function0<Unit> clickListener);

    void setSecondaryButtonClickListener(Function0<Unit> clickListener);

    void enablePrimaryButton();

    void disablePrimaryButton();
}
