package com.rs.callshow.intimate.ui.ring

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class NewRingZXFragment : Fragment() {
    // The platform's transitions show and hide a fragment through its view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(inflater.context)
}
