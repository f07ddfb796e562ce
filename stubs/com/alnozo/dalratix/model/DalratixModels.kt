// Stand-ins for the document-scanner wrapper's models (com.alnozo.dalratix.model; see DalratixManager): the document
// kinds a scan asks for, a scan's result (status code, message; a verification id when it finished), and a failed
// scan's error, which adds the reason DalratixErrorMapper gives.
package com.alnozo.dalratix.model

enum class DalratixDocumentType { PASSPORT, LICENSE }

open class DalratixVerificationResult(
    val verificationId: String?,
    val statusCode: Int,
    val message: String?,
)

/** A failed scan: the scanner's status code and message, with no verification id, and the mapped reason. */
class DalratixVerificationError(
    val reason: DalratixErrorReason,
    statusCode: Int,
    message: String?,
) : DalratixVerificationResult(null, statusCode, message)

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
