/*
 * Lets the user pick a place by searching Baidu map suggestions and returns the chosen entry to
 * the calling screen. On creation it seeds the city and keyword from the saved location, or a
 * fixed default when none is saved. It then wires the list adapter and suggestion search and runs
 * a first query. Each edit of the input box starts a new query. Each asynchronous result rebuilds
 * the shared allSuggestions list: a fixed 'don't show location' row first, the current location
 * second, then the matches, and refreshes the adapter. Tapping a row returns it with result code
 * 41.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_upload;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.entity.location.MyLocation;
import com.dorvolio.huiqi_project_user.ui.adapter.SearchAddressAdapter;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's row-click callback so SearchAddressAdapter can report the tapped
 * suggestion back here.
 */
public class SelectAddressPointActivity extends BaseActivity implements SearchAddressAdapter.OnclickListener {


    /**
     * These view fields are package-private and filled by the binding class after setContentView.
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
    ListView list;
    EditText etInputKeyWord;

    private String keyWord;
    private SuggestionSearch mSuggestionSearch;
    /**
     * First row of every rebuilt list. It gets its label key only when a saved location exists.
     */
    private SuggestionResult.SuggestionInfo noShow_info = new SuggestionResult.SuggestionInfo();
    /**
     * Current-location row. Its address stays null when nothing is saved, and the result callback
     * tests that.
     */
    private SuggestionResult.SuggestionInfo current_info = new SuggestionResult.SuggestionInfo();
    /**
     * True when the current-location row has an address. It is passed to the adapter on every
     * refresh.
     */
    private boolean current_position;

    /**
     * This same list object is handed to the adapter and refilled in place by the callback.
     */
    private List<SuggestionResult.SuggestionInfo> allSuggestions = new ArrayList<>();
    private SearchAddressAdapter addressAdapter;
    private MyLocation location;
    private String city;
    private String current_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address_point);
        // Binding must follow setContentView because it looks the views up in the window.
        ButterKnife.bind(this);
        loadDate();
    }

    private void loadDate() {
        headerCenter.setText("选择地点");
        // With no saved location, both the search city and the first keyword fall back to the same
        // default city name.
        if (SharePrefManager.getLocation() == null) {
            city = "北京";
            keyWord = "北京";
        } else {
            noShow_info.setKey("不展示当前位置");
            location = SharePrefManager.getLocation();
            city = location.getCity();
            current_info.setAddress(location.getAddrStr());
            current_info.setKey(location.getAddress());
            current_info.setTag(location.getAddress());
            // The first search uses the building name, or the street when the name is null.
            keyWord = location.getBuildingName() == null ? location.getStreet() : location.getBuildingName();
        }
        addressAdapter = new SearchAddressAdapter(this, allSuggestions);
        list.setAdapter(addressAdapter);
        addressAdapter.setOnclickListener(this);
        mSuggestionSearch = SuggestionSearch.newInstance();  // 创建搜索实例
        // The listener field is assigned at construction, so it already exists when loadDate
        // registers it.
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);//注册搜索监听

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box itself rather than s. The latest text becomes keyWord, which the
                // callback later passes to the adapter for highlighting or filtering.
                keyWord = etInputKeyWord.getText().toString();
                // An empty box sends no query. Instead the list is emptied and the adapter is
                // refreshed straight away.
                if (!TextUtils.isEmpty(keyWord))
                    mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(keyWord));
                else {
                    allSuggestions.clear();
                    addressAdapter.refreshData(allSuggestions, keyWord, current_position);
                }
            }
        };
        etInputKeyWord.addTextChangedListener(textWatcher);
        // The first query runs only if both city and keyword are non-empty, so a null building
        // name and a null street skip it.
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(keyWord)) {
            mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(keyWord));
        }
    }

    /**
     * Only the header back button is handled. It closes the screen without setting a result.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult result) {
            // A null or empty result skips the filtering and is still turned into a list holding
            // the fixed rows.
            if (result != null && result.getAllSuggestions().size() > 0) {
                List<SuggestionResult.SuggestionInfo> allSuggestions = result.getAllSuggestions();
                for (int i = 0; i < result.getAllSuggestions().size(); i++) {
                    if (TextUtils.isEmpty(allSuggestions.get(i).key)) {
                        result.getAllSuggestions().remove(i);//过滤掉下面key为空的
                        // Steps back after a removal so the element shifted into index i is
                        // checked too. For example, removing index 2 of five moves the old index 3
                        // to index 2, which the next pass then tests.
                        i--;
                    }
                }
            }

            // From here allSuggestions is the field again, since the local list was scoped to the
            // block above.
            allSuggestions.clear();
            allSuggestions.add(0, noShow_info);
            if (current_info.getAddress() != null) {//把当前位置插在第二行
                current_position = true;
                // current_position can be true while the current row is left out, which happens
                // when the saved address gives an empty key.
                if (!TextUtils.isEmpty(current_info.getKey())) 
                    allSuggestions.add(1, current_info);
            } else {
                current_position = false;
            }
            // Matches are appended after the fixed rows. With a current location and three
            // matches, the list holds five entries.
            if (result != null)
                allSuggestions.addAll(result.getAllSuggestions());
            addressAdapter.refreshData(allSuggestions, keyWord, current_position);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the search instance created in loadDate, which onCreate always runs before
        // this.
        mSuggestionSearch.destroy();// 释放检索对象
    }

    @Override
    public void OnclickListener(int position, SuggestionResult.SuggestionInfo suggestionsInfo) {
        ToastUtil.showToast(suggestionsInfo.getKey());
        Intent intent = new Intent();
        intent.putExtra("address", suggestionsInfo);
        // The caller receives the chosen row under the address extra with result code 41, then
        // this screen closes.
        setResult(41, intent);
        finish();
    }

}
