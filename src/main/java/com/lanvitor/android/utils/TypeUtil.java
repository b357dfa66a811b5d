/*
 * Thin wrappers over Gson's $Gson$Types, plus two lookups of generic type arguments.
 * getSuperclassTypeParameter reads the argument that an anonymous subclass fixes on its
 * superclass. getGenericSupertype walks a class's superclasses and their interfaces to find the
 * argument given to a chosen generic interface. Both canonicalize what they return, so the results
 * compare correctly with equals.
 */
package com.lanvitor.android.utils;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reflection helpers for TypeFactory, on Gson's type utilities.
 */
final class TypeUtil {

    private TypeUtil() {
    }

    static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    static boolean equals(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }

    static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * The type argument a subclass gives its generic superclass, as in new TypeFactory<X>() {}.
     */
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A raw or non-generic superclass carries no type argument, so the call fails instead of
        // guessing one.
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        return canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    /**
     * The type argument with which rawType (or one of its supertypes) implements toResolve; Object
     * when it is not given.
     */
    static Type getGenericSupertype(Type context, Class<?> rawType, Class<?> toResolve) {
        // Each superclass is searched in turn, so an interface declared on a parent still counts:
        // if B implements Instantiable<String> and C extends B, then C gives String.
        for (Class<?> c = rawType; c != null && c != Object.class; c = c.getSuperclass()) {
            Type itf = findGenericInterface(c, toResolve);
            if (itf != null) {
                // resolve fills in type variables from context, so for Foo<T> implements
                // Instantiable<T> seen as Foo<String>, the result is Instantiable<String>, which
                // gives String.
                Type resolved = $Gson$Types.resolve(context, rawType, itf);
                if (resolved instanceof ParameterizedType) {
                    return canonicalize(((ParameterizedType) resolved).getActualTypeArguments()[0]);
                }
            }
        }
        return Object.class;
    }

    private static Type findGenericInterface(Class<?> c, Class<?> toResolve) {
        for (Type itf : c.getGenericInterfaces()) {
            Class<?> raw = getRawType(itf);
            // A raw match keeps the search going, and an interface that extends toResolve is
            // searched recursively.
            if (raw == toResolve) {
                if (itf instanceof ParameterizedType) {
                    return itf;
                }
            } else if (toResolve.isAssignableFrom(raw)) {
                Type found = findGenericInterface(raw, toResolve);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
