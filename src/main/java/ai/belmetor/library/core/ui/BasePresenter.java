package ai.belmetor.library.core.ui;

import java.lang.ref.WeakReference;

/**
 * Holds the presenter's view weakly, so a closed screen is not kept alive by its presenter.
 */
public class BasePresenter<V extends BaseContract.View> {

    protected WeakReference<V> view;

    public BasePresenter(V view) {
        this.view = new WeakReference<>(view);
    }
}
