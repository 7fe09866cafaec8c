/*
 * Checks two pieces of the Java-side composition glue. The first test takes the app's callback
 * executor from its component graph and invokes its posting method reflectively. It shows the task
 * is only queued until the Robolectric main looper is idled, and then runs on the main thread. The
 * second test builds an anonymous runtime whose members record their arguments. It calls the
 * readable wrapper methods and checks that each reaches the matching implemented member and hands
 * back that member's result unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Surface;

import com.google.android.libraries.youtube.composition.api.CompositionRuntime;
import com.google.android.libraries.youtube.composition.api.CompositorOptions;
import com.google.android.libraries.youtube.composition.api.ExporterOptions;
import com.google.android.libraries.youtube.composition.api.RecorderOptions;
import com.google.android.libraries.youtube.composition.common.concurrency.CallbackExecutor;
import com.google.android.libraries.youtube.composition.common.types.StatusOr;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositionInterfacesTest {

    @Test
    public void nativeCodePostingToTheAppsCallbackExecutorRunsTheTaskOnTheMainThread() throws Exception {
        MainApplication app = (MainApplication) StartTest.launch().getApplication();
        CallbackExecutor executor = app.appComponent.callbackExecutor();
        List<Thread> ranOn = new ArrayList<>();
        // Called by name, as the native library calls it.
        CallbackExecutor.class.getMethod("obf75490bd7b93e6fa7d18cfdea90cc6bcb983d5f3ea326249d2709ca6c94bc07ba", Runnable.class)
                .invoke(executor, (Runnable) () -> ranOn.add(Thread.currentThread()));
        // The post only queues the task, so before the looper is drained the list must still be
        // empty.
        assertEquals(List.of(), ranOn);
        // Draining the paused main looper runs the queued task; without this step the next
        // assertion would see an empty list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper().getThread()), ranOn);
    }

    @Test
    public void readableWrappersForwardToTheMembersThatARuntimeImplements() {
        Status applied = new Status();
        StatusOr compositor = new StatusOr();
        List<Object> got = new ArrayList<>();
        CompositionRuntime runtime = new CompositionRuntime() {
            public Status applyComposition(CompositionProto$Composition composition) { got.add(composition); return applied; }
            public StatusOr createCompositor(CompositorOptions options) { got.add(options); return compositor; }
            public StatusOr createExporter(ExporterOptions options) { return null; }
            public StatusOr createRecorder(RecorderOptions options) { return null; }
            public StatusOr createSurfaceRenderer(Surface surface) { return null; }
            public void release() { got.add("released"); }
        };
        // The options carry the default composition, 1 and null; only the object's identity
        // matters, because the fake runtime just records what it receives.
        CompositorOptions options = new CompositorOptions(CompositionProto$Composition.DEFAULT_INSTANCE, 1, null);
        assertSame(applied, runtime.applyCompositionTo(CompositionProto$Composition.DEFAULT_INSTANCE));
        assertSame(compositor, runtime.newCompositor(options));
        runtime.releaseRuntime();
        // The recorded order shows that each wrapper reached its member once, in call order:
        // apply, then create compositor, then release.
        assertEquals(List.of(CompositionProto$Composition.DEFAULT_INSTANCE, options, "released"), got);
    }
}
