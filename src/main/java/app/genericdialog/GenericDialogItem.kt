package app.genericdialog

/** One choice of a generic dialog's list. */
class GenericDialogItem(val text: String)
