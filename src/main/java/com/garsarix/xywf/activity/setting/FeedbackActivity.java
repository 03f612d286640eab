package com.garsarix.xywf.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorretec.hermes.utils.common.utils.Throttler;
import com.library.utils.BiDevice;
import com.squareup.component.common.core.publish.CoreCacheManagerKt;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.base.BaseActivity;

import java.text.MessageFormat;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.feed_content)
    EditText feedContent;

    @BindView(R.id.feed_content_count)
    TextView contentCount;

    @BindView(R.id.feed_link)
    EditText feedLink;

    @BindView(R.id.sort_suggest)
    Button sortSuggest;

    @BindView(R.id.sort_stuck)
    Button sortStuck;

    @BindView(R.id.sort_delete)
    Button sortDelete;

    @BindView(R.id.sort_clean)
    Button sortClean;

    @BindView(R.id.sort_other)
    Button sortOther;

    @BindView(R.id.subChannel)
    TextView subChannel;

    @BindView(R.id.fadsLayout)
    RelativeLayout fadsLayout;

    private String emailSubject;
    private int tapCount = 0;

    private final Throttler throttler = new Throttler(3000L);

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.feedback));
        showToolbarAction(getString(R.string.default_toolbar_action));
        String channel = CoreCacheManagerKt.getSubChannel();
        if (!TextUtils.isEmpty(channel)) {
            subChannel.setText(channel);
        }

        feedContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contentCount.setText(MessageFormat.format(StringFog.decrypt(""), feedContent.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        feedContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
    }

    @OnClick({R.id.sort_suggest, R.id.sort_stuck, R.id.sort_delete, R.id.sort_clean, R.id.sort_other})
    public void onSortItemClick(View view) {
        switch (view.getId()) {
            case R.id.sort_suggest:
                sortSuggest.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue));
                sortClean.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortDelete.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortOther.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortStuck.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));

                sortSuggest.setTextColor(getResources().getColor(R.color.white));
                sortClean.setTextColor(getResources().getColor(R.color.black));
                sortDelete.setTextColor(getResources().getColor(R.color.black));
                sortOther.setTextColor(getResources().getColor(R.color.black));
                sortStuck.setTextColor(getResources().getColor(R.color.black));

                this.emailSubject = sortSuggest.getText().toString();
                break;

            case R.id.sort_stuck:
                sortStuck.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue));
                sortClean.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortDelete.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortOther.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortSuggest.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));

                sortStuck.setTextColor(getResources().getColor(R.color.white));
                sortClean.setTextColor(getResources().getColor(R.color.black));
                sortDelete.setTextColor(getResources().getColor(R.color.black));
                sortOther.setTextColor(getResources().getColor(R.color.black));
                sortSuggest.setTextColor(getResources().getColor(R.color.black));

                this.emailSubject = sortStuck.getText().toString();

                break;

            case R.id.sort_delete:
                sortDelete.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue));
                sortClean.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortStuck.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortOther.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortSuggest.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));

                sortDelete.setTextColor(getResources().getColor(R.color.white));
                sortClean.setTextColor(getResources().getColor(R.color.black));
                sortStuck.setTextColor(getResources().getColor(R.color.black));
                sortOther.setTextColor(getResources().getColor(R.color.black));
                sortSuggest.setTextColor(getResources().getColor(R.color.black));

                this.emailSubject = sortDelete.getText().toString();

                break;

            case R.id.sort_clean:
                sortClean.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue));
                sortDelete.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortStuck.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortOther.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortSuggest.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));

                sortClean.setTextColor(getResources().getColor(R.color.white));
                sortDelete.setTextColor(getResources().getColor(R.color.black));
                sortStuck.setTextColor(getResources().getColor(R.color.black));
                sortOther.setTextColor(getResources().getColor(R.color.black));
                sortSuggest.setTextColor(getResources().getColor(R.color.black));

                this.emailSubject = sortClean.getText().toString();

                break;
            case R.id.sort_other:
                sortOther.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue));
                sortDelete.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortStuck.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortClean.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));
                sortSuggest.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white));

                sortOther.setTextColor(getResources().getColor(R.color.white));
                sortDelete.setTextColor(getResources().getColor(R.color.black));
                sortStuck.setTextColor(getResources().getColor(R.color.black));
                sortClean.setTextColor(getResources().getColor(R.color.black));
                sortSuggest.setTextColor(getResources().getColor(R.color.black));

                this.emailSubject = sortOther.getText().toString();
                // More than ten rapid taps show the device's Android ID
                if (throttler.isTestFrequent()) {
                    tapCount = tapCount + 1;
                    if (tapCount > 10) {
                        tapCount = 0;
                        Toast.makeText(this, BiDevice.getAndroidId(this), Toast.LENGTH_LONG).show();
                    }
                } else {
                    tapCount = 0;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActionClick() {
        contactUs();
    }

    private void contactUs() {
        if (TextUtils.isEmpty(emailSubject)) {
            emailSubject = getString(R.string.sort_suggest_text);
        }

        try {
            Intent intent = new Intent(StringFog.decrypt(""));
            intent.setData(Uri.parse(StringFog.decrypt("")));
            intent.putExtra(StringFog.decrypt(""), new String[]{getString(R.string.contact_us_email)});
            intent.putExtra(StringFog.decrypt(""), emailSubject);
            String content = MessageFormat.format(StringFog.decrypt(""), feedContent.getText().toString(), feedLink.getText().toString());
            intent.putExtra(StringFog.decrypt(""), content);
            startActivity(Intent.createChooser(intent, getString(R.string.create_chooser_title)));
        } catch (Exception e) {
            Toast.makeText(this, R.string.email_client_not_available, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
