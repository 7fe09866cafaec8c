/*
 * Robolectric tests for the media interface classes while their native library is not loaded.
 * Objects are built the way native code builds them, through a private constructor taking a long
 * handle. Calls that reach native methods are expected to fail with UnsatisfiedLinkError. A plain
 * Java subclass of NetFetch checks that its wrapper methods forward to the members the subclass
 * overrides.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.media.interfaces.HttpRequest;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.NetFetchTask;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediaInterfacesTest {

    /** Makes a native-side object as the native code does: its private constructor with a handle. */
    private static Object fromNative(String name, long ref) throws Exception {
        // Names are resolved inside the interfaces package, and a nested class is named with $, as
        // in NetFetch$CppProxy.
        Constructor<?> made = Class.forName("com.google.android.libraries.youtube.media.interfaces." + name)
                .getDeclaredConstructor(long.class);
        // The constructor is private, so access is opened before newInstance.
        made.setAccessible(true);
        return made.newInstance(ref);
    }

    @Test
    public void onceClosureConsumesItsHandleOnTheFirstRunAndAssertsOnTheSecond() throws Exception {
        Runnable closure = (Runnable) fromNative("OnceClosure", 42L);
        // Loading it first found no native library: that was logged, and the class still loaded.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Native library media_native not loaded")));
        // The native closure is not here, so the first run fails in native code, after the handle was taken.
        UnsatisfiedLinkError noNative = assertThrows(UnsatisfiedLinkError.class, closure::run);
        // The message doubles as the failure text, so a mismatch shows which native method was
        // reached.
        assertTrue(noNative.getMessage(), noNative.getMessage().contains("invoke"));
        // The second run must fail in Java with this assertion rather than reach native code
        // again.
        AssertionError twice = assertThrows(AssertionError.class, closure::run);
        assertEquals("OnceClosure called twice", twice.getMessage());
    }

    @Test
    public void readableWrappersForwardToTheMembersAJavaSubclassGives() {
        List<String> calls = new ArrayList<>();
        NetFetchTask task = new NetFetchTask();
        NetFetch fetch = new NetFetch() {
            @Override public NetFetchTask startFetch(HttpRequest request, NetFetchCallbacks callbacks) { calls.add("start"); return task; }
            @Override public void cancel() { calls.add("cancel"); }
            @Override public void setPriority(int priority) { calls.add("priority " + priority); }
            @Override public void pause() { calls.add("pause"); }
            @Override public void setOption(String key, int value) { calls.add(key + "=" + value); }
        };
        // assertSame shows that fetch hands back exactly the task startFetch returned.
        assertSame(task, fetch.fetch(new HttpRequest(), new NetFetchCallbacks()));
        fetch.applyPriority(3);
        fetch.pauseFetch();
        fetch.applyOption("retries", 2);
        fetch.cancelFetch();
        // The list shows each wrapper called its one member, once, in call order, with its
        // arguments passed through unchanged.
        assertEquals(List.of("start", "priority 3", "pause", "retries=2", "cancel"), calls);
    }

    @Test
    public void proxyCallsGoToTheNativeLibrary() throws Exception {
        NetFetch fetch = (NetFetch) fromNative("NetFetch$CppProxy", 7L);
        // The call is expected to fail at the native method, and null is passed for the callbacks.
        UnsatisfiedLinkError noNative = assertThrows(UnsatisfiedLinkError.class, () -> fetch.fetch(new HttpRequest(), null));
        // The error message must name the native method that the proxy's fetch reaches.
        assertTrue(noNative.getMessage(), noNative.getMessage().contains("native_obfc20319fec3d38e6c315aa7a9814f508a6e57296a252cfc771e53a23aac75d207"));
    }
}
