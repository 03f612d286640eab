package com.garsarix.xywf.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.adapter.More4weekAdapter;
import com.garsarix.xywf.base.BaseFragment;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.model.AppFileModel;
import com.garsarix.xywf.utils.AppListUtil;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;
import com.garsarix.xywf.widgets.recycleview.OnItemClickListener;
import com.garsarix.xywf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllAppFragment extends BaseFragment {

    @BindView(R.id.ll_layout)
    LinearLayout mLayout;
    @BindView(R.id.tv_no)
    TextView mNoApp;
    @BindView(R.id.tv_total)
    TextView mTotalApp;
    @BindView(R.id.lrv_app)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_all)
    ImageView mICheckBox;

    More4weekAdapter mAdapter;

    List<AppFileModel> allList = new ArrayList<>();
    List<AppFileModel> searchList = new ArrayList<>();
    List<AppFileModel> uninstallList = new ArrayList<>();
    boolean selectAll = false;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                hideLoading();
                List<AppFileModel> list = (List<AppFileModel>) msg.obj;
                if (list != null && list.size() > 0) {
                    allList = list;
                    mAdapter = new More4weekAdapter();
                    mAdapter.setList(list);
                    mRecyclerView.setAdapter(mAdapter);
                    mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            List<AppFileModel> list = mAdapter.getList();
                            if (list != null && list.size() > 0) {
                                boolean isSelect = list.get(position).isSelect();
                                list.get(position).setSelect(!isSelect);
                                mRecyclerView.notifyDataSetChanged();
                                selectAll = isAll();
                                mICheckBox.setImageResource(selectAll?R.drawable.ic_checkbox_selected: R.drawable.ic_checkbox);
                            }
                        }
                    });
                    if (getActivity() != null) {
                        mTotalApp.setText(list.size() + getString(R.string.app_manager_num));
                    }
                    mLayout.setVisibility(View.VISIBLE);
                    mNoApp.setVisibility(View.GONE);
                } else {
                    mLayout.setVisibility(View.GONE);
                    mNoApp.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private boolean isAll() {
        List<AppFileModel> list = mAdapter.getList();
        if (list != null && list.size() > 0) {
            for (AppFileModel model : list) {
                if (!model.isSelect()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void attachFragment() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(getActivity(), LinearLayoutManager.VERTICAL, new int[]{1, 1}));
        showLoading();
        final Context context = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<AppFileModel> allList = AppListUtil.getAllUsedList(context);
                Message message = new Message();
                message.what = 1;
                message.obj = allList;
                handler.sendMessage(message);
            }
        }).start();
    }

    @OnClick(R.id.rl_top) public void selectClick(){
        List<AppFileModel> list = mAdapter.getList();
        if (list != null && list.size() > 0) {
            selectAll = !selectAll;
            mICheckBox.setImageResource(selectAll?R.drawable.ic_checkbox_selected: R.drawable.ic_checkbox);
            for (AppFileModel model : list) {
                model.setSelect(selectAll);
                mRecyclerView.notifyDataSetChanged();
            }
        }

    }

    @OnClick(R.id.uninstall) public void uninstall() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),StringFog.decrypt(""));
        List<AppFileModel> list = mAdapter.getList();
        uninstallList = list;
        if (list != null && list.size() > 0) {
            for (AppFileModel model : list) {
                if (model.isSelect()) {
                    try
                    {
                        Uri packageUri = Uri.fromParts(StringFog.decrypt(""),model.getPkg(), null);
                        Intent intent = new Intent(StringFog.decrypt(""), packageUri);
                        startActivity(intent);
                    }
                    catch (Exception exception)
                    {

                    }

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        // search request: first is the target tab, second is the name prefix
        if (message.getType() == EventType.SEARCH) {
            Pair<Integer, String> pair = (Pair<Integer, String>) message.getMessage();
            int type = pair.first;
            String name = pair.second;
            switch (type) {
                case 2:
                    searchList.clear();
                    if (allList != null && allList.size() > 0) {
                        for (int i = 0; i < allList.size(); i++) {
                            AppFileModel model = allList.get(i);
                            if(model.getName().startsWith(name)) {
                                searchList.add(model);
                            }
                        }
                    } else {
                        return;
                    }
                    mAdapter.setList(searchList);
                    mAdapter.notifyDataSetChanged();
                    mRecyclerView.notifyDataSetChanged();
                    mTotalApp.setText(searchList.size() + getString(R.string.app_manager_num));
                    break;
            }
        }
        // refresh after uninstalling: drop selected apps that are gone
        if (message.getType() == EventType.APP_UNINSTALL) {
            if(uninstallList.size() == 0) {
                return;
            }
            for (int i = 0 ; i < uninstallList.size();i++) {
                AppFileModel model = uninstallList.get(i);
                if(model.isSelect() && isUninstallApp(getActivity(), model.getPkg())) {
                    uninstallList.remove(model);
                    allList.remove(model);
                    // the next item has shifted into this index
                    i--;
                }
            }
            mAdapter.setList(uninstallList);
            mAdapter.notifyDataSetChanged();
            mRecyclerView.notifyDataSetChanged();
            mTotalApp.setText(uninstallList.size() + getString(R.string.app_manager_num));
        }
    }

    private boolean isUninstallApp(Context context, String packageName) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allapp;
    }
}
