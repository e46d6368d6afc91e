package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import app.databinding.PlainViewDataBinding;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/grid_item}: one row of a GridSelectableView, the row itself its item layout. */
public class GridItemBinding extends PlainViewDataBinding {

    public final CheckedTextView itemLayout;

    public GridItemBinding(View root) {
        super(null, root);
        itemLayout = (CheckedTextView) root;
    }

    public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GridItemBinding(inflater.inflate(R.layout.grid_item, parent, attachToParent));
    }
}
