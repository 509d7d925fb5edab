/*
 * Bridges JavaScript calls to the Google Pay TapAndPay client, so an issuer app can add payment
 * cards to the wallet and read wallet state. The card-adding calls pushTokenize and tokenize take
 * a JSON string, which Gson turns into a request model, and then start a wallet activity. Each of
 * these calls learns the outcome from a one-shot activity-result listener keyed by its request
 * code. The query calls run a TapAndPay Task and answer from its completion listener. Every reply
 * passes through sendResultData and BaseModule.sendEvent, so JavaScript gets either a success map
 * with a payload or an error map whose code is a wallet status or activity result code.
 */
package com.galbelix.cardnowp.module;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.galbelix.cardnowp.util.Constant;

import java.util.List;
import java.util.Objects;

public class GPayModule extends BaseModule {

    //从前端传过来的request model（Push 需要前端回传参数）
    public static class PushTokenRequestModel {
        /**
         * Gson fills these fields from JSON keys of the same names. Any key the JSON omits keeps
         * the default set here, so network and tokenServiceProvider stay 3 and the strings stay
         * empty.
         */
        String issuerInitiatedDigitizationData = "";
        int network = 3;
        int tokenServiceProvider = 3;
        String displayName = "";
        String lastDigits = "";
        String name = "";
        String address1 = "";
        String address2 = "";
        String locality = "";
        String administrativeArea = "";
        String countryCode = "";
        String postalCode = "";
        String phoneNumber = "";
    }

    //从前端传过来的request model（非Push 需要前端回传参数）
    public static class TokenRequestModel {
        /**
         * Defaults work as in the push model: omitted keys keep these values. issuerTokenId is
         * passed unchanged to TapAndPayClient.tokenize.
         */
        String issuerTokenId = "";
        int network = 3;
        int tokenServiceProvider = 3;
        String displayName = "";
    }

    private static final String TAG = "GPayModule";
    /**
     * Separate request codes let each card-adding flow's listener pick out its own activity
     * result, since every registered listener sees every result delivered to the context.
     */
    private static final int REQUEST_CODE_PUSH_TOKENIZE = 300;
    private static final int REQUEST_CODE_TOKENIZE = 301;

    /**
     * Kept in order to reach the current Activity, from which every TapAndPay client here is
     * built, and to add and remove activity-result listeners.
     */
    private final ReactApplicationContext context;

    public GPayModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name, which differs from the class name.
        return "GPayModuleSDK";
    }

    /**
     * 检查当前设备对谷歌服务可用性
     */
    @ReactMethod
    public void isGooglePlayServicesAvailable(Callback callback) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // The current Activity serves as the Context; this call does not check it for null, unlike
        // the guarded methods below.
        int result = googleApiAvailability.isGooglePlayServicesAvailable(context.getCurrentActivity());
        //  Google Play 服务应用当前可供使用。
        if (result == ConnectionResult.SUCCESS) {
            // Both branches reply through the success callback with the success code and pass no
            // failure callback. Only the boolean differs, so any status other than SUCCESS is
            // reported as false.
            WritableMap map = isGooglePlayServicesAvailableMap(true);
            sendEvent("GPay", "EventResult", callback, null, sendResultData(Constant.RET_SUCCESS_CODE, Constant.RET_SUCCESS_MSG, map));
        } else {
            WritableMap map = isGooglePlayServicesAvailableMap(false);
            sendEvent("GPay", "EventResult", callback, null, sendResultData(Constant.RET_SUCCESS_CODE, Constant.RET_SUCCESS_MSG, map));
        }
    }

    private WritableMap isGooglePlayServicesAvailableMap(Boolean available) {
        WritableMap writableMap = new WritableNativeMap();
        writableMap.putBoolean("isGooglePlayServicesAvailable", available);
        return writableMap;
    }

    /**
     * Push方式向Wallet添加支付卡
     */
    @ReactMethod
    public void pushTokenize(String tokenInfo, Callback successCallback, Callback errorCallback) {
        try {
            // With no foreground Activity the method returns without invoking either callback, and
            // JavaScript gets no reply.
            if (context.getCurrentActivity() == null) {
                return;
            }
            // tokenInfo itself is not logged: it holds the card data and the cardholder's name,
            // address and phone.
            Log.d(TAG, "pushTokenize");
            TapAndPayClient tapAndPayClient = TapAndPay.getClient(context.getCurrentActivity());
            // An empty or null tokenInfo makes Gson return null. The UserAddress builder then
            // throws a NullPointerException, which the catch reports as an error before any
            // listener is registered.
            PushTokenRequestModel pushTokenRequestModel = new Gson().fromJson(tokenInfo, PushTokenRequestModel.class);
            // 创建推送卡片请求所需的信息
            UserAddress userAddress =
                    UserAddress.newBuilder()
                            .setName(pushTokenRequestModel.name)
                            .setAddress1(pushTokenRequestModel.address1)
                            .setAddress2(pushTokenRequestModel.address2)
                            .setLocality(pushTokenRequestModel.locality)
                            .setAdministrativeArea(pushTokenRequestModel.administrativeArea)
                            .setCountryCode(pushTokenRequestModel.countryCode)
                            .setPostalCode(pushTokenRequestModel.postalCode)
                            .setPhoneNumber(pushTokenRequestModel.phoneNumber)
                            .build();
            // issuerInitiatedDigitizationData is passed as the bytes of the string in the platform
            // default charset, which is UTF-8 on Android, and is not parsed here.
            PushTokenizeRequest request =
                    new PushTokenizeRequest.Builder()
                            .setOpaquePaymentCard(pushTokenRequestModel.issuerInitiatedDigitizationData.getBytes())
                            .setNetwork(pushTokenRequestModel.network)
                            .setTokenServiceProvider(pushTokenRequestModel.tokenServiceProvider)
                            .setDisplayName(pushTokenRequestModel.displayName)
                            .setLastDigits(pushTokenRequestModel.lastDigits)
                            .setUserAddress(userAddress)
                            .build();
            // The listener is added before pushTokenize starts the wallet activity, so it is
            // already in place when the result is delivered.
            context.addActivityEventListener(new BaseActivityEventListener() {
                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
                    // Results carrying other request codes are ignored and leave this listener
                    // registered.
                    if (requestCode == REQUEST_CODE_PUSH_TOKENIZE) {
                        Log.d(TAG, "resultCode: " + resultCode);
                        // RESULT_OK (-1) sends the new token's issuer ID; RESULT_CANCELED (0) maps
                        // to the cancel code and message.
                        if (resultCode == Activity.RESULT_OK) {
                            WritableNativeMap writableMap = new WritableNativeMap();
                            // getStringExtra returns null when the extra is absent, and that null
                            // is then stored under issuerTokenId.
                            String issuerTokenId = intent.getStringExtra("extra_issuer_token_id");
                            writableMap.putString("issuerTokenId", issuerTokenId);
                            sendEvent("GPay", "EventResult", successCallback, errorCallback, sendResultData(Constant.RET_SUCCESS_CODE, Constant.RET_SUCCESS_MSG, writableMap));
                        } else if (resultCode == Activity.RESULT_CANCELED) {
                            sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(Constant.RET_CANCEL_CODE, Constant.RET_CANCEL_MSG, null));
                        } else {
                            // The raw result code becomes the reply code; for example, resultCode
                            // 2 gives code "2" with the generic error message.
                            sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(String.valueOf(resultCode), Constant.RET_ERROR_MSG, null));
                        }
                        // The listener removes itself after the first matching result. Otherwise a
                        // later push would be answered through these callbacks, which React Native
                        // lets a caller invoke only once.
                        context.removeActivityEventListener(this);
                    }
                }
            });
            // Starts the wallet activity, whose outcome returns through onActivityResult with
            // REQUEST_CODE_PUSH_TOKENIZE.
            tapAndPayClient.pushTokenize(context.getCurrentActivity(), request, REQUEST_CODE_PUSH_TOKENIZE);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
            // Any exception while parsing, building or starting the flow is reported with the
            // generic error code and message, not the exception's text.
            sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(Constant.RET_ERROR_CODE, Constant.RET_ERROR_MSG, null));
        }
    }

    /**
     * TAP方式向Wallet添加支付卡
     */
    @ReactMethod
    public void tokenize(String tokenInfo, Callback successCallback, Callback errorCallback) {
        // The catch removes it again (an empty tokenInfo throws only after it is added), or it
        // would answer a later call's result with this call's used callbacks.
        BaseActivityEventListener listener = null;
        try {
            if (context.getCurrentActivity() == null) {
                return;
            }
            Log.d(TAG, tokenInfo);
            TapAndPayClient tapAndPayClient = TapAndPay.getClient(context.getCurrentActivity());
            // Gson fills TokenRequestModel as in pushTokenize, and keys the JSON omits keep the
            // model's defaults.
            TokenRequestModel tokenRequestModel = new Gson().fromJson(tokenInfo, TokenRequestModel.class);
            // The assignment keeps a reference for the catch block. The listener otherwise mirrors
            // the push flow, keyed by REQUEST_CODE_TOKENIZE.
            context.addActivityEventListener(listener = new BaseActivityEventListener() {
                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
                    if (requestCode == REQUEST_CODE_TOKENIZE) {
                        if (resultCode == Activity.RESULT_OK) {
                            // A successful tokenize reply carries null data, whereas the push flow
                            // returns the issuer token ID.
                            sendEvent("GPay", "EventResult", successCallback, errorCallback, sendResultData(Constant.RET_SUCCESS_CODE, Constant.RET_SUCCESS_MSG, null));
                        } else if (resultCode == Activity.RESULT_CANCELED) {
                            sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(Constant.RET_CANCEL_CODE, Constant.RET_CANCEL_MSG, null));
                        } else {
                            sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(String.valueOf(resultCode), Constant.RET_ERROR_MSG, null));
                        }
                        context.removeActivityEventListener(this);
                    }
                }
            });
            // The arguments run activity, token ID, token service provider, display name, network
            // and request code, which is not the field order of the model.
            tapAndPayClient.tokenize(
                    context.getCurrentActivity(),
                    tokenRequestModel.issuerTokenId,
                    tokenRequestModel.tokenServiceProvider,
                    tokenRequestModel.displayName,
                    tokenRequestModel.network,
                    REQUEST_CODE_TOKENIZE);
        } catch (Exception e) {
            context.removeActivityEventListener(listener);
            Log.d(TAG, e.getMessage());
            sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(Constant.RET_ERROR_CODE, Constant.RET_ERROR_MSG, null));
        }
    }

    /**
     * 获取网络的令牌状态
     * @param tokenServiceProvider 银行卡的提供商Visa、mastercard、UnionPay
     * @param issuerTokenId 要查询的令牌IDs
     */
    @ReactMethod
    public void getTokenStatus(int tokenServiceProvider, String issuerTokenId, Callback successCallback, Callback errorCallback) {
        // Returns without any reply when there is no current Activity, as pushTokenize and
        // tokenize do.
        if (context.getCurrentActivity() == null) {
            return;
        }
        TapAndPayClient tapAndPayClient = TapAndPay.getClient(context.getCurrentActivity());
        Log.d(TAG, "network: " + tokenServiceProvider);
        Log.d(TAG, "token: " + issuerTokenId);

        // The Task completes asynchronously, and each completion invokes one callback through
        // sendEvent.
        tapAndPayClient
                .getTokenStatus(tokenServiceProvider, issuerTokenId)
                .addOnCompleteListener(
                        new OnCompleteListener<TokenStatus>() {
                            @Override
                            public void onComplete(Task<TokenStatus> task) {
                                if (task.isSuccessful()) {
                                    // getResult is read only after isSuccessful reports true.
                                    int tokenState = task.getResult().getTokenState();
                                    boolean isSelected = task.getResult().isSelected();
                                    sendEvent("GPay", "EventResult", successCallback, errorCallback, sendResultData(Constant.RET_SUCCESS_CODE, Constant.RET_SUCCESS_MSG, tokenStatusMap(tokenState, isSelected)));
                                } else {
                                    // Failure replies carry the ApiException status code as a
                                    // string together with its message. When the task has no
                                    // exception, the generic error code and message are used
                                    // instead. The other query methods below follow the same
                                    // pattern.
                                    ApiException exception = (ApiException) task.getException();
                                    if (exception != null) {
                                        int statusCode = exception.getStatusCode();
                                        String message = exception.getMessage();
                                        sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(String.valueOf(statusCode), message, null));
                                    } else {
                                        sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(Constant.RET_ERROR_CODE, Constant.RET_ERROR_MSG, null));
                                    }
                                }
                            }
                        });
    }

    private WritableMap tokenStatusMap(int tokenState, boolean isSelected) {
        WritableMap writableMap = new WritableNativeMap();
        // The state goes under the key tokenStatus, not tokenState, so JavaScript must read that
        // key.
        writableMap.putInt("tokenStatus", tokenState);
        writableMap.putBoolean("isSelected", isSelected);
        return writableMap;
    }

    /**
     * Answers with the tokens TapAndPay lists, shaped by listTokensMap. Failures use the same
     * status-code pattern as getTokenStatus.
     */
    @ReactMethod
    public void listTokens(Callback successCallback, Callback errorCallback) {
        if (context.getCurrentActivity() == null) {
            return;
        }
        TapAndPayClient tapAndPayClient = TapAndPay.getClient(context.getCurrentActivity());
        //列出添加到Wallet的令牌
        tapAndPayClient
                .listTokens()
                .addOnCompleteListener(
                        new OnCompleteListener<List<TokenInfo>>() {
                            @Override
                            public void onComplete(Task<List<TokenInfo>> task) {
                                if (task.isSuccessful()) {
                                    // The list is converted only after isSuccessful, so a failed
                                    // task never reaches listTokensMap.
                                    sendEvent("GPay", "EventResult", successCallback, errorCallback, sendResultData(Constant.RET_SUCCESS_CODE, Constant.RET_SUCCESS_MSG, listTokensMap(task.getResult())));
                                } else {
                                    ApiException exception = (ApiException) task.getException();
                                    if (exception != null) {
                                        int statusCode = exception.getStatusCode();
                                        String message = exception.getMessage();
                                        sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(String.valueOf(statusCode), message, null));
                                    } else {
                                        sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(Constant.RET_ERROR_CODE, Constant.RET_ERROR_MSG, null));
                                    }
                                }
                            }
                        });
    }

    /**
     * 获取活动的钱包ID
     */
    @ReactMethod
    public void getActiveWalletId(Callback successCallback, Callback errorCallback) {
        // Unlike the guarded methods, a missing Activity makes requireNonNull throw a
        // NullPointerException here, before any callback runs, and nothing in this method catches
        // it.
        TapAndPay.getClient(Objects.requireNonNull(context.getCurrentActivity())).getActiveWalletId()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (task.isSuccessful()) {
                            // The wallet ID string is returned under activeWalletId.
                            sendEvent("GPay", "EventResult", successCallback, errorCallback, sendResultData(Constant.RET_SUCCESS_CODE, Constant.RET_SUCCESS_MSG, activeWalletIdMap(task.getResult())));
                        } else {
                            ApiException exception = (ApiException) task.getException();
                            if (exception != null) {
                                int statusCode = exception.getStatusCode();
                                String message = exception.getMessage();
                                sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(String.valueOf(statusCode), message, null));
                            } else {
                                sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(Constant.RET_ERROR_CODE, Constant.RET_ERROR_MSG, null));
                            }
                        }
                    }
                });
    }

    @ReactMethod
    public void getEnvironment(Callback successCallback, Callback errorCallback) {
        // A missing Activity leads to the same requireNonNull throw as in getActiveWalletId.
        TapAndPay.getClient(Objects.requireNonNull(context.getCurrentActivity())).getEnvironment()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (task.isSuccessful()) {
                            WritableMap writableMap = new WritableNativeMap();
                            // The environment string from TapAndPay is passed through unchanged
                            // under environment.
                            writableMap.putString("environment", task.getResult());
                            sendEvent("GPay", "EventResult", successCallback, errorCallback, sendResultData(Constant.RET_SUCCESS_CODE, Constant.RET_SUCCESS_MSG, writableMap));
                        } else {
                            ApiException exception = (ApiException) task.getException();
                            if (exception != null) {
                                int statusCode = exception.getStatusCode();
                                String message = exception.getMessage();
                                sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(String.valueOf(statusCode), message, null));
                            } else {
                                sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(Constant.RET_ERROR_CODE, Constant.RET_ERROR_MSG, null));
                            }
                        }
                    }
                });
    }

    @ReactMethod
    public void getStableHardwareId(Callback successCallback, Callback errorCallback) {
        // A missing Activity leads to the same requireNonNull throw as in getActiveWalletId.
        TapAndPay.getClient(Objects.requireNonNull(context.getCurrentActivity())).getStableHardwareId()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (task.isSuccessful()) {
                            // The ID string is returned under stableHardwareId by way of
                            // stableHardwareIdMap.
                            sendEvent("GPay", "EventResult", successCallback, errorCallback, sendResultData(Constant.RET_SUCCESS_CODE, Constant.RET_SUCCESS_MSG, stableHardwareIdMap(task.getResult())));
                        } else {
                            ApiException exception = (ApiException) task.getException();
                            if (exception != null) {
                                int statusCode = exception.getStatusCode();
                                String message = exception.getMessage();
                                sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(String.valueOf(statusCode), message, null));
                            } else {
                                sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(Constant.RET_ERROR_CODE, Constant.RET_ERROR_MSG, null));
                            }
                        }
                    }
                });
    }

    /**
     * @param cardNetwork          银行卡网络Visa、mastercard、UnionPay
     * @param tokenServiceProvider 银行卡的提供商Visa、mastercard、UnionPay
     * @param fpan                 真实PAN或卡号后四位数
     */
    @ReactMethod
    public void isTokenized(int cardNetwork, int tokenServiceProvider, String fpan, Callback successCallback, Callback errorCallback) {
        Log.d(TAG, "network: " + cardNetwork);
        Log.d(TAG, "tsp: " + tokenServiceProvider);
        // 只记录卡号后四位
        Log.d(TAG, "fpan: ****" + (fpan != null && fpan.length() > 4 ? fpan.substring(fpan.length() - 4) : fpan));
        // fpan is sent as given as the identifier, together with the card network and token
        // service provider.
        IsTokenizedRequest request =
                new IsTokenizedRequest.Builder()
                        .setIdentifier(fpan)
                        .setNetwork(cardNetwork)
                        .setTokenServiceProvider(tokenServiceProvider)
                        .build();
        // The client is built only after the request, so a missing Activity throws from
        // requireNonNull after the log lines, with no callback invoked.
        TapAndPay.getClient(Objects.requireNonNull(context.getCurrentActivity())).isTokenized(request)
                .addOnCompleteListener(
                        new OnCompleteListener<Boolean>() {
                            @Override
                            public void onComplete(Task<Boolean> task) {
                                if (task.isSuccessful()) {
                                    // The Boolean result from the task is sent under isTokenized.
                                    sendEvent("GPay", "EventResult", successCallback, errorCallback, sendResultData(Constant.RET_SUCCESS_CODE, Constant.RET_SUCCESS_MSG, isTokenizedMap(task.getResult())));
                                } else {
                                    ApiException exception = (ApiException) task.getException();
                                    if (exception != null) {
                                        int statusCode = exception.getStatusCode();
                                        String message = exception.getMessage();
                                        sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(String.valueOf(statusCode), message, null));
                                    } else {
                                        sendEvent("GPay", "EventError", successCallback, errorCallback, sendResultData(Constant.RET_ERROR_CODE, Constant.RET_ERROR_MSG, null));
                                    }
                                }
                            }
                        });
    }

    private WritableMap isTokenizedMap(Boolean isTokenized) {
        WritableMap writableMap = new WritableNativeMap();
        writableMap.putBoolean("isTokenized", isTokenized);
        return writableMap;
    }

    /**
     * Copies each TokenInfo into a plain map, keeping list order; an empty list gives {listTokens:
     * []}.
     */
    private WritableMap listTokensMap(List<TokenInfo> tokens) {
        WritableMap writableMap = new WritableNativeMap();
        WritableArray listTokens = new WritableNativeArray();
        for (int i = 0; i < tokens.size(); i++) {
            TokenInfo tokenInfo = tokens.get(i);
            WritableMap token = new WritableNativeMap();
            token.putString("issuerTokenId", tokenInfo.getIssuerTokenId());
            token.putString("dpanLastFour", tokenInfo.getDpanLastFour());
            token.putString("fpanLastFour", tokenInfo.getFpanLastFour());
            token.putString("issuerName", tokenInfo.getIssuerName());
            token.putString("portfolioName", tokenInfo.getPortfolioName());
            // isDefaultToken comes from getIsDefaultToken, and the network, provider and state
            // fields are sent as the integers TapAndPay returns.
            token.putBoolean("isDefaultToken", tokenInfo.getIsDefaultToken());
            token.putInt("network", tokenInfo.getNetwork());
            token.putInt("tokenServiceProvider", tokenInfo.getTokenServiceProvider());
            token.putInt("tokenState", tokenInfo.getTokenState());
            listTokens.pushMap(token);
        }
        // The array is nested under listTokens, so the reply's data field is an object rather than
        // a bare array.
        writableMap.putArray("listTokens", listTokens);
        return writableMap;
    }

    private WritableMap activeWalletIdMap(String activeWalletId) {
        WritableMap writableMap = new WritableNativeMap();
        writableMap.putString("activeWalletId", activeWalletId);
        return writableMap;
    }

    private WritableMap stableHardwareIdMap(String stableHardwareId) {
        WritableMap writableMap = new WritableNativeMap();
        writableMap.putString("stableHardwareId", stableHardwareId);
        return writableMap;
    }
}
