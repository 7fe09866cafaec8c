/*
 * Keeps the signed-in user id either in a proto data store or in SharedPreferences, re-reading the
 * incognito flag from config on every call to choose which. The same class also collects events
 * and items into two list builders and turns them into an AccessibilityHelper. Which methods work
 * depends on the constructor, because each method casts the shared Object fields to the type it
 * needs. The user-id methods need the third constructor, while the add methods and build need the
 * no-argument one; a mismatch throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

// What each field holds depends on the constructor that was used.
public final class IncognitoSessionManager {
    /**
     * Set to the id string by setSignedInUserId, and to a new PendingResult by build when it is
     * still null.
     */
    public Object writer;
    public final Object config;
    public final Object dispatcher;
    public final Object context;

    /**
     * The two empty list builders receive events and messages (dispatcher) and items (context);
     * config starts as the absent value.
     */
    public IncognitoSessionManager() {
        config = AbsentValue.INSTANCE;
        int marker = ImmutableItemList.MARKER;
        dispatcher = new ItemListBuilder();
        context = new ItemListBuilder();
    }

    /**
     * The Context is stored in dispatcher and the Executor in context, the reverse of the
     * parameter names.
     */
    public IncognitoSessionManager(Context context, Executor dispatcher, ServiceConfig config) {
        this.dispatcher = context;
        this.context = dispatcher;
        this.config = config;
    }

    /**
     * Sets up the user-id role: context lazily yields SharedPreferences, dispatcher is the proto
     * store, and config supplies the incognito flag.
     */
    public IncognitoSessionManager(LazyProvider context, ProtoDataStore dispatcher, ConfigProvider config) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    public static boolean isIncognitoEnabled(ConfigProvider config) {
        // A null featureSettings or incognitoSettings falls back to its default instance, so a
        // missing sub-message yields the default's enabled value instead of a
        // NullPointerException.
        ClientSettings settings = config.getConfig().featureSettings;
        if (settings == null) {
            settings = ClientSettings.DEFAULT_INSTANCE;
        }
        IncognitoSettings incognito = settings.incognitoSettings;
        if (incognito == null) {
            incognito = IncognitoSettings.DEFAULT_INSTANCE;
        }
        return incognito.enabled;
    }

    private static ListenableFuture submitUserId(ProtoDataStore dispatcher, String userId) {
        return dispatcher.updateData(new UserIdUpdate(userId, 20), InlineExecutor.INSTANCE);
    }

    public final ListenableFuture reset() {
        DataTransform task = new DataTransform(19);
        Object dispatcher = this.dispatcher;
        InlineExecutor executor = InlineExecutor.INSTANCE;
        return ((ProtoDataStore) dispatcher).updateData(task, executor);
    }

    /**
     * In incognito mode the stored id is overwritten with "" rather than removed. Otherwise the
     * preference key is removed with apply(), which writes in the background, so the already-done
     * future does not wait for the disk write.
     */
    public final ListenableFuture clearSignedInUser() {
        ConfigProvider config = (ConfigProvider) this.config;
        if (isIncognitoEnabled(config)) {
            ProtoDataStore commFactory = (ProtoDataStore) dispatcher;
            return submitUserId(commFactory, "");
        } else {
            SharedPreferences prefs = (SharedPreferences) ((LazyProvider) this.context).get();
            prefs.edit().remove("pre_incognito_signed_in_user_id").apply();
            return DoneFuture.NULL_RESULT;
        }
    }

    public final ListenableFuture mapUserId(String userId) {
        return TransformFuture.create(((ProtoDataStore) dispatcher).getData(), new UserIdMapper(userId, 2), InlineExecutor.INSTANCE);
    }

    public final ListenableFuture getAll() {
        return TransformFuture.create(((ProtoDataStore) dispatcher).getData(), new StoredValueReader(2), InlineExecutor.INSTANCE);
    }

    /**
     * Outside incognito, an absent key reads as "", so after clearSignedInUser both modes report
     * "".
     */
    public final ListenableFuture getSignedInUserId() {
        ConfigProvider config = (ConfigProvider) this.config;
        if (isIncognitoEnabled(config)) {
            return TransformFuture.create(((ProtoDataStore) dispatcher).getData(), new StoredValueReader(3), InlineExecutor.INSTANCE);
        } else {
            SharedPreferences prefs = (SharedPreferences) ((LazyProvider) this.context).get();
            return FutureFactory.completed(prefs.getString("pre_incognito_signed_in_user_id", ""));
        }
    }

    public final ListenableFuture setSignedInUserId(String userId) {
        // Recorded before the branch, so it is updated in both storage modes.
        this.writer = userId;
        ConfigProvider config = (ConfigProvider) this.config;
        if (isIncognitoEnabled(config)) {
            ProtoDataStore commFactory = (ProtoDataStore) dispatcher;
            return submitUserId(commFactory, userId);
        } else {
            SharedPreferences prefs = (SharedPreferences) ((LazyProvider) this.context).get();
            prefs.edit().putString("pre_incognito_signed_in_user_id", userId).apply();
            return DoneFuture.NULL_RESULT;
        }
    }

    public final void addEvent(BuildEvent event) {
        ((ItemListBuilder) dispatcher).add(event);
    }

    public final void addMessage(String message) {
        ((ItemListBuilder) dispatcher).add(new MessageEvent(message));
    }

    public final void addItem(BuildItem message) {
        ((ItemListBuilder) context).add(message);
    }

    /**
     * The PendingResult is created once and cached in writer, so repeated builds share it. Each
     * call snapshots both list builders into immutable lists and casts config to OptionalValue.
     */
    public final AccessibilityHelper build() {
        Object cached = this.writer;
        if (cached == null) {
            cached = new PendingResult();
            this.writer = cached;
        }
        Object result = this.config;
        Object renderer = this.dispatcher;
        Object failureView = this.context;
        ImmutableItemList f = ((ItemListBuilder) renderer).build();
        ImmutableItemList g = ((ItemListBuilder) failureView).build();
        return new AccessibilityHelper((OptionalValue) result, f, g, (PendingResult) cached);
    }
}
