package activity.contracts;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * A [ResultContract] to start an activity for result.
 *
 * The result wraps the result code and the intent returned by the
 * launched activity.
 */
public final class StartActivityForResultContract extends ResultContract<Intent, ActivityResult> {
    public static final Companion Companion = new Companion();

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // No check on the result code. Cancelled results and a null intent are wrapped as
        // received, for the caller to inspect.
        return new ActivityResult(resultCode, intent);
    }

    public static final class Companion {

        private Companion() {}
    }
}
