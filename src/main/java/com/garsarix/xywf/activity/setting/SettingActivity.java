package com.garsarix.xywf.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.bi.Bi;
import com.library.bi.BiEventModel;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.other.WebViewActivity;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.bi.track.EventType;
import com.garsarix.xywf.bi.track.model.PageBrowseEventModel;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.utils.UtilsKt;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.version)
    TextView version;

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.setting));
        version.setText(String.format(StringFog.decrypt(""), StringFog.decrypt("")));
        trackPageBrowseBiEvent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        trackPageBrowseBiEvent();
    }

    @OnClick({R.id.agreement, R.id.policy, R.id.rights, R.id.update_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement:
                WebViewActivity.start(this, UtilsKt.getUser(this), StringFog.decrypt(""));
                break;
            case R.id.policy:
                WebViewActivity.start(this, UtilsKt.getPrivacy(this), StringFog.decrypt(""));
                break;
            case R.id.rights:
                WebViewActivity.start(this, UtilsKt.getRight(this), StringFog.decrypt(""));
                break;
            case R.id.update_layout:
                trackUpgradeClickBiEvent();
                break;
            default:
                break;
        }
    }


    private void trackPageBrowseBiEvent() {
        BiEventModel<PageBrowseEventModel> evt = new BiEventModel<>();
        PageBrowseEventModel model = new PageBrowseEventModel();
        model.setPageBrowseName(SettingActivity.class.getName());
        evt.setEventName(EventType.PAGE_BROWSE.getEventName());
        evt.setPropertiesObject(model);
        Bi.track(evt);
    }

    private void trackUpgradeClickBiEvent() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
