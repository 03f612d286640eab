package com.garsarix.xywf.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;
import com.garsarix.xywf.R;

public abstract class BaseFragment extends Fragment {
    protected View mView = null;
    private AVLoadingIndicatorView mLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_base, container, false);
            FrameLayout fmContent = mView.findViewById(R.id.fm_content);
            inflater.inflate(getLayoutId(), fmContent);
            mLoading = mView.findViewById(R.id.fm_avi);
            ButterKnife.bind(this, mView);
            attachFragment();
        }

        return mView;
    }

    protected abstract void attachFragment();

    protected abstract int getLayoutId();

    protected void startActivity(Class activity) {
        startActivity(new Intent(getActivity(), activity));
    }

    protected void showLoading() {
        if (mLoading != null) {
            mLoading.setVisibility(View.VISIBLE);
            mLoading.show();
        }
    }

    protected void hideLoading() {
        if (mLoading != null) {
            mLoading.setVisibility(View.GONE);
            mLoading.hide();
        }
    }
}
