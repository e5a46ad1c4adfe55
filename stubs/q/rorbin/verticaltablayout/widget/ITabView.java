/*
 * The builders fill package-private fields that TabView reads; an icon width or height left at -1
 * keeps the drawable's own size.
 */
package q.rorbin.verticaltablayout.widget;

import android.view.Gravity;

/**
 * Stand-in for VerticalTabLayout's ITabView (q.rorbin:VerticalTabLayout, not served): the icon,
 * title and badge descriptions a TabAdapter hands out.
 */
public interface ITabView {
    class TabIcon {
        final int selectedIcon;
        final int normalIcon;
        final int gravity;
        final int margin;
        final int width;
        final int height;

        TabIcon(Builder b) {
            selectedIcon = b.selectedIcon;
            normalIcon = b.normalIcon;
            gravity = b.gravity;
            margin = b.margin;
            width = b.width;
            height = b.height;
        }

        public static class Builder {
            private int selectedIcon;
            private int normalIcon;
            private int gravity = Gravity.START;
            private int margin;
            private int width = -1;
            private int height = -1;

            public Builder setIcon(int selectedIcon, int normalIcon) {
                this.selectedIcon = selectedIcon;
                this.normalIcon = normalIcon;
                return this;
            }

            public Builder setIconGravity(int gravity) {
                this.gravity = gravity;
                return this;
            }

            public Builder setIconMargin(int margin) {
                this.margin = margin;
                return this;
            }

            public Builder setIconSize(int width, int height) {
                this.width = width;
                this.height = height;
                return this;
            }

            public TabIcon build() {
                return new TabIcon(this);
            }
        }
    }

    class TabTitle {
        final String content;
        final int selectedColor;
        final int normalColor;

        TabTitle(Builder b) {
            content = b.content;
            selectedColor = b.selectedColor;
            normalColor = b.normalColor;
        }

        public static class Builder {
            private String content = "";
            private int selectedColor = 0xFFFF4081;
            private int normalColor = 0xFF757575;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextColor(int selectedColor, int normalColor) {
                this.selectedColor = selectedColor;
                this.normalColor = normalColor;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    /** No adapter of the app hands out a badge. */
    class TabBadge {
    }
}
