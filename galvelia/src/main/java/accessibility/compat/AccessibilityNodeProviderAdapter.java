/*
 * Forwards platform accessibility provider callbacks for virtual views to a VirtualViewHost.
 * Platform node objects are wrapped in ItemClickAction on the way in. The host's ItemClickAction
 * results are unwrapped through their info field on the way out, and null passes through as null.
 */
package accessibility.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import ui.VirtualViewHost;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final VirtualViewHost delegate;

    public AccessibilityNodeProviderAdapter(VirtualViewHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle bundle) {
        // Wraps the platform node so that the host fills in extra data for the given key through
        // ItemClickAction.
        this.delegate.addExtraData(virtualViewId, new ItemClickAction(accessibilityNodeInfo), extraDataKey, bundle);
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        ItemClickAction orCreateAccessibilityNodeInfo = this.delegate.createNodeInfo(virtualViewId);
        // A null wrapper from the host means there is no node for this id, which the platform
        // receives as null.
        if (orCreateAccessibilityNodeInfo == null) {
            return null;
        }
        return orCreateAccessibilityNodeInfo.info;
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        this.delegate.getClass();
        return null;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        ItemClickAction focused = this.delegate.findFocus(focus);
        if (focused == null) {
            return null;
        }
        return focused.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle bundle) {
        return this.delegate.performAction(virtualViewId, action, bundle);
    }
}
