/*
 * Declares an abstract generic class with two abstract methods, each taking a listener and
 * returning an oa1.
 */
package com.huawei.hms.videoeditor.ui.util;

public abstract class Task<TResult> {

    public abstract oa1 a(zb0 listener);
    public abstract oa1 b(hc0 listener);
}
