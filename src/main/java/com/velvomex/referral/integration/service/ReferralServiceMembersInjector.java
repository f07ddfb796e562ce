/*
 * Gives a ContactService its dependency by writing the ContactDao straight into contactsDao, so
 * that field cannot be private.
 */
package com.velvomex.referral.integration.service;

import com.velvomex.referral.integration.ContactDao;

import dagger.MembersInjector;

public abstract class ReferralServiceMembersInjector implements MembersInjector<ContactService> {
    public static void injectContactDao(ContactService contactService, ContactDao contactDao) {
        contactService.contactsDao = contactDao;
    }
}
