/*
 * Stand-in for Google Pay's TapAndPay issuer API: the wallet itself. It keeps the cards added on
 * this device (one wallet per application process) in memory, shared by every client.
 */
package com.google.android.gms.tapandpay;

import android.content.Context;

import com.google.android.gms.tapandpay.issuer.TokenInfo;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

final class Wallet {
    /**
     * There is one wallet per application context, kept in memory and lost with the process;
     * Google Pay's wallet outlives the app and belongs to the account.
     */
    private static final Map<Context, Wallet> DEVICES = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    final List<TokenInfo> tokens = new ArrayList<>();
    final String stableHardwareId = UUID.randomUUID().toString();
    String activeWalletId;

    static synchronized Wallet of(Context context) {
        return DEVICES.computeIfAbsent(context.getApplicationContext(), device -> new Wallet());
    }

    /** The last four digits of a card number, as the wallet keeps and matches them. */
    static String lastFour(String digits) {
        return digits == null ? null : digits.substring(Math.max(0, digits.length() - 4));
    }

    synchronized TokenInfo find(int tokenServiceProvider, String issuerTokenId) {
        for (TokenInfo token : tokens) {
            if (token.getTokenServiceProvider() == tokenServiceProvider && token.getIssuerTokenId().equals(issuerTokenId)) {
                return token;
            }
        }
        return null;
    }

    /**
     * Makes the token active, adding it when the wallet lacks it; a null issuerTokenId gets a new
     * one. The first card makes the wallet and becomes its default (selected) token.
     */
    synchronized TokenInfo activate(String issuerTokenId, String fpanLastFour, String displayName, int network, int tokenServiceProvider) {
        if (activeWalletId == null) {
            activeWalletId = UUID.randomUUID().toString();
        }
        TokenInfo old = issuerTokenId == null ? null : find(tokenServiceProvider, issuerTokenId);
        if (old == null) {
            // The device number's last four are random here; in Google Pay they come from the
            // token service provider.
            TokenInfo token = new TokenInfo(issuerTokenId != null ? issuerTokenId : UUID.randomUUID().toString(),
                    String.format("%04d", RANDOM.nextInt(10000)), fpanLastFour, displayName, displayName, tokens.isEmpty(),
                    network, tokenServiceProvider, TapAndPay.TOKEN_STATE_ACTIVE);
            tokens.add(token);
            return token;
        }
        TokenInfo token = new TokenInfo(old.getIssuerTokenId(), old.getDpanLastFour(), old.getFpanLastFour(), old.getIssuerName(),
                old.getPortfolioName(), old.getIsDefaultToken(), old.getNetwork(), old.getTokenServiceProvider(), TapAndPay.TOKEN_STATE_ACTIVE);
        tokens.set(tokens.indexOf(old), token);
        return token;
    }
}
