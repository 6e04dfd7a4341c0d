/*
 * Wraps a FragmentManager to show, add, hide, remove and pop fragments identified by FragmentType.
 * Each type's tag is used to find a fragment, and its name() labels back-stack entries. Showing or
 * adding first looks up an existing fragment by tag: one that is already added is only made
 * visible again, one that is not attached is reused, and the fragment passed in is used only when
 * none exists. Every commit uses commitAllowingStateLoss, and several operations catch and log
 * exceptions instead of throwing them.
 */
package fr.ixsator.product.presentation.controller;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fr.ixsator.product.presentation.view.fragment.FragmentType;

public class FragmentVisualStateController {
    private static final String logTag = "FragmentVisualStateController";
    private final FragmentManager fragmentManager;

    public FragmentVisualStateController(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    private void replaceFragment(int containerId, FragmentType fragmentType, Fragment fragment, FragmentTransaction fragmentTransaction) {
        try {
            // Popping to this type's entry without the inclusive flag keeps that entry and drops
            // everything above it; the pop is queued and runs when the manager executes pending
            // operations.
            fragmentManager.popBackStack(fragmentType.name(), 0);
            // This only fills the transaction and pushes a back-stack entry named after the type;
            // the caller commits it.
            fragmentTransaction.replace(containerId, fragment, fragmentType.getTag()).addToBackStack(fragmentType.name());
        } catch (Exception e) {
            Log.e(logTag, "Error replacing fragment", e);
        }
    }

    public Fragment findFragment(FragmentType fragmentType) {
        return fragmentManager.findFragmentByTag(fragmentType.getTag());
    }

    public void clearBackStack() {
        // popBackStackImmediate runs synchronously, so the count drops on each pass and the loop
        // ends once the stack is empty.
        while (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
    }

    public void showFragment(int containerId, Fragment fragment, FragmentType fragmentType) {
        // Null animation ids mean no custom animations are set.
        showFragmentWithAnimation(containerId, fragment, fragmentType, null, null);
    }

    public void showFragmentWithAnimation(int containerId, Fragment fragment, FragmentType fragmentType, Integer animIn, Integer animOut) {
        try {
            // An existing fragment with this tag takes priority over the fragment argument, which
            // is then ignored.
            final Fragment localFragment = fragmentManager.findFragmentByTag(fragmentType.getTag());
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Custom animations apply only when both ids are given.
            if (animIn != null && animOut != null) {
                fragmentTransaction.setCustomAnimations(animIn, animOut);
            }
            if (localFragment != null) {
                // For a fragment that is already added, the method returns after
                // showHiddenFragment and never reaches the commit below.
                if (localFragment.isAdded()) {
                    showHiddenFragment(localFragment, fragmentTransaction);
                    return;
                } else {
                    replaceFragment(containerId, fragmentType, localFragment, fragmentTransaction);
                }
            } else {
                replaceFragment(containerId, fragmentType, fragment, fragmentTransaction);
            }
            // Commits the replace prepared by replaceFragment, including its back-stack entry.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(logTag, "Error replacing fragment", e);
        }
    }

    public void showHiddenFragment(Fragment fragment, FragmentTransaction ft) {
        // If the fragment is null or already visible, the transaction is left uncommitted.
        if (fragment != null && !fragment.isVisible()) {
            ft.show(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    public void addFragment(int containerId, Fragment fragment, FragmentType fragmentType) {
        addFragmentWithAnimation(containerId, fragment, fragmentType, null, null);
    }

    public void addFragmentWithAnimation(int containerId, Fragment fragment, FragmentType fragmentType, Integer animIn, Integer animOut) {
        try {
            final Fragment localFragment = fragmentManager.findFragmentByTag(fragmentType.getTag());
            // The lookup is the same as in showFragmentWithAnimation, but the replace below is not
            // added to the back stack, so back navigation does not undo it.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (animIn != null && animOut != null) {
                fragmentTransaction.setCustomAnimations(animIn, animOut);
            }
            if (localFragment != null) {
                if (localFragment.isAdded()) {
                    showHiddenFragment(localFragment, fragmentTransaction);
                    return;
                } else {
                    fragmentTransaction.replace(containerId, localFragment, fragmentType.getTag());
                }
            } else {
                fragmentTransaction.replace(containerId, fragment, fragmentType.getTag());
            }
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(logTag, "Error replacing fragment", e);
        }
    }

    public void hideFragmentByType(FragmentType fragmentType) {
        final Fragment localFragment = fragmentManager.findFragmentByTag(fragmentType.getTag());
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The transaction is committed only when a visible fragment with this tag exists;
        // otherwise it is dropped unused.
        if (localFragment != null && localFragment.isVisible()) {
            fragmentTransaction.hide(localFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void attachFragment(int containerId, Fragment fragment, FragmentType fragmentType) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Unlike show and add, this does not look up an existing fragment: the given fragment
            // always replaces the container's content, with no back-stack entry.
            fragmentTransaction.replace(containerId, fragment, fragmentType.getTag());
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(logTag, "Error replacing fragment", e);
        }
    }

    public void detachFragment(FragmentType fragmentType) {
        final Fragment localFragment = fragmentManager.findFragmentByTag(fragmentType.getTag());
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Only a visible fragment is removed; a hidden one stays in place.
        if (localFragment != null && localFragment.isVisible()) {
            fragmentTransaction.remove(localFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void popFragmentIfTop(FragmentType fragmentType) {
        // Only the top back stack entry is examined. With an empty back stack, nothing is done.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return;
        }
        String fragmentName = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();

        // replaceFragment names entries with FragmentType.name(), so this matches only fragments
        // pushed by the show methods.
        if (fragmentType.name().equals(fragmentName)) {
            fragmentManager.popBackStackImmediate();
        }
    }
}
