package math;

/**
 * Base of MathUtils; it holds nothing.
 */
class MathUtilsBase {
}
