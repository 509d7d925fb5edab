/*
 * Runs the Ixrerex identity verification screen for JS and reports its outcome back as one device
 * event. `initialize` stores the token and datacenter in instance fields. `start` checks SDK
 * permissions and both fields, launches `IxrerexActivity` for a result, and registers
 * `mActivityEventListener`. That listener flattens the returned `IxrerexResult` into nested maps,
 * emits a single event through `sendEvent`, and then unregisters itself. `initialize` must
 * therefore run before `start`, or `start` only emits an APP_HINT error. The static `reactContext`
 * set by the constructor is shared by every method and by the listener.
 */
package com.galbelix.cardnowp.module;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.ixrerex.defaultui.IxrerexActivity;
import com.ixrerex.sdk.IxrerexSDK;
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory;
import com.ixrerex.sdk.credentials.IxrerexCredentialInfo;
import com.ixrerex.sdk.result.IxrerexResult;
import com.galbelix.cardnowp.R;
import com.galbelix.cardnowp.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * React Native bridge module, registered with JS as "IxrerexMobileSDK", that runs the Ixrerex
 * default-UI verification flow. Outcomes are never returned directly. They arrive as device events
 * "EventResult" or "EventError", each carrying {code, message, data}. Codes: "0000" success,
 * "0001" SDK error, "0002" cancel or no result, "0003" problem on the app side (permissions,
 * missing config, exception).
 */
public class IxrerexModule extends ReactContextBaseJavaModule {
    /**
     * `TAG` is also the module name returned by `getName`, so changing it changes the name JS uses
     * to find the module, not just the log tag.
     */
    private static final String TAG = "IxrerexMobileSDK";
    /**
     * Sent with the system permission prompt in `checkPermissions`.
     */
    private static final int PERMISSION_REQUEST_CODE = 303;
    /**
     * The listener ignores any activity result with a different request code, so results meant for
     * other screens pass through untouched.
     */
    private static final int REQUEST_CODE = 101;
    private static final String CANCEL = "0002";
    private static final String ERROR = "0001";
    private static final String SUCCESS = "0000";
    private static final String APP_HINT = "0003";
    private static final String SUCCESS_MSG = "SUCCESS";
    private static final String ERROR_MSG = "ERROR";
    private static final String CANCEL_MSG = "CANCEL";
    /**
     * Booleans cross the bridge as the strings "1" and "0", not JS booleans; `isSuccess` and
     * `passed` use this encoding.
     */
    private static final String STRING_TRUE = "1";
    private static final String STRING_FALSE = "0";
    /**
     * Both stay null until `initialize` runs, and `start` refuses to launch while either one is
     * null.
     */
    private String authorizationToken = null;
    private String datacenter = null;
    /**
     * Static, so the context from the most recently constructed instance is used everywhere,
     * including inside the listener.
     */
    private static ReactApplicationContext reactContext;

    private static final String DURATION_SHORT_KEY = "SHORT";
    private static final String DURATION_LONG_KEY = "LONG";


    public IxrerexModule(ReactApplicationContext reactContext) {
        super(reactContext);
        IxrerexModule.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        // JS reads these as `SHORT` and `LONG`, which hold the integer values of
        // `Toast.LENGTH_SHORT` and `Toast.LENGTH_LONG`.
        constants.put(DURATION_SHORT_KEY, Toast.LENGTH_SHORT);
        constants.put(DURATION_LONG_KEY, Toast.LENGTH_LONG);
        return constants;

    }


    @ReactMethod
    public void initialize(String authorizationToken, String datacenter) {
        try {
            // Values are only stored here and not checked. Validation happens later, in `start`.
            this.authorizationToken = authorizationToken;
            this.datacenter = datacenter;
        } catch (Exception e) {
            Log.e(TAG, "initialize e:" + e);
            sendEvent("EventError", sendResultData(APP_HINT, "EXCEPTION e:" + e.getMessage(), null));
        }
    }

    @ReactMethod
    public void start() {
        try {
            // Check permissions
            String permissionErrorMessage = checkPermissions();
            if (permissionErrorMessage != null) {
                Log.e(TAG, "Missing required app permissions");
                sendEvent("EventError", sendResultData(APP_HINT, "Missing permissions: " + permissionErrorMessage, null));
                return;
            }
            if (authorizationToken == null) {
                sendEvent("EventError", sendResultData(APP_HINT, "AUTHORIZATION_TOKEN is null", null));
                return;
            }
            if (datacenter == null) {
                sendEvent("EventError", sendResultData(APP_HINT, "DATACENTER is null", null));
                return;
            }

            Intent intent = new Intent();
            // The current activity serves as the Intent's context and as the launcher. If no
            // activity is attached, the resulting NullPointerException becomes an APP_HINT
            // exception event in the catch below.
            intent.setClass(reactContext.getCurrentActivity(), IxrerexActivity.class);

            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", authorizationToken);
            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", datacenter);
            // A theme resource id is passed as an int extra for the SDK screen to apply.
            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME", R.style.AppThemeBuleLightIxrerex);

            // start the Ixrerex SDK Activity
            reactContext.getCurrentActivity().startActivityForResult(intent, REQUEST_CODE);
            // The listener is added per launch and removes itself after handling a result.
            reactContext.addActivityEventListener(mActivityEventListener);

        } catch (Exception e) {
            Log.e(TAG, "start e:" + e);
            sendEvent("EventError", sendResultData(APP_HINT, "EXCEPTION e:" + e.getMessage(), null));
        }
    }

    @ReactMethod
    public void isRooted(Promise promise) {
        // Answers through the promise with the SDK's root check; no device event is sent.
        promise.resolve(IxrerexSDK.isRooted(reactContext));
    }

    /**
     * Turns the single result intent from IxrerexActivity into exactly one JS event.
     */
    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {

        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
            if (requestCode == REQUEST_CODE) {
                try {

                    IxrerexResult result = null;
                    // API 33 and later use the typed `getSerializableExtra` overload, because the
                    // untyped one is deprecated there. A null intent throws at either call, and
                    // the catch reports it as an APP_HINT exception rather than a cancel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result = intent.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT", IxrerexResult.class);
                    } else {
                        result = (IxrerexResult) intent.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT");
                    }
                    // A result intent without the extra is treated the same as a user cancel.
                    if (result != null) {
                        Log.i(TAG, "isSuccess:" + result.isSuccess());
                        WritableMap data = new WritableNativeMap();
                        data.putString("accountId", result.getAccountId());
                        data.putString("workflowExecutionId", result.getWorkflowExecutionId());
                        // `accountId`, `workflowExecutionId` and `isSuccess` go into `data` on
                        // every path that has a result, but only the success and error branches
                        // send `data`.
                        data.putString("isSuccess", result.isSuccess() ? STRING_TRUE : STRING_FALSE);

                        if (result.isSuccess()) {

                            // CredentialInfo contains access information to individual credentials
                            for (IxrerexCredentialInfo credentialInfo : result.getCredentialInfos()) {

                                if (credentialInfo.getCategory().equals(IxrerexCredentialCategory.ID)) {
                                    Log.i(TAG, "credentialInfo ID getId:" + credentialInfo.getId());
                                    WritableMap idResult = new WritableNativeMap();
                                    idResult.putString("issuingCountry", result.getIDResult(credentialInfo).getIssuingCountry());
                                    idResult.putString("idType", result.getIDResult(credentialInfo).getIdType());
                                    idResult.putString("firstName", result.getIDResult(credentialInfo).getFirstName());
                                    idResult.putString("lastName", result.getIDResult(credentialInfo).getLastName());
                                    idResult.putString("dateOfBirth", result.getIDResult(credentialInfo).getDateOfBirth());
                                    idResult.putString("issuingDate", result.getIDResult(credentialInfo).getIssuingDate());
                                    idResult.putString("expiryDate", result.getIDResult(credentialInfo).getExpiryDate());
                                    idResult.putString("documentNumber", result.getIDResult(credentialInfo).getDocumentNumber());
                                    idResult.putString("personalNumber", result.getIDResult(credentialInfo).getPersonalNumber());
                                    idResult.putString("gender", result.getIDResult(credentialInfo).getGender());
                                    idResult.putString("nationality", result.getIDResult(credentialInfo).getNationality());
                                    idResult.putString("placeOfBirth", result.getIDResult(credentialInfo).getPlaceOfBirth());
                                    idResult.putString("country", result.getIDResult(credentialInfo).getCountry());
                                    idResult.putString("city", result.getIDResult(credentialInfo).getCity());
                                    idResult.putString("subdivision", result.getIDResult(credentialInfo).getSubdivision());
                                    idResult.putString("postalCode", result.getIDResult(credentialInfo).getPostalCode());
                                    idResult.putString("mrzLine1", result.getIDResult(credentialInfo).getMrzLine1());
                                    idResult.putString("mrzLine2", result.getIDResult(credentialInfo).getMrzLine2());
                                    idResult.putString("mrzLine3", result.getIDResult(credentialInfo).getMrzLine3());
                                    // Always null, so the key exists in the map without ever
                                    // carrying data.
                                    idResult.putString("rawBarcodeData", null);
                                    data.putMap("idResult", idResult);
                                } else if (credentialInfo.getCategory().equals(IxrerexCredentialCategory.FACE)) {
                                    Log.i(TAG, "credentialInfo  FACE  getId:" + credentialInfo.getId());
                                    WritableMap faceResult = new WritableNativeMap();
                                    // A missing face result or a null `passed` value is reported
                                    // as "0", the same as a failed face check.
                                    if (result.getFaceResult(credentialInfo) != null && result.getFaceResult(credentialInfo).getPassed() != null) {
                                        faceResult.putString("passed", result.getFaceResult(credentialInfo).getPassed() ? STRING_TRUE : STRING_FALSE);
                                    } else {
                                        Log.i(TAG, "credentialInfo  FACE  getFaceResult is null");
                                        faceResult.putString("passed", STRING_FALSE);
                                    }
                                    data.putMap("faceResult", faceResult);

                                }
                            }
                            sendEvent("EventResult", sendResultData(SUCCESS, SUCCESS_MSG, data));
                        } else if (result.getError() != null) {
                            WritableMap errorResult = new WritableNativeMap();
                            errorResult.putBoolean("isRetryable", result.getError().isRetryable());
                            errorResult.putString("domain", result.getError().getDomain());
                            errorResult.putString("code", result.getError().getCode());
                            errorResult.putString("message", result.getError().getMessage());
                            data.putMap("errorResult", errorResult);
                            sendEvent("EventError", sendResultData(ERROR, ERROR_MSG, data));
                        } else {
                            // A failed run with no error object counts as a cancel, and the
                            // account and workflow ids already collected in `data` are not sent.
                            sendEvent("EventError", sendResultData(CANCEL, CANCEL_MSG, null));
                        }
                    } else {
                        sendEvent("EventError", sendResultData(CANCEL, CANCEL_MSG, null));
                    }
                    reactContext.removeActivityEventListener(this);
                } catch (Exception e) {
                    Log.e(TAG, "onActivityResult e:" + e);
                    sendEvent("EventError", sendResultData(APP_HINT, "EXCEPTION e:" + e.getMessage(), null));
                }
            }
        }

    };

    /**
     * Returns null when everything is granted. Otherwise it returns the missing names without the
     * "android.permission." prefix, each followed by a space (e.g. "CAMERA "), and asks the user
     * for them as a side effect.
     */
    private String checkPermissions() {
        StringBuilder builder = new StringBuilder();
        if (!IxrerexSDK.hasAllRequiredPermissions(reactContext)) {
            String[] missingPermissions = IxrerexSDK.getMissingPermissions(reactContext);
            for (String missingPermission : missingPermissions) {
                Log.e(TAG, "missing permissions :" + missingPermission);
                builder.append(missingPermission.replace("android.permission.", ""));
                builder.append(" ");
            }
            // Ask user to grant permissions
            ActivityCompat.requestPermissions(reactContext.getCurrentActivity(), missingPermissions, PERMISSION_REQUEST_CODE);
            return builder.toString();
        }
        return null;
    }

    private void sendEvent(String eventName, WritableMap params) {
        LogUtils.log(TAG,"sendEvent-------->>" + "eventName:" + eventName + "  params:" + params.toString());
        // `params` must be non-null because `toString` is called on it just above. Every caller
        // passes a map built by `sendResultData`.
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
        LogUtils.log(TAG,"sendEvent-------->>" + "OK");
    }

    private WritableMap sendResultData(String code, String message, WritableMap data) {
        WritableMap resultData = new WritableNativeMap();
        resultData.putString("code", code);
        resultData.putString("message", message);
        // `data` may be null; the JS payload then carries `data: null` next to `code` and
        // `message`.
        resultData.putMap("data", data);
        return resultData;
    }
}
