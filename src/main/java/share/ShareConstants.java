package share;

/**
 * Constant read (and not used) by LockTimeoutHandler's tab configuration; a leftover of class
 * initialization in the shrunk build.
 */
public final class ShareConstants {
    public static final int INIT_MARKER = 0;
}
