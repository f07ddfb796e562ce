/*
 * Empty abstract base over CoroutinePresenter; settings subclasses add all behavior.
 */
package com.velvomex.features.settings.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class SettingsBaseContract extends CoroutinePresenter {
}
