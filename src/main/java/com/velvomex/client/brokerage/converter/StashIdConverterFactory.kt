/*
 * Lets Retrofit put typed identifier values into string request parameters such as path segments
 * and query values. Retrofit calls stringConverter once per parameter type, and this factory
 * returns a converter only for the identifier classes it names. For any other type it defers to
 * the base Converter.Factory, which returns null, and Retrofit then falls back to its own toString
 * conversion.
 */
package com.velvomex.client.brokerage.converter

import com.velvomex.client.brokerage.model.CardId
import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.client.brokerage.model.CategoryId
import com.velvomex.client.brokerage.model.InvestmentCategoryUuid
import com.velvomex.client.brokerage.model.InvestmentCollectionId
import com.velvomex.client.brokerage.model.InvestmentSecurityId
import com.velvomex.client.brokerage.model.InvestmentSecuritySortOptionKey
import com.velvomex.client.brokerage.model.SecurityId
import com.velvomex.client.brokerage.model.StashAccountId
import com.velvomex.client.brokerage.model.UserId
import com.velvomex.client.brokerage.model.tip.TipSlug
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.Locale

internal class StashIdConverterFactory : Converter.Factory() {

    /**
     * Types are matched by exact class equality, so a subclass or a parameterized type of these
     * identifiers falls through to super. Each cast inside a converter holds because Retrofit only
     * applies the converter to values of the type it was requested for.
     */
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        return when (type) {
            StashAccountId::class.java -> Converter<Any, String> { stashAccountIdToString(it as StashAccountId) }
            UserId::class.java -> Converter<Any, String> { userIdToString(it as UserId) }
            CardId::class.java -> Converter<Any, String> { cardIdToString(it as CardId) }
            CardUuid::class.java -> Converter<Any, String> { cardUuidToString(it as CardUuid) }
            InvestmentCategoryUuid::class.java -> Converter<Any, String> { investmentCategoryUuidToString(it as InvestmentCategoryUuid) }
            InvestmentSecurityId::class.java -> Converter<Any, String> { investmentSecurityIdToString(it as InvestmentSecurityId) }
            CategoryId::class.java -> Converter<Any, String> { categoryIdToString(it as CategoryId) }
            SecurityId::class.java -> Converter<Any, String> { securityIdToString(it as SecurityId) }
            InvestmentCollectionId::class.java -> Converter<Any, String> { investmentCollectionIdToString(it as InvestmentCollectionId) }
            TipSlug::class.java -> Converter<Any, String> { tipSlugToString(it as TipSlug) }
            InvestmentSecuritySortOptionKey::class.java -> Converter<Any, String> { sortOptionKeyToString(it as InvestmentSecuritySortOptionKey) }
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }

    /**
     * Most helpers unwrap the single field of the wrapper and call toString on it; the field name
     * differs by type, such as id, value or uuid.
     */
    private fun cardIdToString(id: CardId): String = id.id.toString()

    private fun cardUuidToString(id: CardUuid): String = id.id.toString()

    private fun userIdToString(id: UserId): String = id.value.toString()

    private fun stashAccountIdToString(id: StashAccountId): String = id.uuid.toString()

    private fun investmentCategoryUuidToString(investmentCategoryUuid: InvestmentCategoryUuid): String {
        return investmentCategoryUuid.value.toString()
    }

    private fun investmentSecurityIdToString(securityId: InvestmentSecurityId): String {
        return securityId.id.toString()
    }

    private fun categoryIdToString(categoryId: CategoryId): String = categoryId.id.toString()

    private fun securityIdToString(securityId: SecurityId): String = securityId.value.toString()

    private fun investmentCollectionIdToString(collectionId: InvestmentCollectionId): String = collectionId.id.toString()

    /**
     * The slug is already a String and is sent without any change.
     */
    private fun tipSlugToString(slug: TipSlug): String = slug.slug

    private fun sortOptionKeyToString(sortKey: InvestmentSecuritySortOptionKey): String {
        // The key's own toString is lowercased with Locale.US, so a key printing as NAME_ASC is
        // sent as name_asc. The fixed locale keeps case rules stable on devices whose default
        // locale lowercases letters differently.
        return sortKey.toString().lowercase(Locale.US)
    }
}
