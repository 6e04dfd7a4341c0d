/*
 * Looks up transit operators by numeric server id from string-array resources, which the mapper
 * turns into provider entities. Lookups are kept in per-id maps of icon resource ids and of
 * entities. On a miss, a method parses its whole array again and indexes every server id of the
 * entities that have an icon, then answers from the map. An id that is absent from the array
 * therefore causes a fresh parse on each call.
 */
package fr.ixsator.product.presentation.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.model.entity.TransitProviderEntity;
import fr.ixsator.product.presentation.model.mapper.TransitProvidersMapper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OperatorProviderImpl implements OperatorProvider {

    private final DrawableProvider drawableProvider;
    private final TransitProvidersMapper transitProvidersMapper;

    /**
     * Each array has its own map, so main icons and additional icons for the same server id do not
     * overwrite each other.
     */
    private final Map<Integer, Integer> drawableIdCache;
    private final Map<Integer, Integer> additionalIconIdCache;
    private final Map<Integer, TransitProviderEntity> entityByServerId;

    @Inject
    public OperatorProviderImpl(DrawableProvider drawableProvider, TransitProvidersMapper transitProvidersMapper) {
        this.drawableProvider = drawableProvider;
        this.transitProvidersMapper = transitProvidersMapper;
        this.drawableIdCache = new HashMap<>();
        this.additionalIconIdCache = new HashMap<>();
        this.entityByServerId = new HashMap<>();
    }

    private Drawable resolveDrawable(Context context, int operatorId, int arrayRes, Map<Integer, Integer> cache) {
        if (!cache.containsKey(operatorId)) {
            List<TransitProviderEntity> entities = transitProvidersMapper.translate(Arrays.asList(context.getResources().getStringArray(arrayRes)));
            for (TransitProviderEntity entity : entities) {
                if (entity.transitProviderIcon != null) {
                    // A name with no matching drawable in this package yields 0, which is stored
                    // like any other id.
                    int resId = context.getResources().getIdentifier(entity.transitProviderIcon, "drawable", context.getPackageName());
                    for (String serverId : entity.transitProviderServerIds) {
                        // Each server id string must parse as an integer, or Integer.valueOf
                        // throws NumberFormatException. If two entities list the same id, the
                        // later one in the array wins.
                        cache.put(Integer.valueOf(serverId), resId);
                    }
                }
            }
        }
        return cache.containsKey(operatorId) ? drawableProvider.getDrawable(cache.get(operatorId)) : null;
    }

    @Override
    public Drawable getOperatorIcon(Context context, int operatorId) {
        return resolveDrawable(context, operatorId, R.array.generated__transit_providers, drawableIdCache);
    }

    @Override
    public String getOperatorName(Context context, int operatorId, String default_name) {
        if (!entityByServerId.containsKey(operatorId)) {
            List<TransitProviderEntity> entities = transitProvidersMapper.translate(Arrays.asList(context.getResources().getStringArray(R.array.generated__transit_providers)));
            for (TransitProviderEntity entity : entities) {
                // Entities without an icon are not indexed, so their ids return default_name; for
                // example, an operator listing id 12 with no icon gives back the supplied default.
                if (entity.transitProviderIcon != null) {
                    for (String serverId : entity.transitProviderServerIds) {
                        entityByServerId.put(Integer.valueOf(serverId), entity);
                    }
                }
            }
        }
        return entityByServerId.containsKey(operatorId) ? entityByServerId.get(operatorId).transitProviderName : default_name;
    }

    @Override
    public Drawable getAdditionalOperatorIcon(Context context, int operatorId) {
        return resolveDrawable(context, operatorId, R.array.generated__transit_providers_additional_icon, additionalIconIdCache);
    }
}
