/*
 * Wraps deletion of the Firebase instance id in a task whose Single emits true on success and
 * false when the Firebase call throws IOException.
 */
package cz.zenrorio.sportnectcities.core.task;

import com.google.firebase.iid.FirebaseInstanceId;

import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import io.reactivex.Single;

import java.io.IOException;
import java.util.concurrent.Callable;

public class InstanceIdResetTask extends SingleTask {
    public InstanceIdResetTask(EventChannel context, ThrowableChannel callback) {
        super(context, callback);
    }

    @Override
    protected Single buildSingle(Object... argument) {
        //noinspection unchecked
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // an IOException from the Firebase call is reported as false
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                    return true;
                } catch (IOException ignored) {
                    return false;
                }
            }
        });
    }
}
