/*
 * Builds dynamic proxies that send each interface call first to listeners registered for the
 * method's declaring interface and then to a wrapped object. Listeners live in a shared static map
 * keyed by interface, filled by the add and remove methods and read by the proxy on every call. A
 * listener can stop forwarding by throwing HoldUpException, whose event result becomes the return
 * value. Other failures go to a replaceable exception handler, which by default rethrows them
 * unchecked.
 */
package com.lanvitor.android.zeus;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Zeus {

    /**
     * Because this rethrows, any listener or delegate failure reaches the proxy's caller; passing
     * null to setUncaughtExceptionListener drops failures instead.
     */
    static Thread.UncaughtExceptionHandler sExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    };

    /**
     * Keys are only the interfaces a listener's own class directly declares, not those of its
     * superclasses; lists allow duplicates.
     */
    private static Map<Class<?>, List<Object>> interfaceMap = new HashMap<Class<?>, List<Object>>();

    /**
     * 创建一个事件委托对象
     *
     * @param orig 事件监听者
     * @return 实现其全部接口的代理对象
     */
    public static <T> T newEventDelegate(final T orig) {
        if (orig == null) {
            return null;
        }
        // An existing proxy is returned as is, so wrapping twice does not nest delegates.
        if (orig instanceof Proxy) {
            return orig;
        }
        Class<?> clazz = orig.getClass();
        Set<Class<?>> interfaceSet = new HashSet<Class<?>>();
        // A class's interfaces are added before stepping to its superclass, so a superclass in an
        // android. package contributes none; a class extending an android view and implementing
        // Foo yields just Foo.
        while (clazz != Object.class) {
            interfaceSet.addAll(Arrays.asList(clazz.getInterfaces()));
            clazz = clazz.getSuperclass();
            // 到达 Android 框架类时停止收集接口
            if (clazz.getName().startsWith("android.")) {
                break;
            }
        }
        Class<?>[] interfaces = interfaceSet.toArray(new Class[interfaceSet.size()]);
        return newEventDelegate(interfaces, orig);
    }

    @SuppressWarnings("unchecked")
    public static <T> T newEventDelegate(final Class<?>[] interfaces, final T delegatedListener) {
        return (T) Proxy.newProxyInstance(delegatedListener.getClass().getClassLoader(), interfaces, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // equals, hashCode and toString are answered by the handler object itself, not by
                // listeners or the wrapped object.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                Class<?> interfaceClass = method.getDeclaringClass();

                Object result = null;
                boolean runDefault = true;
                Throwable caughtException = null;
                // Lookup by declaring interface means a method inherited from a superinterface
                // finds listeners registered under that superinterface; the copy tolerates
                // registration changes during dispatch.
                List<Object> listeners = new ArrayList<>(getListeners(interfaceClass));

                for (Object listener : listeners) {
                    try {
                        // A listener's return value survives only if it holds up the call;
                        // otherwise the wrapped object's result replaces it.
                        result = method.invoke(listener, args);
                        caughtException = null;
                    } catch (InvocationTargetException ex) {
                        caughtException = ex.getCause();
                    } catch (Throwable ex) {
                        caughtException = ex;
                    }
                    // 监听者抛出 HoldUpException 时终止分发，并跳过被委托的监听者
                    if (caughtException instanceof HoldUpException) {
                        runDefault = false;
                        result = ((HoldUpException) caughtException).getEventResult();
                        break;
                    } else if (caughtException != null) {
                        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = sExceptionHandler;
                        if (uncaughtExceptionHandler != null) {
                            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), caughtException);
                        }
                        // Other failures stop the remaining listeners but leave runDefault true,
                        // so with a non-throwing handler the wrapped object still runs.
                        break;
                    }
                }

                if (runDefault) {
                    caughtException = null;
                    try {
                        result = method.invoke(delegatedListener, args);
                    } catch (InvocationTargetException ex) {
                        caughtException = ex.getCause();
                    } catch (Throwable ex) {
                        caughtException = ex;
                    }
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = sExceptionHandler;
                    if (caughtException != null && uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), caughtException);
                    }
                }

                // A proxy cannot return null for a primitive return type, so null becomes zero or
                // false; an int method yielding null returns 0.
                if (result == null) {
                    result = getDefaultValue(method.getReturnType());
                }

                return result;
            }
        });
    }

    /**
     * 动作拦截
     *
     * @param action 动作字符串
     * @param extra  动作的额外参数
     * @return 是否拦截，总是返回false
     */
    public static boolean interceptAction(String action, Object[] extra) {
        return ActionInterceptor.INSTANCE.handle(action, extra);
    }

    public static ActionInterceptor actionInterceptor() {
        return ActionInterceptor.INSTANCE;
    }

    private static Object getDefaultValue(Class<?> clazz) {
        if (clazz == boolean.class) {
            return false;
        } else if (clazz == byte.class) {
            return (byte) 0;
        } else if (clazz == char.class) {
            return (char) 0;
        } else if (clazz == short.class) {
            return (short) 0;
        } else if (clazz == int.class) {
            return 0;
        } else if (clazz == long.class) {
            return (long) 0;
        } else if (clazz == float.class) {
            return (float) 0;
        } else if (clazz == double.class) {
            return (double) 0;
        }
        return null;
    }

    public static void setUncaughtExceptionListener(Thread.UncaughtExceptionHandler handler) {
        sExceptionHandler = handler;
    }

    public static void addInterfaceListenerAtFirst(Object listener) {
        for (Class<?> inter : listener.getClass().getInterfaces()) {
            List<Object> listeners = interfaceMap.get(inter);
            if (listeners == null) {
                listeners = new LinkedList<>();
                interfaceMap.put(inter, listeners);
            }
            // Inserting at index 0 makes this listener run before those already registered; adding
            // the same object twice makes it run twice.
            listeners.add(0, listener);
        }
    }

    public static void addInterfaceListener(Object listener) {
        for (Class<?> inter : listener.getClass().getInterfaces()) {
            List<Object> listeners = interfaceMap.get(inter);
            if (listeners == null) {
                listeners = new LinkedList<>();
                interfaceMap.put(inter, listeners);
            }
            listeners.add(listener);
        }
    }

    public static void removeInterfaceListener(Object listener) {
        for (Class<?> inter : listener.getClass().getInterfaces()) {
            List<Object> listeners = interfaceMap.get(inter);
            if (listeners != null) {
                // Only the first occurrence is removed, so a listener added twice needs two
                // removals.
                listeners.remove(listener);
            }
        }
    }

    public static List<Object> getListeners(Class<?> interfaceClass) {
        List<Object> list = interfaceMap.get(interfaceClass);
        if (list == null) {
            return Collections.emptyList();
        } else {
            // The view is read-only but live, which is why the proxy copies it before iterating.
            return Collections.unmodifiableList(list);
        }
    }

}
