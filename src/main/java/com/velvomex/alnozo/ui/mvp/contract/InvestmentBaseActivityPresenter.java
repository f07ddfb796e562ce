/*
 * Abstract CoroutinePresenter subclass that adds no members of its own.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

abstract public class InvestmentBaseActivityPresenter extends CoroutinePresenter {

}
