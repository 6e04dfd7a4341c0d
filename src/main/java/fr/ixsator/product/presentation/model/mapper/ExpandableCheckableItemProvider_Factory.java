/*
 * Dagger factory that builds an ExpandableCheckableItemProvider from a Context supplier; get asks
 * the supplier for a Context each time and returns a new provider on every call.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpandableCheckableItemProvider_Factory implements Factory<ExpandableCheckableItemProvider> {
    private final Provider<Context> contextProvider;

    public ExpandableCheckableItemProvider_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ExpandableCheckableItemProvider get() {
        // Construction goes through newInstance, so get and direct callers build instances the
        // same way.
        return newInstance(contextProvider.get());
    }

    public static ExpandableCheckableItemProvider_Factory create(Provider<Context> contextProvider) {
        return new ExpandableCheckableItemProvider_Factory(contextProvider);
    }

    public static ExpandableCheckableItemProvider newInstance(Context context) {
        return new ExpandableCheckableItemProvider(context);
    }
}
