/*
 * Declares an interface whose single method takes a name string and returns an m40.
 */
package com.huawei.hms.videoeditor.ui.util;

public interface ILoggerFactory {

    m40 a(String name);
}
