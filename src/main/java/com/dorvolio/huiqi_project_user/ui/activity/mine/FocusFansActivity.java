/*
 * Builds a two-page screen whose tabs show the members a publisher follows and the publisher's
 * fans. onCreate binds the views first and then calls loadData. loadData reads the intent extras,
 * passes the same publishId to both list fragments, and fills fragmentList and titleList in
 * matching order (0 is following, 1 is fans). It then hands both lists to a pager adapter and
 * links the tabs to the pager. A "type" extra of "1" opens the fans page. After that, selecting a
 * page calls that fragment's onResume.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.base.BaseFragment;
import com.dorvolio.huiqi_project_user.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.huiqi_project_user.ui.fragment.home.MineFansMemberFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.home.MineFocusMemberFragment;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.weight.MyPagerTransition;

import java.util.ArrayList;

public class FocusFansActivity extends BaseActivity {

    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    TabLayout tabs;
    ViewPager vp;


    private String userId;
    private String type;

    private String userName;

    /**
     * Taken from the intent and passed unchanged to both fragments, so both lists describe the
     * same publisher.
     */
    private String publishId;

    /**
     * Both fragments are created only while null, so a second call to loadData keeps the same
     * instances.
     */
    private MineFocusMemberFragment focusMemberFragment;
    private MineFansMemberFragment fansMemberFragment;

    /**
     * Index i of titleList labels index i of fragmentList, so both lists must be filled in the
     * same order.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<BaseFragment> fragmentList = new ArrayList<BaseFragment>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_focus_fans);
        // Binding must come before loadData, because loadData uses headerCenter, vp and tabs at
        // once and they are null until bound.
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        // A missing extra gives null, which fails the "1" check below and leaves the first page
        // selected.
        type = getIntent().getStringExtra("type");
        userId = SharePrefManager.getUserId();
        publishId = getIntent().getStringExtra("publishId");
        userName = getIntent().getStringExtra("userName");
        headerCenter.setVisibility(View.VISIBLE);
        headerCenter.setText(userName);
        if (focusMemberFragment == null) {
            focusMemberFragment = new MineFocusMemberFragment();
        }


        focusMemberFragment.setPublishId(publishId);

        if (fansMemberFragment == null) {
            fansMemberFragment = new MineFansMemberFragment();
        }


        fansMemberFragment.setPublishId(publishId);

        // Clearing first keeps each list at exactly two entries, even if loadData runs again.
        fragmentList.clear();
        fragmentList.add(focusMemberFragment);
        fragmentList.add(fansMemberFragment);

        titleList.clear();
        titleList.add("关注");
        titleList.add("粉丝");

        CommonPageTabAdapter fm = new CommonPageTabAdapter(titleList, fragmentList, getSupportFragmentManager());
        vp.setPageTransformer(false, new MyPagerTransition());
        // The limit equals the page count (2), so neither fragment is torn down when the other
        // page is shown.
        vp.setOffscreenPageLimit(fragmentList.size());
        vp.setAdapter(fm);

        // This runs after setAdapter so the tabs take their labels from the adapter's titles just
        // installed.
        tabs.setupWithViewPager(vp);


        // "1" selects index 1, the fans page; any other value, null included, stays on index 0.
        if (TextUtils.equals(type, "1")) {
            vp.setCurrentItem(1);
        }

        // The listener is registered after setCurrentItem, so the initial jump to the fans page
        // does not trigger it.
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Positions follow fragmentList order; any position other than 0 or 1 is ignored.
                switch (position) {
                    case 0:
                        focusMemberFragment.onResume();
                        break;
                    case 1:
                        fansMemberFragment.onResume();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Only header_left is routed here by the binding class, and it closes the screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}
