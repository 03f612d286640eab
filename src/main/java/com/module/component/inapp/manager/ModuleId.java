package com.module.component.inapp.manager;

/**
 * The modules the server config can switch on; a module is on when the config's scenes list names it.
 */
public enum ModuleId {
    NEWS,
    PRIVACY_POLICY,
    ACCESSIBILITY,
    WALLPAPER
}
