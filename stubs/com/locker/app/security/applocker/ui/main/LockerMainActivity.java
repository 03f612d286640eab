// Stand-in for the bundled App Locker module's LockerMainActivity: the module's entry screen, which here
// opens as an empty Activity.
package com.locker.app.security.applocker.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LockerMainActivity extends Activity {

    public static Intent newIntent(Context context) {
        return new Intent(context, LockerMainActivity.class);
    }
}
