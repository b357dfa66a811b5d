package com.lanvitor.sysmsglib.entity;

import java.io.Serializable;

/**
 * The type levels a pushed message belongs to; level 2 is the message list it opens.
 */
public class BusinessType implements Serializable {
    private TypeLevel typeLevel1;
    private TypeLevel typeLevel2;

    public TypeLevel getTypeLevel1() {
        return typeLevel1;
    }

    public TypeLevel getTypeLevel2() {
        return typeLevel2;
    }

    public static class TypeLevel implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
