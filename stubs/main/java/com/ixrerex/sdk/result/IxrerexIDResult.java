/*
 * Stand-in for the Ixrerex SDK's ID document result (no registry serves the SDK): each field is
 * read from the map it is built with, under the name of its getter.
 */
package com.ixrerex.sdk.result;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class IxrerexIDResult implements Serializable {
    private final HashMap<String, String> fields;

    public IxrerexIDResult(Map<String, String> fields) {
        this.fields = new HashMap<>(fields);
    }

    public String getIssuingCountry() {
        return fields.get("issuingCountry");
    }

    public String getIdType() {
        return fields.get("idType");
    }

    public String getFirstName() {
        return fields.get("firstName");
    }

    public String getLastName() {
        return fields.get("lastName");
    }

    public String getDateOfBirth() {
        return fields.get("dateOfBirth");
    }

    public String getIssuingDate() {
        return fields.get("issuingDate");
    }

    public String getExpiryDate() {
        return fields.get("expiryDate");
    }

    public String getDocumentNumber() {
        return fields.get("documentNumber");
    }

    public String getPersonalNumber() {
        return fields.get("personalNumber");
    }

    public String getGender() {
        return fields.get("gender");
    }

    public String getNationality() {
        return fields.get("nationality");
    }

    public String getPlaceOfBirth() {
        return fields.get("placeOfBirth");
    }

    public String getCountry() {
        return fields.get("country");
    }

    public String getCity() {
        return fields.get("city");
    }

    public String getSubdivision() {
        return fields.get("subdivision");
    }

    public String getPostalCode() {
        return fields.get("postalCode");
    }

    public String getMrzLine1() {
        return fields.get("mrzLine1");
    }

    public String getMrzLine2() {
        return fields.get("mrzLine2");
    }

    public String getMrzLine3() {
        return fields.get("mrzLine3");
    }
}
