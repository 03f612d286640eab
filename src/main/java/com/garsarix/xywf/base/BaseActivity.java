package com.garsarix.xywf.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.garsarix.xywf.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Screen with the app's toolbar (the support action bar: back icon, title, a text action on the right) above the
 * child layout, a loading view over it, and the "stay?" dialog. The theme must have no window action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected DynamicDialogFragment persuadeDialog;
    View mRootView;
    Toolbar mToolbar;
    private TextView mToolbarAction;
    private AVLoadingIndicatorView mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mRootView = findViewById(R.id.base_root);
        mToolbar = findViewById(R.id.base_toolbar);
        mToolbarAction = findViewById(R.id.base_toolbar_action);
        mLoading = findViewById(R.id.base_avi);
        FrameLayout content = findViewById(R.id.base_content);
        getLayoutInflater().inflate(getLayoutId(), content);
        setSupportActionBar(mToolbar);
        mToolbarAction.setOnClickListener(v -> onActionClick());
        ButterKnife.bind(this);
        attachActivity();
    }

    protected abstract int getLayoutId();

    protected abstract void attachActivity();

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onToolbarClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The toolbar's back icon was clicked.
     */
    protected void onToolbarClick() {
        finish();
    }

    protected void showToolbarIcon() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected void showToolbarIcon(@DrawableRes int icon) {
        showToolbarIcon();
        getSupportActionBar().setHomeAsUpIndicator(icon);
    }

    protected void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    protected void showToolbarAction(String action) {
        mToolbarAction.setText(action);
        mToolbarAction.setVisibility(View.VISIBLE);
    }

    /**
     * The toolbar's text action was clicked.
     */
    protected void onActionClick() {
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

    /**
     * Asks whether to leave the unfinished task; leaving finishes the screen and posts 1011 (DialogFactory).
     */
    protected void showPersuadeDialog() {
        persuadeDialog = DialogFactory.createPersuadeDialog(this,
                R.string.persuade_dialog_title,
                R.string.persuade_dialog_text,
                R.string.persuade_dialog_positive,
                R.string.persuade_dialog_negative,
                null);
        persuadeDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    protected void dismissPersuadeDialog() {
        if (persuadeDialog != null && persuadeDialog.isAdded()) {
            persuadeDialog.dismissAllowingStateLoss();
        }
        persuadeDialog = null;
    }
}
