/*
 * Converts the monolith client's two-factor delivery method to the API enum, in one direction
 * only.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.twofactorauth.model.TwoFactorAuthViaMethod
import com.velvomex.client.monolith.shared.model.TwoFactorAuthViaMethod as MonolithTwoFactorAuthViaMethod

class TwoFactorAuthViaMethodMapper {

  /**
   * The `when` covers EMAIL, CALL and SMS with no else branch, so a new monolith constant stops
   * this from compiling until it is mapped.
   */
  fun toDomain(clientModel: MonolithTwoFactorAuthViaMethod): TwoFactorAuthViaMethod {
    return when (clientModel) {
      MonolithTwoFactorAuthViaMethod.EMAIL -> TwoFactorAuthViaMethod.EMAIL
      MonolithTwoFactorAuthViaMethod.CALL -> TwoFactorAuthViaMethod.CALL
      MonolithTwoFactorAuthViaMethod.SMS -> TwoFactorAuthViaMethod.SMS
    }
  }
}
