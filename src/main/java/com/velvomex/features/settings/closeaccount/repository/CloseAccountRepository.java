package com.velvomex.features.settings.closeaccount.repository;

import com.velvomex.internal.models.CheckingAccountId;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.internal.models.StashAccountType;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Kotlin Continuation and returns Object. It may return the suspension marker
 * instead of a result, and the caller is then resumed through the continuation.
 */
public interface CloseAccountRepository {
    Object saveCloseReason(StashAccountId2 accountId, Continuation continuation);
    Object fetchCloseReasons(Continuation continuation);
    Object loadAccountSummary(Continuation continuation);
    Object confirmAccountClosure(Continuation continuation);
    Object submitCloseRequest(CheckingAccountId checkingAccountId, Continuation continuation);
    Object requestAccountClosure(StashAccountId2 accountId, String closeReason, String closeReasonDetail, int closeReasonId, String otherReason, int accountTypeId, boolean sendEmailNotice, boolean sendPrintedNotice, Continuation continuation);
    Object submitTaxForm(boolean selfEmployedCustomer, StashAccountId2 accountId, StashAccountType stashAccountType, Continuation continuation);
}
