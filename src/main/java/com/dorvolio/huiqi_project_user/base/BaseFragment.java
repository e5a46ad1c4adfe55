/*
 * Base for fragments: it keeps the host activity and uses it with BaseActivity's static dialog and
 * status-bar helpers. Each fragment holds its own dialog, and that dialog is dismissed when the
 * fragment's view is destroyed.
 */
package com.dorvolio.huiqi_project_user.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.dorvolio.huiqi_project_user.R;

public class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so it is ready before onCreateView.
     */
    protected Activity mActivity;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException.
        mActivity = (Activity) context;
    }

    public void showProgressDialog() {
        // Before onAttach, mActivity is null, so the helper returns the dialog unchanged and
        // nothing shows.
        progressDialog = BaseActivity.showProgressDialog(mActivity, progressDialog);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setStatusBarColor() {
        // Nothing happens when the fragment is not attached.
        if (mActivity != null) {
            BaseActivity.setStatusBar(mActivity, ContextCompat.getColor(mActivity, R.color.them_color), false);
        }
    }

    public void setStatusBarWhiteColor() {
        if (mActivity != null) {
            BaseActivity.setStatusBar(mActivity, Color.WHITE, true);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view is torn down, so it does not outlive the
        // fragment's view.
        dismissProgressDialog();
        super.onDestroyView();
    }
}
