/*
 * Attaches an UpdateView and keeps it as a MainActivity; it sends no requests of its own.
 */
package com.dorvolio.huiqi_project_user.mvp.main_page.main_update;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;

public class UpdatePresenter extends BasePresenter<UpdateView> {


    private MainActivity mAcyivity;

    public UpdatePresenter(UpdateView view) {
        attachView(view);
        mAcyivity = (MainActivity) view;
    }

}
