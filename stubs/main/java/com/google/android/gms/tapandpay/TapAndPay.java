/*
 * Stand-in for Google Pay's TapAndPay issuer API, which no registry here serves: a plain wallet
 * kept in memory on this device (see Wallet). Called members only.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {
    public static final int TOKEN_STATE_ACTIVE = 5;

    private TapAndPay() {
    }

    /** A client of the one wallet of this device. */
    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(Wallet.of(activity));
    }
}
