package ui;

/**
 * Constant read (and not used) by LottieLayerColorizer; a leftover of class initialization in the
 * shrunk build.
 */
public final class AnimationHost {
    public static final int DEFAULT_FLAG = 0;
}
