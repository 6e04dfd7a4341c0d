package fr.ixsator.product.presentation.view.fragment;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;

/**
 * Base of the app's fragments: the members every fragment gets injected, and access to the host
 * activity's component.
 */
public abstract class BaseFragment extends Fragment {

    /** Smallest width, in dp, from which the screen counts as wide (tablets). */
    private static final int WIDE_SCREEN_MIN_WIDTH_DP = 600;

    @Inject
    protected DrawableProvider drawableProvider;

    @Inject
    protected FragmentVisualStateController fragmentVisualStateController;

    @Inject
    protected DrawablePainter drawablePainter;

    /**
     * The component of the host activity, which must hold one (HasComponent).
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    protected DeviceInfo getDeviceInfo() {
        return new DeviceInfo(getResources().getConfiguration().smallestScreenWidthDp >= WIDE_SCREEN_MIN_WIDTH_DP);
    }

    /**
     * What a fragment needs to know of the device it lays out on.
     */
    public static class DeviceInfo {

        private final boolean wideScreen;

        DeviceInfo(boolean wideScreen) {
            this.wideScreen = wideScreen;
        }

        public boolean isWideScreen() {
            return wideScreen;
        }
    }
}
