package com.custom.permission.action;

import java.util.List;

public interface PermissionAction {
    void onAction(List<String> permissions);
}
