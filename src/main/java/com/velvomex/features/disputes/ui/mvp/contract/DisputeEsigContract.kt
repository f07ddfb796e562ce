package com.velvomex.features.disputes.ui.mvp.contract

/** The dispute agreement to read, agree to and sign. */
interface DisputeEsigContract {

    interface View : DisputeDetailsView
}
