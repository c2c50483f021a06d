package ai.belmetor.library.model;

/**
 * One user step: what the user did (the gesture), when, and the message that tells it
 * ("Tap on … in …"), with the parts the message was made of.
 */
public class UserStep {
    private long timeStamp;
    private String type;
    private String message;
    private Args args;

    public long getTimeStamp() { return timeStamp; }

    public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public Args getArgs() { return args; }

    public void setArgs(Args args) { this.args = args; }

    /** The parts of a step's message: the gesture, the view's text, the view's class, the screen. */
    public static class Args {
        public final String type;
        public final String text;
        public final String view;
        public final String screen;

        public Args(String type, String text, String view, String screen) {
            this.type = type;
            this.text = text;
            this.view = view;
            this.screen = screen;
        }
    }
}
