package com.tencent.mmkv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brameza.formatconver.bean.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MMKVPersistenceTest {

    @Test
    public void storedValuesAndLoginSurviveARestart() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("LoginSatus", "UserIsVip");
        kv.encode("showAdvert", true);
        kv.encode("NOW_TIME", 1700000000000L);
        kv.encode(new LoginBean(null, "open", false, 5L, true, "m42"));
        kv.putInt("saveListAudiosize", 1);
        kv.remove("saveListAudiosize");

        // A new process starts with no instance in memory.
        Field instances = MMKV.class.getDeclaredField("instances");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();

        MMKV restarted = MMKV.defaultMMKV();
        assertEquals("UserIsVip", restarted.decodeString("LoginSatus", "UserNotLogin"));
        assertTrue(restarted.a("showAdvert"));
        assertFalse(restarted.a("TAG_PERMISSION"));
        assertEquals(Long.valueOf(1700000000000L), restarted.c());
        assertEquals("m42", ((LoginBean) restarted.d()).getMemberId());
        assertEquals(0, restarted.getInt("saveListAudiosize", 0));
    }
}
