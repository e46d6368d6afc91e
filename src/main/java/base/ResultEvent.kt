package base

import android.content.Intent

/** What a screen started for a result hands back: its result code and data. */
class ResultEvent(val resultCode: Int, val data: Intent?)
