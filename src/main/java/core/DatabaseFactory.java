package core;

/**
 * Builds a new instance on each call; a deferred provider hands out what it creates.
 */
public interface DatabaseFactory {
    Object create();
}
