/*
 * Gson target that pairs one Company with a list of the imported Card type, read from the JSON
 * keys company and cards, and exposed as a Cell of type CellType.COMPANY_WITH_CARDS. Both values
 * stay null when their keys are missing.
 */
package com.velvomex.alnozo.model;
import com.velvomex.api.alnozo.model.Card;

import com.velvomex.api.alnozo.model.Company;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.discover.CellType;

import java.util.List;

public class CompanyWithCards implements Cell
{
    @SerializedName("company")
    Company company;

    @SerializedName("cards")
    List<Card> cards;


    public Company getCompany()
    {
        return company;
    }


    public List<Card> getCards()
    {
        return cards;
    }


    @Override
    public CellType getType()
    {
        return CellType.COMPANY_WITH_CARDS;
    }
}
