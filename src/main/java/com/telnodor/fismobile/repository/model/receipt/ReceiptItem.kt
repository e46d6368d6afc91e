package com.telnodor.fismobile.repository.model.receipt

import android.net.Uri

/** A receipt as a receipts row shows it: its name, and its picture. */
class ReceiptItem(val name: String?, val image: Uri)
