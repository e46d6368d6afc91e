/*
 * Builds a horizontal row that repeats an icon or a text a given number of times. The constructor
 * reads the icon, text and count from styled attributes. onFinishInflate then fills the row, using
 * the icon when there is one and the text otherwise. addIcons and addTexts each remove all
 * children first, so calling either again replaces the row instead of appending to it.
 */
package app.ui.widget;

import helpers.AccountRepositoryHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.collections.IntIterator;

import com.telnodor.fismobile.R;

import androidx.core.content.ContextCompat;

import java.util.Iterator;

import app.loading.FragmentNavigation;

import kotlin.ranges.IntProgressionIterator;

import kotlin.ranges.RangesKt;

public final class IconTextRow extends LinearLayout {
    public Drawable icon;
    public String text;
    public int value;

    public IconTextRow(Context context) {
        this(context, null);
    }

    public IconTextRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 0 is LinearLayout's horizontal orientation.
        setOrientation(0);
        TypedArray attributes = context.obtainStyledAttributes(attrs, AccountRepositoryHelper.iconTextRowAttrs);
        // A missing text attribute becomes an empty string, so text is not null after
        // construction.
        String string = attributes.getString(2);
        this.text = string == null ? "" : string;
        this.icon = attributes.getDrawable(1);
        // The count defaults to 1 when the attribute is absent.
        this.value = attributes.getInt(0, 1);
        // Attributes must be read before recycling, because the TypedArray is released here.
        attributes.recycle();
    }

    // Fills the row with count copies of the icon.
    public final void addIcons(Drawable icon, int count) {
        removeAllViews();
        // One view per index; count 3 gives three copies.
        Iterator it = RangesKt.until(0, count).iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            ((IntIterator) it).nextInt();
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(icon);
            // Right padding of the margin dimension spaces each copy from the next, and the last
            // copy gets it too.
            imageView.setPadding(0, 0, imageView.getResources().getDimensionPixelSize(R.dimen.margin), 0);
            addView(imageView);
        }
    }

    // Fills the row with count copies of the text.
    public final void addTexts(String text, int count) {
        removeAllViews();
        Iterator it = RangesKt.until(0, count).iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            ((IntIterator) it).nextInt();
            TextView textView = new TextView(getContext());
            textView.setText(text);
            Context context = textView.getContext();
            // The appearance is applied before the color, so the primary color overrides any color
            // the style sets.
            FragmentNavigation.setTextAppearance(textView, context, R.style.TextDefault_Bold);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.primary));
            textView.setPadding(0, 0, textView.getResources().getDimensionPixelSize(R.dimen.margin), 0);
            addView(textView);
        }
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        Drawable drawable = this.icon;
        if (drawable != null) {
            addIcons(drawable, this.value);
        } else if (this.text != null) {
            String str = this.text;
            addTexts(str, this.value);
        }
    }

    /**
     * Only stores the count. The row is not rebuilt until addIcons or addTexts is called again.
     */
    public final void setValue(int i) {
        this.value = i;
    }
}
