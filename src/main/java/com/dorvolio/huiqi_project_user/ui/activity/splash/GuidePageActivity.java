/*
 * Shows a four-page guide in a ViewPager, with a row of hollow dots under it and a separate red
 * dot that slides across them as the user swipes. onCreate must call initView before initData,
 * because initData uses the views found there. The red dot's step width, range, is measured once
 * after the first layout pass and then scaled by the scroll position in onPageScrolled. The start
 * button appears only on the last page; it opens MainActivity and finishes the guide, while Back
 * goes to the base class's exit().
 */
package com.dorvolio.huiqi_project_user.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.tools.ImageRecyleUtil;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.GuideAdapter;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

import java.util.ArrayList;

/**
 *     引导界面
 */
public class GuidePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    /**
     * Pixel distance between the left edges of the first two hollow dots; it stays 0 until the
     * first layout pass, so until then the red dot is not moved.
     */
    private int range;// 间距
    private ViewPager guideVp;
    private Button startBtn;
    private ArrayList<Integer> imageList;
    private ImageView pointIv;
    private GuideAdapter adapter;
    private LinearLayout ll_container;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and passes the red dot and the four guide drawables to
        // ImageRecyleUtil, then detaches the dots added in initData.
        ImageRecyleUtil.recycleImageView(pointIv);
        ImageRecyleUtil.recycleDrawable(ContextCompat.getDrawable(this,R.drawable.guide_one));
        ImageRecyleUtil.recycleDrawable(ContextCompat.getDrawable(this,R.drawable.guide_two));
        ImageRecyleUtil.recycleDrawable(ContextCompat.getDrawable(this,R.drawable.guide_three));
        ImageRecyleUtil.recycleDrawable(ContextCompat.getDrawable(this,R.drawable.guide_four));

        ll_container.removeAllViews();
        ll_container = null;
        adapter = null;
        guideVp=null;
        imageList=null;
    }

    /**
     * 退出当前页
     */
    private void exitActivity() {
        finish();
    }

    private void initView() {
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_guide_page);

        guideVp=(ViewPager)findViewById(R.id.vp_guide);
        startBtn=(Button)findViewById(R.id.btn_start);
        pointIv=(ImageView)findViewById(R.id.iv_red_point);
        ll_container=(LinearLayout)findViewById(R.id.ll_container);
    }

    private void initData() {
        // The order here sets both the page order and the dot count: four entries give pages 0 to
        // 3 and four dots.
        imageList = new ArrayList<>();
        imageList.add(R.drawable.guide_one);
        imageList.add(R.drawable.guide_two);
        imageList.add(R.drawable.guide_three);
        imageList.add(R.drawable.guide_four);

        adapter = new GuideAdapter(imageList,this);
        guideVp.setAdapter(adapter);

        // 监听按钮点击事件，进入主页面
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(GuidePageActivity.this,MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
                exitActivity();
            }
        });
        guideVp.setOnPageChangeListener(this);
        // 获取视图树，对layout结束时间进行监听
       pointIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the measurement runs only once; getLeft is read here because
                // before layout it returns 0. This needs at least two dots in ll_container, which
                // the four images provide.
                pointIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                range = ll_container.getChildAt(1).getLeft() - ll_container.getChildAt(0).getLeft();
            }
        });

        // 初始化引导页的小点
        for (int i = 0; i < imageList.size(); i++) {
            ImageView point = new ImageView(this);
            point.setScaleType(ImageView.ScaleType.FIT_CENTER);
            point.setBackgroundResource(R.drawable.shape_point_hollow);

            //初始化布局参数
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 除去第一个点。其余的都需要设置左边距
            if(i > 0){
                params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
            }
            // 设置布局参数
            point.setLayoutParams(params);
            // 把自定义的view放到线性布局中
            ll_container.addView(point);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset:屏幕移动的百分比
        int leftMargin =(int) ((position + positionOffset) * range);

        /* 赋值到小红点布局上*/
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = leftMargin;

        pointIv.setLayoutParams(params);
    }

    @Override
    public void onPageSelected(int position) {
        // Compares against the last index, which is 3 for four images.
        if(position == imageList.size() - 1){
            startBtn.setVisibility(View.VISIBLE);

        }else{
            startBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            exit();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
