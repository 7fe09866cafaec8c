/*
 * Builds a one-button dialog command announcing an account switch, and runs read and update
 * pipelines against the ProtoDataStore held by the ChildAccountStore that childStoreProvider
 * supplies. buildSwitchedAccountMessage nests protobuf-lite builders from the innermost button
 * outward into an InnertubeCommand carrying the ShowDialogCommand extension.
 * clearDelegatedChildLact and refreshChildAccountState each submit one updateData call, and the
 * latter passes along the time read from accountStore. fetchAndStoreChildState chains a read, two
 * transforms and a background step with an Exception fallback. Each pipeline reports to an
 * ErrorCallback and a success callback, and the static log methods forward errors to Logger.e with
 * fixed messages.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.text.Spanned;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;

import java.time.Duration;
import java.util.concurrent.Executor;

public final class SupervisedAccountController implements ChildAccountStateObserver {
    public static final Duration LONG_CACHE_DURATION = Duration.ofHours(2);
    public static final Duration SHORT_CACHE_DURATION = Duration.ofMinutes(15);
    private final Context appContext;
    public final TimeProvider accountStore;
    public final LazyProvider childStoreProvider;
    private final Executor backgroundExecutor;
    public final Executor uiExecutor;
    public final LazyProvider userStoreProvider;
    public final LazyProvider adultUserStoreProvider;
    private final IdentityNameResolver identityNameResolver;
    public final Logger errorReporter;
    public final InteractionLogger interactionLogger;

    public SupervisedAccountController(
            Context context, 
            TimeProvider accountStore, 
            LazyProvider childStoreProvider, 
            Executor backgroundExecutor, 
            Executor uiExecutor, 
            LazyProvider userStoreProvider, 
            LazyProvider adultUserStoreProvider, 
            IdentityNameResolver identityNameResolver, 
            Logger errorReporter, 
            InteractionLogger interactionLogger
    ) {
        this.appContext = context;
        this.accountStore = accountStore;
        this.childStoreProvider = childStoreProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.userStoreProvider = userStoreProvider;
        this.adultUserStoreProvider = adultUserStoreProvider;
        this.identityNameResolver = identityNameResolver;
        this.errorReporter = errorReporter;
        this.interactionLogger = interactionLogger;
    }

    /**
     * These three static handlers only pass the throwable to Logger.e under a fixed message and
     * never rethrow, so a failure that reaches one of them ends at the log.
     */
    public static void logClearDelegatedChildLactError(Throwable th) {
        Logger.e("Failed to clear delegated child lact", th);
    }

    public static void logClearPreChildAdultUserIdError(Throwable th) {
        Logger.e("Failed to clear pre child adult user id", th);
    }

    public static void logStoreDelegatedChildLactError(Throwable th) {
        Logger.e("Failed to store delegated child lact", th);
    }

    /**
     * Returns a command whose dialog has a message, an optional title and a single acknowledge
     * button. A null switchedAccount produces the error message with no title. Otherwise the title
     * is set and the message is the formatted string with the account's name filled in.
     */
    public final InnertubeCommand buildSwitchedAccountMessage(AccountIdentity switchedAccount) {
        MessageDialogRenderer.Builder builder = MessageDialogRenderer.DEFAULT_INSTANCE.createBuilder();
        if (switchedAccount == null) {
            builder.setMessageText(FormattedStrings.fromStrings(this.appContext.getString(R.string.supervised_auto_terminated_message_error)));
        } else {
            ResolvedIdentity resolvedAccount = this.identityNameResolver.resolve(switchedAccount);
            // The account's a() value is the fallback name, used when the resolver returns null or
            // a ResolvedIdentity without a displayName.
            String formatMessage = switchedAccount.a();
            if (resolvedAccount != null) {
                Spanned displayName = resolvedAccount.displayName;
                if (displayName != null) {
                    formatMessage = displayName.toString();
                }
            }
            // FormattedStrings.fromStrings is given an array here, so each text is wrapped in its
            // own one-element array.
            String[] arr = new String[1];
            String[] arr2 = new String[1];
            Context context = this.appContext;
            arr2[0] = context.getString(
                    R.string.switched_account_title
            );
            FormattedText title = FormattedStrings.fromStrings(arr2);
            // In protobuf-lite, copyOnWrite makes builder.instance a private mutable copy before
            // its fields are written directly; skipping it could alter a message already built
            // from this builder.
            builder.copyOnWrite();
            MessageDialogRenderer renderer = (MessageDialogRenderer) builder.instance;
            // getClass() here and before each later field write throws NullPointerException on a
            // null value, so a null is never stored in a message field.
            title.getClass();
            renderer.title = title;
            // The direct field write does not touch presenceBits, so the bit is set by hand to
            // mark the title as present.
            renderer.presenceBits |= 1;

            arr[0] = context.getString(
                    R.string.supervised_auto_terminated_message, formatMessage
            );
            builder.setMessageText(FormattedStrings.fromStrings(arr));
        }
        // Messages are built from the innermost outward: the button text goes into a
        // ButtonRenderer, which is built and stored in a ButtonHolder, which becomes the dialog's
        // button. Each outer message stores the built inner message, so later changes to an inner
        // builder would not reach it.
        GeneratedMessageLite.Builder buttonBuilder = ButtonHolder.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite.ExtendableBuilder itemBuilder = (GeneratedMessageLite.ExtendableBuilder) ButtonRenderer.DEFAULT_INSTANCE.createBuilder();
        FormattedText buttonText = FormattedStrings.fromStrings(this.appContext.getString(
                R.string.got_it
        ));
        itemBuilder.copyOnWrite();
        ButtonRenderer itemRenderer = (ButtonRenderer) itemBuilder.instance;
        buttonText.getClass();
        itemRenderer.text = buttonText;
        itemRenderer.presenceBits |= 0x80;
        buttonBuilder.copyOnWrite();
        ButtonHolder accountMessageRenderer = (ButtonHolder) buttonBuilder.instance;
        ButtonRenderer data = (ButtonRenderer) itemBuilder.build();
        data.getClass();
        accountMessageRenderer.buttonRenderer = data;
        accountMessageRenderer.presenceBits |= 1;
        builder.copyOnWrite();
        MessageDialogRenderer builderInstance = (MessageDialogRenderer) builder.instance;
        ButtonHolder message = (ButtonHolder) buttonBuilder.build();
        message.getClass();
        builderInstance.button = message;
        builderInstance.presenceBits |= 0x40;
        // The finished MessageDialogRenderer is wrapped in a DialogHolder, then in a
        // ShowDialogCommand, and attached to a new InnertubeCommand as the
        // ShowDialogCommand.extension value rather than as a plain field.
        GeneratedMessageLite.ExtendableBuilder icfBuilder = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        GeneratedMessageLite.GeneratedExtension descriptor = ShowDialogCommand.extension;
        GeneratedMessageLite.Builder icfBuilder2 = ShowDialogCommand.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite.Builder icfBuilder3 = DialogHolder.DEFAULT_INSTANCE.createBuilder();
        MessageDialogRenderer dialogRenderer = (MessageDialogRenderer) builder.build();
        icfBuilder3.copyOnWrite();
        DialogHolder dialogHolder = (DialogHolder) icfBuilder3.instance;
        dialogRenderer.getClass();
        dialogHolder.renderer = dialogRenderer;
        dialogHolder.presenceBits |= 1;
        icfBuilder2.copyOnWrite();
        ShowDialogCommand dialogCommand = (ShowDialogCommand) icfBuilder2.instance;
        DialogHolder builtHolder = (DialogHolder) icfBuilder3.build();
        builtHolder.getClass();
        dialogCommand.dialog = builtHolder;
        dialogCommand.presenceBits = 1 | dialogCommand.presenceBits;
        icfBuilder.setExtension(descriptor, (ShowDialogCommand) icfBuilder2.build());
        return (InnertubeCommand) icfBuilder.build();
    }

    /**
     * Submits one updateData call with ChildStateTransform(0) to the child store. The same
     * InlineExecutor instance runs the update and receives the callbacks, and nothing is returned,
     * so callers cannot wait for the result.
     */
    public final void clearDelegatedChildLact() {
        Object store = ((ChildAccountStore) this.childStoreProvider.get()).dataStore;
        ChildStateTransform request = new ChildStateTransform(0);
        InlineExecutor directExecutor = InlineExecutor.INSTANCE;
        FutureUtils.addCallback(
                ((ProtoDataStore) store).updateData(request, directExecutor),
                directExecutor,
                new ErrorCallback(19),
                new ChildStateSuccessCallback(0)
        );
    }

    @Override
    public final void refreshChildAccountState() {
        ChildAccountStore manager = (ChildAccountStore) this.childStoreProvider.get();
        // The time is read once, when this method runs, and converted to a ProtoTimestamp before
        // the update is queued, so the value passed is the time of the call, not of when the
        // update runs.
        ProtoTimestamp userId = TimestampConverter.toTimestamp(
                this.accountStore.now()
        );
        Object store = manager.dataStore;
        IndexedFunction request = new IndexedFunction(userId, 19);
        InlineExecutor directExecutor = InlineExecutor.INSTANCE;
        FutureUtils.addCallback(
                ((ProtoDataStore) store).updateData(request, directExecutor),
                directExecutor,
                new ErrorCallback(20),
                new SuccessCallback(19)
        );
    }

    /**
     * Reads the child store's data, maps it with a traced ChildStateTransform(1), then feeds the
     * result to an async step on this controller. The transform after that and its fallback run on
     * backgroundExecutor, so only the first two stages use InlineExecutor.
     */
    public final void fetchAndStoreChildState() {
        ListenableFuture future = ((ProtoDataStore) ((ChildAccountStore) this.childStoreProvider.get()).dataStore).getData();
        TracedFunction tracedCallable = TraceWrapper.wrap(new ChildStateTransform(1));
        InlineExecutor directExecutor = InlineExecutor.INSTANCE;
        TracedFuture last = TracedFuture.from(
                TracedFuture.from(
                        TransformFuture.create(future, tracedCallable, directExecutor)
                ).transformAsync(
                        new IndexedAsyncFunction(this, 20),
                        directExecutor
                )
        );
        IndexedFunction storeCallback = new IndexedFunction(this, 8);
        Executor executor = this.backgroundExecutor;
        // catching is chained after the background transform, so an Exception from the read,
        // either transform or the async step goes to IndexedFunction(this, 9), and the callbacks
        // see that function's result. Only failures it does not recover reach ErrorCallback(18).
        FutureUtils.addCallback(
                last.transform(storeCallback, executor).catching(
                        Exception.class, 
                        new IndexedFunction(this, 9), 
                        executor
                ), 
                executor, 
                new ErrorCallback(18), 
                new ChildStateSuccessCallback(1));
    }
}
