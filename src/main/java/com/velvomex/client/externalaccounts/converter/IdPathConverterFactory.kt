/*
 * Supplies Retrofit with string converters for the id wrapper types and LinkType, so those types
 * can be declared directly as URL parameters of service methods. Retrofit asks each registered
 * factory in turn. This one answers only for the seven listed classes and defers every other type.
 */
package com.velvomex.client.externalaccounts.converter

import com.velvomex.client.externalaccounts.model.BankLinkAccountId
import com.velvomex.client.externalaccounts.model.ConnectionId
import com.velvomex.client.externalaccounts.model.CorrelationId
import com.velvomex.client.externalaccounts.model.ExternalAccountId
import com.velvomex.client.externalaccounts.model.LinkId
import com.velvomex.client.externalaccounts.model.LinkType
import com.velvomex.client.externalaccounts.model.UserId
import java.lang.reflect.Type
import java.util.Locale
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Turns typed ids and link types into the plain strings Retrofit puts into request URLs.
 */
class IdPathConverterFactory : Converter.Factory() {
    /**
     * Matching is by exact Class equality, so a subclass or a parameterized type falls through to
     * the else branch. The superclass default there returns null, which makes Retrofit try the
     * next factory.
     */
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? = when (type) {
        BankLinkAccountId::class.java ->
            Converter<BankLinkAccountId, String> { given: BankLinkAccountId -> bankLinkAccountIdToString(given) }
        UserId::class.java ->
            Converter<UserId, String> { given: UserId -> userIdToString(given) }
        CorrelationId::class.java ->
            Converter<CorrelationId, String> { given: CorrelationId -> correlationIdToString(given) }
        ConnectionId::class.java ->
            Converter<ConnectionId, String> { given: ConnectionId -> connectionIdToString(given) }
        LinkId::class.java ->
            Converter<LinkId, String> { given: LinkId -> linkIdToString(given) }
        LinkType::class.java ->
            Converter<LinkType, String> { given: LinkType -> linkTypeToString(given) }
        ExternalAccountId::class.java ->
            Converter<ExternalAccountId, String> { given: ExternalAccountId -> externalAccountIdToString(given) }
        else -> super.stringConverter(type, annotations, retrofit)
    }

    /**
     * Every id type here is written as the string form of its uuid property. LinkType is the one
     * case handled differently.
     */
    private fun bankLinkAccountIdToString(id: BankLinkAccountId) = id.uuid.toString()

    private fun userIdToString(id: UserId) = id.uuid.toString()

    private fun correlationIdToString(id: CorrelationId) = id.uuid.toString()

    private fun connectionIdToString(id: ConnectionId) = id.uuid.toString()

    private fun linkIdToString(id: LinkId) = id.uuid.toString()

    /**
     * Uses the value's toString and lower-cases it with Locale.US, so the result does not change
     * with the device locale. For example, a value printing as ABC_DEF is sent as abc_def.
     */
    private fun linkTypeToString(sortKey: LinkType) = sortKey.toString().lowercase(Locale.US)

    private fun externalAccountIdToString(id: ExternalAccountId) = id.uuid.toString()
}
