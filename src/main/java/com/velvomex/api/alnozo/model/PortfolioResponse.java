package com.velvomex.api.alnozo.model;

/**
 * Error state comes from SimpleResponse alone; success and status have no effect on hasError.
 */
public class PortfolioResponse extends SimpleResponse
{
    @SuppressWarnings("unused")
    private boolean success;
    @SuppressWarnings("unused")
    private int status;
    private Portfolio portfolio;

    public PortfolioResponse()
    {
    }

    /**
     * Instantiates a new {@link PortfolioResponse}.
     *
     * @param portfolio the {@link Portfolio} to set
     */
    public PortfolioResponse(Portfolio portfolio)
    {
        this.portfolio = portfolio;
    }

    public Portfolio getPortfolio()
    {
        return portfolio;
    }
}
