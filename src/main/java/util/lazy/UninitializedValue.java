/*
 * Singleton sentinel; the private constructor keeps INSTANCE the only one.
 */
package util.lazy;

/**
 * Marker held by a lazy value until it is computed.
 */
final class UninitializedValue {
    static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
