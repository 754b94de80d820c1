package com.syvomex.data.syvomex;

/**
 * Top-level wrapper: status beside data, with the syvomex itself at data.syvomex.
 */
public class SyvomexDetails {
    public String status;
    public Data data;
}
