/*
 * An empty abstract base that adds nothing to CoroutinePresenter's inherited behavior.
 */
package com.velvomex.features.checking.statements.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BaseStatementsContract extends CoroutinePresenter {
}
