/*
 * Holds one button item: icon flag, colour, enabled flag, drawable, icon size and labels. It can
 * be built from a drawable resource and cloned.
 */
package app.ui.expand;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ButtonItem implements Cloneable {
    public boolean hasIcon;
    public int color;
    public boolean enabled;
    public Drawable icon;
    public float iconSize;
    public String[] labels;

    /**
     * A new item starts disabled with colour -1 (opaque white).
     */
    public ButtonItem(boolean hasIcon) {
        this.enabled = false;
        this.color = -1;
        this.hasIcon = hasIcon;
    }

    /**
     * The item starts from the disabled, white defaults of the constructor; only the icon and its
     * size are set here.
     */
    public static ButtonItem fromResource(Context context, int resourceId, float size) {
        ButtonItem item = new ButtonItem(true);
        item.hasIcon = true;
        item.iconSize = size;
        // getDrawable(int) loads the drawable without a theme.
        item.icon = context.getResources().getDrawable(resourceId);
        return item;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone already copies every field shallowly. The clone shares the same Drawable and
        // labels array as the original, so changing an element of labels affects both.
        ButtonItem item = (ButtonItem) super.clone();
        item.hasIcon = this.hasIcon;
        item.color = this.color;
        item.enabled = this.enabled;
        item.icon = this.icon;
        item.iconSize = this.iconSize;
        item.labels = this.labels;
        return item;
    }
}
