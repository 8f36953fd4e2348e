/*
 * Gives views accessibility and window-insets behaviour on every API level. When SDK_INT is high
 * enough it calls ViewApi28Compat, ViewApi29Compat or the platform callback, and otherwise it
 * falls back to view tags, reflection and listeners. getAccessibilityDelegate feeds
 * setAccessibilityDelegateCompat and setStateDescription, and setStateDescription calls
 * notifyContentChanged. Every static field is shared by all views.
 */
package app.view.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.PathInterpolator;

import java.lang.reflect.Field;
import java.util.List;

public abstract class ViewAccessibilityCompat {
    /**
     * A single listener serves every view, tracking each one in its visibilityByView map, which
     * setStateDescription fills and empties.
     */
    public static final ViewAttachListener attachListener = new ViewAttachListener();
    /**
     * Set once any reflective lookup or read throws and never reset here, so every later call
     * below API 29 returns null without retrying.
     */
    public static boolean reflectionFailed;
    public static Field accessibilityDelegateField;

    /**
     * Returns the view's platform delegate, or null when none is set, when the stored value is not
     * a View.AccessibilityDelegate, or after reflection has failed.
     */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            return ViewApi29Compat.getAccessibilityDelegate(view);
        }
        if (reflectionFailed) {
            return null;
        }
        try {
            // The private field is looked up once and made accessible, and the cached Field is
            // reused for every later view.
            if (accessibilityDelegateField == null) {
                Field declaredField = View.class.getDeclaredField("mAccessibilityDelegate");
                accessibilityDelegateField = declaredField;
                declaredField.setAccessible(true);
            }
            Object obj = ViewAccessibilityCompat.accessibilityDelegateField.get(view);
            if (obj instanceof View.AccessibilityDelegate) {
                return (View.AccessibilityDelegate) obj;
            }
            return null;
        } catch (Throwable unused) {
            reflectionFailed = true;
            return null;
        }
    }

    /**
     * Does nothing while the AccessibilityManager is disabled. Example: a view with live region 0,
     * no description and n of 8 is passed to its parent, while a shown view with a description
     * gets an event of type 32 sent directly.
     */
    public static void notifyContentChanged(View view, int n) {
        Object cs;
        int setValue;
        boolean isShowingTooltip;
        AccessibilityEvent event;
        AccessibilityManager accessibilityManager = (AccessibilityManager) view.getContext().getSystemService("accessibility");
        if (accessibilityManager.isEnabled()) {
            if (Build.VERSION.SDK_INT >= 28) {
                cs = ViewApi28Compat.getStateDescription(view);
            } else {
                // Before API 28 the state description is kept in a view tag
                Object tag = view.getTag(2131230901);
                if (!CharSequence.class.isInstance(tag)) {
                    tag = null;
                }
                cs = (CharSequence) tag;
            }
            // True only when a description exists and the view is shown in a window whose
            // visibility is 0; when true, the direct-event branch below is always taken.
            isShowingTooltip = cs != null && view.isShown() && view.getWindowVisibility() == 0;

            int liveRegion = view.getAccessibilityLiveRegion();

            if (liveRegion == 0 && isShowingTooltip == false) {
                ViewParent accessibilityEnabled;
                // With n of 32, the event is built and sent through the manager here instead of
                // being forwarded to the parent.
                if (n == 32) {
                    event = AccessibilityEvent.obtain();
                    view.onInitializeAccessibilityEvent(event);
                    event.setEventType(32);
                    event.setContentChangeTypes(n);
                    event.setSource(view);
                    view.onPopulateAccessibilityEvent(event);
                    List<CharSequence> stateDescription = event.getText();
                    if (Build.VERSION.SDK_INT >= 28) {
                        cs = ViewApi28Compat.getStateDescription(view);
                    } else {
                        Object tag = view.getTag(2131230901);
                        if (!CharSequence.class.isInstance(tag)) {
                            tag = null;
                        }
                        cs = (CharSequence) tag;
                    }
                    // The description is read again and appended after
                    // onPopulateAccessibilityEvent, so it follows any text the view added.
                    stateDescription.add((CharSequence) cs);
                    accessibilityManager.sendAccessibilityEvent(event);
                } else if (view.getParent() != null) {
                    accessibilityEnabled = view.getParent();
                    try {
                        accessibilityEnabled.notifySubtreeAccessibilityStateChanged(view, view, n);
                    } catch (AbstractMethodError e) {
                        android.util.Log.e("ViewCompat", view.getParent().getClass().getSimpleName().concat(" does not fully implement ViewParent"), e);
                    }
                }
            } else {
                // Reached when the live region is nonzero or the description flag is set; the
                // event is sent through the view itself.
                event = AccessibilityEvent.obtain();
                if (isShowingTooltip != false) {
                    setValue = 32;
                } else {
                    setValue = 2048;
                }

                event.setEventType(setValue);
                event.setContentChangeTypes(n);
                if (isShowingTooltip != false) {
                    List<CharSequence> stateDescription2 = event.getText();
                    if (Build.VERSION.SDK_INT >= 28) {
                        cs = ViewApi28Compat.getStateDescription(view);
                    } else {
                        Object tag = view.getTag(2131230901);
                        if (!CharSequence.class.isInstance(tag)) {
                            tag = null;
                        }
                        cs = (CharSequence) tag;
                    }
                    stateDescription2.add((CharSequence) cs);
                    if (view.getImportantForAccessibility() == 0) {
                        view.setImportantForAccessibility(1);
                    }
                }

                view.sendAccessibilityEventUnchecked(event);
            }
        }
    }

    /**
     * Below API 29 this does nothing; from 29 it forwards every argument plus a trailing 0.
     */
    public static void onViewInflated(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewApi29Compat.onViewInflated(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
        }
    }

    /**
     * A null compat clears the delegate, except that a current DelegateBridge is replaced by a
     * fresh default AccessibilityDelegateCompat. Importance 0 is raised to 1 in both cases.
     */
    public static void setAccessibilityDelegateCompat(View view, AccessibilityDelegateCompat compat) {
        if (compat == null && getAccessibilityDelegate(view) instanceof DelegateBridge) {
            compat = new AccessibilityDelegateCompat();
        }

        if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
        }

        View.AccessibilityDelegate compat2 = compat == null ? null : compat.bridge;
        view.setAccessibilityDelegate(compat2);
    }

    /**
     * Below API 28 the text goes into the view tag and is announced. On every level the view is
     * then registered with attachListener, or removed from it when the text is null.
     */
    public static void setStateDescription(View view, CharSequence stateDescription) {
        if (Build.VERSION.SDK_INT >= 28) {
            ViewApi28Compat.setStateDescription(view, stateDescription);
        } else {
            Object stateDescription1;
            if (Build.VERSION.SDK_INT >= 28) {
                stateDescription1 = ViewApi28Compat.getStateDescription(view);
            } else {
                Object current = view.getTag(2131230901);
                if (!CharSequence.class.isInstance(current)) {
                    current = null;
                }
                stateDescription1 = (CharSequence) current;
            }
            // TextUtils.equals treats two nulls as equal, so repeating a value or clearing an
            // empty one installs no delegate and sends no event.
            if (!TextUtils.equals((CharSequence)stateDescription1, stateDescription)) {
                View.AccessibilityDelegate accessibilityDelegate = getAccessibilityDelegate(view);
                AccessibilityDelegateCompat obj = null;
                AccessibilityDelegateCompat delegate;
                // An existing bridge keeps its compat, any other platform delegate is wrapped in a
                // new AccessibilityDelegateCompat, and no delegate gets a default one.
                if (accessibilityDelegate != null) {
                    if (accessibilityDelegate instanceof DelegateBridge) {
                        obj = ((DelegateBridge)accessibilityDelegate).compat;
                    } else {
                        obj = new AccessibilityDelegateCompat(accessibilityDelegate);
                    }
                }
                delegate = (obj == null ? new AccessibilityDelegateCompat() : obj);

                ViewAccessibilityCompat.setAccessibilityDelegateCompat(view, delegate);
                // The tag is written after the delegate is installed and before
                // notifyContentChanged, which reads it back into the event text.
                view.setTag(2131230901, stateDescription);
                ViewAccessibilityCompat.notifyContentChanged(view, 8);
            }
        }

        final ViewAttachListener listener = attachListener;

        // The current shown-and-visible state is recorded and the attach listener added; the
        // layout listener is added now only if the view is already attached.
        if (stateDescription != null) {
            listener.visibilityByView.put(view, view.isShown() && view.getWindowVisibility() == 0);
            view.addOnAttachStateChangeListener(listener);
            if (view.isAttachedToWindow()) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }
        } else {
            // Clearing the description removes the map entry and both listeners, undoing the
            // registration above.
            listener.visibilityByView.remove(view);
            view.removeOnAttachStateChangeListener(listener);
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * A null callback clears whatever was installed, on either API path.
     */
    public static void setWindowInsetsCallback(View view, androidx.datastore.preferences.protobuf.j_2 callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsAnimationCallbackWrapper wrapper = null;
            if (callback != null) {
                wrapper = new WindowInsetsAnimationCallbackWrapper(callback);
            }
            view.setWindowInsetsAnimationCallback(wrapper);
        } else {
            PathInterpolator interpolator = AnimationConstants.interpolator;
            OnApplyWindowInsetsWrapper wrapper2 = null;
            if (callback != null) {
                wrapper2 = new OnApplyWindowInsetsWrapper(view, callback);
            }
            // Before API 30 the callback is kept in a view tag and fed through an insets listener
            view.setTag(2131230912, wrapper2);
            // The wrapper becomes the insets listener only when both other tags are null;
            // otherwise it is kept only in the tag.
            if (view.getTag(2131230902) == null && view.getTag(2131230903) == null) {
                view.setOnApplyWindowInsetsListener(wrapper2);
            }
        }
    }
}
