/*
 * Empty abstract CoroutinePresenter subclass; all its behaviour comes from the parent.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

abstract public class InvestmentBasePresenter extends CoroutinePresenter {
}
