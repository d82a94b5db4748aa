package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;

/**
 * Merged suspend blocks of the app, chosen by index; receiver is what the block works on.
 * Index 6 is the application's start-up task (receiver: the application).
 */
public final class WalletCoroutineTask extends SuspendLambda implements Function2 {
    public final Object receiver;
    public final int index;

    public WalletCoroutineTask(Object receiver, Continuation completion, int index) {
        super(2, completion);
        this.receiver = receiver;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (index) {
            case 6:
                return new WalletCoroutineTask(receiver, completion, index);
            default:
                throw new UnsupportedOperationException("WalletCoroutineTask index " + index + " is not written yet");
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WalletCoroutineTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (index) {
            case 6: {
                ResultKt.throwOnFailure(result);
                // Start-up, off the main thread: the database binding is built at injection, but
                // Room opens it lazily; opening it here runs its key check and migrations before
                // the first screen queries it.
                AppComponent component = (AppComponent) ((GeneratedComponentManagerHolder) receiver).generatedComponent();
                CameraStatus database = (CameraStatus) component.databaseProvider.get();
                ConnectionManager manager = database.connectionManager;
                SupportSQLiteOpenHelper openHelper = manager != null ? manager.openHelper : null;
                if (openHelper != null) {
                    openHelper.getWritableDatabase();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("WalletCoroutineTask index " + index + " is not written yet");
        }
    }
}
