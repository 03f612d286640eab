package com.garsarix.xywf.fragment;

import android.content.Context;
import android.content.Intent;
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

public class More4weekFragment extends BaseFragment {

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
    List<AppFileModel> allList = new ArrayList<>(); //所有app
    List<AppFileModel> searchList = new ArrayList<>();//过滤后的list
    List<AppFileModel> uninstallList = new ArrayList<>();
    boolean selectAll = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allapp;
    }

    @Override
    protected void attachFragment() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(getActivity(), LinearLayoutManager.VERTICAL, new int[]{1, 1}));

        showLoading();
        final Context context = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<AppFileModel> listFiles = AppListUtil.getMore4weekUsedList(context);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = listFiles;
                handler.sendMessage(msg);
            }
        }).start();
    }

    @OnClick({ R.id.rl_top})
    public void selectClick(){
        List<AppFileModel> list = mAdapter.getList();
        if(list != null && list.size() > 0){
            selectAll = !selectAll;

            mICheckBox.setImageResource(selectAll?R.drawable.ic_checkbox_selected:R.drawable.ic_checkbox);

            for(AppFileModel model:list){
                model.setSelect(selectAll);
                mRecyclerView.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.uninstall})
    public void uninstall(){
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        this.uninstallList = mAdapter.getList();
        if(uninstallList != null && uninstallList.size() > 0){
            for (AppFileModel model:uninstallList) {
                if(model.isSelect()) {
                    try {
                        Uri packageURI = Uri.fromParts(StringFog.decrypt(""), model.getPkg(), null);
                        Intent uninstallIntent = new Intent(StringFog.decrypt(""), packageURI);
                        startActivity(uninstallIntent);
                    }catch (Exception e){}
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        if(message.getType() == EventType.SEARCH){
            Pair<Integer, String> pair = (Pair<Integer, String>) message.getMessage();
            int tab = pair.first;
            String keyWord = pair.second;
            if(tab != 0){
                return;
            }
            searchList.clear();
            if(allList != null && allList.size() > 0) {
                for (int i = 0; i < allList.size(); i++) {
                    AppFileModel model = allList.get(i);
                    String name = model.getName();
                    if (name.startsWith(keyWord)) {
                        searchList.add(model);
                    }
                }
                mAdapter.setList(searchList);
                mAdapter.notifyDataSetChanged();
                mRecyclerView.notifyDataSetChanged();
                mTotalApp.setText(searchList.size() + getString(R.string.app_manager_num));
            }
        }
        if(message.getType() == EventType.APP_UNINSTALL)
        {
            if(uninstallList.size() == 0) {
                return;
            }
            for (int i = 0; i < uninstallList.size(); i++)
            {
                AppFileModel model = uninstallList.get(i);

                if(model.isSelect() && isUninstallApp(getActivity(), model.getPkg())) {
                    uninstallList.remove(model);
                    allList.remove(model);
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
            if (context.getPackageManager().getApplicationInfo(packageName, 0) != null) {
                //非空其实是apk已经存在
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) { }
        //true表示未安装这个apk(本质是卸载已经完成)
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private boolean isAll(){
        List<AppFileModel> list = mAdapter.getList();
        if(list != null && list.size() > 0){
            for (AppFileModel model: list) {
                boolean select = model.isSelect();
                if(select == false){
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1 :{
                    hideLoading();
                    List<AppFileModel> list = (List<AppFileModel>) msg.obj;
                    if(list != null && list.size() > 0){
                        allList = list;

                        mAdapter = new More4weekAdapter();
                        mAdapter.setList(list);
                        mRecyclerView.setAdapter(mAdapter);
                        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                List<AppFileModel> list = mAdapter.getList();
                                if(list != null && list.size() > 0){
                                    AppFileModel model = list.get(position);
                                    boolean select = model.isSelect();
                                    model.setSelect(!select);
                                    mRecyclerView.notifyDataSetChanged();

                                    selectAll = isAll();
                                    mICheckBox.setImageResource(selectAll?R.drawable.ic_checkbox_selected:R.drawable.ic_checkbox);
                                }
                            }
                        });

                        if (getActivity() != null) {
                            mTotalApp.setText(list.size() + getString(R.string.app_manager_num));
                        }

                        mLayout.setVisibility(View.VISIBLE);
                        mNoApp.setVisibility(View.GONE);
                    }
                    else {
                        mLayout.setVisibility(View.GONE);
                        mNoApp.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        }
    };
}
