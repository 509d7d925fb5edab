/*
 * Stand-in for Google Pay's TapAndPay issuer API: the wallet's add-card screen. It adds or
 * activates the card its intent describes and finishes with RESULT_OK and the token's id.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tapandpay.issuer.TokenInfo;

public class AddCardActivity extends Activity {
    static final String EXTRA_ISSUER_TOKEN_ID = "extra_issuer_token_id";
    static final String EXTRA_LAST_DIGITS = "last_digits";
    static final String EXTRA_DISPLAY_NAME = "display_name";
    static final String EXTRA_NETWORK = "network";
    static final String EXTRA_TOKEN_SERVICE_PROVIDER = "token_service_provider";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        // Adds the card at once with no screen or user step; Google Pay shows its own flow, which
        // the user can cancel.
        TokenInfo token = Wallet.of(this).activate(
                request.getStringExtra(EXTRA_ISSUER_TOKEN_ID),
                Wallet.lastFour(request.getStringExtra(EXTRA_LAST_DIGITS)),
                request.getStringExtra(EXTRA_DISPLAY_NAME),
                request.getIntExtra(EXTRA_NETWORK, 0),
                request.getIntExtra(EXTRA_TOKEN_SERVICE_PROVIDER, 0));
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ISSUER_TOKEN_ID, token.getIssuerTokenId()));
        finish();
    }
}
