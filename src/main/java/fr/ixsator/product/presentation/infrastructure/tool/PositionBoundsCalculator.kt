/*
 * Works out map bounds from a list of positions, and picks up to three neighbouring stop positions
 * around a chosen stop. The list returned by getStopPositions has the same type that computeBounds
 * accepts.
 */
package fr.ixsator.product.presentation.infrastructure.tool

import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel

class PositionBoundsCalculator {

    fun computeBounds (positionList: List<Position>) : PositionBounds? {
        // An empty list gives null, and a single position gives bounds whose min equals max.
        return when (positionList.size){
            0 -> {
                null
            }
            1 -> {
                PositionBounds(
                    min = positionList.first(),
                    max = positionList.first(),
                )
            }
            else -> {
                // Latitude and longitude are reduced separately, so a corner may not be one of the
                // input points: (1,5) and (3,2) give min (1,2) and max (3,5).
                val listOfLatitude = positionList.map {
                    it.latitude
                }

                val listOfLongitude = positionList.map {
                    it.longitude
                }

                PositionBounds(
                    min = Position(listOfLatitude.minOrNull() ?: 0.0, listOfLongitude.minOrNull() ?: 0.0),
                    max = Position(listOfLatitude.maxOrNull() ?: 0.0, listOfLongitude.maxOrNull() ?: 0.0),
                )
            }

        }
    }

    /**
     * With three or more stops, one of them must have physicalStopId equal to stopId, or first()
     * throws. Lists of one or two stops are returned whole, without looking at stopId.
     */
    fun getStopPositions(wholeList: List<PhysicalStopMapViewModel>, stopId: Int) : List<Position> {
        val result = mutableListOf<Position>()
        when (wholeList.size){
            0 -> {
                onEmpty()
            }
            1 -> {
                result.add(wholeList[0].position)
            }
            2 -> {
                result.addAll(
                    listOf(
                        wholeList[0].position,
                        wholeList[1].position
                    )
                )
            }
            else -> {
                // When the chosen stop is at index 0, there is no previous stop, so the first
                // three stops are taken.
                if (wholeList.first { it.stopMapEntity.physicalStopId == stopId }.let { wholeList.indexOf(it) } == 0){
                    result.addAll(wholeList.asSequence().take(3).map { it.position }.toList())
                } else {
                    val startPosition = wholeList.first { it.stopMapEntity.physicalStopId == stopId }
                    val index = wholeList.indexOf(startPosition)
                    result.addAll(
                        if (index == wholeList.lastIndex) {
                            wholeList.takeLast(3)
                        } else {
                            wholeList.subList(
                                index.minus(1),
                                index.plus(2)
                            )
                        }.map {
                            it.position
                        }
                    )
                }
            }
        }
        return result
    }

    private fun onEmpty(){
    }
}
