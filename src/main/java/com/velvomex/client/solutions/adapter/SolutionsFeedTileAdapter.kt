/*
 * Builds the polymorphic Moshi adapter factory for SolutionsFeedTile. It picks the subtype from
 * the label under the "type" key, and "data" is the second key given to the factory. The sealed
 * class only holds this factory method and has no instances.
 */
package com.velvomex.client.solutions.adapter

import com.velvomex.client.solutions.model.SolutionsFeedTile
import com.velvomex.client.solutions.model.SolutionsFeedTile.GroupLabelTile
import com.velvomex.client.solutions.model.SolutionsFeedTile.PartnerDisclosureTile
import com.velvomex.client.solutions.model.SolutionsFeedTile.PartnerHeaderTile
import com.velvomex.client.solutions.model.SolutionsFeedTile.PartnerOffersTile
import com.velvomex.client.solutions.model.SolutionsFeedTile.PartnerPromoTile
import com.velvomex.moshi.adapter.common.PolymorphicJsonAdapterFactory

internal sealed class SolutionsFeedTileAdapter {

    companion object {
        /**
         * Each label maps to one subtype, so a new tile kind needs its own withSubtype call here.
         * Labels not listed decode to the shared EmptyTile default instead of failing.
         */
        fun  createAdapter(): PolymorphicJsonAdapterFactory<SolutionsFeedTile> {
            return PolymorphicJsonAdapterFactory.of(SolutionsFeedTile::class.java, "type", "data")
                .withSubtype(PartnerPromoTile::class.java, "partnerPromo")
                .withSubtype(PartnerHeaderTile::class.java, "partnerHeader")
                .withSubtype(PartnerDisclosureTile::class.java, "partnerDisclosure")
                .withSubtype(PartnerOffersTile::class.java, "partnerOffers")
                .withSubtype(GroupLabelTile::class.java, "groupLabel")
                .withDefaultValue(SolutionsFeedTile.EmptyTile)
        }
    }
}
