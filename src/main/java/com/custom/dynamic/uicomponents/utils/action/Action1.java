package com.custom.dynamic.uicomponents.utils.action;

public interface Action1<T> {
    void invoke(T t);
}
