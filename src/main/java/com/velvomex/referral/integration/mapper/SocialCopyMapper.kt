/*
 * Copies SMS, email and Twitter text from a client SocialCopy into the API home-model SocialCopy.
 * The registration, management and referred-user mappers all share it.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.home.SocialCopy
import com.velvomex.client.referral.model.SocialCopy as ClientSocialCopy

class SocialCopyMapper {
    fun mapFromClient(clientModel: ClientSocialCopy) = SocialCopy(
        smsBody = clientModel.smsBody,
        emailTitle = clientModel.emailTitle,
        emailBody = clientModel.emailBody,
        twitterBody = clientModel.twitterBody
    )
}
