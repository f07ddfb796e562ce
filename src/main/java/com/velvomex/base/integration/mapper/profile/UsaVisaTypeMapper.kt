/*
 * Converts the domain US visa type into the monolith profile client's visa type enum; only this
 * one direction is provided.
 */
package com.velvomex.base.integration.mapper.profile

import com.velvomex.api.alnozo.model.UsaVisaType
import com.velvomex.client.monolith.profile.model.UsaVisaType as ClientUsaVisaType

public class UsaVisaTypeMapper {
    /**
     * Each visa constant maps to the client constant of the same name, and OTHER stays OTHER;
     * because there is no else branch, a visa type added to the domain enum fails to compile here
     * until it gets a branch.
     */
    public fun toClient(domainModel: UsaVisaType): ClientUsaVisaType {
        return when (domainModel) {
            UsaVisaType.B1 -> ClientUsaVisaType.B1
            UsaVisaType.C1 -> ClientUsaVisaType.C1
            UsaVisaType.E1 -> ClientUsaVisaType.E1
            UsaVisaType.E2 -> ClientUsaVisaType.E2
            UsaVisaType.E3 -> ClientUsaVisaType.E3
            UsaVisaType.F1 -> ClientUsaVisaType.F1
            UsaVisaType.H1B -> ClientUsaVisaType.H1B
            UsaVisaType.H2B -> ClientUsaVisaType.H2B
            UsaVisaType.H3 -> ClientUsaVisaType.H3
            UsaVisaType.K1 -> ClientUsaVisaType.K1
            UsaVisaType.L1 -> ClientUsaVisaType.L1
            UsaVisaType.O1 -> ClientUsaVisaType.O1
            UsaVisaType.TN1 -> ClientUsaVisaType.TN1
            UsaVisaType.OTHER -> ClientUsaVisaType.OTHER
        }
    }
}
