/*
 * Forwards contact queries, with their optional filter and sort, to a DAO that must be assigned
 * before the first call.
 */
package com.velvomex.referral.integration.service

import com.velvomex.referral.integration.ContactDao
import com.velvomex.referral.integration.model.ContactFilter
import com.velvomex.referral.integration.model.QuerySort

class ContactService {
  lateinit var contactsDao: ContactDao

  suspend fun queryContacts(filter: ContactFilter?, sort: QuerySort?) =
    contactsDao.queryContacts(filter, sort)
}
