package com.zhf.auxiliaryjar.NoUnderLine;

/**
 * Stand-in for the NoUnderLine jar's I_ClickableSpan (private jar, not served): told which pair
 * was tapped.
 */
public interface I_ClickableSpan {
    void OnSpanClick(PairEntity pairEntity);
}
