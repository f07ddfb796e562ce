package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BankLinkActivityPresenter extends CoroutinePresenter {
}
