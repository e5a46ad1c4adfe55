/*
 * A single shared instance shows a bottom share panel, a grid of share targets in a PopupWindow,
 * and acts on the picked item: OnekeyShare for share targets, a report popup for type 4, and
 * confirm dialogs for types 5 and 6. showShareWindows stores the share text, image, link and
 * report ids in fields that showShare and reportOnclickListener read later, so it must run first.
 * For reports, showReportDialog lists six reasons, reportOnclickListener marks one and builds a
 * ReportVideoEvent, and the complete button posts that event on EventBus. Each popup's dismiss
 * listener undoes the 0.5f background call and drops the popup, so the next call rebuilds it.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.entity.jsonbean.ReportBean;
import com.dorvolio.huiqi_project_user.entity.jsonbean.ShareBean;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.event.ReportVideoEvent;
import com.dorvolio.huiqi_project_user.event.ShareSuccessEvent;
import com.dorvolio.huiqi_project_user.ui.adapter.DialogShowReportAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.ShareSdkAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类的功能描述：分享工具类
 */
public class ShareUtils {
    /**
     * The one shared instance, created on the first getInstance call, so all callers share the
     * popup and share-data fields below.
     */
    private static ShareUtils instance;
    private PopupWindow sharePopupWindow;
    private RecyclerView recycler;
    private TextView tvCancel;
    /**
     * Reused list of share targets: initPopAdapter clears and refills it on every call, and each
     * adapter it creates is given this same instance.
     */
    private List<ShareBean> shareBeanList = new ArrayList<>();

    /**
     * Later calls return the same object, so values left by an earlier share stay until the next
     * showShareWindows overwrites them.
     */
    public static ShareUtils getInstance() {
        if (instance == null) {
            instance = new ShareUtils();
        }
        return instance;
    }

    public String shareTitle;//标题
    public String shareContent;//文本
    public String imagePath;//图片
    public String comment;//评论
    public String skiUrl;//链接
    /**
     * Anchor for both popups: showReportDialog also shows at this view, so it relies on an earlier
     * showShareWindows call having set it.
     */
    private View mainView;//弹窗依附的主控件

    /**
     * shareType picks the target set in initPopAdapter and, when it is 2, adds the share-success
     * callback in showShare; baseId, userId and reportUserId are kept for the event built in
     * reportOnclickListener.
     */
    public void showShareWindows(int shareType, final Activity context, View mainView, String shareTitle,
                                 String shareContent, String imagePath, String comment, String skiUrl,
                                 String baseId, String userId, String reportUserId) {
        // With no stored user id, only a LoginEvent is posted and no panel is shown.
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            EventBus.getDefault().post(new LoginEvent());
        } else {
            // Inflated on every call, but only an inflation made while no popup exists becomes the
            // popup content. Calls before that popup is dismissed reuse the views found below.
            View view = android.view.View.inflate(context, R.layout.item_pop_share_list_layout, null);
            if (sharePopupWindow == null) {
                sharePopupWindow = new PopupWindow(context);
                sharePopupWindow.setContentView(view);
                tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                recycler = (RecyclerView) view.findViewById(R.id.recycler);
            }
            // Kept on the instance because showShare and reportOnclickListener run later, from
            // separate calls.
            this.shareType = shareType;
            this.shareTitle = shareTitle;
            this.shareContent = shareContent;
            this.imagePath = imagePath;
            this.comment = comment;
            this.skiUrl = skiUrl;
            this.mainView = mainView;
            this.baseId = baseId;
            this.userId = userId;
            this.reportUserId = reportUserId;
            // Runs after the block above, so recycler is set: either just found in the new view or
            // kept from the panel that is still open.
            initPopAdapter(context, shareType);
            sharePopupWindow.setWidth(UIUtil.getScreenWidth());
            sharePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置背景
            sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Paired with the 1f call in the dismiss listener, so each show is undone when the
            // panel closes.
            BackgroudUtil.setBackground(context, 0.5f);
            //设置外部可点击
            sharePopupWindow.setOutsideTouchable(true);
            //获取焦点
            sharePopupWindow.setFocusable(true);
            sharePopupWindow.showAtLocation(mainView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            //添加蒙板消失监听
            sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    BackgroudUtil.setBackground(context, 1f);
                    // Clearing these makes the next showShareWindows build a new PopupWindow and
                    // look up views in its fresh inflation.
                    sharePopupWindow = null;
                    tvCancel = null;
                    recycler = null;
                }
            });
            tvCancel.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharePopupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Kept across calls. Unlisted types never set it, so they reuse the last value; it is 4 before
     * any other type has run.
     */
    private int spanCount = 4;

    /**
     * Fills the target grid for shareType: 0 gives 微信, QQ, 微信朋友圈 and 举报 in 4 columns; 1 gives 微信,
     * QQ and 微信朋友圈 in 3; 2 and 5 give 微信 and QQ in 2; 4 gives 微信, QQ and 举报 in 3. The 举报 bean
     * carries 4, the value showShare sends to showReportDialog.
     */
    private void initPopAdapter(Activity context, int shareType) {
        shareBeanList.clear();
        shareBeanList.add(new ShareBean(0, "微信", R.drawable.icon_wx, true));
        shareBeanList.add(new ShareBean(2, "QQ", R.drawable.icon_qq, true));
        if (shareType == 0) {
            spanCount = 4;
            shareBeanList.add(new ShareBean(1, "微信朋友圈", R.drawable.icon_wx_moments, true));
            shareBeanList.add(new ShareBean(4, "举报", R.drawable.icon_report, true));
        } else if (shareType == 1) {
            shareBeanList.add(new ShareBean(1, "微信朋友圈", R.drawable.icon_wx_moments, true));
            spanCount = 3;
        } else if (shareType == 2) {
            spanCount = 2;
        } else if (shareType == 4) {
            spanCount = 3;
            shareBeanList.add(new ShareBean(4, "举报", R.drawable.icon_report, true));
        } else if (shareType == 5) {
            spanCount = 2;
        }
        // A new adapter and GridLayoutManager are made on every call, while the list instance
        // passed to them stays the same.
        ShareSdkAdapter adapter = new ShareSdkAdapter(context, 0, shareBeanList);
        recycler.setLayoutManager(new GridLayoutManager(context, spanCount));
        recycler.setAdapter(adapter);
        adapter.setList(shareBeanList);
        final RecyclerView list = recycler;
        // One-shot listener: on the first layout after the new adapter is set, it removes itself
        // and stops any scroll in progress.
        list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                list.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                list.stopScroll();
            }
        });
    }

    /**
     * Read by showShare after the panel has closed, to decide whether to attach the success
     * callback.
     */
    private int shareType;

    /**
     * It first dismisses an open share panel, then sends item types 4, 5 and 6 to the report popup
     * and the two confirm dialogs; any other type builds an OnekeyShare request from the fields
     * set by showShareWindows.
     */
    public void showShare(Activity activity, Platform platform, int itemType) {
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
        }
        if (itemType == 4) {
            showReportDialog(activity);
        } else if (itemType == 5) {
            showNoInterestDialog(activity);
        } else if (itemType == 6) {
            showDeleteDialog(activity);
        } else {
            OnekeyShare oks = new OnekeyShare();
            if (platform != null && platform.getName() != null) {
                oks.setPlatform(platform.getName());
            }
            oks.disableSSOWhenAuthorize();
            oks.setTitle(shareTitle);
            // The title link is set only for a non-empty skiUrl, while setUrl below receives
            // skiUrl as it is.
            if (!TextUtils.isEmpty(skiUrl)) {
                oks.setTitleUrl(skiUrl);
                Log.e("skiUrl", skiUrl);
            }
            oks.setText(shareContent);
            // 本地路径用setImagePath，否则按网络图片地址处理
            if (imagePath != null && imagePath.contains("/sdcard/")) {
                oks.setImagePath(imagePath);
            } else {
                if (imagePath != null) {
                    oks.setImageUrl(imagePath);
                }
            }
            oks.setUrl(skiUrl);
            oks.setComment(comment);
            // Posted only when the share completes, and only for shareType 2.
            if (shareType == 2) {
                oks.setCallback(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                        EventBus.getDefault().post(new ShareSuccessEvent());
                    }

                    @Override
                    public void onError(Platform plat, int action, Throwable t) {
                    }

                    @Override
                    public void onCancel(Platform plat, int action) {
                    }
                });
            }
            // 启动分享GUI
            oks.show(activity);
        }
    }

    /**
     * reportPopupWindow is cleared on dismissal; rl_cancel and tv_complete are replaced when the
     * next popup is built.
     */
    private PopupWindow reportPopupWindow;
    private RelativeLayout rl_cancel;
    private TextView tv_complete;

    /**
     * Builds the report popup unless one already exists, then resets it to no reason chosen; a
     * repeat call while it is open reuses its views and only refreshes the list.
     */
    public void showReportDialog(final Activity mContext) {
        if (sharePopupWindow != null) {
            sharePopupWindow.dismiss();
        }
        View view = android.view.View.inflate(mContext, R.layout.item_pop_report_list_layout, null);
        if (reportPopupWindow == null) {
            reportPopupWindow = new PopupWindow(mContext);
            reportPopupWindow.setContentView(view);
            rl_cancel = (RelativeLayout) view.findViewById(R.id.rl_cancel);
            // Assigned when the popup is built; calls before it is dismissed reuse this list view.
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
            tv_complete = (TextView) view.findViewById(R.id.tv_complete);
        }
        // 列表重置为未选中，之前的举报事件不再有效
        reportVideoEvent = null;
        // Back to the content colour until reportOnclickListener switches it to the theme colour
        // when a reason is picked.
        tv_complete.setTextColor(mContext.getResources().getColor(R.color.color_text_content));
        initReportAdapter(mContext);
        reportPopupWindow.setWidth(UIUtil.getScreenWidth());
        reportPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        reportPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        BackgroudUtil.setBackground(mContext, 0.5f);
        //设置外部可点击
        reportPopupWindow.setOutsideTouchable(true);
        //获取焦点
        reportPopupWindow.setFocusable(true);
        // Shown only once; a repeat call while the popup is open only refreshes the list and
        // reattaches the listeners.
        if (!reportPopupWindow.isShowing()) {
            reportPopupWindow.showAtLocation(mainView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        //添加蒙板消失监听
        reportPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(mContext, 1f);
                reportPopupWindow = null;
                // Dropping the adapter makes initReportAdapter create a new one for the next
                // popup's list view.
                reportAdapter = null;
            }
        });
        rl_cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportPopupWindow.dismiss();
            }
        });
        tv_complete.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts only if a reason was picked since the popup was last shown; otherwise the
                // button just closes it.
                if (reportVideoEvent != null) {
                    EventBus.getDefault().post(reportVideoEvent);
                }
                reportPopupWindow.dismiss();
            }
        });
    }

    private RecyclerView recyclerView;
    private List<ReportBean> reportList = new ArrayList<>();

    /**
     * Refills the six reasons with ids 0 to 5, all unchecked, so any earlier pick is cleared, then
     * attaches the adapter to the current list view.
     */
    private void initReportAdapter(Activity activity) {
        reportList.clear();
        reportList.add(new ReportBean(0, "色情、暴力、赌博", false));
        reportList.add(new ReportBean(1, "政治敏感", false));
        reportList.add(new ReportBean(2, "民族、宗教歧视", false));
        reportList.add(new ReportBean(3, "恶意广告", false));
        reportList.add(new ReportBean(4, "人身攻击", false));
        reportList.add(new ReportBean(5, "侵权、盗图", false));
        // Built with the popup, then only refreshed with the same list instance.
        if (reportAdapter == null) {
            reportAdapter = new DialogShowReportAdapter(activity, reportList);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(reportAdapter);
        reportAdapter.refreshDate(reportList);
        final RecyclerView list = recyclerView;
        list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                list.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                list.stopScroll();
            }
        });
    }


    private DialogShowReportAdapter reportAdapter;
    private int current_reportId;

    /**
     * Marks the reason with the given id as the only checked one and builds the report event.
     * Example: id 3 checks 恶意广告, clears the other five and gives reasonsReporting "3"; an id
     * outside 0 to 5 checks none but still builds the event. It uses reportAdapter and
     * tv_complete, so the report popup must exist.
     */
    public void reportOnclickListener(int current_reportId, Context context) {
        this.current_reportId = current_reportId;
        if (reportList != null && reportList.size() > 0) {
            for (ReportBean bean : reportList) {
                if (bean.getReportId() == current_reportId) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
        }
        reportAdapter.refreshDate(reportList);
        tv_complete.setTextColor(context.getResources().getColor(R.color.them_color));
        reportVideoEvent = new ReportVideoEvent();
        // String concatenation turns each id into text, and a null field becomes the text "null".
        reportVideoEvent.setBaseId("" + baseId);
        reportVideoEvent.setUserId("" + userId);
        reportVideoEvent.setReportUserId("" + reportUserId);
        reportVideoEvent.setReasonsReporting("" + current_reportId);
    }

    /**
     * 显示不感兴趣的dialog
     */
    public static void showNoInterestDialog(Context context) {
        // Reuses the mine_logout_dialog layout, relabelled as 不感兴趣; its confirm button only shows
        // a toast and closes. Being static, it touches none of the instance's share or report
        // state.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        android.view.View view = android.view.View.inflate(context, R.layout.mine_logout_dialog, null);
        dialog.setView(view);
        final TextView my_dialog_ok = view.findViewById(R.id.my_dialog_ok);
        final TextView my_dialog_cancel = view.findViewById(R.id.my_dialog_cancel);
        final TextView my_dialog_tip = view.findViewById(R.id.my_dialog_tip);
        final TextView my_dialog_content = view.findViewById(R.id.my_dialog_content);
        my_dialog_ok.setText("确定");
        my_dialog_ok.setTextColor(context.getResources().getColor(R.color.gray));
        my_dialog_cancel.setText("取消");
        my_dialog_cancel.setTextColor(context.getResources().getColor(R.color.them_color));
        my_dialog_content.setText("确定屏蔽该用户当前的视频吗？");
        my_dialog_tip.setText("不感兴趣");
        dialog.show();
        my_dialog_cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        my_dialog_ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("interested");
                dialog.dismiss();
            }
        });
    }

    /**
     * 删除提示弹窗
     */
    public static void showDeleteDialog(Context context) {
        // Same layout and flow as showNoInterestDialog, relabelled as 删除; confirming only shows a
        // toast and closes.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.mine_logout_dialog, null);
        dialog.setView(view);
        final TextView my_dialog_ok = view.findViewById(R.id.my_dialog_ok);
        final TextView my_dialog_cancel = view.findViewById(R.id.my_dialog_cancel);
        final TextView my_dialog_tip = view.findViewById(R.id.my_dialog_tip);
        final TextView my_dialog_content = view.findViewById(R.id.my_dialog_content);
        my_dialog_ok.setText("确定");
        my_dialog_ok.setTextColor(context.getResources().getColor(R.color.gray));
        my_dialog_cancel.setText("取消");
        my_dialog_cancel.setTextColor(context.getResources().getColor(R.color.them_color));
        my_dialog_content.setText("确定删除该视频吗？");
        my_dialog_tip.setText("删除");
        dialog.show();
        my_dialog_cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });
        my_dialog_ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("delete");
                dialog.dismiss();
            }
        });
    }

    /**
     * 举报相关信息
     */
    private String baseId;
    private String userId;
    private String reportUserId;
    private String reasonsReporting;
    /**
     * Null until a reason is picked; showReportDialog resets it so that each new popup starts with
     * nothing to post.
     */
    private ReportVideoEvent reportVideoEvent;
}
