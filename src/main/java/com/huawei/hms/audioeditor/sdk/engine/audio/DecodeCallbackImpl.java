package com.huawei.hms.audioeditor.sdk.engine.audio;

/**
 * Stand-in for the Huawei audio editor SDK's decoder callback of AudioDecodeEngine: hands decoded
 * PCM and the end of decoding to the engine's own static hooks.
 */
public class DecodeCallbackImpl implements IAudioDecodeCallback {

    /**
     * The engine that the static hooks act on.
     */
    private final AudioDecodeEngine engine;

    public DecodeCallbackImpl(AudioDecodeEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onPcmDecoded(byte[] pcm, long timeUs) {
        // The hooks are static, so the engine is passed in as the first argument.
        AudioDecodeEngine.onPcmDecoded(engine, pcm, timeUs);
    }

    @Override
    public void onDecodeFinished() {
        // The end of decoding only sets the finished flag.
        AudioDecodeEngine.setDecodeFinished(engine, true);
    }
}
