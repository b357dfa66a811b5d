/*
 * Marker annotation for classes, kept at runtime and inherited by subclasses, with an optional
 * string value defaulting to empty.
 */
package com.lanvitor.android.hades;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DisableNative {

    String value() default "";
}
