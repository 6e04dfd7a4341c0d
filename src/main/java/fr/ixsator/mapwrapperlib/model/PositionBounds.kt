package fr.ixsator.mapwrapperlib.model

/**
 * A box on the map, given by its south-west (min) and north-east (max) corners. Kotlin callers name
 * the corners min and max; Java callers read getSouthwest() and getNortheast().
 */
class PositionBounds(min: Position, max: Position) {

    val southwest: Position = min

    val northeast: Position = max
}
