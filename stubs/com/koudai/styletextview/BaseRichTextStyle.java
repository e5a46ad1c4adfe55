package com.koudai.styletextview;

// Stand-in for StyleTextView's BaseRichTextStyle (com.koudai, not served): a rule that colours the parts of a
// FlexibleRichTextView text matching getRegex() in getColorRes() and makes them tappable.
public abstract class BaseRichTextStyle {
    public interface OnTagContentClickListenter {
        /** position counts the marked parts from 0; clickText is the marked text. */
        void onClick(int position, String clickText);
    }

    public abstract String getRegex();

    /** A colour resource id, such as R.color.x. */
    public abstract int getColorRes();
}
