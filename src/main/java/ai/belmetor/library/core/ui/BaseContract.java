package ai.belmetor.library.core.ui;

/**
 * The MVP contract of the SDK's screens.
 */
public interface BaseContract {

    interface View {
        void finishActivity();
    }

    interface Presenter {
    }
}
