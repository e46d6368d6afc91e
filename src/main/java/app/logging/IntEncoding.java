package app.logging;

/**
 * Integer encoding given to each r1_2 descriptor; every descriptor here uses DEFAULT.
 */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
