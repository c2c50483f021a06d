package ai.belmetor.library.networkv2;

/**
 * The backend refused a request because the app sent too many; period is how many seconds to wait.
 */
public class RateLimitedException extends Exception {

    private final int period;

    public RateLimitedException(int period) {
        super("Rate limited for " + period + " seconds");
        this.period = period;
    }

    public int getPeriod() {
        return period;
    }
}
