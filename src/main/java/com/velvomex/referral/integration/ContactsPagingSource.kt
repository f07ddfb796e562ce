/*
 * Adapts ContactService to Paging. Each load asks the service for one page after the given key and
 * maps the result to a page or an error. Keys are contact ids, and pages chain forward through the
 * last id of each page.
 */
package com.velvomex.referral.integration

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.velvomex.referral.integration.model.ContactFilter
import com.velvomex.referral.integration.model.ContactId
import com.velvomex.referral.integration.model.QuerySort
import com.velvomex.referral.integration.model.StashContact
import com.velvomex.referral.integration.service.ContactService
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * A [PagingSource] that lazily loads contacts on the device.
 */
class ContactsPagingSource(
    private val contactService: ContactService,
    private val query: ContactFilter?,
    private val sort: QuerySort?,
) : PagingSource<ContactId, StashContact>() {

    override suspend fun load(params: LoadParams<ContactId>): LoadResult<ContactId, StashContact> {

        // Carries the paging key and requested size into the sort. If no sort was given, querySort
        // stays null.
        val querySort = sort?.copy(
            offsetKey = params.key,
            loadSize = params.loadSize,
        )

        // Errors are wrapped in ErrorThrowable because LoadResult.Error takes a Throwable. An
        // empty page gets a null next key, which ends loading.
        val contacts: LoadResult<ContactId, StashContact> = contactService.queryContacts(query, querySort)
            .mapLeft { ErrorThrowable(errors = it) }
            .fold(
                ifLeft = { LoadResult.Error(it) },
                ifRight = { contacts ->
                    LoadResult.Page(
                        data = contacts,
                        prevKey = null,
                        nextKey = contacts.lastOrNull()?.id,
                    )
                },
            )

        return contacts
    }

    /**
     * The key is exclusive and loading runs forward only, so a refresh begins from the first contact.
     */
    override fun getRefreshKey(state: PagingState<ContactId, StashContact>): ContactId? {
        return null
    }

    /**
     * Carries the service's error details through LoadResult.Error so they can be read back from
     * the error.
     */
    class ErrorThrowable(val errors: List<ErrorDetail>) : Throwable()
}
