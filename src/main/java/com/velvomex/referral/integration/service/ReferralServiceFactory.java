/*
 * Builds a new ContactService on every call, so this factory caches or shares nothing.
 */
package com.velvomex.referral.integration.service;

import dagger.internal.Factory;

public abstract class ReferralServiceFactory implements Factory<ContactService> {
    public static ContactService createReferralService() {
        return new ContactService();
    }
}
