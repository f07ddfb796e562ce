/*
 * Bundles presenter arguments with dialog, refresh and progress view operations.
 */
package com.velvomex.ui.core.functional.view;

import com.velvomex.mvp.PresenterArgs;

public interface CombinedView extends PresenterArgs, DialogView, RefreshView, ProgressView {
}
