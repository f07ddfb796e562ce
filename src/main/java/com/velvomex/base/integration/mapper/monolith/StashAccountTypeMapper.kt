/*
 * Translates account types between the monolith client's enum and the internal enum, each constant
 * to the constant of the same name, in both directions. Neither `when` has an else branch, so a
 * constant added to either enum stops the method that switches over it from compiling until a
 * branch is added.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.internal.models.StashAccountType
import com.velvomex.client.monolith.shared.model.StashAccountType as MonolithStashAccountType

class StashAccountTypeMapper {

  /**
   * UNKNOWN maps to UNKNOWN like any other constant, so the domain side gets no separate fallback.
   */
  fun toDomain(model: MonolithStashAccountType): StashAccountType {
    return when (model) {
      MonolithStashAccountType.ROTH_IRA -> StashAccountType.ROTH_IRA
      MonolithStashAccountType.TRADITIONAL_IRA -> StashAccountType.TRADITIONAL_IRA
      MonolithStashAccountType.PERSONAL_BROKERAGE -> StashAccountType.PERSONAL_BROKERAGE
      MonolithStashAccountType.ROBO_PERSONAL_BROKERAGE -> StashAccountType.ROBO_PERSONAL_BROKERAGE
      MonolithStashAccountType.CUSTODIAN -> StashAccountType.CUSTODIAN
      MonolithStashAccountType.UNKNOWN -> StashAccountType.UNKNOWN
    }
  }

  fun toClient(domainModel: StashAccountType): MonolithStashAccountType {
    return when (domainModel) {
      StashAccountType.ROTH_IRA -> MonolithStashAccountType.ROTH_IRA
      StashAccountType.TRADITIONAL_IRA -> MonolithStashAccountType.TRADITIONAL_IRA
      StashAccountType.PERSONAL_BROKERAGE -> MonolithStashAccountType.PERSONAL_BROKERAGE
      StashAccountType.ROBO_PERSONAL_BROKERAGE -> MonolithStashAccountType.ROBO_PERSONAL_BROKERAGE
      StashAccountType.CUSTODIAN -> MonolithStashAccountType.CUSTODIAN
      StashAccountType.UNKNOWN -> MonolithStashAccountType.UNKNOWN
    }
  }

  companion object {
    /**
     * A compile-time zero on the companion, readable as StashAccountTypeMapper.DEFAULT_INDEX
     * without an instance.
     */
    const val DEFAULT_INDEX = 0
  }

}
