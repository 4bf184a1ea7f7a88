package cz.zenrorio.sportnectcities.core.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.appsync.AppSyncClientProvider;
import cz.zenrorio.sportnectcities.core.newapi.domain.MobileContact;
import cz.zenrorio.sportnectcities.graphql.ContactsInput;
import cz.zenrorio.sportnectcities.graphql.SyncContactsMutation;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the phone's contacts (name, phone numbers and e-mails) of the signed-in user through the
 * AppSync client, so the server can suggest sportnections among them.
 */
public final class ContactsSyncer {

    private static final String TAG = "ContactsSyncer";

    private ContactsSyncer() {
    }

    /**
     * Asks for the contacts permission first; nothing is sent without a session or the permission,
     * or when the phone has no contacts. The contacts are read and sent off the main thread.
     */
    public static void syncContacts(final Activity activity, final ContentResolver contentResolver,
                                    final SessionStorage sessionStorage) {
        if (!SessionStorage.isLoggedIn(sessionStorage)) {
            return;
        }
        final int userId = sessionStorage.getAuthResponse().getUser();
        PermissionRequester.request(activity, new String[]{Manifest.permission.READ_CONTACTS},
                new PermissionRequester.Callback() {
                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onGranted() {
                        final AWSAppSyncClient client = AppSyncClientProvider.getClient(activity);
                        Schedulers.io().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                send(client, userId, readContacts(contentResolver));
                            }
                        });
                    }
                });
    }

    /**
     * One contact per phone contact that has a phone number or an e-mail, in the order the
     * contacts provider lists them.
     */
    private static List<MobileContact> readContacts(ContentResolver contentResolver) {
        Map<Long, MobileContact> contacts = new LinkedHashMap<>();
        String[] projection = {
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1
        };
        String selection = ContactsContract.Data.MIMETYPE + " IN (?, ?)";
        String[] selectionArgs = {
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
        };
        Cursor cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, projection, selection,
                selectionArgs, ContactsContract.Data.CONTACT_ID);
        if (cursor == null) {
            return new ArrayList<>();
        }
        try {
            while (cursor.moveToNext()) {
                long contactId = cursor.getLong(0);
                String value = cursor.getString(3);
                if (value == null || value.trim().isEmpty()) {
                    continue;
                }
                MobileContact contact = contacts.get(contactId);
                if (contact == null) {
                    contact = new MobileContact();
                    contact.setName(cursor.isNull(1) ? "" : cursor.getString(1));
                    contact.setPhoneNumbers(new ArrayList<String>());
                    contact.setEmails(new ArrayList<String>());
                    contacts.put(contactId, contact);
                }
                if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(cursor.getString(2))) {
                    contact.getEmails().add(value.trim());
                } else {
                    contact.getPhoneNumbers().add(value.trim());
                }
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<>(contacts.values());
    }

    private static void send(AWSAppSyncClient client, int userId, List<MobileContact> contacts) {
        if (contacts.isEmpty()) {
            return;
        }
        List<ContactsInput> inputs = new ArrayList<>();
        for (MobileContact contact : contacts) {
            inputs.add(ContactsInput.builder()
                    .setName(contact.getName())
                    .setPhoneNumbers(contact.getPhoneNumbers())
                    .setEmails(contact.getEmails())
                    .build());
        }
        client.mutate(new SyncContactsMutation(userId, inputs))
                .enqueue(new GraphQLCall.Callback<SyncContactsMutation.Data>() {
                    @Override
                    public void onResponse(@NonNull Response<SyncContactsMutation.Data> response) {
                        if (response.hasErrors()) {
                            Log.w(TAG, "Contacts not synced: " + response.errors().get(0).message());
                        } else if (response.data() != null) {
                            Log.d(TAG, "Contacts synced: " + response.data().syncContacts());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull ApolloException e) {
                        Log.w(TAG, "Contacts not synced", e);
                    }
                });
    }
}
