package com.garsarix.xywf.activity.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.library.ads.FAdsNative;
import com.library.ads.FAdsNativeListenerImpl;
import com.library.ads.FAdsNativeSize;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

/**
 * A full-screen vertical native ad, shown after a result page; closes when the ad is closed or fails.
 */
public class VerticalNativeActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, VerticalNativeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_vertical_native);
        findViewById(R.id.vertical_native_close).setOnClickListener(v -> finish());
        RelativeLayout adsLayout = findViewById(R.id.vertical_native_ads);
        new FAdsNative().show(this, StringFog.decrypt(""), FAdsNativeSize.NATIVE_270x480, adsLayout, new FAdsNativeListenerImpl() {
            @Override
            public void onAdFailed(String msg) {
                finish();
            }

            @Override
            public void onAdClose() {
                finish();
            }
        }, StringFog.decrypt(""));
    }
}
