// Stand-in for butterknife.ButterKnife serving both generations the code holds (ButterKnife 6.x and
// 8.x both define this class, so they can't share a class path): 8.x bind(..) runs the committed
// X_ViewBinding classes and returns their Unbinder; 6.x inject(..)/reset(..) runs the committed
// X$$ViewInjector classes through ButterKnife.Finder and ButterKnife.Injector. The rest of
// ButterKnife 8.8.1 (Unbinder, internal.Utils, DebouncingOnClickListener, annotations) is served.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {
    private ButterKnife() {
        throw new AssertionError("No instances.");
    }

    // ---- 8.x: X_ViewBinding(T target, View source) implements Unbinder ----

    static final Map<Class<?>, Constructor<? extends Unbinder>> BINDINGS = new LinkedHashMap<>();

    public static Unbinder bind(Activity target) {
        return createBinding(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return createBinding(target, target);
    }

    public static Unbinder bind(Dialog target) {
        return createBinding(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, Activity source) {
        return createBinding(target, source.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        return createBinding(target, source);
    }

    public static Unbinder bind(Object target, Dialog source) {
        return createBinding(target, source.getWindow().getDecorView());
    }

    private static Unbinder createBinding(Object target, View source) {
        Constructor<? extends Unbinder> constructor = findBindingConstructorForClass(target.getClass());
        if (constructor == null) {
            return Unbinder.EMPTY;
        }
        try {
            return constructor.newInstance(target, source);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Unable to invoke " + constructor, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Constructor<? extends Unbinder> findBindingConstructorForClass(Class<?> cls) {
        if (BINDINGS.containsKey(cls)) {
            return BINDINGS.get(cls);
        }
        Constructor<? extends Unbinder> constructor;
        String clsName = cls.getName();
        if (isFrameworkClass(clsName)) {
            constructor = null;
        } else {
            try {
                Class<?> bindingClass = cls.getClassLoader().loadClass(clsName + "_ViewBinding");
                constructor = (Constructor<? extends Unbinder>) bindingClass.getConstructor(cls, View.class);
            } catch (ClassNotFoundException e) {
                constructor = findBindingConstructorForClass(cls.getSuperclass());
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Unable to find binding constructor for " + clsName, e);
            }
        }
        BINDINGS.put(cls, constructor);
        return constructor;
    }

    private static boolean isFrameworkClass(String clsName) {
        // The androidx. prefix is also treated as framework here, so no binding or injector is
        // looked up for such classes. ButterKnife 8.8.1 and 6.x check only android. and java.
        return clsName.startsWith("android.") || clsName.startsWith("androidx.") || clsName.startsWith("java.");
    }

    // ---- 6.x: X$$ViewInjector<T> implements ButterKnife.Injector<T> ----

    /** DO NOT USE: exposed for generated code. */
    public interface Injector<T> {
        void inject(Finder finder, T target, Object source);

        void reset(T target);
    }

    /** DO NOT USE: exposed for generated code. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }

            @Override
            public Context getContext(Object source) {
                return ((View) source).getContext();
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }

            @Override
            public Context getContext(Object source) {
                return (Activity) source;
            }
        },
        DIALOG {
            @Override
            protected View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }

            @Override
            public Context getContext(Object source) {
                return ((Dialog) source).getContext();
            }
        };

        protected abstract View findView(Object source, int id);

        public abstract Context getContext(Object source);

        public <T> T findRequiredView(Object source, int id, String who) {
            T view = findOptionalView(source, id, who);
            if (view == null) {
                throw new IllegalStateException("Required view '" + resourceName(source, id) + "' with ID " + id
                        + " for " + who + " was not found. If this view is optional add '@Optional' annotation.");
            }
            return view;
        }

        public <T> T findOptionalView(Object source, int id, String who) {
            View view = findView(source, id);
            return castView(view, id, who);
        }

        /** The cast is checked where the generated code assigns the result to the field's type. */
        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }

        private String resourceName(Object source, int id) {
            try {
                return getContext(source).getResources().getResourceEntryName(id);
            } catch (RuntimeException e) {
                // An id with no resource name falls back to its number here. ButterKnife 6.x looks
                // the name up with no fallback, so the resources' own not-found exception would
                // escape instead of this message.
                return String.valueOf(id);
            }
        }
    }

    static final Map<Class<?>, Injector<Object>> INJECTORS = new LinkedHashMap<>();

    static final Injector<Object> NOP_INJECTOR = new Injector<Object>() {
        @Override
        public void inject(Finder finder, Object target, Object source) {
        }

        @Override
        public void reset(Object target) {
        }
    };

    public static void inject(Activity target) {
        inject(target, target, Finder.ACTIVITY);
    }

    public static void inject(View target) {
        inject(target, target, Finder.VIEW);
    }

    public static void inject(Dialog target) {
        inject(target, target, Finder.DIALOG);
    }

    public static void inject(Object target, Activity source) {
        inject(target, source, Finder.ACTIVITY);
    }

    public static void inject(Object target, View source) {
        inject(target, source, Finder.VIEW);
    }

    public static void inject(Object target, Dialog source) {
        inject(target, source, Finder.DIALOG);
    }

    /** Clears the views a former inject(..) set on target. */
    public static void reset(Object target) {
        findInjectorForClass(target.getClass()).reset(target);
    }

    static void inject(Object target, Object source, Finder finder) {
        findInjectorForClass(target.getClass()).inject(finder, target, source);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Injector<Object> findInjectorForClass(Class<?> cls) {
        Injector<Object> injector = INJECTORS.get(cls);
        if (injector != null) {
            return injector;
        }
        String clsName = cls.getName();
        if (isFrameworkClass(clsName)) {
            return NOP_INJECTOR;
        }
        try {
            Class<?> injectorClass = cls.getClassLoader().loadClass(clsName + "$$ViewInjector");
            injector = (Injector<Object>) injectorClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            injector = findInjectorForClass(cls.getSuperclass());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to inject views for " + clsName, e);
        }
        INJECTORS.put(cls, injector);
        return injector;
    }
}
