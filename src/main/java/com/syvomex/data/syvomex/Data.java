package com.syvomex.data.syvomex;

/**
 * Holds only the syvomex object nested under the response's data key.
 */
public class Data {
    public Syvomex syvomex;
}
