/*
 * Stand-in for the Ixrerex SDK's default-UI verification screen, which no registry serves; the
 * verification service behind it is not rebuilt. It verifies nothing: it finishes at once with
 * RESULT_CANCELED and a result intent without EXTRA_RESULT, as when the user closes it.
 */
package com.ixrerex.defaultui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class IxrerexActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
