package com.velvimex.ui.basecomponents.baseactivitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.utils.LayoutResLoader;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.basecomponents.utils.exception.NoSuchNameLayoutException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Base of the app's plain screens. A screen that sets no layout itself gets the one named after
 * it (class name less "Activity", in lower case: RegisterActivity shows R.layout.register). Once
 * a layout is set, the fields marked @ViewInject are bound to their views, their click methods
 * are wired, and onAfterSetContentView runs.
 */
public class CYPActivity extends Activity implements View.OnClickListener {

    /** The screens that make up the tab group; closing one of them closes the group. */
    public static Class<?>[] groupClasses = new Class<?>[]{CYPTabActivityGroup.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPreOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Kept on the application's screen stack, which closes them (e.g. the three register
        // screens once registering succeeds).
        getCYPApplication().getActivityManager().addActivity(this);
        try {
            int layout = LayoutResLoader.getInstance(this).getLayoutID(getModuleName());
            setContentView(layout);
        } catch (NoSuchNameLayoutException e) {
            // the screen sets its own layout
        }
    }

    /** Runs first in onCreate, before the layout is set (window features, the intent's extras). */
    protected void onPreOnCreate(Bundle savedInstanceState) {
    }

    /** The layout name of this screen: RegisterActivity gives "register". */
    protected String getModuleName() {
        String name = getClass().getSimpleName();
        if (name.endsWith("Activity")) {
            name = name.substring(0, name.length() - "Activity".length());
        }
        return name.toLowerCase();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterContentView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterContentView();
    }

    private void afterContentView() {
        initInjectedView(this, getWindow().getDecorView());
        onAfterSetContentView();
    }

    /** Runs once the layout is set and its views are bound. */
    protected void onAfterSetContentView() {
    }

    /**
     * Binds each @ViewInject field of the target to the view of that id under root, and makes a
     * click on it call the named method of the target (taking the View).
     */
    public static void initInjectedView(final Object target, View root) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                View view = root.findViewById(inject.id());
                if (view == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (inject.click().length() > 0) {
                    view.setOnClickListener(new ClickMethod(target, inject.click()));
                }
            }
        }
    }

    private static final class ClickMethod implements View.OnClickListener {
        private final Object target;
        private final String name;

        ClickMethod(Object target, String name) {
            this.target = target;
            this.name = name;
        }

        @Override
        public void onClick(View v) {
            try {
                Method method = findMethod(target.getClass(), name);
                method.setAccessible(true);
                method.invoke(target, v);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("click method " + name + " of " + target.getClass().getName(), e);
            }
        }

        private static Method findMethod(Class<?> c, String name) throws NoSuchMethodException {
            for (; c != null; c = c.getSuperclass()) {
                try {
                    return c.getDeclaredMethod(name, View.class);
                } catch (NoSuchMethodException e) {
                    // look in the superclass
                }
            }
            throw new NoSuchMethodException(name);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        getCYPApplication().getActivityManager().removeActivity(this);
        super.onDestroy();
    }

    public CYPApplication getCYPApplication() {
        return (CYPApplication) getApplication();
    }

    public void doActivity(Class<?> cls) {
        doActivity(cls, null);
    }

    public void doActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
