/*
 * Fragment base that ties its presenter to the view's life: the presenter is created when the view
 * is and detached when the view is destroyed.
 */
package com.dorvolio.huiqi_project_user.base;

import android.os.Bundle;
import android.view.View;

public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {
    protected P mvpPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is null in onCreateView and earlier. A new one is created each time the
        // view is recreated.
        mvpPresenter = createPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }

    protected abstract P createPresenter();
}
