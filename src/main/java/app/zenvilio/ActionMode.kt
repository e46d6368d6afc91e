package app.zenvilio

/** Whether the prescription form adds a new prescription or modifies the selected one. */
enum class ActionMode { ADD, MODIFY }
