// A plain stand-in for B4A's runtime (its core library), which no registry serves.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {

    @Override
    public void Initialize(BA ba, String eventName) {
        // Unlike B4A, this stub ignores the event name, so the panel raises no events.
        setObject(new BALayout(ba.context));
    }
}
