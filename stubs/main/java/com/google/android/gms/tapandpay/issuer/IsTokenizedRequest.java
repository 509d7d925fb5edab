/*
 * Stand-in for Google Pay's TapAndPay issuer API: asks whether a card is in the wallet.
 */
package com.google.android.gms.tapandpay.issuer;

public final class IsTokenizedRequest {
    private String identifier;
    private int network;
    private int tokenServiceProvider;

    private IsTokenizedRequest() {
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public static final class Builder {
        private final IsTokenizedRequest request = new IsTokenizedRequest();

        public Builder setIdentifier(String identifier) {
            request.identifier = identifier;
            return this;
        }

        public Builder setNetwork(int network) {
            request.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            request.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public IsTokenizedRequest build() {
            return request;
        }
    }
}
