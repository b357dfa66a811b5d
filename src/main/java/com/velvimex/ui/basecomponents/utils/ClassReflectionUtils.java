package com.velvimex.ui.basecomponents.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies the values of one bean into another by field name: each field of the target (and its
 * superclasses) takes the value of the source's field of the same name when the types fit.
 */
public class ClassReflectionUtils {

    public static void reflectionAttr(Object source, Object target) throws IllegalAccessException {
        for (Class<?> t = target.getClass(); t != null && t != Object.class; t = t.getSuperclass()) {
            for (Field to : t.getDeclaredFields()) {
                if (Modifier.isStatic(to.getModifiers()) || Modifier.isFinal(to.getModifiers())) {
                    continue;
                }
                Field from = find(source.getClass(), to.getName());
                if (from == null || !wrap(to.getType()).isAssignableFrom(wrap(from.getType()))) {
                    continue;
                }
                from.setAccessible(true);
                to.setAccessible(true);
                Object value = from.get(source);
                if (value != null || !to.getType().isPrimitive()) {
                    to.set(target, value);
                }
            }
        }
    }

    private static Field find(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Class<?> wrap(Class<?> c) {
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }
}
