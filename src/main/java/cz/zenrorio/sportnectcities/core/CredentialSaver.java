/*
 * Wraps a Google Play services CredentialsClient so that a stored login credential can be removed
 * and the result reported. The client is built once from the Context. save starts an asynchronous
 * delete, and SaveListener passes the completed task to whichever SaveCallback is set at that
 * moment. Set the callback before the task completes.
 */
package cz.zenrorio.sportnectcities.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class CredentialSaver {

    private CredentialsClient client;
    private SaveCallback callback;

    public CredentialSaver(Context context) {
        client = Credentials.getClient(context);
    }

    /**
     * Deletes the saved login from Smart Lock (the settings' "delete saved login"); the outcome
     * goes to the callback.
     */
    public void save(Credential credential) {
        client.delete(credential).addOnCompleteListener(new SaveListener());
    }

    public void setCallback(SaveCallback callback) {
        this.callback = callback;
    }

    private class SaveListener implements OnCompleteListener {

        @Override
        public void onComplete(@NonNull Task task) {
            // With no callback set, both success and failure are dropped without notice.
            if(callback != null) {
                if(task.isSuccessful()) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(task.getException());
                }
            }
        }
    }

    public interface SaveCallback {

        void onSuccess();

        void onFailure(Exception ex);
    }
}
