package fr.ixsator.product.presentation.view;

public interface StopSchedulesView {

    void clearSchedules();
}
