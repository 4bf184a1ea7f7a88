package cz.zenrorio.sportnectcities.core.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Requests runtime permissions from any screen and reports the user's answer to a callback. The
 * request runs in a small headless fragment added to the activity, which receives the result and
 * removes itself.
 */
public final class PermissionRequester {

    private static final String TAG = "PermissionRequester";
    private static final int REQUEST_CODE = 0x5E7;

    public interface Callback {
        /** At least one permission was refused. */
        void onDenied();

        /** Every permission was granted. */
        void onGranted();
    }

    private PermissionRequester() {
    }

    /**
     * The activity must be a FragmentActivity (all of the app's screens are); permissions already
     * granted are answered at once, without asking.
     */
    public static void request(Activity activity, String[] permissions, Callback callback) {
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG)
                .commit();
    }

    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private Callback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without a request to finish.
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
