package util.lazy;

/**
 A value that is initialized lazily.
 */
public interface Lazy<T> {
    /**
     * Implementations may defer computing the value until this is first called.
     */
    T getValue();
}
