package com.ctetin.expandabletextviewlibrary.app;

/**
 * Stand-in for ExpandableTextView's LinkType (com.ctetin:expandabletextviewlibrary, not served):
 * what kind of link was tapped.
 */
public enum LinkType {
    LINK_TYPE, MENTION_TYPE, SELF
}
