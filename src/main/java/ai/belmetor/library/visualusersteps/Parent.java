/*
 * Holds one screen's record of visual user steps: its id, optional name and type, optional
 * screenshot info and a deque of steps, oldest at the head and newest at the tail. addStep appends
 * at the tail and sets a flag once a resumed step arrives, while removeFirst and removeLast trim
 * either end. The capture and secured flags are volatile, so a write on one thread is seen by
 * later reads on others.
 */
package ai.belmetor.library.visualusersteps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Deque;
import java.util.concurrent.LinkedBlockingDeque;

public class Parent {
    private String id;
    private @Nullable String screenName;
    private @Nullable ScreenshotInfo screenshot;
    /**
     * LinkedBlockingDeque lets steps be added and removed from several threads; created without a
     * capacity, it is bounded only by Integer.MAX_VALUE.
     */
    private Deque<VisualUserStep> steps;
    private volatile boolean isCapturingScreenShot = false;
    private volatile boolean isScreenSecured = false;
    /**
     * Set by addStep, and cleared only through setHasOnResumeStep.
     */
    private boolean hasOnResumeStep;
    /**
     * One-way flag: setManuallyInvoked sets it and nothing here resets it.
     */
    private boolean isManuallyInvoked = false;
    @Nullable
    private String type;

    public Parent(String id, @Nullable String screenName, @Nullable String type) {
        this.id = id;
        this.screenName = screenName;
        steps = new LinkedBlockingDeque<>();
        this.type = type;
    }

    public void addStep(VisualUserStep step) {
        steps.add(step);

        // The step is stored before this check; a null type is skipped, and a later step of
        // another type does not clear the flag.
        if (step.getStepType() != null && (step.getStepType().equals("ACTIVITY_RESUMED") || step.getStepType().equals("FRAGMENT_RESUMED") || step.getStepType().equals("COMPOSE_RESUMED"))) {
            hasOnResumeStep = true;
        }
    }

    public String getId() {
        return id;
    }

    @Nullable
    public VisualUserStep getLastStep() {
        // The deque is never null after construction, so this returns null only when no steps
        // exist.
        if (steps != null && steps.size() > 0) {
            return steps.peekLast();
        }
        return null;
    }

    public @Nullable String getScreenName() {
        return screenName;
    }

    public @Nullable ScreenshotInfo getScreenshot() {
        return screenshot;
    }

    /**
     * Returns the live deque, so a caller's changes alter this parent's steps directly.
     */
    public Deque<VisualUserStep> getSteps() {
        return steps;
    }

    public int getStepsCount() {
        return steps.size();
    }

    public @Nullable String getType() {
        return type;
    }

    public boolean hasOnResumeStep() {
        return hasOnResumeStep;
    }

    public boolean isCapturingScreenShot() {
        return isCapturingScreenShot;
    }

    public boolean isManuallyInvoked() {
        return isManuallyInvoked;
    }

    public boolean isScreenSecured() {
        return isScreenSecured;
    }

    public void removeFirst() {
        // Does nothing on an empty deque; the removed step is discarded.
        if (!steps.isEmpty()) {
            steps.pollFirst();
        }
    }

    public void removeLast() {
        if (!steps.isEmpty()) {
            steps.pollLast();
        }
    }

    public void setCapturingScreenShot(boolean capturingScreenShot) {
        isCapturingScreenShot = capturingScreenShot;
    }

    public void setHasOnResumeStep(boolean hasOnResumeStep) {
        this.hasOnResumeStep = hasOnResumeStep;
    }

    public void setManuallyInvoked() {
        this.isManuallyInvoked = true;
    }

    public void setScreenName(@Nullable String screenName) {
        this.screenName = screenName;
    }

    public void setScreenSecured(boolean screenSecured) {
        isScreenSecured = screenSecured;
    }

    public void setScreenshot(@Nullable ScreenshotInfo screenshot) {
        this.screenshot = screenshot;
    }

    /**
     * Accepts only a non-null type, while the constructor allows null.
     */
    public void setType(@NonNull String type) {
        this.type = type;
    }

    /**
     * A screenshot's file path plus a label that stays null until setLabel is called.
     */
    public static class ScreenshotInfo {
        private String path;
        private String label;

        public ScreenshotInfo(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLabel() {
            return label;
        }
    }
}
