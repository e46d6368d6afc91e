/*
 * Pairs an item with a mutable selected flag and gives the pair value equality over both.
 */
package app.loading;

import com.telnodor.fismobile.repository.model.account.Account;
import kotlin.jvm.internal.Intrinsics;

public final class Selectable<T> {
    public final T item;
    public boolean selected;

    public Selectable(Account item, boolean selected) {
        this.item = (T) item;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Selectable)) return false;

        Selectable<?> that = (Selectable<?>) o;

        // Null-safe comparison, so two wrappers with null items and the same flag are equal.
        if (!Intrinsics.areEqual(item, that.item)) return false;
        return (boolean) selected == that.selected;
    }

    @Override
    public int hashCode() {
        T t = item;
        var result = (t != null ? t.hashCode() : 0);
        // selected is mutable and part of the hash, so flipping it changes hashCode. Example: item
        // hash 7 with selected true gives 31 * 7 + 1 = 218.
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Selectable(" +
                "item=" + item +
                ", selected=" + selected +
                ')';
    }
}
