// A plain stand-in for B4A's runtime (its core library), which no registry serves.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {

    @Override
    public void Initialize(BA ba, String eventName) {
        // Unlike B4A, this stub ignores the event name, so the label raises no events.
        setObject(new TextView(ba.context));
    }
}
