/*
 * Robolectric checks that the generated view bindings agree with R and with the resource table.
 * One test finds a binding's view by R's id. Another shows that two views with the same title stay
 * distinct. A third inflates every binding class that sits beside ActivityThirdPartyBinding, and
 * the last checks that each int in R's nested classes names the entry it is called after. The
 * tests share no state, and each reads resources from the sandbox's application.
 */
package com.brameza.formatconver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.brameza.formatconver.databinding.ActivityAudioRecorderBinding;
import com.brameza.formatconver.databinding.ActivityThirdPartyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void bindingFindsItsViewsByTheNumbersOfR() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityThirdPartyBinding binding = ActivityThirdPartyBinding.inflate(LayoutInflater.from(app));
        // Checking both the id and its entry name shows that the binding's view is the one the
        // table calls viewd, not just a view whose number happens to match.
        assertEquals(R.id.viewd, binding.viewd.getId());
        assertEquals("viewd", app.getResources().getResourceEntryName(binding.viewd.getId()));
    }

    /** The recorder screen's two titles are two views: tvTitle and the second, tv_title. */
    @Test
    public void recorderBindingHoldsBothTitles() {
        ActivityAudioRecorderBinding binding = ActivityAudioRecorderBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        // tvTitle1 is the binding's field for the second view with the id tv_title; assertNotSame
        // fails if both fields point to one view.
        assertNotSame(binding.tvTitle, binding.tvTitle1);
        assertEquals(R.id.tv_title, binding.tvTitle1.getId());
    }

    @Test
    public void everyBindingInflatesThroughItsOwnInflate() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The folder of the compiled bindings is found through one known binding's class file, so
        // this works only when the classes load from a directory on disk; a jar resource cannot
        // become a File.
        File dir = new File(ActivityThirdPartyBinding.class.getResource("ActivityThirdPartyBinding.class").toURI()).getParentFile();
        String[] names = dir.list();
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            // Only names ending in Binding.class are kept, and dropping .class leaves the simple
            // name, which sits in the databinding package.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.brameza.formatconver.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding;
                try {
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeRoot) {
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertTrue(binding.getRoot() != null);
                inflated++;
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Comparing against an empty list puts every failure into the message, and counting
        // inflated makes sure a folder with no bindings cannot pass.
        assertEquals("bindings that failed to inflate", new ArrayList<String>(), failed);
        assertTrue(inflated > 0);
    }

    /** Every entry of R (but anim and attr, which aapt 1 can't pin) has its number in the table. */
    @Test
    public void resourceTableHoldsEveryNumberOfR() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            String type = kind.getSimpleName();
            // styleable is skipped because its ints are indexes into attribute arrays, not
            // resource numbers.
            if (type.equals("styleable") || type.equals("anim") || type.equals("attr")) {
                continue;
            }
            for (Field field : kind.getDeclaredFields()) {
                if (field.getType() != int.class) {
                    continue;
                }
                int number = field.getInt(null);
                String found;
                try {
                    // Field names in R use underscores where resource names may use dots, so the
                    // entry name gets the same mapping before the comparison: a style
                    // AppTheme.Dark is compared as AppTheme_Dark.
                    found = resources.getResourceTypeName(number) + "/" + resources.getResourceEntryName(number).replace('.', '_');
                } catch (Resources.NotFoundException e) {
                    // A number the table does not know is recorded as nothing, so it appears in
                    // the mismatch list instead of ending the test.
                    found = "nothing";
                }
                if (!found.equals(type + "/" + field.getName())) {
                    wrong.add(type + "." + field.getName() + " -> " + found);
                }
            }
        }
        assertEquals(new ArrayList<String>(), wrong);
    }
}
