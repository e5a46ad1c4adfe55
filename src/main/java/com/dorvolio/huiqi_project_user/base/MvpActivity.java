/*
 * Activity base that builds its presenter through createPresenter in onCreate and cancels the
 * presenter's requests in onDestroy.
 */
package com.dorvolio.huiqi_project_user.base;

import android.os.Bundle;

public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mvpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists when the subclass's onCreate goes on after super.onCreate.
        mvpPresenter = createPresenter();
    }

    /**
     * May return null; onDestroy checks for null.
     */
    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        // super runs first, so the dialog is dismissed and the activity is unregistered before the
        // requests are cancelled.
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
