/*
 * Calls FfmpegCommands' audio builders with fixed paths and compares the command strings they
 * return; no FFmpeg process runs here.
 */
package app.format.bracket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Rules of the audio command lines that the format, compression and merge tools run. */
public class FfmpegCommandsAudioTest {
    @Test
    public void amrTargetIsNarrowbandMonoAt8kAndIgnoresRateAndBitrate() {
        // The expected line drops 44100 and 128 and uses "-ac 1" even though 2 is passed as the
        // last argument.
        String command = FfmpegCommands.convertAudio("/m/a.mp3", "mp3", "/m/a.amr", "amr", 44100, 128, 2);
        assertEquals("-i /m/a.mp3 -acodec amr_nb -ar 8000 -ac 1 -vn -preset superfast /m/a.amr", command);
    }

    @Test
    public void otherTargetsTakeAChannelMapAndSpacedPathsAreQuoted() {
        // A last argument of 1 adds the channelmap filter shown below, and no -f flag appears in
        // the line.
        String command = FfmpegCommands.convertAudio("/my music/a.wav", "wav", "/m/a.ogg", "ogg", 22050, 64, 1);
        assertTrue(command, command.startsWith("-i \"/my music/a.wav\" -ar 22050 -ab 64k"));
        assertTrue(command, command.contains("-af channelmap=1-0|1-0"));
        assertFalse(command, command.contains(" -f "));
    }

    @Test
    public void compressingAacToMp3PicksLame() {
        String command = FfmpegCommands.compressAudio("/m/a.aac", "/m/b.mp3", "48k", "aac", "mp3");
        assertEquals("-i /m/a.aac -b:a 48k -acodec libmp3lame -preset superfast /m/b.mp3", command);
    }

    @Test
    public void concatFeedsEveryInputIntoOneConcatFilter() {
        // Three inputs give n=3; v=0:a=1 asks concat for audio only, and -map [out] takes the
        // filter's output instead of any input stream.
        String command = FfmpegCommands.concatAudio("/m/out.mp3", new ArrayList<>(List.of("/m/a.mp3", "/m/b.mp3", "/m/c.mp3")));
        assertTrue(command, command.startsWith("-i /m/a.mp3 -i /m/b.mp3 -i /m/c.mp3 -filter_complex "));
        assertTrue(command, command.contains("concat=n=3:v=0:a=1[out] -map [out]"));
        assertTrue(command, command.endsWith("/m/out.mp3"));
    }
}
