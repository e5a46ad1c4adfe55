/*
 * Shows the online recharge screen: a TabLayout over a ViewPager with two pages, the recharge form
 * first and the recharge records second. onCreate sets the layout, binds the view fields through
 * ButterKnife and then wires the pager, adapter and tabs. After layout, reflex uses reflection to
 * make each tab exactly as wide as its label text, with fixed side margins, so the selection
 * indicator spans only the text. The header back button closes the screen.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.RechargeTabAdapter;
import com.dorvolio.huiqi_project_user.ui.fragment.mine.OnlineRechargeFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.mine.RechargeRecordsFragment;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

import java.lang.reflect.Field;

public class OnlineRechargeActivity extends BaseActivity {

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
    LinearLayout llParent;


    /**
     * The fragment is created in initLazyData and reused if it is already set.
     */
    private OnlineRechargeFragment onlineRechargeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();//设置状态栏改色
        setContentView(R.layout.activity_online_recharge);
        //绑定初始化
        ButterKnife.bind(this);
        //初始化UI和数据
        initLazyData();
    }


    /**
     * 数据的初始化
     */
    private void initLazyData() {
        headerCenter.setText("在线充值");
        //创建fragment
        if(onlineRechargeFragment == null){
            onlineRechargeFragment = new OnlineRechargeFragment();
        }
        // Page order follows the addFragment calls: index 0 is the recharge form and index 1 is
        // the records list.
        RechargeTabAdapter vpAdapter = new RechargeTabAdapter(getSupportFragmentManager());
        vpAdapter.addFragment(onlineRechargeFragment);
        vpAdapter.addFragment(new RechargeRecordsFragment());
        // reflex is called before setupWithViewPager creates the tabs. It only posts its work to
        // the TabLayout, so that work runs later, once the tabs already exist.
        reflex(tabs);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs recreates
        // neither.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(vpAdapter);
        tabs.setupWithViewPager(vp);
    }

    public void onClick(View view){
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     *
     * @param tabLayout 处理间距
     */
    public void reflex(final TabLayout tabLayout){
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp8 = UIUtil.dip2px(8);

                    // Each child of the strip at index 0 is one tab view. A missing mTextView
                    // field throws NoSuchFieldException, which is caught below; this stops the
                    // loop and leaves the remaining tabs unchanged.
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the label fills the tab exactly. Spacing comes
                        // from margins instead, because the indicator width follows the tab view's
                        // width.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A label not yet laid out reports width 0. measure(0, 0) passes
                        // UNSPECIFIED specs, so getMeasuredWidth returns the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为8dp  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Example: if the label measures 60px and dip2px(8) returns 16, the tab is
                        // 60 wide with 16 on each side, 92px in total, and the indicator is 60px.
                        params.width = width;
                        params.leftMargin = dp8;
                        params.rightMargin = dp8;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    // Both exceptions are only logged, and the tabs keep whatever layout they had
                    // when the exception was thrown.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
