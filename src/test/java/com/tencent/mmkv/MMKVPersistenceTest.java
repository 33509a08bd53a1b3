/*
 * Writes a string, booleans, a long, a LoginBean and a two-item list through MmkvStore. It then
 * builds a second MMKV over the same file, as a new process would, and checks that each value
 * reads back from it.
 */
package com.tencent.mmkv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brameza.formatconver.bean.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import app.common.MmkvStore;

@RunWith(RobolectricTestRunner.class)
public class MMKVPersistenceTest {

    @Test
    public void settingsListAndLoginSurviveARestart() throws Exception {
        // Runs with the Robolectric application before any MmkvStore call.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvStore.putValue("UserIsVip", "LoginSatus");
        MmkvStore.putValue(true, "showAdvert");
        MmkvStore.putValue(1700000000000L, "NOW_TIME");
        MmkvStore.putParcelable(new LoginBean(null, "open", false, 5L, true, "m42"));
        MmkvStore.putList("saveListAudio", new ArrayList<>(Arrays.asList("/a.mp3", "/b.mp3")));

        // A new process reads the store's file afresh.
        Field file = MMKV.class.getDeclaredField("file");
        file.setAccessible(true);
        Constructor<MMKV> open = MMKV.class.getDeclaredConstructor(File.class);
        open.setAccessible(true);
        // Reads MmkvStore.store's private file field and passes it to MMKV's private File
        // constructor, so the values come back from the file the first store wrote.
        MMKV restarted = open.newInstance(file.get(MmkvStore.store));

        assertEquals("UserIsVip", restarted.decodeString("LoginSatus", "UserNotLogin"));
        assertTrue(restarted.a("showAdvert"));
        // "TAG_PERMISSION" was never written in this test.
        assertFalse(restarted.a("TAG_PERMISSION"));
        assertEquals(Long.valueOf(1700000000000L), restarted.c());
        assertEquals("m42", ((LoginBean) restarted.d()).getMemberId());
        // The assertions expect the list to be kept as "saveListAudiosize" = 2 plus one key per
        // index, each holding the entry as JSON text. That is why "saveListAudio1" reads "/b.mp3"
        // with its quotes.
        assertEquals(2, restarted.getInt("saveListAudiosize", 0));
        assertEquals("\"/b.mp3\"", restarted.getString("saveListAudio1", null));
    }
}
