package account.details

import com.telnodor.fismobile.api.model.ApiIntervalTrackerInfo

/** Told which interval of the tracker's list was picked. */
interface IntervalInfoListener {
    fun bindIntervalInfo(info: ApiIntervalTrackerInfo?)
}
