/*
 * Walks every layout key in the generated data-binding mapper and inflates each through
 * DataBindingUtil. It checks each binding's class name against one derived from the layout name,
 * collecting all failures before asserting.
 */
package com.calnolin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs with the plain Application class, so the app's own application class is not created for
 * this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /** Each layout the mapper names inflates, through DataBindingUtil, into the binding its tag names. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        // Themed with AppTheme so theme attributes the layouts refer to resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Map<String, Integer> layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // Strips "layout/" and the last two characters; the loop below capitalises each
            // underscore-separated part, so a key "layout/activity_login_tele_0" expects
            // ActivityLoginTeleBindingImpl.
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
                if (binding == null || !binding.getClass().getSimpleName().equals(expected + "BindingImpl")) {
                    failures.add(name + ": " + binding);
                }
            } catch (RuntimeException | LinkageError e) {
                failures.add(name + ": " + e);
            }
        }
        // Pins the mapper at 127 layouts, so adding or removing a layout means updating this
        // count.
        assertEquals(127, layouts.size());
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
