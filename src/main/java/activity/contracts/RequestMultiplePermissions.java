package activity.contracts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * A [ResultContract] to request permissions.
 *
 * The result is a map containing each requested permission and whether it
 * was granted. An empty map is returned when the request did not finish
 * successfully or returned no results.
 */
public final class RequestMultiplePermissions extends ResultContract<String[], Map<String, Boolean>> {
    public static final Companion Companion = new Companion();

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A cancelled or failed request, or a missing intent, yields an empty map rather than
        // null.
        if (resultCode != Activity.RESULT_OK) return MapsKt.emptyMap();
        if (intent == null) return MapsKt.emptyMap();
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Both arrays must be present. They are paired by position, so each permission gets the
        // grant result at the same index.
        if (grantResults == null || permissions == null) return MapsKt.emptyMap();
        Collection<Boolean> booleans = new ArrayList<>(grantResults.length);
        for (int result : grantResults) {
            // Any result other than PERMISSION_GRANTED counts as false.
            booleans.add(result == PackageManager.PERMISSION_GRANTED);
        }
        return MapsKt.toMap(CollectionsKt.zip(ArraysKt.asList(permissions), booleans));
    }

    public static final class Companion {

        private Companion() {}
    }
}
