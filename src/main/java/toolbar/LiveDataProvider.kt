package toolbar

/**
 * Marks a screen of the main activity that feeds the activity from its own live data (home,
 * promotion). The code reads no member of it.
 */
interface LiveDataProvider
