/*
 * Stand-in for Google Pay's TapAndPay issuer API: a client of this device's wallet. Called
 * members only; each answer comes from the cards the wallet holds.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks come back already complete; the real client answers later, after a call to Google Play
 * services.
 */
public class TapAndPayClient {
    static final int STATUS_NO_ACTIVE_WALLET = 15002;
    static final int STATUS_TOKEN_NOT_FOUND = 15003;

    private final Wallet wallet;

    TapAndPayClient(Wallet wallet) {
        this.wallet = wallet;
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        // The opaque payment card and user address are not sent on; Google Pay passes the card to
        // the token service provider.
        activity.startActivityForResult(new Intent(activity, AddCardActivity.class)
                .putExtra(AddCardActivity.EXTRA_LAST_DIGITS, request.getLastDigits())
                .putExtra(AddCardActivity.EXTRA_DISPLAY_NAME, request.getDisplayName())
                .putExtra(AddCardActivity.EXTRA_NETWORK, request.getNetwork())
                .putExtra(AddCardActivity.EXTRA_TOKEN_SERVICE_PROVIDER, request.getTokenServiceProvider()), requestCode);
    }

    public void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName, int network, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddCardActivity.class)
                .putExtra(AddCardActivity.EXTRA_ISSUER_TOKEN_ID, issuerTokenId)
                .putExtra(AddCardActivity.EXTRA_DISPLAY_NAME, displayName)
                .putExtra(AddCardActivity.EXTRA_NETWORK, network)
                .putExtra(AddCardActivity.EXTRA_TOKEN_SERVICE_PROVIDER, tokenServiceProvider), requestCode);
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        TokenInfo token = wallet.find(tokenServiceProvider, issuerTokenId);
        if (token == null) {
            return Tasks.forException(new ApiException(new Status(STATUS_TOKEN_NOT_FOUND, "Token not found")));
        }
        return Tasks.forResult(new TokenStatus(token.getTokenState(), token.getIsDefaultToken()));
    }

    public Task<List<TokenInfo>> listTokens() {
        synchronized (wallet) {
            return Tasks.forResult(new ArrayList<>(wallet.tokens));
        }
    }

    public Task<Boolean> isTokenized(IsTokenizedRequest request) {
        String lastFour = Wallet.lastFour(request.getIdentifier());
        synchronized (wallet) {
            for (TokenInfo token : wallet.tokens) {
                if (token.getNetwork() == request.getNetwork()
                        && token.getTokenServiceProvider() == request.getTokenServiceProvider()
                        && lastFour.equals(token.getFpanLastFour())) {
                    return Tasks.forResult(true);
                }
            }
        }
        return Tasks.forResult(false);
    }

    public Task<String> getActiveWalletId() {
        synchronized (wallet) {
            if (wallet.activeWalletId == null) {
                return Tasks.forException(new ApiException(new Status(STATUS_NO_ACTIVE_WALLET, "No active wallet")));
            }
            return Tasks.forResult(wallet.activeWalletId);
        }
    }

    public Task<String> getStableHardwareId() {
        return Tasks.forResult(wallet.stableHardwareId);
    }

    /** This is no production wallet. */
    public Task<String> getEnvironment() {
        // Always SANDBOX here; Google Pay reports the environment its wallet runs in.
        return Tasks.forResult("SANDBOX");
    }
}
