/*
 * Abstract base whose subclasses turn an activity's result code and returned intent into one typed
 * output value.
 */
package activity.contracts;

import android.content.Intent;

/**
 * A contract that turns an activity result into a typed output.
 *
 * @param <I> input of the request
 * @param <O> output parsed from the result
 */
public abstract class ResultContract<I, O> {
    public abstract O parseResult(int resultCode, Intent intent);
}
