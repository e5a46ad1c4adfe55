/*
 * Lists the user's delivery addresses, lets one be picked or edited, and supports deleting a
 * ticked set. On creation it builds the adapter and asks the presenter for the list, and
 * queryAddressDataSuccess then fills the list and reapplies the current mode. The header-right
 * text is the only record of whether the screen is in manage (delete) mode or normal (edit) mode.
 * Adapter callbacks return a picked address, start editing, or report ticks, and the ticked ids
 * are kept as a comma-joined string for the delete call. Results from the edit screen are told
 * apart by result code and become add or update requests, each of which triggers a reload.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address.FindReceivingAddressResultBean;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address.InsertAddressParameter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address.MineSelectAddressPresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address.MineSelectAddressView;
import com.dorvolio.huiqi_project_user.ui.adapter.AddressListAdapter;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

//我的地址
public class AddressListActivity extends MvpActivity<MineSelectAddressPresenter> implements MineSelectAddressView, AddressListAdapter.CallbackDate {
    ImageView headerLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    RecyclerView recycleView;
    Button btnDelete;
    TextView headerCenterLeft;
    LinearLayout llAddAddress;
    RelativeLayout rlParent;
    RelativeLayout rlAddAddress;
    /**
     * Read once in loadData. When it is empty, the initial query is skipped and the list stays
     * empty.
     */
    private String userId;
    private AddressListAdapter addressListAdapter;
    /**
     * The success callback may replace this list with the one the presenter delivers.
     * OnclickListener then indexes into whichever list was delivered last.
     */
    private List<FindReceivingAddressResultBean.ObjBean> addressList = new ArrayList<>();
    /**
     * The "address" extra is passed straight to the adapter and has no other use here.
     */
    private String address;
    /**
     * Holds the comma-joined ids of the addresses ticked for deletion. It is null while nothing is
     * ticked, and it is cleared whenever the address list is reloaded.
     */
    private String currentAddressId=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        // loadData needs the bound views, so it must run after ButterKnife.bind.
        loadData();
    }

    @Override
    protected MineSelectAddressPresenter createPresenter() {
        return new MineSelectAddressPresenter(this);
    }

    private void loadData() {
        address = getIntent().getStringExtra("address");
        headerCenter.setText("选择收货地址");
        headerRightTv.setVisibility(View.VISIBLE);
        headerRightTv.setText("管理");
        addressListAdapter = new AddressListAdapter(this, addressList, address);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recycleView.setAdapter(addressListAdapter);

        // This listener stays registered, so scrolling is stopped on every layout pass of the
        // list, not just the first.
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recycleView.stopScroll();
            }
        });
        addressListAdapter.setCallbackDate(this);
        userId=SharePrefManager.getUserId();
        if(!TextUtils.isEmpty(userId)){
            mvpPresenter.queryReceiveAddress(userId);

        }
    }
    /**
     * One handler serves the back, manage, add and delete views, chosen by view id.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.header_left://返回
                finish();
                break;
            case R.id.header_right_tv://管理
                String contentHeader=headerRightTv.getText().toString().trim().trim();
                // With no addresses, manage mode cannot be entered and a toast is shown instead.
                if(addressList.size()>0){
                    // While the text reads "管理", one tap switches every item to delete mode with
                    // edit off and shows the delete button. Any other text switches back to edit
                    // mode.
                    if(contentHeader.contains("管理")){
                        headerRightTv.setText("取消");
                        btnDelete.setVisibility(View.VISIBLE);

                        for (int i=0;i<addressList.size();i++){
                            addressList.get(i).setDelete(true);
                            addressList.get(i).setEdit(false);
                        }
                    }else {
                        headerRightTv.setText("管理");
                        btnDelete.setVisibility(View.GONE);
                        for (int i=0;i<addressList.size();i++){
                            addressList.get(i).setDelete(false);
                            addressList.get(i).setEdit(true);
                        }
                    }
                    addressListAdapter.refreshDate(addressList);

                }else {
                    ToastUtil.showToast("请添加收货地址");
                }




                break;
            case R.id.rl_addAddress://添加地址
                // The request code 20 is never checked in onActivityResult, which reacts only to
                // result codes.
                startActivityForResult(new Intent(this,EditAddressActivity.class),20);
                break;
            case R.id.btn_delete://删除地址
                // A delete is sent only when DeleteAddressListener has stored at least one
                // selected id.
                if(!TextUtils.isEmpty(currentAddressId)){
                    mvpPresenter.deleteReceiveAddress(userId,currentAddressId);
                }else {
                    ToastUtil.showToast("请选择要删除的收货地址");
                }
                break;
        }
    }

    @Override
    public void queryAddressDataSuccess(FindReceivingAddressResultBean findReceivingAddressResultBean) {
        // The pending selection is dropped on every reload, so the user must tick items again
        // after any add, update or delete.
        addressList.clear();
        currentAddressId=null;
        // A null response or an empty list hides both the manage text and the delete button.
        if(findReceivingAddressResultBean!=null&&findReceivingAddressResultBean.getObj().size()> 0){
            addressList=findReceivingAddressResultBean.getObj();
            headerRightTv.setVisibility(View.VISIBLE);
            String addressBtnState=headerRightTv.getText().toString().trim();
            // A reload keeps whatever mode the header text shows, so the delete checkboxes stay
            // visible in manage mode.
            if(addressBtnState.contains("取消")){
                btnDelete.setVisibility(View.VISIBLE);
                for (int i=0;i<addressList.size();i++){
                    addressList.get(i).setDelete(true);
                    addressList.get(i).setEdit(false);
                }
            }else {
                btnDelete.setVisibility(View.GONE);
                for (int i=0;i<addressList.size();i++){
                    addressList.get(i).setDelete(false);
                    addressList.get(i).setEdit(true);
                }
            }
        }else{
            headerRightTv.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
        }
       addressListAdapter.refreshDate(addressList);
    }

    @Override
    public void updateAddressDataSuccess(CommonResultParamet param) {
        //更新地址列表
        mvpPresenter.queryReceiveAddress(userId);
    }

    @Override
    public void queryAddressDataFailure(String des) {

    }

    @Override
    public void updateAddressDataFailure(String des) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    //用户通过添加和编辑回参方式回调，更新地址列表
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 21 means a new address. It is sent with an empty address id, and the other
        // fields are copied from the returned bean.
        if(resultCode==21){//添加收获地址
            FindReceivingAddressResultBean.ObjBean objBean= (FindReceivingAddressResultBean.ObjBean)data.getSerializableExtra("result");
            if(objBean!=null){
                InsertAddressParameter insertParams=new InsertAddressParameter(userId,"",objBean.getUserName(),objBean.getUserSex(),objBean.getUserTelephone(),objBean.getUserRegion()
                ,objBean.getUserDetailedArea(),objBean.getUserZipCode(),objBean.isIsDefault());
               mvpPresenter.addReceiveAddress(insertParams);
            }
        }else if(resultCode==19){//修改地址
            FindReceivingAddressResultBean.ObjBean objBean= (FindReceivingAddressResultBean.ObjBean)data.getSerializableExtra("result");
            if(objBean!=null){
                InsertAddressParameter updateParams=new InsertAddressParameter(userId,objBean.getAddressId(),objBean.getUserName(),objBean.getUserSex(),objBean.getUserTelephone(),objBean.getUserRegion()
                        ,objBean.getUserDetailedArea(),objBean.getUserZipCode(),objBean.isIsDefault());
               mvpPresenter.updateReceiveAddress(updateParams);
            }
        }
    }


    //用户点击地址，返回回调
    @Override
    public void OnclickListener(int position) {
        // The tapped address goes back to the caller under "result" with result code 38, and this
        // screen then closes.
        Intent intent = new Intent();
        intent.putExtra("result", addressList.get(position));
        setResult(38, intent);
        finish();
    }

    @Override
    public void EditMessageListener(FindReceivingAddressResultBean.ObjBean date) {
       if(date!=null){
           // The address bean is passed under "bean", and the "edit" extra marks the edit screen's
           // mode. Request code 18 is not checked when the result comes back.
           Intent intent = new Intent(this, EditAddressActivity.class);
           intent.putExtra("bean", date);
           intent.putExtra("edit", "edit");
           startActivityForResult(intent, 18);
       }
    }

    //删除地址操作
    @Override
    public void DeleteAddressListener(List<FindReceivingAddressResultBean.ObjBean> deleteId) {
         // An empty selection clears currentAddressId.
         if(deleteId.size()>0){
             // Only items whose isSelect() is true are joined, so a non-empty list with no ticks
             // still gives null here.
             currentAddressId=formatAddressId(deleteId);

         }else {
             currentAddressId=null;
         }
    }

    /**
     * Joins the ids of the selected items with commas and no spaces. For ids "a", "b" and "c" with
     * only "b" and "c" selected, the result is "b,c". If no item is selected, the result is null.
     */
    public String formatAddressId(List<FindReceivingAddressResultBean.ObjBean> addressId){
        String formatAddressId=null;
        for(int i=0;i<addressId.size();i++){
            boolean isChecked=addressId.get(i).isSelect();
            if(isChecked){
                if(TextUtils.isEmpty(formatAddressId)){
                    formatAddressId=addressId.get(i).getAddressId();
                }else {
                    formatAddressId+=",";
                    formatAddressId+=addressId.get(i).getAddressId();

                }
            }
        }
        return formatAddressId;
    }
}
