/*
 * Stand-in for the frag-nav library (com.ncapdevi:frag-nav), which no registry serves: only what
 * the app calls. Keeps one stack of fragments per tab in one container of a FragmentManager:
 * the first tab's root is shown when the controller is built, switchTab detaches the shown
 * fragment and attaches (or first adds) the top of the chosen tab, and pushFragment puts a
 * fragment on top of the current tab. Fragments are tagged by tab and depth, so a controller built
 * again after a restore takes the tab roots the FragmentManager brought back.
 */
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FragNavController {
    public static final int TAB1 = 0;
    public static final int TAB2 = 1;
    public static final int TAB3 = 2;
    public static final int TAB4 = 3;
    public static final int TAB5 = 4;

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final FragNavTransactionOptions options;
    private final List<List<Fragment>> stacks = new ArrayList<>();
    // Fragments this controller has put into the container (shown or detached).
    private final Set<Fragment> added = new HashSet<>();
    private int selectedTab = TAB1;

    public interface RootFragmentListener {
        Fragment getRootFragment(int index);
    }

    private FragNavController(Builder builder) {
        fragmentManager = builder.fragmentManager;
        containerId = builder.containerId;
        options = builder.options;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int tab = 0; tab < builder.rootFragments.size(); tab++) {
            List<Fragment> stack = new ArrayList<>();
            // After a restore the FragmentManager already holds the tab's root: use that one.
            Fragment restored = fragmentManager.findFragmentByTag(tag(tab, 0));
            if (restored != null) {
                added.add(restored);
                if (tab != TAB1) {
                    transaction.detach(restored);
                }
            }
            stack.add(restored != null ? restored : builder.rootFragments.get(tab));
            stacks.add(stack);
        }
        if (!stacks.isEmpty()) {
            showTop(transaction, TAB1);
        }
        transaction.commit();
    }

    /**
     * savedInstanceState is ignored here, whereas the library rebuilds its tab stacks and selected
     * tab from that bundle.
     */
    public static Builder newBuilder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
        return new Builder(fragmentManager, containerId);
    }

    public void switchTab(int index) {
        if (index < 0 || index >= stacks.size()) {
            throw new IndexOutOfBoundsException("No tab at " + index);
        }
        if (index == selectedTab) {
            return;
        }
        FragmentTransaction transaction = beginAnimated();
        hideCurrent(transaction);
        selectedTab = index;
        showTop(transaction, index);
        transaction.commit();
    }

    public void pushFragment(Fragment fragment) {
        if (fragment == null || stacks.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = beginAnimated();
        hideCurrent(transaction);
        List<Fragment> stack = stacks.get(selectedTab);
        stack.add(fragment);
        added.add(fragment);
        transaction.add(containerId, fragment, tag(selectedTab, stack.size() - 1));
        transaction.commit();
    }

    private FragmentTransaction beginAnimated() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (options != null) {
            transaction.setCustomAnimations(options.enterAnimation, options.exitAnimation,
                    options.popEnterAnimation, options.popExitAnimation);
        }
        return transaction;
    }

    private void hideCurrent(FragmentTransaction transaction) {
        List<Fragment> stack = stacks.get(selectedTab);
        Fragment current = stack.get(stack.size() - 1);
        if (added.contains(current)) {
            transaction.detach(current);
        }
    }

    private void showTop(FragmentTransaction transaction, int tab) {
        List<Fragment> stack = stacks.get(tab);
        int depth = stack.size() - 1;
        Fragment top = stack.get(depth);
        if (added.contains(top)) {
            transaction.attach(top);
        } else {
            added.add(top);
            transaction.add(containerId, top, tag(tab, depth));
        }
    }

    private static String tag(int tab, int depth) {
        return "fragnav_" + tab + "_" + depth;
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private final int containerId;
        private List<Fragment> rootFragments = new ArrayList<>();
        private FragNavTransactionOptions options;

        Builder(FragmentManager fragmentManager, int containerId) {
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        public Builder rootFragments(List<Fragment> fragments) {
            rootFragments = fragments;
            return this;
        }

        public Builder defaultTransactionOptions(FragNavTransactionOptions transactionOptions) {
            options = transactionOptions;
            return this;
        }

        public FragNavController build() {
            return new FragNavController(this);
        }
    }
}
