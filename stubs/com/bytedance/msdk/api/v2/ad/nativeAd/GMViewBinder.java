// Stand-in for ByteDance GroMore's GMViewBinder: the layout and view ids a self-drawn native ad is bound to.
// The stand-in draws nothing, so it only keeps the ids it is given.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {

    private final int layoutId;
    private final int titleId;
    private final int sourceId;
    private final int descriptionTextId;
    private final int mainImageId;
    private final int mediaViewId;
    private final int logoLayoutId;
    private final int callToActionId;
    private final int iconImageId;

    protected GMViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        titleId = builder.titleId;
        sourceId = builder.sourceId;
        descriptionTextId = builder.descriptionTextId;
        mainImageId = builder.mainImageId;
        mediaViewId = builder.mediaViewId;
        logoLayoutId = builder.logoLayoutId;
        callToActionId = builder.callToActionId;
        iconImageId = builder.iconImageId;
    }

    public static class Builder {

        private final int layoutId;
        private int titleId;
        private int sourceId;
        private int descriptionTextId;
        private int mainImageId;
        private int mediaViewId;
        private int logoLayoutId;
        private int callToActionId;
        private int iconImageId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder sourceId(int id) {
            sourceId = id;
            return this;
        }

        public Builder descriptionTextId(int id) {
            descriptionTextId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            mediaViewId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            logoLayoutId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public GMViewBinder build() {
            return new GMViewBinder(this);
        }
    }
}
