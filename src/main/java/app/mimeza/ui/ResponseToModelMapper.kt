/*
 * Converts the raw response into MimeZaModel. It maps each number in Weeks to a WeekDays value and
 * the StateDay number to a StateDay value.
 */
package app.mimeza.ui

import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaModel
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaResponseModel
import com.evnedor.consultant.app.features.daysOfAcceptance.StateDay
import com.evnedor.consultant.app.features.daysOfAcceptance.WeekDays

object ResponseToModelMapper :
    (MimeZaResponseModel) -> MimeZaModel {
    override fun invoke(model: MimeZaResponseModel): MimeZaModel {

        // Numbers 0 to 6 run from Saturday to Friday, so 2 gives Monday; any number outside that
        // range becomes Saturday.
        val mappedWeek= model.Weeks.map {it ->
            when(it.toInt()){

                0-> WeekDays.Saturday
                1-> WeekDays.Sunday
                2-> WeekDays.Monday
                3-> WeekDays.Tuesday
                4-> WeekDays.Wednesday
                5-> WeekDays.Thursday
                6-> WeekDays.Friday
                else->{WeekDays.Saturday}
            }
        }

        // 0 gives Morning, 1 gives Evening and 2 gives All; any other number also yields All.
        val acceptedStateDay = when(model.StateDay){

            0->StateDay.Morning
            1->StateDay.Evening
            2->StateDay.All
            else->{StateDay.All}
        }
        return MimeZaModel(weeks = mappedWeek, stateDay = acceptedStateDay)

    }
}
