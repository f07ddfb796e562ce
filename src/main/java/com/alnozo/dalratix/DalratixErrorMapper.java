package com.alnozo.dalratix;

import com.alnozo.dalratix.model.DalratixErrorReason;

/**
 * Maps integer error codes to DalratixErrorReason. It holds no state, so one instance can be shared.
 */
public final class DalratixErrorMapper {

    /**
     * map error code vendor sdk to DalratixErrorReason
     *
     * @param errorCode error  code from sdk vendor
     * @return stash (dalratix error reason)
     */
    public final DalratixErrorReason mapErrorCode(int errorCode) {
        DalratixErrorReason reason;
        // Each code maps to exactly one reason. Case order has no effect because no case falls
        // through.
        switch (errorCode) {
            case 7102:
                reason = DalratixErrorReason.USER_DO_NOT_HAVE_THE_PERMISSION;
                break;
            case 7104:
                reason = DalratixErrorReason.SCAN_CANCELLED_BY_THE_USER;
                break;
            case 7103:
                reason = DalratixErrorReason.NO_INTERNET_CONNECTION;
                break;
            case 7109:
                reason = DalratixErrorReason.INVALID_CONFIG_DATA;
                break;
            case 7106:
                reason = DalratixErrorReason.CAMERA_ERROR;
                break;
            case 7011:
                reason = DalratixErrorReason.INVALID_KEY;
                break;
            case 7014:
                reason = DalratixErrorReason.SESSION_EXPIRED;
                break;
            case 7021:
                reason = DalratixErrorReason.FAILED_TO_INITIATE_SESSION;
                break;
            case 7122:
                reason = DalratixErrorReason.FAILED_TO_UPLOAD_DOCUMENTS;
                break;
            case 7110:
                reason = DalratixErrorReason.CONSENT_DECLINED;
                break;
            // Any code not listed, including zero and negatives, becomes UNKNOWN rather than
            // throwing.
            default:
                reason = DalratixErrorReason.UNKNOWN;
        }
        return reason;
    }
}
