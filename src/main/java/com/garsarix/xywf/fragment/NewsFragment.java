package com.garsarix.xywf.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.library.bi.track.BiUIEventModel;
import com.library.view.baidu.FAdsBaiduView;
import com.wang.avi.AVLoadingIndicatorView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.wifi.WifiSpeedScannerActivity;

public class NewsFragment extends Fragment {

    private View mView;

    private AVLoadingIndicatorView mLoading;

    private RelativeLayout newsLayout;

    private RelativeLayout noWiFILayout;

    private TextView retry;

    long start_time = 0;

    boolean visible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_news, container, false);
            mLoading = mView.findViewById(R.id.fm_avi);
            newsLayout = mView.findViewById(R.id.rl_news);
            noWiFILayout = mView.findViewById(R.id.no_wifi);
            retry = mView.findViewById(R.id.new_retry);
            retry.setOnClickListener(view -> WifiSpeedScannerActivity.start(getActivity()));
            loadURL();
        }
        return mView;
    }

    private void initNewsView()
    {
        FAdsBaiduView baiduView = new FAdsBaiduView(getActivity());
        baiduView.setExample6();

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        newsLayout.addView(baiduView, layoutParams);
    }

    private void loadURL() {
        boolean isConnected = isNetConnected(getActivity());
        if (isConnected) {
            initNewsView();
            newsLayout.setVisibility(View.VISIBLE);
            noWiFILayout.setVisibility(View.GONE);
        } else {
            newsLayout.setVisibility(View.GONE);
            noWiFILayout.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), StringFog.decrypt(""), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        if (getActivity() != null)
        {
            if (isVisibleToUser)
            {
                visible = true;
                start_time = System.currentTimeMillis();
                BiUIEventModel.track(getClass().getName(), getActivity().getClass().getName(), 0, StringFog.decrypt(""));
                return;
            }

            if (!visible)
            {
                return;
            }
            visible = false;

            if (start_time == 0)
            {
                return;
            }

            float use_time = (System.currentTimeMillis() - start_time) / 1000f;

            if (use_time < 1000)
            {
                BiUIEventModel.track(getClass().getName(), getActivity().getClass().getName(), use_time, StringFog.decrypt(""));
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        if (!visible)
        {
            return;
        }
        visible = false;

        if (start_time == 0)
        {
            return;
        }

        float use_time = (System.currentTimeMillis() - start_time) / 1000f;

        if (use_time < 1000)
        {
            BiUIEventModel.track(getClass().getName(), getActivity().getClass().getName(), use_time, StringFog.decrypt(""));
        }
    }

    public static boolean isNetConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(StringFog.decrypt(""));
        NetworkInfo info = conn.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    protected void showLoading() {
        if (mLoading != null) {
            mLoading.show();
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    protected void hideLoading() {
        if (mLoading != null) {
            mLoading.hide();
            mLoading.setVisibility(View.GONE);
        }
    }
}
