/*
 * Holds a reflective Type with its raw Class and creates instances of that type, either through
 * the raw class's public no-arg constructor or through a supplied Instantiable. The protected
 * constructor reads the type argument from an anonymous subclass such as new
 * TypeFactory<List<String>>() {}, while the static get methods wrap an explicit Type, Class or
 * Instantiable. Equality depends only on the type, so factories built differently for one type
 * compare equal.
 */
package com.lanvitor.android.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

public class TypeFactory<T> implements Instantiable<T> {
    private final Class<? super T> rawType;
    private final Type type;
    /**
     * Computed once from the type, since the type never changes after construction.
     */
    private final int hashCode;

    protected TypeFactory() {
        this.type = TypeUtil.getSuperclassTypeParameter(this.getClass());
        this.rawType = (Class) TypeUtil.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    private TypeFactory(Type type) {
        this.type = TypeUtil.canonicalize(TypeUtil.checkNotNull(type));
        this.rawType = (Class) TypeUtil.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    public final int hashCode() {
        return this.hashCode;
    }

    public final boolean equals(Object o) {
        return o instanceof TypeFactory && TypeUtil.equals(this.type, ((TypeFactory) o).type);
    }

    public final String toString() {
        return TypeUtil.typeToString(this.type);
    }

    /**
     * Only a public no-arg constructor is looked up; a missing one, an abstract class or a
     * constructor that throws all yield null instead of an exception.
     */
    public T newInstance() {
        try {
            Constructor<? super T> rawTypeConstructor = this.rawType.getConstructor();
            if (!rawTypeConstructor.isAccessible()) {
                rawTypeConstructor.setAccessible(true);
            }

            return (T) rawTypeConstructor.newInstance();
        } catch (Throwable e) {
            return null;
        }
    }

    public static <T> TypeFactory<T> get(Type type) {
        return new TypeFactory(type);
    }

    public static <T> TypeFactory<T> get(Class<T> type) {
        return new TypeFactory(type);
    }

    public static <T> TypeFactory<T> get(final Instantiable<T> instantiable) {
        // The type is the Instantiable type argument resolved from the instantiable's class; a
        // null instantiable fails with NullPointerException at getClass().
        return new TypeFactory(TypeUtil.getGenericSupertype((Type) null, instantiable.getClass(), Instantiable.class)) {
            public T newInstance() {
                return instantiable.newInstance();
            }
        };
    }

    public static <T> TypeFactory<T> get(Type type, final Instantiable<T> instantiable) {
        if (instantiable == null) {
            throw new NullPointerException();
        } else {
            return new TypeFactory(type) {
                public T newInstance() {
                    Object obj = instantiable.newInstance();
                    // Only the raw class is checked and null passes: a declared List<String>
                    // accepts an ArrayList of any elements, while a String result throws.
                    if (obj != null) {
                        if (!this.getRawType().isInstance(obj)) {
                            throw new IllegalArgumentException("Instantiable.newInstance() returned a value that is not instance of declared type. Expected: " + this.getRawType() + ", returned:" + obj.getClass());
                        }
                    }

                    return (T) obj;
                }
            };
        }
    }
}
