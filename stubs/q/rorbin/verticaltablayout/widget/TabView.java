/*
 * setChecked swaps the title colour and icon between their selected and normal forms, and places
 * the icon on the side its gravity names.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for VerticalTabLayout's TabView (library not served): one tab, its title and icon,
 * showing the selected or normal look.
 */
public class TabView extends TextView implements ITabView {
    private final TabIcon icon;
    private final TabTitle title;

    public TabView(Context context, TabIcon icon, TabTitle title) {
        super(context);
        this.icon = icon;
        this.title = title;
        setGravity(Gravity.CENTER);
        setText(title != null ? title.content : "");
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        if (title != null) {
            setTextColor(checked ? title.selectedColor : title.normalColor);
        }
        int res = icon == null ? 0 : checked ? icon.selectedIcon : icon.normalIcon;
        Drawable drawable = res != 0 ? ContextCompat.getDrawable(getContext(), res) : null;
        if (drawable != null) {
            drawable.setBounds(0, 0, icon.width > 0 ? icon.width : drawable.getIntrinsicWidth(),
                    icon.height > 0 ? icon.height : drawable.getIntrinsicHeight());
            setCompoundDrawablePadding(icon.margin);
        }
        int gravity = icon == null ? Gravity.START : icon.gravity;
        setCompoundDrawablesRelative(gravity == Gravity.START || gravity == Gravity.LEFT ? drawable : null,
                gravity == Gravity.TOP ? drawable : null,
                gravity == Gravity.END || gravity == Gravity.RIGHT ? drawable : null,
                gravity == Gravity.BOTTOM ? drawable : null);
    }
}
