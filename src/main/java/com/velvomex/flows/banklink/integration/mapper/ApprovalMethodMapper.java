package com.velvomex.flows.banklink.integration.mapper;

import com.velvomex.client.banklink.model.LinkType;
import com.velvomex.internal.models.ApprovalMethod;

/**
 * Maps the {@link LinkType} enum from the external bank API through the client to the
 * {@link ApprovalMethod} enum used by our internal application.
 */
public final class ApprovalMethodMapper {
    public final ApprovalMethod toApprovalMethod(LinkType linkType) {
        ApprovalMethod approvalMethod;
        // A null link type falls through to UNKNOWN instead of reaching the switch.
        if (linkType == null) {
            return ApprovalMethod.UNKNOWN;
        }
        switch (linkType) {
            case PLAID:
                approvalMethod = ApprovalMethod.PLAID;
                break;
            case MICRO_DEPOSIT:
                approvalMethod = ApprovalMethod.MICRO_DEPOSIT;
                break;
            // Any link type added later also becomes UNKNOWN until it gets its own case.
            default:
                approvalMethod = ApprovalMethod.UNKNOWN;
                break;
        }
        return approvalMethod;
    }
}
