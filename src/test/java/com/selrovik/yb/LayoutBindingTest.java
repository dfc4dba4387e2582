/*
 * Walks every layout resource and asks the generated DataBinderMapperImpl whether it knows the
 * layout's "layout/<name>_0" tag. Only those layouts are inflated through DataBindingUtil. Each
 * one must produce a binding class named after the camel-cased layout plus "BindingImpl", and its
 * pending bindings must run without throwing. Failures are collected so that one run reports all
 * of them, and a lower bound on the number bound must also hold.
 */
package com.selrovik.yb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every data-binding layout of the app inflates and gets its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingLayoutInflatesToItsBinding() throws Exception {
        // The AppTheme wrapper lets theme attributes used in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // getLayoutId returns 0 for a tag it does not know, which marks a plain layout.
            boolean isBindingLayout = new DataBinderMapperImpl().getLayoutId("layout/" + name + "_0") != 0;
            if (!isBindingLayout) {
                continue;
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
                // For example, dialog_update gives DialogUpdateBindingImpl.
                String expected = camel(name) + "BindingImpl";
                if (binding == null || !binding.getClass().getSimpleName().equals(expected)) {
                    failures.add(name + " -> " + binding);
                } else {
                    // Evaluates the binding expressions now, with none of the layout's variables
                    // set.
                    binding.executePendingBindings();
                    bound++;
                }
            } catch (RuntimeException e) {
                failures.add(name + " -> " + e);
            }
        }
        assertEquals("layouts that failed: " + failures, 0, failures.size());
        assertTrue(bound >= 209);
    }

    private static String camel(String layout) {
        StringBuilder out = new StringBuilder();
        for (String part : layout.split("_")) {
            // An empty part, such as one from a doubled underscore, makes charAt throw. That is
            // caught above and listed as a failure.
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
