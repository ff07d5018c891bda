package com.yd.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab fragments: initView, initData and initEvent run once, when the fragment is first
 * shown; onUserVisible runs each time it is shown again, on a tab switch or when its screen comes
 * back.
 */
public abstract class BaseLazyFragment extends Fragment {
    protected int pageIndex = 1;
    private Unbinder unbinder;
    private boolean isPrepared;
    private boolean isPaused;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = false;
        if (!isHidden()) {
            onFirstUserVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isPrepared) {
                onUserVisible();
            } else {
                onFirstUserVisible();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPaused && isPrepared && !isHidden()) {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    private void onFirstUserVisible() {
        isPrepared = true;
        initView();
        initData();
        initEvent();
    }

    protected abstract int getContentLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    /**
     * Runs each time the fragment is shown again after it was hidden or its screen was left.
     */
    public void onUserVisible() {
    }

    public void showBlackLoading() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showBlackLoading();
        }
    }

    public void hideProgressDialog() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
