/*
 * Shows a vertical list of recharge records in a RecyclerView with a divider. onCreateView
 * inflates the layout, binds the view fields and then wires up the list, and onDestroyView
 * releases the bindings and the adapter. The adapter starts with null data and createPresenter
 * returns null, so this fragment issues no queries of its own.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.base.MvpFragment;
import com.dorvolio.huiqi_project_user.ui.adapter.RechargeRecordsAdapter;
import com.dorvolio.huiqi_project_user.view.RecycleViewDivider;
import com.lxj.xrefreshlayout.XRefreshLayout;

public class RechargeRecordsFragment extends MvpFragment {

    /**
     * Filled by the binding in onCreateView and reset to null by unbind in onDestroyView, so it is
     * only usable between those two calls.
     */
    RecyclerView recycleView;
    TextView tvTips;
    Button btnReload;
    RelativeLayout rlLayout;
    RelativeLayout rlEmpty;
    XRefreshLayout refresh;

    private RechargeRecordsAdapter rechargeRecordsAdapter;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recharge_records_layout, container, false);
        // Must run before loadData, because loadData dereferences recycleView and it is still null
        // until binding fills it.
        unbinder = ButterKnife.bind(this, view);
        loadData();
        return view;
    }

    protected void loadData() {
        rechargeRecordsAdapter = new RechargeRecordsAdapter(getActivity(), null);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL));
        recycleView.setAdapter(rechargeRecordsAdapter);

        // The listener is never removed, so stopScroll runs on every global layout pass and halts
        // any fling whenever the tree lays out again.
        ViewTreeObserver vto2 = recycleView.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                recycleView.stopScroll();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, and a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
        rechargeRecordsAdapter = null;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, since this fragment drives no data requests.
        return null;
    }
}
