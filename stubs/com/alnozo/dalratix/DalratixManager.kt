// Stand-in for the document-scanner wrapper's DalratixManager (com.alnozo.dalratix, over the camera document-capture
// SDK, which the registry does not serve; its callback and error mapper are in src). createIntent builds the scan
// request; handleScanResult reads the scan's result extras and reports through the callback. No camera runs here: a
// run without the scanner gets no result back.
package com.alnozo.dalratix

import android.app.Activity
import android.content.Intent
import com.alnozo.dalratix.model.DalratixDocumentType
import com.alnozo.dalratix.model.DalratixVerificationError
import com.alnozo.dalratix.model.DalratixVerificationResult
import javax.inject.Inject

class DalratixManager @Inject constructor() {

    private val errorMapper = DalratixErrorMapper()

    fun createIntent(documentType: DalratixDocumentType, flowName: String, activity: Activity): Intent =
        Intent(ACTION_SCAN)
            .setPackage(activity.packageName)
            .putExtra(EXTRA_DOCUMENT_TYPE, documentType.name)
            .putExtra(EXTRA_FLOW_NAME, flowName)

    /** A result with a verification id is a finished scan; any other carries the scanner's error code. */
    fun handleScanResult(data: Intent, callback: DalratixCallback) {
        val verificationId = data.getStringExtra(EXTRA_VERIFICATION_ID)
        if (verificationId != null) {
            callback.onSuccess(
                DalratixVerificationResult(
                    verificationId = verificationId,
                    statusCode = data.getIntExtra(EXTRA_STATUS_CODE, 0),
                    message = data.getStringExtra(EXTRA_MESSAGE),
                ),
            )
        } else {
            val errorCode = data.getIntExtra(EXTRA_ERROR_CODE, 0)
            callback.onError(DalratixVerificationError(errorMapper.mapErrorCode(errorCode), errorCode, data.getStringExtra(EXTRA_MESSAGE)))
        }
    }

    companion object {
        const val ACTION_SCAN = "com.alnozo.dalratix.SCAN"
        const val EXTRA_DOCUMENT_TYPE = "document_type"
        const val EXTRA_FLOW_NAME = "flow_name"
        const val EXTRA_VERIFICATION_ID = "verification_id"
        const val EXTRA_STATUS_CODE = "status_code"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_ERROR_CODE = "error_code"
    }
}
