/*
 * Rebuilds a column of 50dp TabViews on each setTabAdapter; select() checks one tab and records
 * its index, so a later tap on that same tab counts as a reselection.
 */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

// Stand-in for VerticalTabLayout (q.rorbin, not served): a scrolling column of tabs from a TabAdapter; the first is
// selected at start, a tap selects a tab and tells the listeners.
public class VerticalTabLayout extends ScrollView {
    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout column;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setTabAdapter(TabAdapter adapter) {
        column.removeAllViews();
        selected = -1;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            // getBadge is never read here, so no tab shows a badge, unlike the library, which
            // draws the badge a TabBadge describes.
            final TabView tab = new TabView(getContext(), adapter.getIcon(i), adapter.getTitle(i));
            if (adapter.getBackground(i) > 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean reselected = position == selected;
                    select(position);
                    for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                        if (reselected) {
                            listener.onTabReselected(tab, position);
                        } else {
                            listener.onTabSelected(tab, position);
                        }
                    }
                }
            });
            column.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        if (adapter.getCount() > 0) {
            select(0);
        }
    }

    private void select(int position) {
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TabView) column.getChildAt(i)).setChecked(i == position);
        }
        selected = position;
    }
}
