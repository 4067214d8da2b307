package app.ids;

/**
 * Abstract so it cannot be instantiated; it only holds the array.
 */
public
abstract

class ResourceIds {
    // Styleable attribute resource ids.
    public static final int[] ids = {2130968653, 2130969126, 2130969287, 2130970201};
}
