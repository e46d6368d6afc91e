package com.telnodor.fismobile.fragment.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentAboutUsBinding
import com.telnodor.fismobile.R
import extensions.loadHtmlDataFromTextResource

/** About us: the bundled about page when the app has one, else the about text (the side menu shows the entry only then). */
class AboutUsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAboutUsBinding.inflate(inflater, container, false).also {
            it.aboutWebView.loadHtmlDataFromTextResource(R.string.about_us_text, "strings/about.html")
        }.root
}
