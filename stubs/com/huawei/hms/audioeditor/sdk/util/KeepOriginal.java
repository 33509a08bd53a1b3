package com.huawei.hms.audioeditor.sdk.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Huawei audio editor SDK's marker of members kept from obfuscation
 * (com.huawei.hms.audioeditor.sdk.util.KeepOriginal); it means nothing at run time.
 */
@Retention(RetentionPolicy.CLASS)
public @interface KeepOriginal {
}
