package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The receipt being added to a claim or transaction, shared by the receipt screens. */
class ReceiptViewModel(application: Application) : AndroidViewModel(application)
