package header

/** A view whose header a tap on it tells (the default kind of ClickDispatcher). */
interface HeaderClickableView {
    fun onHeaderClick()
}
