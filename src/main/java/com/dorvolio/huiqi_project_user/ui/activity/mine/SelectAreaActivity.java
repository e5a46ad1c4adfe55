/*
 * Lets the user pick a province, then a city, then a district, through MineSelectAreaPresenter,
 * and returns the three names to the caller. Provinces are queried on start when a user id is
 * stored. Each tap in AddressAdapter is appended to resultBean. The first two taps query the next
 * level by the tapped item's code, and the third finishes with result code 4. The header and list
 * fields are filled by SelectAreaActivity_ViewBinding.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_area.MineSelectAreaPresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_area.MineSelectAreaView;
import com.dorvolio.huiqi_project_user.ui.adapter.AddressAdapter;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends MvpActivity<MineSelectAreaPresenter> implements MineSelectAreaView, AddressAdapter.ListenerCallback {

    ListView list;
    private AddressAdapter adapter;
    /**
     * Replaced only by a non-empty response, so an empty reply leaves the adapter showing the
     * previous level's items.
     */
    private List<SelectProvince.ObjBean> beanList = new ArrayList<>();
    /**
     * Picks in tap order: index 0 province, 1 city, 2 district; never grows past three.
     */
    private List<SelectProvince.ObjBean> resultBean = new ArrayList<>();
    private String userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        headerCenter.setText("修改个人信息");
        adapter = new AddressAdapter(this);
        adapter.setCallback(this);
        list.setAdapter(adapter);
        userId = SharePrefManager.getUserId();
        // Without a stored user id no query runs and the list stays empty.
        if (!TextUtils.isEmpty(userId)) {
            mvpPresenter.queryProvince();
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.header_left) {
            finish();
        }
    }

    @Override
    protected MineSelectAreaPresenter createPresenter() {
        return new MineSelectAreaPresenter(this);
    }

    @Override
    public void getDataSuccess(SelectProvince mDataBeanSuccess) {
        // The size check means e.g. an empty town list makes setList reload the city list still
        // held in beanList.
        if (mDataBeanSuccess != null && mDataBeanSuccess.getObj().size() > 0) {
            beanList = mDataBeanSuccess.getObj();
        }
        adapter.setList(beanList);
    }

    @Override
    public void getDataFailure(String errorMsg) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void ClickListener(SelectProvince.ObjBean listBean) {
        int index;
        // Trace: tap 1 makes size 1 and queries cities, tap 2 makes size 2 and queries towns, tap
        // 3 makes size 3 and returns the names; any later tap is ignored.
        if (resultBean.size() < 3) {
            resultBean.add(listBean);
            index = resultBean.size();
            if (index < 3) {
                mvpPresenter.queryCityOrTown(listBean.getCodeX() + "");
            } else {
                Intent intent = new Intent();
                intent.putExtra("province", resultBean.get(0).getName());
                intent.putExtra("city", resultBean.get(1).getName());
                intent.putExtra("area", resultBean.get(2).getName());
                setResult(4, intent);
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the picker at any level and consumes the key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Assigned by SelectAreaActivity_ViewBinding from the layout ids, and nulled again by its
     * unbind.
     */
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
}
