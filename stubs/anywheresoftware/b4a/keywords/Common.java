// A plain stand-in for B4A's runtime (its core library), which no registry serves.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Unlike B4A's Common, which holds the language's keywords, this stub holds only the interface.
 */
public class Common {

    /** A view that the designer makes in place of a placeholder panel. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props);
    }
}
