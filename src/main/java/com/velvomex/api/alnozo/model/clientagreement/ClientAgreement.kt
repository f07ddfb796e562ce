package com.velvomex.api.alnozo.model.clientagreement

/** One copy: the client agreement models of the monolith client, named here for the older API. */
typealias ClientAgreement = com.velvomex.client.monolith.clientagreement.model.ClientAgreement
typealias Agreement = com.velvomex.client.monolith.clientagreement.model.Agreement
