package fr.ixsator.product.presentation.infrastructure.tool;

import fr.ixsator.product.presentation.model.WidgetListItemViewModel;
import java.util.List;

public interface RecentExternalUseCase {

    List<WidgetListItemViewModel> getRecents();
}
