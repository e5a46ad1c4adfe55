/*
 * Shows an about screen: a fixed header title, the app logo with rounded corners, and a label
 * built from the installed version code. The header's back view closes the screen.
 * showFlexibleRichTextView fills a rich text view with sample text that contains hash tags. It
 * registers a topic style and click callbacks, then renders the text. The view's expand status is
 * saved in mStatus so later renders can restore it.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.tools.AppVersionHelper;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.view.MyTownTalkPovideStyleData;
import com.koudai.styletextview.BaseRichTextStyle;
import com.koudai.styletextview.FlexibleRichTextView;

public class InformationActivity extends BaseActivity {

    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    LinearLayout llParent;
    TextView tvAppVersion;
    ImageView ivAppBanner;
    FlexibleRichTextView mFlexibleRichTextView;


    /**
     * Passed to the rich text view when text is set and updated from its expand-and-collapse
     * callback; it starts at 1.
     */
    private int mStatus = 1;

    private String vTag = "#V#";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_information);
        // The views must be bound before initLazyData writes to headerCenter, ivAppBanner and
        // tvAppVersion.
        ButterKnife.bind(this);
        initLazyData();
    }


    private void initLazyData() {
        headerCenter.setText("关于我们");
        // Loads the drawable into the banner view with 32 passed as the corner size.
        GlideUitl.loadCornersImg(R.drawable.icon_app_logo,
                32,
                ivAppBanner);
        int versionCode = AppVersionHelper.getVersionCode(this);
        // The integer code is shown with a "V" prefix; a version code of 12 gives "V12".
        tvAppVersion.setText("V" + versionCode);
    }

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
    }

    private void showFlexibleRichTextView() {
        String content = "南靖#葡萄牙#西班牙 以建筑奇特，南靖#西班牙  #小米之家 #华为之家 居多而闻名天下。福建对于我来说知道最多的可能就是关于#土楼 的传说。这么小的孩#雅典娜 子不上学在这里做起了生意#新西兰，竟然没有人管。#人民日报 #南方报业 景区门口乱糟糟的，给人感觉一点都不规范。奇怪的是这里有好几个临时售票点，而正规的售票点就在旁边，www.weibo.com 为什么还要设临时的，让人一脸的茫然。临时售票点就拦在去往景区里面的路口，只允许一辆车通过，手潮一点 的司机不小心 就会撞到边上。很容易出事故，https://www.baidu.com @人民日报 #第一印象 就大打折扣。";
        // Adds a space before every tag marker, so "a#b" becomes "a #b" and each tag is split off
        // from the preceding text.
        content = content.replace("#", " #");
        // Passing mStatus lets the view open in the last state reported by its click callback.
        mFlexibleRichTextView.setText(content, true, mStatus);

        // Styles and listeners are added before showText so the first render already applies them.
        mFlexibleRichTextView.addRichTextStyle(new MyTownTalkPovideStyleData(R.color.topic_color));
        mFlexibleRichTextView.setOnTagContentClickListenter(new BaseRichTextStyle.OnTagContentClickListenter() {
            @Override
            public void onClick(int position, String clickText) {
                // Shows the tag's position and text, for example "2 - #tag".
                ToastUtil.showToast(position + " - " + clickText);
                Log.e("style:=", position + " :" + clickText);
            }
        });
        mFlexibleRichTextView.setOnFlexibleClickListener(new FlexibleRichTextView.OnFlexibleClickListener() {
            @Override
            public void onClick(int status) {
                // The status stored here is the value handed back to setText on the next render.
                mStatus = status;
            }
        });

        mFlexibleRichTextView.showText();
    }
}
