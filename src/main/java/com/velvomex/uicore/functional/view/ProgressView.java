package com.velvomex.uicore.functional.view;

import com.velvomex.uicore.progress.ProgressState;

/**
 * A view that shows a progress indicator for a [ProgressState] and hides it again.
 */
public interface ProgressView extends ProgressCallbacks {
    void showProgress(ProgressState progressState);
}
