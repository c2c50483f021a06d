package ai.belmetor.library.view.viewgroup;

import ai.belmetor.library.util.MathUtils;

import android.view.View;

class PercentageMeasurePresenter implements MeasurePresenter {
    private final LayoutMetrics layout;

    public PercentageMeasurePresenter(final LayoutMetrics layout) {
        this.layout = layout;
    }

    /**
     * Measure parent with override heightMeasure spec in case of max height ratio
     *
     * @param widthMeasureSpec  parent width measure spec
     * @param heightMeasureSpec parent height measure spec
     * @return new measureSpecs
     */
    @Override
    public int[] measure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The ratio is cast to int, so a fractional value such as 50.7 acts as 50.
        float maxHeight = MathUtils.percentage(this.layout.getScreenHeight(), (int) layout.getMaxHeightRatio());
        int specHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int specWidth = widthMeasureSpec;
        int resultHeightSpec = heightMeasureSpec;
        // This only ever shrinks: the spec is rewritten when the cap is positive and below the
        // offered size. The original mode is kept, so an UNSPECIFIED spec stays UNSPECIFIED with a
        // smaller size.
        if (maxHeight > 0 && maxHeight < specHeight) {
            int specHeightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            resultHeightSpec = View.MeasureSpec.makeMeasureSpec((int) maxHeight, specHeightMode);
        }

        return new int[]{specWidth, resultHeightSpec};
    }
}
