package com.brameza.formatconver;

/**
 * Resource ids for XML files; the numbers skip between 2132017154 and 2132017157.
 */
public final class R$xml {
    public static final int backup_rules = 2132017152;
    public static final int data_extraction_rules = 2132017153;
    public static final int filepaths = 2132017154;
    public static final int network_security_config = 2132017157;

    private R$xml() {
    }
}
