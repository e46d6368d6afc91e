package com.telnodor.fismobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import account.details.ActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A search field with its search button; the button hands the text to the search listener (ActionClickListener kind 10). */
public class SearchEditText extends LinearLayout {
    /** Compose's stability flag of this class, which the click dispatchers read with it. */
    public static final int $stable = 0;
    private static final int SEARCH_CLICK = 10;

    public final Binding binding;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new Binding(new EditText(context), new ImageButton(context));
        binding.searchButton.setImageResource(android.R.drawable.ic_menu_search);
        addView(binding.searchInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(binding.searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSearchListener(Function1<String, Unit> listener) {
        binding.searchButton.setOnClickListener(new ActionClickListener(SEARCH_CLICK, listener, this));
    }

    /** The field and its button. */
    public static final class Binding {
        public final EditText searchInput;
        public final ImageButton searchButton;

        Binding(EditText searchInput, ImageButton searchButton) {
            this.searchInput = searchInput;
            this.searchButton = searchButton;
        }
    }
}
