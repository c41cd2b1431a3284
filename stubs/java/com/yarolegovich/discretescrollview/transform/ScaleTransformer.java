/*
 * Stand-in for com.yarolegovich.discretescrollview.transform.ScaleTransformer (DiscreteScrollView,
 * not served by any registry): the centred item has the maximum scale, items one width away the
 * minimum, linearly in between.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private float maxScale = 1f;
    private float minScale = 0.8f;

    @Override
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float scale = maxScale - (maxScale - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        /** CENTER, the only pivot there is, is what transformItem uses. */
        public Builder setPivotX(Pivot.X pivotX) {
            return this;
        }

        /** CENTER, the only pivot there is, is what transformItem uses. */
        public Builder setPivotY(Pivot.Y pivotY) {
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
