package recorder;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stands in for the recorder library's recorder (not served). The caller opens stream on file and
 * submits writeTask to executor; the task pulls the microphone into the stream until stopped.
 */
public abstract class AudioRecorder {
    public final RecordTransport.RecordListener transport;
    public final File file;
    public OutputStream stream;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Runnable writeTask = new Runnable() {
        @Override
        public void run() {
            try {
                writeStart(stream);
                transport.start(stream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    protected AudioRecorder(RecordTransport.RecordListener transport, File file) {
        this.transport = transport;
        this.file = file;
    }

    /** What goes before the samples. */
    protected void writeStart(OutputStream out) throws IOException {
    }

    public void pauseRecording() {
        transport.stop();
    }

    /** Stops pulling, waits for the last chunk to be written and closes the stream. */
    public void stopRecording() throws IOException {
        transport.stop();
        Future<?> done = executor.submit(new Runnable() {
            @Override
            public void run() {
            }
        });
        try {
            done.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        executor.shutdown();
        if (stream != null) {
            stream.flush();
            stream.close();
        }
    }
}
