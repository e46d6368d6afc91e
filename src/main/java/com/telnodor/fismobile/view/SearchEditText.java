package com.telnodor.fismobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.databinding.ViewSearchEditTextBinding;

import account.details.ActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A search field with its search button; the button hands the text to the search listener (ActionClickListener kind 10). */
public class SearchEditText extends FrameLayout {
    /** Compose's stability flag of this class, which the click dispatchers read with it. */
    public static final int $stable = 0;
    private static final int SEARCH_CLICK = 10;

    public final ViewSearchEditTextBinding binding;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSearchEditTextBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setOnSearchListener(Function1<String, Unit> listener) {
        binding.searchButton.setOnClickListener(new ActionClickListener(SEARCH_CLICK, listener, this));
    }
}
