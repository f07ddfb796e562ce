/*
 * Shows progress as described by a ProgressViewModel.
 */
package com.velvomex.ui.core.functional.view;

import com.velvomex.ui.core.progress.ProgressViewModel;

public interface ProgressView {
    void showProgress( ProgressViewModel viewModel);
}
