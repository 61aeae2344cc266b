package util.lazy;

/**
 * Public face of the package-private LazyKt, so that lazy(...) is reachable from other packages.
 */
public class LazyFunctions extends LazyKt {
}
