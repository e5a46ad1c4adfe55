/*
 * Attaches a WaitingView and adds no requests beyond what BasePresenter provides.
 */
package com.dorvolio.huiqi_project_user.mvp.main_page.waiting;

import com.dorvolio.huiqi_project_user.base.BasePresenter;

public class WaitingPresenter extends BasePresenter<WaitingView> {

    public WaitingPresenter(WaitingView view) {
        attachView(view);
    }
}
