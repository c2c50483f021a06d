/*
 * Caps a RelativeLayout's height at a percentage of the screen height, taken from the
 * maxHeightRatio XML attribute. The layout acts as the LayoutMetrics for its
 * PercentageMeasurePresenter, which reads the ratio and screen height each time onMeasure runs.
 * The presenter shrinks the height spec only when the cap is positive and below the offered size,
 * keeping the spec mode, and super.onMeasure then lays out the children against those specs.
 */
package ai.belmetor.library.view.viewgroup;

import ai.belmetor.library.R;
import ai.belmetor.library.util.ScreenUtility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class IBPercentageRelativeLayout extends RelativeLayout implements LayoutMetrics {
    private final float maxHeightRatio;
    private final MeasurePresenter presenter;

    public IBPercentageRelativeLayout(Context context) {
        this(context, null);
    }

    public IBPercentageRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public IBPercentageRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.IBPercentageRelativeLayout);
            // Defaults to 100 when the attribute is absent; the presenter casts the ratio to int,
            // so 62.5 acts as 62.
            maxHeightRatio = a.getFloat(R.styleable.IBPercentageRelativeLayout_maxHeightRatio, 100);
            a.recycle();
        } else {
            maxHeightRatio = 100;
        }
        // The presenter keeps this layout and reads the ratio and screen height on every measure
        // pass, not once at construction.
        presenter = new PercentageMeasurePresenter(this);
    }

    @Override
    public float getMaxHeightRatio() {
        return maxHeightRatio;
    }

    @Override
    public float getScreenHeight() {
        // Uses the system display height, not the parent's size; with a navigation bar, for
        // example 2340 minus 126 gives 2214 pixels.
        if (ScreenUtility.hasNavBar(getContext())) {
            int navBarHeight = ScreenUtility.getNavigationBarHeight(getResources());
            return Resources.getSystem().getDisplayMetrics().heightPixels - navBarHeight;
        }

        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec comes back unchanged; only the height spec may be reduced.
        int[] specs = presenter.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(specs[0], specs[1]);
    }
}
