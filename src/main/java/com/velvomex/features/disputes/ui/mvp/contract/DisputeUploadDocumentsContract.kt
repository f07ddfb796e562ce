package com.velvomex.features.disputes.ui.mvp.contract

/** The documents to upload as evidence for a dispute. */
interface DisputeUploadDocumentsContract {

    interface View : DisputeUploadView
}
