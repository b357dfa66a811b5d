/*
 * Marks a screen class with the url that UrlRouter.injectedStartIntent reads at run time and
 * opens.
 */
package com.velvimex.ui.basecomponents.utils.urlrouter.urlrouterinterface;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The url (scheme://host/path) a screen opens through UrlRouter's injectedStartIntent.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IURLRouterInject {
    String schemecyp();

    String hostcyp();

    String pathcyp() default "";
}
