/*
 * Shows one of two bundled HTML documents from the app's assets in a WebView, chosen by an int
 * intent extra, with a progress bar tracking page loads and either the header's left icon or the
 * back key closing the screen.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;

public class UserAgreementActivity extends BaseActivity {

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

    /**
     * Returned by ButterKnife.bind, which looks up the matching _ViewBinding class to fill the
     * view fields above; kept so onDestroy can release them.
     */
    private Unbinder bind;

    private String url1 = "file:///android_asset/V_in_privacy_protocol.html";
    private String url2 = "file:///android_asset/V_in_user_agreement.html";

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement2);
        // Must follow setContentView, because the binding searches the window's decor view for
        // these ids.
        bind = ButterKnife.bind(this);
        loadDate();
    }

    private void loadDate() {
        // A missing extra yields 0, so any value other than 1, including none, shows the privacy
        // page; only 1 shows the registration agreement.
        type = getIntent().getIntExtra("type", 0);
        headerLeft.setVisibility(View.VISIBLE);

        if (type == 1) {
            headerCenter.setText("V.in短视频注册协议");
            webview.loadUrl(url2);
        } else {
            headerCenter.setText("V.in短视频隐私政策");
            webview.loadUrl(url1);
        }

        webview.setWebViewClient(new WebViewClient() {          //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link into this same view and returning true keeps navigation inside
                // the activity instead of handing the URL to another app.
                view.loadUrl(url);

                return true;

            }
        });

        WebSettings webSettings = webview.getSettings();

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);        //支持内容重新布局
        webSettings.setJavaScriptEnabled(true);         //支持JavaScript

        webview.setWebChromeClient(new WebChromeClient() {          //设置加载进度条

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value, say 40, shows the bar and sets its
                // progress to 40.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressbar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressbar.setProgress(newProgress);//设置进度值
                }
            }
        });
    }

    /**
     * Reached through the click listener the binding class installs on header_left; any other id
     * falls through the switch and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() clears the view fields, so the WebView is released first
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
        bind.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { //设置返回键操作
        // Only the back key is consumed here, closing the screen; every other key returns false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
}
