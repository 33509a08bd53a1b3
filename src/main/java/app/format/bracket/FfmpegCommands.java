/*
 * Builds ffmpeg argument strings for audio conversion, trimming, tempo, volume, mixing and
 * concatenation, for waveform pictures, image scaling and overlay, and for video transcoding. Each
 * method fills a list of tokens: the inputs come first, each after "-i", then codec options or a
 * filter graph, and the output path comes last. The list is then joined with single spaces into
 * the one string that is returned. The methods only build text and run nothing, share no state and
 * can be called in any order. Every input and output path goes through quotePathIfSpaced before it
 * is added.
 */
package app.format.bracket;

import app.audio.convert.StrConcat;
import app.ui.CollectionUtils;
import app.ui.CommonUtils;

import app.text.PathJoiner;
import kotlin.collections.CollectionsKt;
import command.CommandListBuilder;
import kotlin.jvm.internal.Intrinsics;
import text.StringExt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FfmpegCommands {
    /**
     * Converts one audio file to the format named by dstAudioFormat. The output depends mainly on
     * dstAudioFormat: "amr" takes a fixed low-rate mono path, and every other value gets an
     * optional "-f", then sample rate and bit rate, then either a forced stereo count or a
     * channelmap filter. srcAudioFormat is used only to rule out that filter, and
     * Intrinsics.areEqual treats a null there as an ordinary non-match.
     */
    public static String convertAudio(String audioPath, String srcAudioFormat, String dstPath, String dstAudioFormat, int sampleRate, int bitRate, int channelMode) {
        Intrinsics.checkNotNullParameter(audioPath, "audioPath");
        Intrinsics.checkNotNullParameter(dstAudioFormat, "dstAudioFormat");
        ArrayList cmdList = new ArrayList();
        cmdList.add("-i");
        cmdList.add(quotePathIfSpaced(audioPath));
        String channelRatio = "";
        // AMR output is pinned to the amr_nb codec at 8000 Hz mono, so sampleRate, bitRate and
        // channelMode have no effect, and no "-f" token is added on this path.
        if (Intrinsics.areEqual(dstAudioFormat, "amr")) {
            CommandListBuilder.addAll(cmdList, "-acodec", "amr_nb", "-ar", "8000");
            cmdList.add("-ac");
            cmdList.add("1");
        } else {
            // The hashCode comparison only narrows the choice; each branch still calls equals, so
            // only the exact strings "mp3", "wav" and "flac" add "-f <format>". Any other value,
            // "aac" included, adds no "-f" token.
            int iHashCode = dstAudioFormat.hashCode();
            if (iHashCode != 108272) {
                if (iHashCode != 117484) {
                    if (iHashCode == 3145576 && dstAudioFormat.equals("flac")) {
                        cmdList.add("-f");
                        cmdList.add(dstAudioFormat);
                    }
                } else if (dstAudioFormat.equals("wav")) {
                    cmdList.add("-f");
                    cmdList.add(dstAudioFormat);
                }
            } else if (dstAudioFormat.equals("mp3")) {
                cmdList.add("-f");
                cmdList.add(dstAudioFormat);
            }
            // Channel map for the selected channel mode; unknown modes give an empty map
            switch (channelMode) {
                case 0:
                    channelRatio = "1-1|1-1";
                    break;
                case 1:
                    channelRatio = "1-0|1-0";
                    break;
                case 2:
                    channelRatio = "1-1|1-1";
                    break;
            }
            // The filter string is always built, but it reaches the command only through the final
            // else-if below.
            String channelFilter = "channelmap=" + channelRatio;
            cmdList.add("-ar");
            cmdList.add(String.valueOf(sampleRate));
            cmdList.add("-ab");
            // bitRate is taken as kilobits, so 128 becomes "-ab 128k". sampleRate is passed
            // unchanged, so 44100 becomes "-ar 44100".
            cmdList.add(bitRate + "k");
            // These five output formats always get a two-channel output, and channelMode is then
            // ignored.
            if (Intrinsics.areEqual(dstAudioFormat, "mp3") || Intrinsics.areEqual(dstAudioFormat, "wav") || Intrinsics.areEqual(dstAudioFormat, "flac") || Intrinsics.areEqual(dstAudioFormat, "aac") || Intrinsics.areEqual(dstAudioFormat, "m4a")) {
                cmdList.add("-ac");
                cmdList.add("2");
            } else if (!Intrinsics.areEqual(srcAudioFormat, "awb") && !Intrinsics.areEqual(srcAudioFormat, "amr") && !Intrinsics.areEqual(dstAudioFormat, "awb") && !Intrinsics.areEqual(dstAudioFormat, "amr")) {
                cmdList.add("-af");
                cmdList.add(channelFilter);
            }
        }
        // "-vn" leaves out every video stream of the input, so the output holds audio only.
        cmdList.add("-vn");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quotePathIfSpaced(dstPath));
        StringBuilder sb = new StringBuilder();
        // Joins the tokens with one space between them and none at either end. For example, ["-i",
        // "a.mp3", "b.wav"] gives "-i a.mp3 b.wav". The same join closes every other method here,
        // and the result holds no shell quoting except the quotes quotePathIfSpaced adds.
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Draws one picture of the input's waveform. compand evens out the loudness first, so quiet
     * passages still show, and showwavespic then draws the whole track as a single 800x180 image
     * in the given colour. "-frames:v 1" limits the output to that single frame.
     */
    public static String buildWaveformImage(String srcPath, String dstPath) {
        Intrinsics.checkNotNullParameter(dstPath, "dstPath");
        ArrayList cmdList = new ArrayList();
        cmdList.add("-i");
        cmdList.add(quotePathIfSpaced(srcPath));
        cmdList.add("-filter_complex");
        cmdList.add("compand,showwavespic=s=800x180:colors=#04C15F");
        cmdList.add("-frames:v");
        cmdList.add("1");
        cmdList.add(quotePathIfSpaced(dstPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Joins the files in audioPaths end to end, in list order, into dstPath. Each path becomes its
     * own "-i" input, so its position in the list is its ffmpeg input index. For three paths the
     * command has three inputs and a filter ending in "concat=n=3:v=0:a=1[out]", and "-map [out]"
     * then sends the joined stream to the output. An empty list gives "concat=n=0" and no inputs
     * at all.
     */
    public static String concatAudio(String dstPath, ArrayList audioPaths) {
        ArrayList cmdList = new ArrayList();
        int index = 0;
        for (Object item : audioPaths) {
            int i = index + 1;
            // index only goes negative after it overflows past Integer.MAX_VALUE, which ends the
            // loop with an exception. Otherwise the index is counted and not used.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            cmdList.add("-i");
            cmdList.add(quotePathIfSpaced((String) item));
            index = i;
        }
        // The indexed paths are turned into the filter's input labels by BracketFormatA.INSTANCE
        // and joined with no separator, and no limit is set, since -1 means none. "v=0:a=1" asks
        // for no video stream and one audio stream in the result.
        CommandListBuilder.addAll(cmdList, "-filter_complex", CollectionsKt.joinToString(CollectionsKt.withIndex(audioPaths), "", "", "", -1, "...", BracketFormatA.INSTANCE) + "concat=n=" + audioPaths.size() + ":v=0:a=1[out]", "-map", "[out]");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quotePathIfSpaced(dstPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Works like convertAudio but picks codecs from the source and target pair. aac or mid to mp3
     * selects libmp3lame, mid to pcm selects pcm_s16le, and aac to m4a selects libfdk_aac. The
     * forced stereo count here is decided by the source format, not the target. For example, src
     * "aac" and dst "mp3" give "-f mp3 -acodec libmp3lame -ar … -ab …k -ac 2".
     */
    public static String convertAudioWithSource(String audioPath, String srcAudioFormat, String dstPath, String dstAudioFormat, int sampleRate, int bitRate, int channelMode) {
        Intrinsics.checkNotNullParameter(audioPath, "audioPath");
        Intrinsics.checkNotNullParameter(dstPath, "dstPath");
        Intrinsics.checkNotNullParameter(dstAudioFormat, "dstAudioFormat");
        ArrayList cmdList = new ArrayList();
        cmdList.add("-i");
        cmdList.add(quotePathIfSpaced(audioPath));
        String channelRatio = "";
        if (Intrinsics.areEqual(dstAudioFormat, "amr")) {
            CommandListBuilder.addAll(cmdList, "-acodec", "amr_nb", "-ar", "8000");
            cmdList.add("-ac");
            cmdList.add("1");
        } else {
            int iHashCode = dstAudioFormat.hashCode();
            if (iHashCode != 108272) {
                if (iHashCode != 117484) {
                    if (iHashCode == 3145576 && dstAudioFormat.equals("flac")) {
                        cmdList.add("-f");
                        cmdList.add(dstAudioFormat);
                    }
                } else if (dstAudioFormat.equals("wav")) {
                    cmdList.add("-f");
                    cmdList.add(dstAudioFormat);
                }
            } else if (dstAudioFormat.equals("mp3")) {
                cmdList.add("-f");
                cmdList.add(dstAudioFormat);
            }
            // These checks run one after another, but any one pair matches at most one of them, so
            // "-acodec" or "-c:a" is added at most once.
            if (Intrinsics.areEqual(srcAudioFormat, "aac") && Intrinsics.areEqual(dstAudioFormat, "mp3")) {
                cmdList.add("-acodec");
                cmdList.add("libmp3lame");
            }
            if (Intrinsics.areEqual(srcAudioFormat, "mid") && Intrinsics.areEqual(dstAudioFormat, "mp3")) {
                cmdList.add("-acodec");
                cmdList.add("libmp3lame");
            }
            if (Intrinsics.areEqual(srcAudioFormat, "mid") && Intrinsics.areEqual(dstAudioFormat, "pcm")) {
                cmdList.add("-acodec");
                cmdList.add("pcm_s16le");
            }
            if (Intrinsics.areEqual(srcAudioFormat, "aac") && Intrinsics.areEqual(dstAudioFormat, "m4a")) {
                cmdList.add("-c:a");
                cmdList.add("libfdk_aac");
            }
            // Channel map for the selected channel mode; unknown modes give an empty map
            switch (channelMode) {
                case 0:
                    channelRatio = "1-1|1-1";
                    break;
                case 1:
                    channelRatio = "1-0|1-0";
                    break;
                case 2:
                    channelRatio = "1-1|1-1";
                    break;
            }
            String channelFilter = "channelmap=" + channelRatio;
            cmdList.add("-ar");
            cmdList.add(String.valueOf(sampleRate));
            cmdList.add("-ab");
            cmdList.add(bitRate + "k");
            // Unlike convertAudio, stereo is forced when the input is one of these five formats,
            // whatever the target is.
            if (Intrinsics.areEqual(srcAudioFormat, "mp3") || Intrinsics.areEqual(srcAudioFormat, "wav") || Intrinsics.areEqual(srcAudioFormat, "flac") || Intrinsics.areEqual(srcAudioFormat, "aac") || Intrinsics.areEqual(srcAudioFormat, "m4a")) {
                cmdList.add("-ac");
                cmdList.add("2");
            } else if (!Intrinsics.areEqual(srcAudioFormat, "awb") && !Intrinsics.areEqual(srcAudioFormat, "amr") && !Intrinsics.areEqual(dstAudioFormat, "awb") && !Intrinsics.areEqual(dstAudioFormat, "amr") && !Intrinsics.areEqual(srcAudioFormat, "ogg")) {
                cmdList.add("-af");
                cmdList.add(channelFilter);
            }
        }
        cmdList.add("-vn");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quotePathIfSpaced(dstPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Cuts startMs to endMs from the input, then applies the volume factor, optional fades in
     * seconds, and the tempo factor, all in one filter graph. The steps are chained through labels
     * aud1, aud2 and onward, and each optional fade takes the next label number. The tempo step
     * always comes last and has no output label, so it feeds the output file.
     */
    public static String applyTrimTempoFade(String audioPath, long startMs, long endMs, int fadeIn, int fadeOut, float volume, float tempo, String outputPath) {
        // The fade-out start is measured inside the trimmed clip. For example, startMs 2000, endMs
        // 12000 and fadeOut 3 give 10.0 - 3 = 7.0, so the fade starts at 7 s and lasts 3 s. A
        // fadeOut longer than the clip gives a negative start.
        double dFadeOutStartSec = (endMs - startMs) / 1000.0d;
        double dFadeOutStartSec2 = dFadeOutStartSec - fadeOut;
        // asetpts=PTS-STARTPTS moves the trimmed clip's timestamps back to zero, which is why the
        // fade times below can count from the start of the clip.
        String trimFilter = PathJoiner.newBuilder("[0:a]atrim=", startMs, "ms:").append(endMs).append("ms,asetpts=PTS-STARTPTS[aud1]").toString();
        String volumeFilter = "[aud1]volume=" + volume + "[aud2]";
        String strT;
        // A fade value of 0 leaves that fade out of the graph altogether, which gives four
        // layouts. With both fades the chain runs aud1, aud2, aud3, aud4, then tempo. With neither
        // it runs trim, volume, tempo.
        if (fadeIn != 0 && fadeOut != 0) {
            String fadeInFilter = PathJoiner.join("[aud2]afade=t=in:ss=0:d=", fadeIn, "[aud3]").toString();
            String fadeOutFilter = "[aud3]afade=t=out:st=" + dFadeOutStartSec2 + ":d=" + fadeOut + "[aud4]";
            String tempoFilter = "[aud4]atempo=" + tempo;
            strT = PathJoiner.appendAll(new StringBuilder().append(trimFilter).append(";").append(volumeFilter).append(";").append(fadeInFilter), ";", fadeOutFilter, ";", tempoFilter);
        } else if (fadeIn != 0 && fadeOut == 0) {
            String fadeInFilter = PathJoiner.join("[aud2]afade=t=in:ss=0:d=", fadeIn, "[aud3]").toString();
            String tempoFilter = "[aud3]atempo=" + tempo;
            strT = PathJoiner.appendAll(new StringBuilder().append(trimFilter).append(";").append(volumeFilter).append(";").append(fadeInFilter), ";", tempoFilter);
        } else if (fadeIn == 0 && fadeOut != 0) {
            String fadeOutFilter = "[aud2]afade=t=out:st=" + dFadeOutStartSec2 + ":d=" + fadeOut + "[aud3]";
            String tempoFilter = "[aud3]atempo=" + tempo;
            strT = PathJoiner.appendAll(new StringBuilder().append(trimFilter).append(";").append(volumeFilter).append(";").append(fadeOutFilter), ";", tempoFilter);
        } else {
            String tempoFilter = "[aud2]atempo=" + tempo;
            strT = trimFilter + ";" + volumeFilter + ";" + tempoFilter;
        }
        // Only the filter graph carries the edit. No codec is named, so ffmpeg picks one from the
        // output path.
        ArrayList cmdList = CommonUtils.arrayListOf("-i");
        cmdList.add(quotePathIfSpaced(audioPath));
        cmdList.add("-filter_complex");
        cmdList.add(strT);
        cmdList.add("-vn");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quotePathIfSpaced(outputPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Cuts the input by seek and duration, in whole seconds.
     */
    public static String trimAudio(int startMs, String inputPath, int endMs, String outputPath) {
        ArrayList cmdList = CommonUtils.arrayListOf("-ss");
        // Integer division drops the milliseconds. startMs 1500 and endMs 4700 give "-ss 1 -t 3",
        // since 3200 / 1000 = 3. A clip shorter than one second gives "-t 0".
        cmdList.add(String.valueOf(startMs / 1000));
        cmdList.add("-t");
        cmdList.add(String.valueOf((endMs - startMs) / 1000));
        cmdList.add("-i");
        // The input path is added after passing through quotePathIfSpaced.
        cmdList.add(quotePathIfSpaced(inputPath));
        cmdList.add(quotePathIfSpaced(outputPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Lays a trimmed second track over a trimmed first track at separate volumes and writes stereo
     * MP3 through libmp3lame. The first input's bounds are tagged "ms". The second input's bounds
     * have no unit, so ffmpeg reads them as seconds.
     */
    public static String mixAudioOnce(String mAudioPathLong, Double longStart, Double longEnd, Double longVolume, String mAudioPathShort, double shortStart, Double shortEnd, Double shortVolume, String outPutPath) {
        Intrinsics.checkNotNullParameter(mAudioPathLong, "mAudioPathLong");
        Intrinsics.checkNotNullParameter(mAudioPathShort, "mAudioPathShort");
        Intrinsics.checkNotNullParameter(outPutPath, "outPutPath");
        // The Double values go in through string concatenation, so 1500.0 reads "1500.0ms" and a
        // null reads "null". "duration=first" ends the mix with the first input, so the result is
        // as long as the trimmed first track.
        String strT = "[0:a]atrim=" + longStart + "ms:" + longEnd + "ms,asetpts=PTS-STARTPTS[aud1];[1:a]atrim=" + shortStart + ":" + shortEnd + ",asetpts=PTS-STARTPTS[aud2];[aud1]volume=" + longVolume + "[a0];" + ("[aud2]volume=" + shortVolume + "[a1]") + ";[a0][a1]amix=inputs=2:duration=first[out]";
        ArrayList cmdList = CommonUtils.arrayListOf("-i");
        cmdList.add(quotePathIfSpaced(mAudioPathLong));
        cmdList.add("-i");
        cmdList.add(quotePathIfSpaced(mAudioPathShort));
        cmdList.add("-filter_complex");
        cmdList.add(strT);
        cmdList.add("-map");
        // "[out]" here is the operand of the "-map" added just above, which sends the amix result
        // to the output.
        CommandListBuilder.addAll(cmdList, "[out]", "-vn", "-acodec", "libmp3lame");
        CommandListBuilder.addAll(cmdList, "-ac", "2", "-preset", "superfast");
        cmdList.add(quotePathIfSpaced(outPutPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Does the same as mixAudioOnce, except that the second track repeats until the first one
     * ends.
     */
    public static String mixAudioLooped(String mAudioPathLong, Double longStart, Double longEnd, Double longVolume, String mAudioPathShort, Double shortStart, Double shortEnd, Double shortVolume, String outPutPath) {
        Intrinsics.checkNotNullParameter(mAudioPathLong, "mAudioPathLong");
        Intrinsics.checkNotNullParameter(mAudioPathShort, "mAudioPathShort");
        Intrinsics.checkNotNullParameter(outPutPath, "outPutPath");
        // aloop=loop=-1 repeats [a1] with no end, and size=2e+09 sets how many samples it keeps
        // for looping. Since amix uses duration=first, the endless loop is cut off when the first
        // track ends.
        String strT = "[0:a]atrim=" + longStart + "ms:" + longEnd + "ms,asetpts=PTS-STARTPTS[aud1];[1:a]atrim=" + shortStart + ":" + shortEnd + ",asetpts=PTS-STARTPTS[aud2];[aud1]volume=" + longVolume + "[a0];[aud2]volume=" + shortVolume + "[a1]" + ";[a1]aloop=loop=-1:size=2e+09[aud3]" + ";[a0][aud3]amix=inputs=2:duration=first[out]";
        ArrayList cmdList = CommonUtils.arrayListOf("-i");
        cmdList.add(quotePathIfSpaced(mAudioPathLong));
        cmdList.add("-i");
        cmdList.add(quotePathIfSpaced(mAudioPathShort));
        cmdList.add("-filter_complex");
        cmdList.add(strT);
        cmdList.add("-map");
        CommandListBuilder.addAll(cmdList, "[out]", "-acodec", "libmp3lame", "-ac");
        CommandListBuilder.addAll(cmdList, "2", "-vn", "-preset", "superfast");
        cmdList.add(quotePathIfSpaced(outPutPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Plays every file in audioPaths at the same time, mixed into outputPath. Each path becomes
     * one "-i" input. BracketFormatB.INSTANCE turns each index into a filter input label, and
     * "duration=longest" keeps the mix going until the longest input ends. For two paths the
     * filter ends in "amix=inputs=2:duration=longest[out]".
     */
    public static String mixAudioList(String outputPath, ArrayList audioPaths) {
        ArrayList cmdList = new ArrayList();
        int index = 0;
        for (Object item : audioPaths) {
            int i = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            cmdList.add("-i");
            cmdList.add(quotePathIfSpaced((String) item));
            index = i;
        }
        CommandListBuilder.addAll(cmdList, "-filter_complex", CollectionsKt.joinToString(CollectionsKt.withIndex(audioPaths), "", "", "", -1, "...", BracketFormatB.INSTANCE) + "amix=inputs=" + audioPaths.size() + ":duration=longest[out]", "-map", "[out]");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quotePathIfSpaced(outputPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Changes playback speed. The float is written with Float.toString, so 1.5f gives
     * "atempo=1.5".
     */
    public static String changeTempo(String audioPath, float tempo, String outputPath) {
        Intrinsics.checkNotNullParameter(audioPath, "AudioPath");
        String tempoFilter = "atempo=" + tempo;
        ArrayList cmdList = CommonUtils.arrayListOf("-i");
        cmdList.add(quotePathIfSpaced(audioPath));
        cmdList.add("-filter:a");
        cmdList.add(tempoFilter);
        cmdList.add("-vn");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quotePathIfSpaced(outputPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Raises or lowers the loudness by a whole number of decibels. For example, -6 gives
     * "volume=-6dB", and 0 leaves the level as it is.
     */
    public static String changeVolume(int volumeDb, String audioPath, String outputPath) {
        Intrinsics.checkNotNullParameter(audioPath, "AudioPath");
        String volumeFilter = "volume=" + volumeDb + "dB";
        ArrayList cmdList = CommonUtils.arrayListOf("-i");
        cmdList.add(quotePathIfSpaced(audioPath));
        cmdList.add("-af");
        cmdList.add(volumeFilter);
        cmdList.add("-vn");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quotePathIfSpaced(outputPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * "size" is passed to "-b:a" unchanged, so it must already carry any unit suffix. Unlike the
     * conversion methods, no "-f" is given here: ffmpeg takes the container from the output path.
     */
    public static String compressAudio(String audioPath, String outputPath, String size, String srcAudioFormat, String dstAudioFormat) {
        Intrinsics.checkNotNullParameter(audioPath, "AudioPath");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(dstAudioFormat, "dstAudioFormat");
        ArrayList cmdList = new ArrayList();
        cmdList.add("-i");
        cmdList.add(quotePathIfSpaced(audioPath));
        // "-b:a" comes before the codec choice, so AMR output also gets the caller's bit rate
        // along with the fixed amr_nb settings.
        cmdList.add("-b:a");
        cmdList.add(size);
        if (Intrinsics.areEqual(dstAudioFormat, "amr")) {
            CommandListBuilder.addAll(cmdList, "-acodec", "amr_nb", "-ar", "8000");
            cmdList.add("-ac");
            cmdList.add("1");
        } else {
            if (Intrinsics.areEqual(srcAudioFormat, "aac") && Intrinsics.areEqual(dstAudioFormat, "mp3")) {
                cmdList.add("-acodec");
                cmdList.add("libmp3lame");
            }
            if (Intrinsics.areEqual(srcAudioFormat, "aac") && Intrinsics.areEqual(dstAudioFormat, "m4a")) {
                cmdList.add("-c:a");
                cmdList.add("libfdk_aac");
            }
        }
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quotePathIfSpaced(outputPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Resizes an image to sizeSpec, written "width:height" such as "640:480". fitMode picks how it
     * fits: 0 fits inside and pads, 1 scales then crops, and 2 stretches to the exact size. For
     * webp output the libwebp encoder is named explicitly.
     */
    public static String buildImageScale(String imgPath, String imgFormat, String sizeSpec, int fitMode, String dstPath) {
        Intrinsics.checkNotNullParameter(imgPath, "imgPath");
        Intrinsics.checkNotNullParameter(imgFormat, "imgFormat");
        Intrinsics.checkNotNullParameter(dstPath, "dstPath");
        // The split allows at most two parts, so "640:480" gives width "640" and height "480".
        // Only fitMode 1 uses these parts.
        List size = StringExt.split(sizeSpec, new String[]{":"}, 2, 2);
        String width = (String) size.get(0);
        String height = (String) size.get(1);
        ArrayList cmdList = new ArrayList();
        cmdList.add("-i");
        cmdList.add(quotePathIfSpaced(imgPath));
        if (Intrinsics.areEqual(imgFormat, "webp")) {
            cmdList.add("-vcodec");
            cmdList.add("libwebp");
        }
        cmdList.add("-vf");
        // force_original_aspect_ratio=decrease shrinks the image to fit inside the box and keeps
        // its shape. pad then fills the rest of the box, with the image centred by (ow-iw)/2 and
        // (oh-ih)/2.
        if (fitMode == 0) {
            cmdList.add("scale=" + sizeSpec + ":force_original_aspect_ratio=decrease,pad=" + sizeSpec + ":(ow-iw)/2:(oh-ih)/2");
        } else if (fitMode == 1) {
            // Width and height are compared as numbers.
            if (Integer.parseInt(width) > Integer.parseInt(height)) {
                // In the scale filter, -1 lets ffmpeg work out the other side from the aspect
                // ratio. For "640:480" this gives "scale=640:-1,crop=640:480". A width or height
                // that is not a number makes Integer.parseInt throw NumberFormatException.
                cmdList.add("scale=" + width + ":-1,crop=" + sizeSpec);
            } else {
                cmdList.add("scale=-1:" + height + ",crop=" + sizeSpec);
            }
        } else if (fitMode == 2) {
            // Scales straight to the given size, which may distort the image's proportions.
            cmdList.add("scale=".concat(sizeSpec));
        }
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quotePathIfSpaced(dstPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Puts a scaled picture over a blurred background. Input 0 is bgPath and input 1 is imgPath,
     * and the filter graph depends on that order.
     */
    public static String overlayImageOnBlur(String imgPath, String bgPath, String dstPath, String scale) {
        Intrinsics.checkNotNullParameter(imgPath, "imgPath");
        Intrinsics.checkNotNullParameter(bgPath, "bgPath");
        Intrinsics.checkNotNullParameter(dstPath, "dstPath");
        ArrayList cmdList = new ArrayList();
        cmdList.add("-i");
        cmdList.add(quotePathIfSpaced(bgPath));
        cmdList.add("-i");
        cmdList.add(quotePathIfSpaced(imgPath));
        cmdList.add("-filter_complex");
        // In the Java source "\\," becomes "\," in the filter, so the commas inside min() are not
        // read as filter separators. The blur radius is a thirtieth of the smaller side. scale
        // multiplies both sides, so "0.8" gives iw*0.8:ih*0.8, and the overlay centres the picture
        // with (W-w)/2:(H-h)/2.
        cmdList.add("[0:v]boxblur=luma_radius=min(h\\,w)/30:luma_power=1:chroma_radius=min(cw\\,ch)/30:chroma_power=1[bg];[1:v]scale=iw*" + scale + ":ih*" + scale + "[v1];[bg][v1]overlay=(W-w)/2:(H-h)/2");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quotePathIfSpaced(dstPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    // Wraps the path in double quotes when it contains a space
    public static String quotePathIfSpaced(String str) {
        // Only the plain space character is checked. "my song.mp3" becomes "\"my song.mp3\"", and
        // "song.mp3" is returned unchanged.
        if (!StringExt.contains(str, " ")) {
            return str;
        }
        return StrConcat.concat3("\"", str, "\"");
    }

    /**
     * Always writes an AVI container with H.264 video and AAC audio, whatever the input was.
     */
    public static String convertVideoToAvi(String srcVideo, String destPath) {
        Intrinsics.checkNotNullParameter(srcVideo, "srcVideo");
        Intrinsics.checkNotNullParameter(destPath, "destPath");
        ArrayList cmdList = new ArrayList();
        cmdList.add("-i");
        cmdList.add(quotePathIfSpaced(srcVideo));
        cmdList.add("-f");
        cmdList.add("avi");
        cmdList.add("-vcodec");
        cmdList.add("libx264");
        CommandListBuilder.addAll(cmdList, "-acodec", "aac", "-preset", "superfast");
        cmdList.add(quotePathIfSpaced(destPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }

    /**
     * Transcodes a video. For every format except "mpeg" it adds scale, frame rate and,
     * optionally, video bit rate. scale is used as written, so "1280:720" gives "scale=1280:720",
     * and fps 30 gives "-r 30". No "-preset" token is added here.
     */
    public static String transcodeVideo(String videoPath, String videoFormat, String dstPath, String scale, int fps, String videoBitrate, String audioBitrate) {
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        Intrinsics.checkNotNullParameter(videoFormat, "videoFormat");
        Intrinsics.checkNotNullParameter(dstPath, "dstPath");
        ArrayList cmdList = new ArrayList();
        cmdList.add("-i");
        cmdList.add(quotePathIfSpaced(videoPath));
        // For "mpeg" there is no scaling, no frame rate and no bit rate, so those arguments have
        // no effect.
        if (!Intrinsics.areEqual(videoFormat, "mpeg")) {
            cmdList.add("-vf");
            cmdList.add("scale=".concat(scale));
            cmdList.add("-r");
            cmdList.add(String.valueOf(fps));
            // An empty videoBitrate leaves out "-b:v". Otherwise the value is taken as kilobits,
            // so "800" becomes "800k". audioBitrate is not used anywhere in this method.
            if (!Intrinsics.areEqual(videoBitrate, "")) {
                cmdList.add("-b:v");
                cmdList.add(videoBitrate.concat("k"));
            }
        }
        if (Intrinsics.areEqual(videoFormat, "mpeg")) {
            CommandListBuilder.addAll(cmdList, "-vcodec", "libx264", "-acodec", "libmp3lame");
        } else if (Intrinsics.areEqual(videoFormat, "3gp")) {
            CommandListBuilder.addAll(cmdList, "-f", videoFormat, "-vcodec", "libx264");
            cmdList.add("-acodec");
            cmdList.add("aac");
        } else {
            CommandListBuilder.addAll(cmdList, "-vcodec", "libx264", "-acodec", "aac");
        }
        cmdList.add(quotePathIfSpaced(dstPath));
        StringBuilder sb = new StringBuilder();
        Iterator it = cmdList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " ");
            }
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "join(\" \", cmdList)");
        return strSb;
    }
}
