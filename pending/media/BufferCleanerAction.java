/*
 * A privileged action whose kind picks the work. Kind 0 hands a Method to g5_2.a. Any other kind
 * tries to unmap or clean a ByteBuffer at once and reports success as a Boolean.
 */
package media;

import com.huawei.hms.network.embedded.g5_2;
import com.itextpdf.io.source.ByteBufferRandomAccessSource;

import org.slf4j.LoggerFactory;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

public final class BufferCleanerAction implements PrivilegedAction {
    public final Object target;
    public final int kind;

    public BufferCleanerAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return g5_2.a((Method) obj);
            default:
                {
                    ByteBuffer byteBuffer = (ByteBuffer) obj;
                    boolean useCleaner = ByteBufferRandomAccessSource.UNMAP_SUPPORTED;
                    // Starts false, so any exception, which is logged at debug level, yields
                    // false. It becomes true only after the cleaning call returns.
                    Boolean result = false;
                    try {
                        // When the shared cleaner is supported, it frees the buffer and is passed
                        // the buffer's toString text. Otherwise the buffer's own cleaner() method
                        // is found and called reflectively and clean() is invoked on the result.
                        // getMethod throws, giving false, on buffers without such a method.
                        if (ByteBufferRandomAccessSource.UNMAP_SUPPORTED) {
                            ByteBufferRandomAccessSource.CLEANER.freeBuffer(byteBuffer.toString(), byteBuffer);
                        } else {
                            Method method = byteBuffer.getClass().getMethod("cleaner");
                            method.setAccessible(true);
                            Object invoke = method.invoke(byteBuffer);
                            invoke.getClass().getMethod("clean").invoke(invoke);
                        }
                        result = true;
                    } catch (Exception e) {
                        LoggerFactory.getLogger(ByteBufferRandomAccessSource.class).debug(e.getMessage());
                    }
                    return result;
                }
        }
    }
}
