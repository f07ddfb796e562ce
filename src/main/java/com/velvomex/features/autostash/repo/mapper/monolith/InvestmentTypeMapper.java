/*
 * Translates the client InvestmentType enum into the domain enum of the same name, constant by
 * constant (CASH, ETF, STOCK, UNKNOWN).
 */
package com.velvomex.features.autostash.repo.mapper.monolith;

import com.velvomex.features.autostash.repo.domain.model.setschedule.InvestmentType;

public final class InvestmentTypeMapper {
    public final InvestmentType map(
            com.velvomex.client.rosie.model.setschedule.InvestmentType clientMode) {
        // A null client value maps to null rather than to UNKNOWN.
        if (clientMode == null) { return null; }
        switch (clientMode) {
            case CASH :
                return InvestmentType.CASH;
            case ETF :
                return InvestmentType.ETF;
            case STOCK :
                return InvestmentType.STOCK;
            case UNKNOWN :
                return InvestmentType.UNKNOWN;
        }
        // Reached for any client constant not listed in the switch, which also yields null.
        return null;
    }
}
