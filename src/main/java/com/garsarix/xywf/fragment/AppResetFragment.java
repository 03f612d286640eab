package com.garsarix.xywf.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.option.ButtonOption;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.adapter.AppResetAdapter;
import com.garsarix.xywf.base.BaseFragment;
import com.garsarix.xywf.model.AppFileModel;
import com.garsarix.xywf.utils.AppListUtil;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.file.FileUtil;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;
import com.garsarix.xywf.widgets.recycleview.OnItemClickListener;
import com.garsarix.xywf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppResetFragment extends BaseFragment {
    @BindView(R.id.ll_layout)
    LinearLayout mLayout;
    @BindView(R.id.tv_no)
    TextView mNoApp;
    @BindView(R.id.tv_total)
    TextView mTotalApp;
    @BindView(R.id.lrv_app)
    LRecyclerView mRecyclerView;

    AppResetAdapter mAdapter;

    List<AppFileModel> allList = new ArrayList<>();
    List<AppFileModel> searchList = new ArrayList<>();

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                hideLoading();
                List<AppFileModel> list = (List<AppFileModel>) msg.obj;
                if (list != null && list.size() > 0) {
                    allList = list;
                    mAdapter = new AppResetAdapter();
                    mAdapter.setList(list);
                    mRecyclerView.setAdapter(mAdapter);
                    mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            List<AppFileModel> list = mAdapter.getList();
                            if (list != null && list.size() > 0) {
                                AppFileModel model = list.get(position);
                                showAppInfo(model);
                            }
                        }
                    });
                    if (getActivity() != null) {
                        mTotalApp.setText(list.size() + getString(R.string.app_manager_num));
                        mLayout.setVisibility(View.VISIBLE);
                        mNoApp.setVisibility(View.GONE);
                    }
                } else {
                    mLayout.setVisibility(View.GONE);
                    mNoApp.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private void showAppInfo(AppFileModel model) {
        SimpleDateFormat formatter = new SimpleDateFormat(StringFog.decrypt(""));
        final String text = StringFog.decrypt("") + FileUtil.formatFileSize(model.getData()).replace(StringFog.decrypt(""), "") +
                StringFog.decrypt("") + FileUtil.formatFileSize(model.getCache()).replace(StringFog.decrypt(""), "") + StringFog.decrypt("") +
                formatter.format(new Date(model.getRecentUse())) + StringFog.decrypt("") + formatter.format(new Date(model.getFirstInstall())) + StringFog.decrypt("");
        DialogBuilder.create(text)
                .buttonOption(ButtonOption.BOTH)
                .positiveButtonText(StringFog.decrypt(""))
                .negativeButtonText(StringFog.decrypt(""))
                .showCloseImage(false)
                .outSideCancel(true)
                .dismissAction(option -> {
                    if (option == DismissOption.POSITIVE) {
                        deleteCache(model);
                    }
                }).build()
                .show(requireActivity().getSupportFragmentManager(), "");
    }

    private void deleteCache(AppFileModel model) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {

        // search request: first is the target tab, second is the name prefix
        if (message.getType() == EventType.SEARCH) {
            Pair<Integer, String> pair = (Pair<Integer, String>) message.getMessage();
            int type = pair.first;
            String name = pair.second;
            switch (type) {
                case 1:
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
        return R.layout.fragment_reset;
    }
}
