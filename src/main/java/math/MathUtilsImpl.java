/*
 * Public final subclass with no members, through which MathUtils' static helpers are reached
 * outside the package.
 */
package math;

public final class MathUtilsImpl extends MathUtils {

}
