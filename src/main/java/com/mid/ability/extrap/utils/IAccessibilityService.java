package com.mid.ability.extrap.utils;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * The accessibility service the security tab asks the user to switch on (its "firewall" item); the app only
 * checks whether it is on, so it handles no events.
 */
public class IAccessibilityService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
