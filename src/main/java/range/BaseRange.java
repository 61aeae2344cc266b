package range;

/**
 * A range of values of type R; Range narrows it under its own name.
 */
public interface BaseRange<R> {
}
