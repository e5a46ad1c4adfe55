/*
 * Search screen that loads history and hot terms from a presenter when opened and shows them until
 * the user types. Typing with focus switches to a recommendation list: the first character asks
 * the server for candidates, and longer input filters those candidates locally by prefix.
 * Submitting a term from the keyboard, a hot label, a history row or a recommendation runs
 * doSearch. doSearch moves the term to the front of the local history, shows the four-tab result
 * pager and hands the keyword to every tab fragment through one shared Bundle. After 500 ms it
 * posts a refresh event carrying the current page. Presenter callbacks replace the history, hot
 * and candidate lists, and isDel tells the delete callback whether one record or the whole history
 * was removed.
 */
package com.dorvolio.huiqi_project_user.ui.activity.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseFragment;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.entity.jsonbean.SearchRecordsBean;
import com.dorvolio.huiqi_project_user.event.SearchRefreshEvent;
import com.dorvolio.huiqi_project_user.mvp.search.search.HotListBean;
import com.dorvolio.huiqi_project_user.mvp.search.search.SearchPresenter;
import com.dorvolio.huiqi_project_user.mvp.search.search.SearchView;
import com.dorvolio.huiqi_project_user.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.SearchLocalRecordsAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.SearchRecommendAdapter;
import com.dorvolio.huiqi_project_user.ui.fragment.search.SearchActivityFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.search.SearchTopicFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.search.SearchUserFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.search.SearchVideoDynamicFragment;
import com.dorvolio.huiqi_project_user.utils.DateUtil;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.StatusBarUtil;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.MyPagerTransition;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view through SearchView and as the callback target of both the history
 * adapter and the recommendation adapter.
 */
public class SearchActivity extends MvpActivity<SearchPresenter> implements SearchView, SearchLocalRecordsAdapter.ListenerCallback, SearchRecommendAdapter.ListenerCallback {

    @BindView(R.id.head_left)
    ImageView headerLeft;
    @BindView(R.id.search_input)
    EditText searchInput;
    @BindView(R.id.head_right_cancel)
    TextView headRightCancel;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.ll_search_records)
    LinearLayout llSearchRecords;
    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;
    @BindView(R.id.ll_searchShow)
    LinearLayout llSearchShow;
    @BindView(R.id.searchRecords_listView)
    ListView searchRecords_listView;
    @BindView(R.id.lv_hotSearch_container)
    LabelsView lvHotSearchContainer;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_allRecordsTips)
    TextView tvAllRecordsTips;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.iv_cleanContent)
    ImageView ivCleanContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lv_searchRecommend)
    ListView lvSearchRecommend;
    @BindView(R.id.ll_search_recommend)
    LinearLayout llSearchRecommend;

    /**
     * Hot terms in label order, so a label's click position indexes straight into this list.
     */
    private ArrayList<String> labelsList = new ArrayList<>();
    private SearchLocalRecordsAdapter localRecordsAdapter;
    /**
     * Full search history: replaced by the server list on load, and new terms are inserted at
     * index 0 by doSearch.
     */
    private ArrayList<SearchRecordsBean.ObjBean> localRecordsList = new ArrayList<>();
    /**
     * What the history adapter shows: the first two entries when there are more than two,
     * otherwise a copy of all of them. It is sometimes reassigned, so it is always handed to the
     * adapter again through setList.
     */
    private ArrayList<SearchRecordsBean.ObjBean> showRecordsList = new ArrayList<>();
    /**
     * Set in loadData and may be empty; the hot query and the cascade and delete calls still
     * receive it.
     */
    private String userId;
    private String inputKeyWords;
    /**
     * Mirrors the input's focus and starts true because the soft keyboard is shown on open; the
     * text watcher uses it to choose between recommendations and results.
     */
    private boolean isHasFocus = true;
    /**
     * Candidates from the last cascade query, used as the source for local prefix filtering.
     */
    private ArrayList<SearchRecordsBean.ObjBean> searchRecommendList = new ArrayList<>();
    private SearchRecommendAdapter searchRecommendAdapter;
    /**
     * The list the recommendation adapter was last given; OnClickListener indexes into it, so both
     * must stay the same list.
     */
    private ArrayList<SearchRecordsBean.ObjBean> resultList = new ArrayList<>();
    private SearchActivityFragment searchActivityFragment;
    private SearchTopicFragment searchTopicFragment;
    private SearchUserFragment searchUserFragment;
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private SearchVideoDynamicFragment searchVideoDynamicFragment;
    /**
     * Sent with each cascade query and replaced by the value the success callback returns.
     */
    private String previous_keyword = null;
    /**
     * Set to "1" for clear-all and "0" for a single deletion before the delete request, then read
     * by deleteSearchHistorySuccess.
     */
    private String isDel = "0";
    /**
     * One Bundle object passed to all four result fragments, so each of them sees the same keyword
     * and update flag.
     */
    private Bundle bundle = new Bundle();
    private int current_page = 0;
    /**
     * A single event instance reused for every search; only its current_page is rewritten before
     * each post.
     */
    private SearchRefreshEvent refreshEvent = new SearchRefreshEvent();
    /**
     * Kept so the success callback can remove this exact record rather than trusting a position.
     */
    private SearchRecordsBean.ObjBean deletingRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because loadData uses the bound views straight away.
        loadData();
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    private void loadData() {
        // Assigns userId as a side effect; history is only requested when the stored id is
        // non-empty.
        if (!TextUtils.isEmpty(userId = SharePrefManager.getUserId()))
            mvpPresenter.querySearchHistory(userId);

        // Hot terms are requested even when userId is empty.
        mvpPresenter.querySearchHot(userId);

        searchRecommendList.clear();
        localRecordsAdapter = new SearchLocalRecordsAdapter(this, showRecordsList);
        searchRecords_listView.setAdapter(localRecordsAdapter);
        localRecordsAdapter.setCallback(this);

        searchRecommendAdapter = new SearchRecommendAdapter(this, searchRecommendList);
        lvSearchRecommend.setAdapter(searchRecommendAdapter);
        searchRecommendAdapter.setCallback(this);

        lvHotSearchContainer.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // setText fires the text watcher synchronously, which sets inputKeyWords before
                // doSearch reads it.
                searchInput.setText(labelsList.get(position));
                doSearch();
                ToastUtil.showToast(labelsList.get(position));
                // The clicked term is dropped and the labels are rebuilt, so labelsList and the
                // label positions stay aligned.
                if (position < labelsList.size()) {
                    labelsList.remove(position);
                    lvHotSearchContainer.setLabels(labelsList);
                }
            }
        });

        //模拟聚焦键盘，弹出软键盘
        StatusBarUtil.showSoftInputFromWindow(this, searchInput);

        //设置搜索框监听
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Chooses one of three layouts. With text and focus it shows recommendations, with
                // text but no focus it shows results, and with empty text it shows history and hot
                // terms.
                inputKeyWords = searchInput.getText().toString();
                if (inputKeyWords.length() > 0 && isHasFocus) {
                    ivCleanContent.setVisibility(View.VISIBLE);
                    llSearchRecords.setVisibility(View.GONE);
                    llHotSearch.setVisibility(View.GONE);
                    llSearchShow.setVisibility(View.GONE);
                    llSearchRecommend.setVisibility(View.VISIBLE);
                    // Example: typing "a" sends a cascade query and the server answer fills the
                    // list later. Typing "ab" then keeps only the stored candidates that start
                    // with "ab".
                    if (inputKeyWords.length() == 1)
                        mvpPresenter.querySearchCascade(userId, inputKeyWords, previous_keyword);
                    else
                        searchRecommendAdapter.setList(getKeyWordList(editable.toString()), inputKeyWords);
                    Log.e("recommend", "focus_on");
                } else if ((inputKeyWords.length() > 0) && !isHasFocus) {
                    ivCleanContent.setVisibility(View.VISIBLE);
                    llSearchRecords.setVisibility(View.GONE);
                    llHotSearch.setVisibility(View.GONE);
                    llSearchShow.setVisibility(View.VISIBLE);
                    llSearchRecommend.setVisibility(View.GONE);
                    Log.e("recommend", "focus_no");

                } else {
                    llSearchRecommend.setVisibility(View.GONE);
                    ivCleanContent.setVisibility(View.GONE);
                    llSearchShow.setVisibility(View.GONE);
                    llHotSearch.setVisibility(View.VISIBLE);
                    llSearchRecords.setVisibility(View.VISIBLE);
                    // Collapses history to two rows when longer. With 5 records, 2 rows are shown
                    // plus the tips view; with 2 records, both are shown and the tips view is
                    // hidden.
                    if (localRecordsList.size() > 2) {
                        tvAllRecordsTips.setVisibility(View.VISIBLE);
                        showRecordsList.clear();
                        showRecordsList.add(localRecordsList.get(0));
                        showRecordsList.add(localRecordsList.get(1));
                    } else {
                        tvAllRecordsTips.setVisibility(View.GONE);
                        showRecordsList = new ArrayList<>(localRecordsList);
                    }
                    localRecordsAdapter.setList(showRecordsList, tvAllRecordsTips);
                    Log.e("recommend", "focus_other");
                }
                // Keeps the cursor at the end after text is set from code.
                searchInput.setSelection(editable.length());
            }
        };
        searchInput.addTextChangedListener(textWatcher);


        //监听搜索框焦点变化
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Stored before any layout change so the next text change picks the right branch.
                isHasFocus = hasFocus;
                // Focusing the input again while results are visible returns to recommendations
                // filtered by the current keyword.
                if (hasFocus && llSearchShow.getVisibility() == View.VISIBLE) {
                    llSearchRecords.setVisibility(View.GONE);
                    llHotSearch.setVisibility(View.GONE);
                    llSearchShow.setVisibility(View.GONE);
                    llSearchRecommend.setVisibility(View.VISIBLE);
                    searchRecommendAdapter.setList(getKeyWordList(inputKeyWords), inputKeyWords);
                    Log.e("recommend", "focus--key:" + inputKeyWords);
                }
            }
        });

        //监听键盘搜索点击
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                // Returning false lets the default editor-action handling continue after the
                // search.
                return false;
            }
        });

        //让外层布局不拦截记录列表的触摸事件
        searchRecords_listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent ScrollView from taking the gesture so the history list can
                // scroll by itself.
                searchRecords_listView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Titles must stay in the same order as fragmentList, because the pager adapter pairs them
        // by index.
        titleList.clear();
        titleList.add("视频动态");
        titleList.add("用户");
        titleList.add("话题");
        titleList.add("活动");
        // Fragments are created only when their field is null, so doSearch always hands arguments
        // to the same instances the pager holds.
        if (searchVideoDynamicFragment == null)
            searchVideoDynamicFragment = new SearchVideoDynamicFragment();
        if (searchUserFragment == null)
            searchUserFragment = new SearchUserFragment();
        if (searchTopicFragment == null)
            searchTopicFragment = new SearchTopicFragment();
        if (searchActivityFragment == null)
            searchActivityFragment = new SearchActivityFragment();

        fragmentList.clear();
        fragmentList.add(searchVideoDynamicFragment);
        fragmentList.add(searchUserFragment);
        fragmentList.add(searchTopicFragment);
        fragmentList.add(searchActivityFragment);
        final CommonPageTabAdapter pageTabAdapter =
                new CommonPageTabAdapter(titleList, fragmentList, getSupportFragmentManager());
        vp.setPageTransformer(false, new MyPagerTransition());
        // Keeps all four pages alive, so each fragment exists when the refresh event is posted.
        vp.setOffscreenPageLimit(fragmentList.size());

        // Passes 36 as a raw pixel margin on each side of every tab indicator.
        setIndicatorWidth(tabs, 36);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a bold custom TextView, and onTabUnselected removes it
                // again.
                TextView textView = new TextView(SearchActivity.this);
                // applyDimension with unit 0 (pixels) returns 16 unchanged, so the text size is
                // 16sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(0, 16, getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.table_edit));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tab listener is registered before the pager is attached so the first tab's selection
        // can pass through onTabSelected.
        vp.setAdapter(pageTabAdapter);
        tabs.setupWithViewPager(vp);
        tabs.getTabAt(0).select();
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Read later by doSearch's delayed event, so the refresh targets the page on
                // screen.
                current_page = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.head_right_cancel, R.id.iv_cleanContent, R.id.tv_allRecordsTips})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.head_right_cancel:
                // When results are showing, cancel clears the text and returns to history and hot
                // terms instead of closing the screen. setText(null) leaves an empty field, which
                // runs the watcher's empty branch.
                if (llSearchShow.getVisibility() == View.VISIBLE) {
                    inputKeyWords = null;
                    searchInput.setText(inputKeyWords);
                    llSearchShow.setVisibility(View.GONE);
                    llSearchRecommend.setVisibility(View.GONE);
                    llSearchRecords.setVisibility(View.VISIBLE);
                    llHotSearch.setVisibility(View.VISIBLE);
                } else finish();
                break;
            case R.id.iv_cleanContent:
                inputKeyWords = null;
                searchInput.setText(inputKeyWords);
                break;
            case R.id.tv_allRecordsTips:
                // A tips label containing "清除" (clear) asks the server to delete all history with
                // isDel "1". The adapter is then given the full history together with the tips
                // view.
                if (tvAllRecordsTips.getText().toString().trim().contains("清除")) {
                    isDel = "1";
                    mvpPresenter.querySearchDelete(userId, null, null, isDel, 0);
                } else {
                    tvAllRecordsTips.setVisibility(View.VISIBLE);
                }
                localRecordsAdapter.setList(localRecordsList, tvAllRecordsTips);
                break;
        }
    }

    //获取可能的推荐keywords
    public ArrayList<SearchRecordsBean.ObjBean> getKeyWordList(String keyWord) {
        // Reuses resultList rather than creating a new one, so the returned list is the one
        // OnClickListener indexes. An empty keyword or no candidates returns an empty list.
        // Example: with candidates "cat", "car" and "dog" and the keyword "ca", it returns cat and
        // car.
        resultList.clear();
        if (searchRecommendList.size() > 0 && !TextUtils.isEmpty(keyWord)) {
            for (int i = 0; i < searchRecommendList.size(); i++) {
                if (searchRecommendList.get(i).getHistoryDescrieb().startsWith(keyWord)) {
                    resultList.add(searchRecommendList.get(i));
                }
            }
            Log.e("recommend", "size:" + resultList.size());
        }
        return resultList;
    }

    @Override
    public void ClickListener(int position) {
        // The position is read against localRecordsList. This matches the rows on screen because
        // the collapsed view shows that list's first two entries in the same order.
        if (position < localRecordsList.size()) {
            inputKeyWords = localRecordsList.get(position).getHistoryDescrieb();
            searchInput.setText(localRecordsList.get(position).getHistoryDescrieb());
            doSearch();
        }
    }

    @Override
    public void ClickDeleteListener(int position) {
        if (position < localRecordsList.size()) {
            deletingRecord = localRecordsList.get(position);
            // Records with an empty id, or an id equal to their creation time, are sent with their
            // text as well as their id. All other records are sent by id with empty text.
            if (TextUtils.isEmpty(localRecordsList.get(position).getHistoryId()) || TextUtils.equals(localRecordsList.get(position).getHistoryId(),
                    localRecordsList.get(position).getCreateTime())) {
                isDel = "0";
                mvpPresenter.querySearchDelete(userId, localRecordsList.get(position).getHistoryId(), localRecordsList.get(position).getHistoryDescrieb(),
                        isDel, position);
            } else {
                isDel = "0";
                mvpPresenter.querySearchDelete(userId, localRecordsList.get(position).getHistoryId(), "", isDel, position);
            }
        }
    }

    @Override
    public void OnClickListener(int position) {
        // The position refers to resultList, the list the recommendation adapter was last given.
        if (position < resultList.size()) {
            inputKeyWords = resultList.get(position).getHistoryDescrieb();
            searchInput.setText(resultList.get(position).getHistoryDescrieb());
            doSearch();
        }
    }

    //使用反射 设置滑线长度
    public void setIndicatorWidth(final TabLayout tabLayout, final int margin) {
        // Posted so it runs after the TabLayout has laid out its tabs and the text views have
        // widths.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的slidingTabIndicator属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    mTabStripField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View childAt = mTabStrip.getChildAt(i);
                        Field mTextViewField = childAt.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(childAt);
                        childAt.setPadding(0, 0, 0, 0);//去掉padding值
                        int width = mTextView.getWidth();//获取文字宽度
                        // A tab not yet laid out reports width 0, so its text is measured
                        // unconstrained to get a usable width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        // Each tab view is sized to its text width, with the same margin on both
                        // sides, so the indicator matches the text.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                        params.width = width;//修改滑线宽度匹配文字
                        params.leftMargin = margin;//设置滑线间距 左右
                        params.rightMargin = margin;
                        childAt.setLayoutParams(params);
                        childAt.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //根据keyWords获取查询结果
    public void doSearch() {
        // Clearing focus fires the focus listener with false, so later text changes show results
        // instead of recommendations.
        StatusBarUtil.hideSoftKeybord(SearchActivity.this);
        searchInput.clearFocus();
        // Removes every earlier copy of the term, walking backwards so removals don't skip
        // entries. The term is then inserted at the front. Example: history a, b, c searched with
        // b becomes b, a, c.
        for (int i = localRecordsList.size() - 1; i >= 0; i--)
            if (TextUtils.equals(localRecordsList.get(i).getHistoryDescrieb(), inputKeyWords)) localRecordsList.remove(i);
        if (!TextUtils.isEmpty(inputKeyWords))
            localRecordsList.add(0, new SearchRecordsBean.ObjBean(DateUtil.getCurrentTime(), inputKeyWords, DateUtil.getCurrentTime()));
        if (!TextUtils.isEmpty(inputKeyWords)) {
            llSearchShow.setVisibility(View.VISIBLE);
            llSearchRecommend.setVisibility(View.GONE);
            llSearchRecords.setVisibility(View.GONE);
            llHotSearch.setVisibility(View.GONE);
            // The same Bundle, holding the keyword and update flag true, goes to all four
            // fragments.
            bundle.putString("keyWords", inputKeyWords);
            bundle.putBoolean("update", true);
            if (searchVideoDynamicFragment != null) searchVideoDynamicFragment.setArguments(bundle);
            if (searchUserFragment != null) searchUserFragment.setArguments(bundle);
            if (searchTopicFragment != null) searchTopicFragment.setArguments(bundle);
            if (searchActivityFragment != null) searchActivityFragment.setArguments(bundle);
            // Waits 500 ms before posting, and then copies the current page into the shared event.
            UIUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshEvent.current_page = current_page;
                    EventBus.getDefault().post(refreshEvent);
                }
            }, 500);
        } else {
            // An empty keyword shows history and hot terms again instead of the pager.
            llSearchShow.setVisibility(View.GONE);
            llSearchRecords.setVisibility(View.VISIBLE);
            llHotSearch.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void hideLoading() {
        // The presenter drives the progress dialog through these two view methods.
        dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void getSearchHistorySuccess(SearchRecordsBean result) {
        if (result != null && result.getObj() != null) {
            // A null result keeps the current history; either way the list is collapsed by the
            // same more-than-two rule used in the text watcher.
            localRecordsList = result.getObj();
        }
        if (localRecordsList.size() > 2) {
            llSearchRecords.setVisibility(View.VISIBLE);
            tvAllRecordsTips.setVisibility(View.VISIBLE);
            showRecordsList.clear();
            showRecordsList.add(localRecordsList.get(0));
            showRecordsList.add(localRecordsList.get(1));
        } else {
            llSearchRecords.setVisibility(View.VISIBLE);
            tvAllRecordsTips.setVisibility(View.GONE);
            showRecordsList = new ArrayList<>(localRecordsList);
        }
        localRecordsAdapter.setList(showRecordsList, tvAllRecordsTips);
    }

    /**
     * A failed history load leaves the current lists and layout as they are.
     */
    @Override
    public void getSearchHistoryFailure(int code, String errorMessage) {
    }

    @Override
    public void getSearchHotSuccess(HotListBean result) {
        if (result != null && result.getObj() != null) {
            ArrayList<HotListBean.ObjBean> obj = result.getObj();
            // Labels are replaced only when the server returns at least one term; otherwise the
            // previous labels are shown again.
            if (obj.size() > 0) {
                labelsList.clear();
                for (HotListBean.ObjBean hotItem : obj) {
                    labelsList.add(hotItem.getPopularDescrieb());
                }
            }
        }
        lvHotSearchContainer.setLabels(labelsList);
    }

    @Override
    public void getSearchHotFailure(int code, String errorMessage) {
    }

    @Override
    public void getSearchCascadeSuccess(SearchRecordsBean result, String previous_keyword) {
        // Stores the keyword the presenter returns so the next cascade query sends it back.
        this.previous_keyword = previous_keyword;
        searchRecommendList.clear();
        if (result != null && result.getObj() != null) {
            searchRecommendList = result.getObj();
        }
        // Shows every new candidate unfiltered, as a copy held in resultList so recommendation
        // clicks index the same list.
        resultList = new ArrayList<>(searchRecommendList);
        searchRecommendAdapter.setList(resultList, inputKeyWords);
    }

    @Override
    public void getSearchCascadeFailure(int code, String errorMessage) {
    }

    @Override
    public void deleteSearchHistorySuccess(CommonResultParamet result, int position) {
        // For a single deletion, the remembered record is removed by equality and the two-row
        // collapse rule is applied again. For clear-all, both lists are emptied and the tips view
        // is hidden.
        if (TextUtils.equals(isDel, "0")) {
            localRecordsList.remove(deletingRecord);
            if (localRecordsList.size() > 2) {
                tvAllRecordsTips.setVisibility(View.VISIBLE);
                showRecordsList.clear();
                showRecordsList.add(localRecordsList.get(0));
                showRecordsList.add(localRecordsList.get(1));
            } else {
                tvAllRecordsTips.setVisibility(View.GONE);
                showRecordsList = new ArrayList<>(localRecordsList);
            }
        } else {
            localRecordsList.clear();
            showRecordsList.clear();
            tvAllRecordsTips.setVisibility(View.GONE);
        }
        localRecordsAdapter.setList(showRecordsList, tvAllRecordsTips);
    }

    @Override
    public void deleteSearchHistoryFailure(int code, String errorMessage) {
    }
}
