package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for MZBannerView's holder factory (library not served): called once per page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
