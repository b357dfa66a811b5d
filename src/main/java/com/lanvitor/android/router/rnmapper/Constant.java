/*
 * Holds the parameter type names that router JSON may declare, and an unmodifiable list of them
 * that the parser checks each declared parameter type against.
 */
package com.lanvitor.android.router.rnmapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class Constant {
    static final String NUMBER = "number";
    static final String STRING = "string";
    static final String ARRAY = "array";
    static final String OBJECT = "object";
    static final String BOOLEAN = "boolean";
    static final String MODEL_NAME = "rn_mapper";
    static final List<String> LIST_RN_SUPPORT_TYPE = Collections.unmodifiableList(Arrays.asList(NUMBER, STRING, ARRAY, OBJECT, BOOLEAN));
}
