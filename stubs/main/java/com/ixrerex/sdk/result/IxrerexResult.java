/*
 * Stand-in for the Ixrerex SDK's verification result (no registry serves the SDK): just what the
 * app reads, with a constructor so that a caller can build one.
 */
package com.ixrerex.sdk.result;

import com.ixrerex.sdk.credentials.IxrerexCredentialInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class IxrerexResult implements Serializable {
    private final boolean success;
    private final String accountId;
    private final String workflowExecutionId;
    private final List<IxrerexCredentialInfo> credentialInfos;
    private final Map<String, IxrerexIDResult> idResults;
    private final Map<String, IxrerexFaceResult> faceResults;
    private final IxrerexError error;

    /** The ID and face results are keyed by the id of their credential. */
    public IxrerexResult(boolean success, String accountId, String workflowExecutionId, List<IxrerexCredentialInfo> credentialInfos,
                         Map<String, IxrerexIDResult> idResults, Map<String, IxrerexFaceResult> faceResults, IxrerexError error) {
        this.success = success;
        this.accountId = accountId;
        this.workflowExecutionId = workflowExecutionId;
        this.credentialInfos = credentialInfos;
        this.idResults = idResults;
        this.faceResults = faceResults;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getWorkflowExecutionId() {
        return workflowExecutionId;
    }

    public List<IxrerexCredentialInfo> getCredentialInfos() {
        return credentialInfos;
    }

    public IxrerexIDResult getIDResult(IxrerexCredentialInfo credentialInfo) {
        return idResults.get(credentialInfo.getId());
    }

    public IxrerexFaceResult getFaceResult(IxrerexCredentialInfo credentialInfo) {
        return faceResults.get(credentialInfo.getId());
    }

    public IxrerexError getError() {
        return error;
    }
}
