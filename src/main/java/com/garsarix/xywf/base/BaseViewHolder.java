package com.garsarix.xywf.base;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(BaseFragment fragment, View view) {
        super(view);
        observeFragmentLife(fragment);
    }

    public BaseViewHolder(BaseActivity activity, View view) {
        super(view);
        observeActivityLife(activity);
    }

    private void observeFragmentLife(BaseFragment fragment) {
        fragment.getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                onFragmentCreate();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                onFragmentDestroy();
                fragment.getLifecycle().removeObserver(this);
            }
        });
    }

    private void observeActivityLife(BaseActivity activity) {
        activity.getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                onActivityCreate();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                onActivityDestroy();
                activity.getLifecycle().removeObserver(this);
            }
        });
    }

    public void onBind() {
    }

    public void unOnBind() {
    }

    public void onFragmentCreate() {
    }

    public void onFragmentDestroy() {
    }

    public void onActivityCreate() {
    }

    public void onActivityDestroy() {
    }
}
