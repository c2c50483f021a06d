/*
 * Subscribes to the core event bus before building the SDK, keeps every event in a list, then
 * drives Robolectric activities through their lifecycle and counts session start and finish events
 * by class. Subscribing first means the events raised by the SDK's start are recorded too.
 */
package ai.belmetor.library.sessionV3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;

import ai.belmetor.library.Belmetor;
import ai.belmetor.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber;
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import ai.belmetor.library.core.eventbus.eventpublisher.IBGDisposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import monitor.MonitorServer;

/**
 * v3 sessions: started by the SDK's start, a session begins when the app comes to the foreground
 * and ends when it goes to the background; both are told on the core event bus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionV3Test {

    private MonitorServer monitor;
    private IBGDisposable subscription;
    /**
     * A copy-on-write list lets events be appended while count iterates over it, without a
     * ConcurrentModificationException.
     */
    private final List<IBGSdkCoreEvent> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
        subscription = IBGCoreEventSubscriber.subscribe(events::add);
        new Belmetor.Builder(RuntimeEnvironment.getApplication(), "test-token").build();
    }

    @After
    public void tearDown() {
        // Disposing stops later tests' events from landing in this instance's list.
        if (subscription != null) subscription.dispose();
        if (monitor != null) monitor.stop();
    }

    @Test
    public void sessionRunsWhileTheAppIsInTheForeground() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The second activity is still in the foreground, so no session may end yet.
        first.pause().stop();

        // Two activities shown one after the other still make a single session.
        assertEquals(1, count(IBGSdkCoreEvent.V3Session.V3StartedInForeground.class));
        IBGSdkCoreEvent.V3Session.V3StartedInForeground started = null;
        for (IBGSdkCoreEvent event : events) {
            if (event instanceof IBGSdkCoreEvent.V3Session.V3StartedInForeground) {
                started = (IBGSdkCoreEvent.V3Session.V3StartedInForeground) event;
            }
        }
        // The last start event carries a positive start time.
        assertTrue(started.getStartTime() > 0);
        assertEquals(0, count(IBGSdkCoreEvent.V3Session.V3SessionFinished.class));

        // With no activity left in the foreground, the session ends.
        second.pause().stop();
        assertEquals(1, count(IBGSdkCoreEvent.V3Session.V3SessionFinished.class));

        // back in the foreground: a new session
        Robolectric.buildActivity(Activity.class).setup();
        // A new activity after the background starts a second session.
        assertEquals(2, count(IBGSdkCoreEvent.V3Session.V3StartedInForeground.class));
    }

    @Test
    public void trimmingMemoryEndsTheSessionAndTheNextResumeStartsANewOne() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Taken as a baseline so the later check counts only the start that the resume adds.
        int started = count(IBGSdkCoreEvent.V3Session.V3StartedInForeground.class);
        assertEquals(0, count(IBGSdkCoreEvent.V3Session.V3SessionFinished.class));

        // a low-memory warning while the user is still on the screen keeps the session
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(0, count(IBGSdkCoreEvent.V3Session.V3SessionFinished.class));

        // UI_HIDDEN, unlike RUNNING_LOW, ends the session while the activity is still resumed.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(1, count(IBGSdkCoreEvent.V3Session.V3SessionFinished.class));

        // the screen comes back without having been stopped: still a new session
        screen.pause().resume();
        // A pause and resume alone, with no stop, starts a new session after the trim.
        assertEquals(started + 1, count(IBGSdkCoreEvent.V3Session.V3StartedInForeground.class));

        screen.pause().stop();
        // Stopping the screen ends the second session as well.
        assertEquals(2, count(IBGSdkCoreEvent.V3Session.V3SessionFinished.class));
    }

    /**
     * Counts by isInstance, so subclasses of the given event class count too.
     */
    private int count(Class<?> type) {
        int count = 0;
        for (IBGSdkCoreEvent event : events) {
            if (type.isInstance(event)) count++;
        }
        return count;
    }
}
