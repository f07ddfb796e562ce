package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;

/**
 * Common base view for any of the registration screens.
 */
public interface RegistrationScreenView extends PresenterArgs, ToolbarEventListener {}
