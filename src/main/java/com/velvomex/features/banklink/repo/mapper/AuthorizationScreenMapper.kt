/*
 * Copies the title, call-to-action title and bank name from the client authorization screen into
 * the domain screen model, field for field, with no changes.
 */
package com.velvomex.features.banklink.repo.mapper

import com.velvomex.client.rosie.model.TransferAuthorizationScreen
import com.velvomex.features.banklink.repo.model.AuthorizationScreen

class AuthorizationScreenMapper {

    fun mapToDomain(clientModel: TransferAuthorizationScreen): AuthorizationScreen {
        return AuthorizationScreen(
            title = clientModel.title,
            ctaTitle = clientModel.ctaTitle,
            bankName = clientModel.bankName,
        )
    }

}
