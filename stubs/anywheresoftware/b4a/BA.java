// A plain stand-in for B4A's runtime (its core library), which no registry serves.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static Locale cul = Locale.US;

    public final Context context;
    private final Object eventTarget;
    /** B4A's Sender keyword. */
    public Object sender;

    /** The app's subs are the public methods of eventTarget, named after the sub. */
    public BA(Context context, Object eventTarget) {
        this.context = context;
        this.eventTarget = eventTarget;
    }

    private Method findSub(String sub) {
        for (Method m : eventTarget.getClass().getMethods()) {
            if (m.getName().equalsIgnoreCase(sub)) {
                return m;
            }
        }
        return null;
    }

    public boolean subExists(String sub) {
        return findSub(sub) != null;
    }

    /**
     * allowDuringPause is ignored in this stub, which raises events in any activity state, unlike
     * B4A, which holds them back while the activity is paused unless it is true.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method m = findSub(event);
        if (m == null) {
            if (throwErrorIfMissingSub) {
                throw new RuntimeException("Sub " + event + " was not found.");
            }
            return null;
        }
        try {
            this.sender = sender;
            return m.invoke(eventTarget, params);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises the event later, from the main thread's queue. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    // The annotations that B4A's documentation tool reads.
    public @interface Author { String value(); }
    public @interface ShortName { String value(); }
    public @interface Version { float value(); }
    public @interface ActivityObject {}
    public @interface Hide {}
    public @interface Pixel {}
}
