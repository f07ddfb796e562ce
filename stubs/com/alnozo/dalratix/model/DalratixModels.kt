// Stand-ins for the document-scanner wrapper's models (com.alnozo.dalratix.model; see DalratixManager): the document
// kinds a scan asks for, a finished scan's result, and a failed scan's error with the reason DalratixErrorMapper gives.
package com.alnozo.dalratix.model

enum class DalratixDocumentType { PASSPORT, LICENSE }

data class DalratixVerificationResult(
    val verificationId: String,
    val statusCode: Int,
    val message: String?,
)

data class DalratixVerificationError(val reason: DalratixErrorReason)

enum class DalratixErrorReason {
    USER_DO_NOT_HAVE_THE_PERMISSION,
    SCAN_CANCELLED_BY_THE_USER,
    NO_INTERNET_CONNECTION,
    INVALID_CONFIG_DATA,
    CAMERA_ERROR,
    INVALID_KEY,
    SESSION_EXPIRED,
    FAILED_TO_INITIATE_SESSION,
    FAILED_TO_UPLOAD_DOCUMENTS,
    CONSENT_DECLINED,
    UNKNOWN,
}
