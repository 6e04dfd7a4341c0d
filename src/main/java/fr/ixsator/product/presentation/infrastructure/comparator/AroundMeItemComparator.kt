/*
 * Sorts "around me" items so that stop-line-hour items lead the list, ordered by their soonest
 * upcoming passing time.
 */
package fr.ixsator.product.presentation.infrastructure.comparator

import fr.ixsator.product.presentation.model.AroundMeItemViewModel
import fr.ixsator.product.presentation.model.StopLineHourAroundItemViewModel
import java.util.Date
import javax.inject.Inject

class AroundMeItemComparator @Inject constructor() : Comparator<AroundMeItemViewModel> {

    override fun compare(o1: AroundMeItemViewModel, o2: AroundMeItemViewModel): Int {
        // StopLineHourAroundItemViewModel items are ordered against each other and placed before
        // every other item; other pairings compare equal, so a stable sort keeps their existing order.
        return if (o1 is StopLineHourAroundItemViewModel && o2 is StopLineHourAroundItemViewModel){
            // Takes the earliest passing time of the first line direction only. It throws if
            // lineDirectionHourEntities is empty, and falls back to the current time if that
            // direction has no passing times.
            val arrivalDateOfO1 = o1.lineDirectionHourEntities
                .first()
                .nextPassingTimeHoursList
                .asSequence()
                .map {
                    it.date
                }
                .minOrNull() ?: Date()

            val arrivalDateOfO2 = o2.lineDirectionHourEntities
                .first()
                .nextPassingTimeHoursList
                .asSequence()
                .map {
                    it.date
                }
                .minOrNull() ?: Date()

            // An earlier date gives a negative result, so the item whose bus arrives sooner sorts
            // first.
            arrivalDateOfO1.compareTo(arrivalDateOfO2)
        } else if (o1 is StopLineHourAroundItemViewModel) {
            -1
        } else if (o2 is StopLineHourAroundItemViewModel) {
            1
        } else {
            0
        }
    }
}
