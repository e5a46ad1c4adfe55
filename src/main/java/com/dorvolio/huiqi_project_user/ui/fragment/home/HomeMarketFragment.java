/*
 * Fragment holding only package-visible view fields for a web view, a progress bar and header
 * views; the file has no code that sets or reads them.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.base.BaseFragment;

/**
 * 商城页：nothing opens it; it holds the fields its binding sets.
 */
public class HomeMarketFragment extends BaseFragment {
    WebView webview;
    ProgressBar progressbar;
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
}
