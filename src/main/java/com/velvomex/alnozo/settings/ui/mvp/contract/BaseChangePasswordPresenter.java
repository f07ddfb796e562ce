/*
 * Empty abstract base for change-password presenters that adds nothing to CoroutinePresenter.
 */
package com.velvomex.alnozo.settings.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BaseChangePasswordPresenter extends CoroutinePresenter {
}
