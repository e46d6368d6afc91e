package com.telnodor.fismobile.repository.model.receipt

/** A receipt as a receipts list row shows it. */
class ReceiptItem(val name: String?)
