package com.syvomex.data;

/**
 * An audience option: id is sent as privacy_type, value is the label shown.
 */
public class PrivacyType {
    private final String id;
    private final String value;

    public PrivacyType(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
