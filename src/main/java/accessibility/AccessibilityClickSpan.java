/*
 * Turns a click on a text span into an accessibility action on a stored node, passing this span's
 * id in the action's arguments.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickSpan extends ClickableSpan {
    private final int spanId;
    private final int actionId;
    private final AccessibilityNodeInfoCompat delegate;

    public AccessibilityClickSpan(int spanId, AccessibilityNodeInfoCompat delegate, int actionId) {
        this.spanId = spanId;
        this.delegate = delegate;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        Bundle arguments = new Bundle();

        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // The clicked view is not used; the action id and node fixed at construction decide what
        // runs.
        delegate.performAction(actionId, arguments);
    }
}
