package common;

/**
 * Stand-in for the QQ open SDK's constants, under the name the code uses.
 */
public final class Constants {
    public static final String IMAGE_DIR = "tencent_share_images";
    public static final String EXTRA_BUNDLE = "key_params";
}
