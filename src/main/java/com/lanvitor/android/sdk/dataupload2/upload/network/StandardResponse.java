/*
 * Runtime-retained method annotation naming a response field, "code" by default, together with an
 * int list that is empty by default.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
public @interface StandardResponse {
    String key() default "code";
    int[] value() default {};
}
