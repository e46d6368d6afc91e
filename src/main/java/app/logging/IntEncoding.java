package app.logging;

/**
 * Integer encoding given to each FieldTag descriptor; every descriptor here uses DEFAULT.
 */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
