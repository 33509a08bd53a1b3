package com.brameza.formatconver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import com.brameza.formatconver.databinding.ActivityThirdPartyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void bindingFindsItsViewsByTheNumbersOfR() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityThirdPartyBinding binding = ActivityThirdPartyBinding.inflate(LayoutInflater.from(app));
        assertEquals(R.id.viewd, binding.viewd.getId());
        assertEquals("viewd", app.getResources().getResourceEntryName(binding.viewd.getId()));
    }
}
