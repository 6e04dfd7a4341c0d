package fr.ixsator.product.presentation.infrastructure.tool;


public interface WhereDoYouGoWidgetController {

    Object getHome();

    Object getWork();

    boolean hasHome();

    boolean hasWork();

    boolean isUserConnected();
}
