package app.model;

/**
 * A list item told apart from the others by a key of type K (the type BindableViewHolder binds).
 */
public interface KeyedItem<K> {
}
