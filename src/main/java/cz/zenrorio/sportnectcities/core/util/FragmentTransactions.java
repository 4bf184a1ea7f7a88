/*
 * Wraps fragment transactions so that a fragment is added or replaced into a container only when
 * it is not already the fragment there. The transaction can optionally be pushed on the back stack
 * under its tag, and optionally committed with state loss allowed. The two shorter add and replace
 * methods always commit normally. A separate helper routes clicks on menu items' action views to
 * the activity's options callback.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentTransactions {

    /**
     * Commits with commit(), which throws IllegalStateException if the manager has already saved
     * its state.
     */
    public static void addFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int containerId, String tag, boolean isPrimary) {
        addFragmentTransaction(fragmentManager, fragment, containerId, tag, isPrimary, false);
    }

    public static void addFragmentTransaction(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int containerId, String tag, boolean isPrimary, boolean commitAllowedStateLoss) {
        // Fragment equality is identity, so only the very same instance already in the container
        // is skipped. An empty container gives null, and the transaction goes ahead.
        Fragment existingFragment = fragmentManager.findFragmentById(containerId);
        if (!fragment.equals(existingFragment)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(containerId, fragment, tag);
            // isPrimary puts the transaction on the back stack under the tag, so pressing Back
            // reverses the add.
            if (isPrimary) {
                transaction.addToBackStack(tag);
            }
            if (commitAllowedStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    /**
     * Each item that has an action view gets a click listener calling onOptionsItemSelected with
     * that item. Items without an action view are left untouched.
     */
    public static void bindMenuActions(final Activity activity, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            View view = item.getActionView();
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.onOptionsItemSelected(item);
                    }
                });
            }
        }
    }

    /**
     * Commits with commit(), so it throws if called after the manager has saved its state.
     */
    public static void replaceFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int containerId, String tag, boolean isPrimary) {
        replaceFragmentTransaction(fragmentManager, fragment, containerId, tag, isPrimary, false);
    }

    public static void replaceFragmentTransaction(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int containerId, String tag, boolean isPrimary, boolean commitAllowedStateLoss) {
        // The @NonNull annotations are not enforced at runtime, so this check makes a null
        // fragment or manager a silent no-op.
        if (fragment != null && fragmentManager != null) {
            Fragment existingFragment = fragmentManager.findFragmentById(containerId);
            if (!fragment.equals(existingFragment)) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(containerId, fragment, tag);
                if (isPrimary) {
                    transaction.addToBackStack(tag);
                }
                if (commitAllowedStateLoss) {
                    transaction.commitAllowingStateLoss();
                } else {
                    transaction.commit();
                }
            }
        }
    }
}
