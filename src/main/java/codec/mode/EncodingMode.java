/*
 * Declares a fixed set of six encoding modes as enum constants.
 */
package codec.mode;

public enum EncodingMode {
    UPPER, LOWER, MIXED, DIGIT, PUNCT, BINARY,
}
