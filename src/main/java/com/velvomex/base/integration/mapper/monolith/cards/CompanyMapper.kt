/*
 * Copies a monolith company's name and formatted allocation text into the API Company without
 * parsing the formatted value.
 */
package com.velvomex.base.integration.mapper.monolith.cards

import com.velvomex.api.alnozo.model.Company
import com.velvomex.client.monolith.cards.model.Company as MonolithCompany

class CompanyMapper {

  fun toDomain(clientModel: MonolithCompany): Company =
      Company(
          name = clientModel.name,
          allocationFormatted = clientModel.allocationFormatted
      )
}
