package base;

/**
 * Base of the Room type converters that turn stored strings into the app's enum types.
 */
public abstract class BaseConverter {
}
