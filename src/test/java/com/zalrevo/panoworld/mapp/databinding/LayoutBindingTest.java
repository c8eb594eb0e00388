/*
 * Walks every field of R.layout and keeps those that DataBinderMapperImpl maps back to the same
 * id. Each kept layout is inflated through DataBindingUtil under the application's theme. The
 * binding class name is derived from the layout name, and the test checks that the result is its
 * Impl. It then runs pending bindings and checks that every public final View field of the Binding
 * is non-null. The final count pins how many layouts take part.
 */
package com.zalrevo.panoworld.mapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.DataBinderMapperImpl;
import com.zalrevo.panoworld.mapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout the app's mapper knows, inflated through DataBindingUtil, must give its own Impl
 * with every view field of its Binding set: a wrong root tag, id or view type fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyMapperLayoutBindsAllItsViews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Inflating under the app's theme lets theme attributes in the layouts resolve as they do
        // in the app.
        int theme = app.getApplicationInfo().theme;
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, theme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = layout.getInt(null);
            // Layouts without data binding are skipped, since the mapper does not map them back to
            // their own id.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) continue;
            count++;
            StringBuilder cls = new StringBuilder("com.zalrevo.panoworld.mapp.databinding.");
            // Each underscore-separated part is capitalised, so a layout named item_class_list
            // gives ItemClassListBinding and ItemClassListBindingImpl.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding = Class.forName(cls + "Binding");
            ViewDataBinding b = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(name, b);
            assertEquals(name, Class.forName(cls + "BindingImpl"), b.getClass());
            b.executePendingBindings();
            for (Field f : binding.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isPublic(m) && Modifier.isFinal(m) && View.class.isAssignableFrom(f.getType())) {
                    assertNotNull(name + "." + f.getName(), f.get(b));
                }
            }
        }
        // Adding or removing a data-binding layout changes this count, and the test fails until
        // the number is updated.
        assertEquals(105, count);
    }
}
