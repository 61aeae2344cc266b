/*
 * Robolectric tests of the result contracts. RequestMultiplePermissions maps each requested
 * permission to whether it was granted, and gives an empty map unless the result is OK and both
 * extras are present. StartActivityForResultContract passes the result code and intent through
 * unchanged.
 */
package activity.contracts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    /**
     * The extra keys the contract reads permission names and grant results from.
     */
    private static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    @Test
    public void permissionsMapToWhetherEachWasGranted() {
        Intent data = new Intent()
                .putExtra(PERMISSIONS, new String[]{"camera", "audio", "location"})
                .putExtra(RESULTS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, 5});
        Map<String, Boolean> granted = new RequestMultiplePermissions().parseResult(Activity.RESULT_OK, data);
        // Comparing keys and values as ordered lists checks that the map keeps the order of the
        // request.
        assertEquals(Arrays.asList("camera", "audio", "location"), Arrays.asList(granted.keySet().toArray()));
        assertEquals(Arrays.asList(true, false, false), Arrays.asList(granted.values().toArray()));
    }

    @Test
    public void permissionsGiveAnEmptyMapWhenTheRequestDidNotFinish() {
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        Intent complete = new Intent().putExtra(PERMISSIONS, new String[]{"camera"})
                .putExtra(RESULTS, new int[]{PackageManager.PERMISSION_GRANTED});
        // Covers three unfinished results: a cancelled request, no intent, and an intent without
        // grant results.
        assertTrue(contract.parseResult(Activity.RESULT_CANCELED, complete).isEmpty());
        assertTrue(contract.parseResult(Activity.RESULT_OK, null).isEmpty());
        assertTrue(contract.parseResult(Activity.RESULT_OK,
                new Intent().putExtra(PERMISSIONS, new String[]{"camera"})).isEmpty());
    }

    @Test
    public void activityResultWrapsTheCodeAndIntent() {
        Intent data = new Intent("done");
        ActivityResult result = new StartActivityForResultContract().parseResult(Activity.RESULT_CANCELED, data);
        assertEquals(Activity.RESULT_CANCELED, result.getResultCode());
        // assertSame checks that the very same Intent object is returned.
        assertSame(data, result.getData());
    }
}
