/*
 * Declares no members of its own, only extending BaseRange with the same type parameter.
 */
package range;

public interface Range<R> extends BaseRange<R> {
}
