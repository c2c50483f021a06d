// Stand-in for ViewPropertyObjectAnimator (bartoszlipinski), which Maven Central does not serve:
// builds an ObjectAnimator over a view's properties.
package com.bartoszlipinski.viewpropertyobjectanimator;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers scrollY steps, each starting at the view's current scroll offset, into one
 * ObjectAnimator.
 */
public class ViewPropertyObjectAnimator {
    private final View view;
    private final List<PropertyValuesHolder> values = new ArrayList<>();

    private ViewPropertyObjectAnimator(View view) {
        this.view = view;
    }

    public static ViewPropertyObjectAnimator animate(View view) {
        return new ViewPropertyObjectAnimator(view);
    }

    public ViewPropertyObjectAnimator scrollY(int scrollY) {
        values.add(PropertyValuesHolder.ofInt("scrollY", view.getScrollY(), scrollY));
        return this;
    }

    public ObjectAnimator get() {
        return ObjectAnimator.ofPropertyValuesHolder(view, values.toArray(new PropertyValuesHolder[0]));
    }

    public void start() {
        get().start();
    }
}
