/*
 * Robolectric tests that an accessibility click span performs its stored action on its node,
 * passing the span id as an argument. They also check that the record helper sets the maximum
 * scroll offsets on an event.
 */
package accessibility;

import android.os.Bundle;
import android.util.Pair;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityClickSpanTest {
    @Test
    public void clickPerformsTheActionWithTheSpanId() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // Uses span id 7 and action 42. The view passed to onClick is null, so the test rests only
        // on the node given to the constructor.
        new AccessibilityClickSpan(7, AccessibilityNodeInfoCompat.wrap(node), 42).onClick(null);
        List<Pair<Integer, Bundle>> performed = shadowOf(node).getPerformedActionsWithArgs();
        assertEquals(1, performed.size());
        assertEquals(42, (int) performed.get(0).first);
        // The shadow records each performed action with its bundle, so the key the span writes its
        // id under can be checked.
        assertEquals(7, performed.get(0).second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }

    @Test
    public void recordHelperSetsTheMaxScroll() {
        AccessibilityEvent record = AccessibilityEvent.obtain();
        AccessibilityRecordHelper.setMaxScrollX(record, 30);
        AccessibilityRecordHelper.setMaxScrollY(record, 40);
        assertEquals(30, record.getMaxScrollX());
        assertEquals(40, record.getMaxScrollY());
    }
}
