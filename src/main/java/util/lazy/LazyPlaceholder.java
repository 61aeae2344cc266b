/*
 * Empty final subclass that adds nothing to LazyFunctions.
 */
package util.lazy;

public final class LazyPlaceholder extends LazyFunctions {
}
