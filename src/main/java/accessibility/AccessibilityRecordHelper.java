/*
 * Static wrappers that set the maximum horizontal or vertical scroll offset on an accessibility
 * record, passing the value through unchanged.
 */
package accessibility;

import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordHelper {
    public static void setMaxScrollX(AccessibilityRecord record, int scrollX) {
        record.setMaxScrollX(scrollX);
    }

    public static void setMaxScrollY(AccessibilityRecord record, int scrollY) {
        record.setMaxScrollY(scrollY);
    }
}
