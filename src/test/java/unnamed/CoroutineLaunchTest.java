/*
 * Launches a block through CoroutineLauncher on a scope made of the main dispatcher plus a fresh
 * Job, with Robolectric's paused main looper deciding when dispatched work runs. The first launch
 * must not run in place; it runs once the looper is idled, on the main thread, and completes
 * normally. The second is launched and its scope cancelled before idling, so it never runs and
 * ends cancelled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoroutineLaunchTest {
    @Test
    public void launchedBlockRunsOnTheMainLooperAndCancellingItsScopeStopsIt() {
        List<Thread> runs = new ArrayList<>();
        Action action = () -> {
            runs.add(Thread.currentThread());
            return Unit.INSTANCE;
        };
        // JobKt.Job(null) makes a Job with no parent, so cancelling this scope reaches only
        // coroutines launched into it.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MainDispatchers.main.dispatcher.plus(JobKt.Job(null)));

        // ActionContinuation wraps action as the coroutine body; each run records the thread it
        // ran on.
        Job job = CoroutineLauncher.launch(scope, null, null, new ActionContinuation(action, null, 1), 3);
        assertTrue("dispatched, not run in place", runs.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.size());
        assertSame(Looper.getMainLooper().getThread(), runs.get(0));
        assertTrue(job.isCompleted() && !job.isCancelled());

        Job second = CoroutineLauncher.launch(scope, null, null, new ActionContinuation(action, null, 1), 3);
        // The second launch is still queued when the scope is cancelled, so its body never runs
        // and runs stays at one.
        CoroutineScopeKt.cancel(scope, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.size());
        assertTrue(second.isCancelled());
        assertFalse(CoroutineScopeKt.isActive(scope));
    }
}
