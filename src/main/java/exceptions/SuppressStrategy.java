/*
 * Chooses how to attach a suppressed exception to a cause: the JDK Throwable.addSuppressed when
 * the Android SDK level is unknown or at least 19, and the parent PlatformImplementations method
 * otherwise. The SDK level is read once, by reflection, when SdkIntHolder is first used.
 */
package exceptions;

import kotlin.internal.PlatformImplementations;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public class SuppressStrategy extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Use the platform method unless the SDK level is known to be below 19
        boolean usePlatformAddSuppressed = SdkIntHolder.sdkInt == null || SdkIntHolder.sdkInt.intValue() >= 19;
        if (usePlatformAddSuppressed) {
            cause.addSuppressed(exception);
        } else {
            // For example, an sdkInt of 18 lands here.
            super.addSuppressed(cause, exception);
        }
    }
    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer sdk = null;
            try {
                // On a JVM without Android this lookup throws, the catch swallows it, and sdkInt
                // ends up null, which selects the platform method.
                Class<?> buildVersion = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildVersion.getField("SDK_INT");
                Object value = sdkIntField.get(null);
                if (value instanceof Integer) sdk = (Integer) value;
            } catch (Throwable ignored) {}
            // Zero or negative values are treated the same as a failed read.
            sdkInt = (sdk != null && sdk.intValue() > 0) ? sdk : null;
        }
    }

}
