/*
 * Stand-in for Google Pay's TapAndPay issuer API: one card (token) held by the wallet.
 */
package com.google.android.gms.tapandpay.issuer;

public final class TokenInfo {
    private final String issuerTokenId;
    private final String dpanLastFour;
    private final String fpanLastFour;
    private final String issuerName;
    private final String portfolioName;
    private final boolean isDefaultToken;
    private final int network;
    private final int tokenServiceProvider;
    private final int tokenState;

    public TokenInfo(String issuerTokenId, String dpanLastFour, String fpanLastFour, String issuerName, String portfolioName,
                     boolean isDefaultToken, int network, int tokenServiceProvider, int tokenState) {
        this.issuerTokenId = issuerTokenId;
        this.dpanLastFour = dpanLastFour;
        this.fpanLastFour = fpanLastFour;
        this.issuerName = issuerName;
        this.portfolioName = portfolioName;
        this.isDefaultToken = isDefaultToken;
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
        this.tokenState = tokenState;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getDpanLastFour() {
        return dpanLastFour;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getPortfolioName() {
        return portfolioName;
    }

    public boolean getIsDefaultToken() {
        return isDefaultToken;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public int getTokenState() {
        return tokenState;
    }
}
