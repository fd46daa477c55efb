// A plain stand-in for B4A's runtime (its core library), which no registry serves.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public abstract class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {

    public int getTextColor() {
        return getObject().getCurrentTextColor();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }
}
