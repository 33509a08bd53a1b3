/*
 * Builds real conversion lines with FfmpegCommands.convertAudio, hands each to FfmpegRunner with a
 * Recorder listener, then blocks on the listener's latch until a terminal callback arrives. One
 * test converts a generated WAV to MP3 and checks the callbacks, the progress values and the
 * output file. The other names a missing input and expects only an error.
 */
package app.format.bracket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.brameza.formatconver.ui.activity.audio.AudioToolsTest;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs real FFmpeg commands through FfmpegRunner: the line that FfmpegCommands.convertAudio builds
 * for the audio format tool's WAV to MP3 conversion.
 */
@RunWith(RobolectricTestRunner.class)
public class FfmpegRunnerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Callbacks may come from another thread, so both lists are copy-on-write. The one-count latch
     * is released by whichever of onError or onFinish comes first, and a later extra callback
     * would still land in calls, where the equality asserts catch it.
     */
    static class Recorder implements FfmpegRunner.ConvertListener {
        final List<String> calls = new CopyOnWriteArrayList<>();
        final List<Integer> progress = new CopyOnWriteArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onError() {
            calls.add("error");
            done.countDown();
        }

        @Override
        public void onFinish() {
            calls.add("finish");
            done.countDown();
        }

        @Override
        public void onProgress(int percent) {
            progress.add(percent);
        }
    }

    @Test
    public void convertsWavToMp3AndReportsProgressThenFinish() throws Exception {
        // A folder name with a space forces the command builder to quote both paths.
        File dir = tmp.newFolder("my music");
        File wav = new File(dir, "tone.wav");
        AudioToolsTest.wav(wav, 2);
        File mp3 = new File(dir, "tone.mp3");
        String command = FfmpegCommands.convertAudio(wav.getPath(), "wav", mp3.getPath(), "mp3", 44100, 128, 0);

        Recorder listener = new Recorder();
        FfmpegRunner.execute("AUDIO_TAG_FORMAT", 2000L, command, listener);

        // Waits up to 60 s; false here means neither onFinish nor onError was called.
        assertTrue(listener.done.await(60, TimeUnit.SECONDS));
        assertEquals(List.of("finish"), listener.calls);
        assertFalse(listener.progress.isEmpty());
        // The last progress value reported must be exactly 100.
        assertEquals(100, (int) listener.progress.get(listener.progress.size() - 1));
        byte[] head = Files.readAllBytes(mp3.toPath());
        assertTrue(head.length > 1000);
        // An MP3 file starts with an ID3 tag or an MPEG audio frame.
        assertTrue(new String(head, 0, 3, "ISO-8859-1").equals("ID3") || (head[0] & 0xFF) == 0xFF);
    }

    @Test
    public void reportsErrorWhenTheInputIsMissing() throws Exception {
        File dir = tmp.newFolder();
        File mp3 = new File(dir, "out.mp3");
        String command = FfmpegCommands.convertAudio(new File(dir, "missing.wav").getPath(), "wav", mp3.getPath(), "mp3", 44100, 128, 0);

        Recorder listener = new Recorder();
        // This test uses run with an empty tag instead of execute and checks only the callbacks
        // and that no output file was written.
        FfmpegRunner.run("", 1000L, command, listener);

        assertTrue(listener.done.await(60, TimeUnit.SECONDS));
        assertEquals(List.of("error"), listener.calls);
        assertFalse(mp3.exists());
    }
}
