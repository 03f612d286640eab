package com.garsarix.xywf.activity.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;

public class BatteryAppListActivity_ViewBinding implements Unbinder {
    private BatteryAppListActivity target;

    private View rlTopView;
    private View uninstallView;

    public BatteryAppListActivity_ViewBinding(BatteryAppListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BatteryAppListActivity_ViewBinding(final BatteryAppListActivity target, View source) {
        this.target = target;
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, StringFog.decrypt(""), LinearLayout.class);
        target.mNoApp = Utils.findRequiredViewAsType(source, R.id.tv_no, StringFog.decrypt(""), TextView.class);
        target.mTotalApp = Utils.findRequiredViewAsType(source, R.id.tv_total, StringFog.decrypt(""), TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_app, StringFog.decrypt(""), LRecyclerView.class);
        target.mICheckBox = Utils.findRequiredViewAsType(source, R.id.iv_all, StringFog.decrypt(""), ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_top, StringFog.decrypt(""));
        rlTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.uninstall, StringFog.decrypt(""));
        uninstallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uninstall();
            }
        });
    }

    @Override
    public void unbind() {
        BatteryAppListActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
        this.target = null;
        target.mLayout = null;
        target.mNoApp = null;
        target.mTotalApp = null;
        target.mRecyclerView = null;
        target.mICheckBox = null;

        rlTopView.setOnClickListener(null);
        rlTopView = null;
        uninstallView.setOnClickListener(null);
        uninstallView = null;
    }
}
