package fr.ixsator.product.presentation.model;

/**
 * Which screen the time selector serves: a trip plan or a line's timetable.
 */
public enum TimeSelectionContext {
    TRIP,
    LINE
}
